package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/**
 * The answer of binding a withdrawal account (v1/cash/oauth_bind): status 1 bound, 2 the bound
 * account changed to nickname's.
 */
@AutoJsonAdapter
data class AuthBindData(
    val status: Int = 0,
    val nickname: String? = null,
)
