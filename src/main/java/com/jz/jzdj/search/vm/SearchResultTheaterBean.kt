/*
 * JSON body of a drama search, split into three nullable lists of SearchResultItem: searchData,
 * similarData and recommendData.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SearchResultTheaterBean(
    val searchData: MutableList<SearchResultItem>?, // 搜索结果数据
    val similarData: MutableList<SearchResultItem>?,
    val recommendData: MutableList<SearchResultItem>?
)
