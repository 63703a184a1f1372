package com.jz.jzdj.data.vm

/**
 * A sign-in dialog's list of days, and which sign-in it belongs to.
 */
data class SignInData2(
    val tasks: ArrayList<SignInTask>?,
    val sourceType: SignInSourceType,
)
