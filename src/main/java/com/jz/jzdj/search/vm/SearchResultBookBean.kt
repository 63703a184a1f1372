/*
 * Holds one book search result as parsed from JSON; every field except the integer id may be null.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SearchResultBookBean(
    val id: Int,
    /**
     * 书籍 ID
     */
    val cBid: String?,
    /**
     * 作者姓名
     */
    val authorName: String?,
    /**
     * 封面图片 URL
     */
    val coverUrl: String?,
    /**
     * 书名
     */
    val title: String?,
    /**
     * 描述
     */
    val intro: String?,
)
