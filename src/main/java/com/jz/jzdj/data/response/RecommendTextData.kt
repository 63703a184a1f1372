package com.jz.jzdj.data.response

/**
 * The text of the player's recommend pop-up for a new user (v1/newuser/retain): the line shown
 * with its highlighted words.
 */
data class RecommendTextData(
    val text: String = "",
    val highlight_words: ArrayList<String> = arrayListOf(),
)
