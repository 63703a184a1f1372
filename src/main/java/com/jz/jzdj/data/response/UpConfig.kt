package com.jz.jzdj.data.response

/** A drama's daily update: the time of day it updates (in seconds) and how many episodes. */
data class UpConfig(
    val theater_parent_update_time: Long = 0,
    val num: Int = 0,
)
