package com.jz.jzdj.data.response.member

/** A goods' rich description: its text, the part of it to highlight, and the background colour. */
data class RichDesc(
    val text: String? = null,
    val highlightText: String? = null,
    val bgColor: String? = null,
)
