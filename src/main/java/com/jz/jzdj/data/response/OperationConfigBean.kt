package com.jz.jzdj.data.response

import com.lib.common.util.TimeDateUtils

/**
 * An operation pop-up (/pop/v1/get_pop_win for a position): its picture and link, shown between
 * its start and end times (seconds); expired_desc is shown once it has ended.
 */
data class OperationConfigBean(
    val id: Int = 0,
    val type: Int = 0,
    val title: String? = null,
    val picture: String? = null,
    val jump_url: String? = null,
    val expired_desc: String? = null,
    val start_time: Long = 0,
    val end_time: Long = 0,
    /** The pop's description, button picture, experiment group and user group (the unlock VIP pop). */
    val desc: String? = null,
    val button_picture: String? = null,
    val expr_group: String? = null,
    val user_group: Int? = null,
) {
    val isBegin: Boolean
        get() = TimeDateUtils.getCurrentTime() / 1000 >= start_time

    /** An end time of 0 never ends. */
    val isEnd: Boolean
        get() = end_time in 1 until TimeDateUtils.getCurrentTime() / 1000
}
