package com.jz.jzdj.data.response

/**
 * A page of collected books (cloud/v1/theater/collect/book_list).
 */
data class BookCollectListBean(
    val total: Int = 0,
    val list: List<BookCollectListItem>? = null,
)
