package com.jz.jzdj.data.response

/**
 * One drama the user made an appointment for.
 */
data class AppointmentTheaterBean(
    val id: Int = 0,
    val title: String? = null,
    val cover_url: String? = null,
    val introduction: String? = null,
    val total: Int = 0,
    val current_num: Int = 0,
    val is_over: Int = 0,//2 完结
    val class_two: List<TheaterClazz>? = null,
)
