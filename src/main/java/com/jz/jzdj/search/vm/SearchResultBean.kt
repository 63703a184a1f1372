/*
 * Holds book and theater search results, each nullable, as parsed from JSON.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SearchResultBean(
    /**
     * 书籍搜索结果
     */
    val book: SearchResultBooksBean?,

    /**
     * 剧场搜索结果
     */
    val theater: SearchResultTheaterBean?,
)
