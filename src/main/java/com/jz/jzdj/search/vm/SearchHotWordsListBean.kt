/*
 * Wraps SearchHotWordBean items, and the list itself may be null.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SearchHotWordsListBean(
    val list: List<SearchHotWordBean>?
)
