package com.jz.jzdj.data.response

/**
 * The new user's red packet (v2/newuser/info): whether to show it, its cash in cents and the
 * withdrawal text under it.
 */
data class NewUserRedPacketDialogInfo(
    val isShow: Boolean = false,
    val cashVal: Int = 0,
    val withdrawDesc: String? = null,
)
