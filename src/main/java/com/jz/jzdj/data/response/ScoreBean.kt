/*
 * Wraps one integer score, zero by default, without the JSON adapter annotation.
 */
package com.jz.jzdj.data.response

data class ScoreBean(
    val score: Int = 0,
)
