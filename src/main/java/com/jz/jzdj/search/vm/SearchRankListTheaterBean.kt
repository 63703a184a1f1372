/*
 * One theater entry in a rank list, where only theaterParentId is non-nullable.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SearchRankListTheaterBean(
    val theaterParentId: Int,
    val title: String?,
    val coverUrl: String?,
    val classTwo: List<SearchTheaterClass>?,
    val numDesc: String?
)
