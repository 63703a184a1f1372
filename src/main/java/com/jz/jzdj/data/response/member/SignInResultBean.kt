package com.jz.jzdj.data.response.member

/**
 * The answer of a sign-in claim (v3/sign/do): the coins granted.
 */
data class SignInResultBean(
    val coinVal: Int = 0,
)
