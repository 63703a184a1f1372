package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/** The retain text of the recommend dialog, with the words it highlights. */
@AutoJsonAdapter
data class RecommendTextData(
    val text: String = "",
    val highlight_words: ArrayList<String> = arrayListOf(),
)
