/*
 * JSON model pairing two section titles and their icons with a collection flag and a theater.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipExclusive(
    val titleStar: String?,//优选内容
    val titleHot: String?,//精选热播
    val titleStarIcon: String?,
    val titleHotIcon: String?,
    val isCollection: Boolean?,
    val theater: TabListTheaterBean?,
)
