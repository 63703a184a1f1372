package com.jz.jzdj.data.vm

/**
 * The cash a sign-in day lets the user withdraw: isEnabled when the day carries any, amount in
 * yuan.
 */
data class PrivilegeCash(
    val isEnabled: Boolean = false,
    val amount: Float = 0f,
)
