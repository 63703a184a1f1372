/*
 * One hot word, where only title is required and the other fields may be null.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SearchHotWordBean (
    val title: String,
    val image: String?,
    val fontColor: String?,
    val bgColor: String?
)
