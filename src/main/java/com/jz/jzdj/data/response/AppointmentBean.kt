package com.jz.jzdj.data.response

/**
 * A drama's appointment state (v1/theater/appointment): whether the user booked it and how many
 * have. book and unBook change the local copy once a request has succeeded.
 */
data class AppointmentBean(
    var is_appointment: Int = 0,
    var total_appointment: Int = 0,
) {
    fun isBooked() = is_appointment == 1

    fun book() {
        is_appointment = 1
        total_appointment++
    }

    fun unBook() {
        is_appointment = 0
        total_appointment--
    }
}
