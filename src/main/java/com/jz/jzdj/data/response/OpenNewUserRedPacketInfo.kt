package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/** The opened new user red packet: its cash (in cents) and a line of text. */
@AutoJsonAdapter
data class OpenNewUserRedPacketInfo(
    val cashVal: Int = 0,
    val desc: String = "",
)
