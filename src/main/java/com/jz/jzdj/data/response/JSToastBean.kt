/*
 * Holds a toast's text with an optional gravity, vertical offset and long-duration flag.
 */
package com.jz.jzdj.data.response

data class JSToastBean(
    val text: String,
    val gravity: String?,
    val yoffset: Int?,
    val longDuration: Boolean?
)
