package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/** The new user's red packet pop: whether it shows, its cash (in cents) and the withdrawal note. */
@AutoJsonAdapter
data class NewUserRedPacketDialogInfo(
    val isShow: Boolean = false,
    val cashVal: Int = 0,
    val withdrawDesc: String? = null,
)
