/*
 * One search rank list: an Int id, nullable styling strings for colours and images, and a nullable
 * list of its theaters.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SearchRankListBean(
    val id: Int,
    val name: String?,
    val titleImage: String?,
    val borderColor: String?,
    val topBackgroundImage: String?,
    val backgroundColor: String?,
    val descColor: String?,
    val descBackgroundColor: String?,
    val descIcon: String?,
    val theaterParentInfo: List<SearchRankListTheaterBean>?
)
