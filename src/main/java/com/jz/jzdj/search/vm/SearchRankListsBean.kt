/*
 * Carries a nullable list of theater rank lists parsed from JSON.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SearchRankListsBean(
    /**
     * 剧场榜单列表
     */
    val list: List<SearchRankListBean>?,
)
