/*
 * Pairs a form_id with a token; neither is nullable nor defaulted.
 */
package com.jz.jzdj.data.response

data class BotBean(
    val form_id: String,
    val token: String,
)
