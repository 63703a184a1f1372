package com.jz.jzdj.data.response

/**
 * A page of the user's appointments (v1/appoint/record).
 */
data class TheaterAppointmentBean(
    val total: Int = 0,
    val list: List<AppointmentTheaterBean>? = null,
)
