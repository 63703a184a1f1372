package com.jz.jzdj.data.response

/**
 * The teenager mode's status (v1/teenager_mode/status): 1 on.
 */
data class YoungModeStatusBean(
    val status: Int = 0,
)
