package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

/** One day of a sign-in calendar: its prize (type 2 shows none), privilege cash (cents), states. */
@AutoJsonAdapter
data class SignInTaskItem(
    val prizeType: Int = 0,
    val prizeVal: Int = 0,
    val privilegeCashVal: Int = 0,
    val isCurrentDay: Boolean = false,
    val isSign: Boolean = false,
)
