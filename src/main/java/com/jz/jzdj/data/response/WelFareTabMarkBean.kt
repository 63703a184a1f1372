/*
 * Carries show, open and remain_secs; no field has a default, so all three must be supplied.
 */
package com.jz.jzdj.data.response

data class WelFareTabMarkBean(
    val show: Boolean,
    val open: Boolean,
    val remain_secs: Int
)
