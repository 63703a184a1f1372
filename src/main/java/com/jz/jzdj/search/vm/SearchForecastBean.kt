/*
 * One search forecast entry: an Int id plus three nullable strings.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SearchForecastBean(
    val id: Int,
    val type: String?,
    val typeText: String?,
    val title: String?
)
