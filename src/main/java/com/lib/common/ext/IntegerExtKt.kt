/*
 * Substitutes 0 or -1 for a null Int.
 */
package com.lib.common.ext

/**
 * 整形空安全处理
 */
fun Int?.orZero(): Int = this ?: 0

fun Int?.orMinusOne(): Int = this ?: -1
