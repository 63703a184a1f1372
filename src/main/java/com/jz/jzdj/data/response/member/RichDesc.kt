package com.jz.jzdj.data.response.member

/**
 * 商品的富文本说明：text 中 highlightText 一段高亮，bgColor 为底色（如 "#FFF5E6"）。
 */
data class RichDesc(
    val text: String? = "",
    val highlightText: String? = "",
    val bgColor: String? = null,
)
