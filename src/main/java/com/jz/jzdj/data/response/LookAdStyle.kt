/*
 * Wraps one integer style code, which is zero when none is supplied.
 */
package com.jz.jzdj.data.response

data class LookAdStyle(
    var style: Int = 0,
)
