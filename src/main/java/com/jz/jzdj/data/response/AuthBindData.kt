package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/** The answer of binding a withdrawal account: status 1 bound, 2 changed to nickname's account. */
@AutoJsonAdapter
data class AuthBindData(
    val status: Int = 0,
    val nickname: String? = null,
)
