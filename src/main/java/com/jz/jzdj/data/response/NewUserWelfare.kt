package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/** The new user's welfare on the today-task pop: cash (in cents) or coins, and its status. */
@AutoJsonAdapter
data class NewUserWelfare(
    val isCash: Boolean = false,
    val cashVal: Int = 0,
    val coinVal: Int = 0,
    val status: Int = 0,
)
