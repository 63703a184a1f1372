/*
 * One operation item: an image and a jump link, a nullable id and title, and a nested ShowPage.
 */
package com.jz.jzdj.theatertab.data

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TheaterOperateItemData(
    val subType: String,
    val id: Int?,
    val title: String?,
    val image: String,
    val jumpLinks: String,
    val showPage: ShowPage,
)
