package com.jz.jzdj.data.response

/**
 * The retain text of the recommend dialog (v1/newuser/retain): the text, and the words of it that
 * are highlighted.
 */
data class RecommendTextData(
    val text: String = "",
    val highlight_words: ArrayList<String> = arrayListOf(),
)
