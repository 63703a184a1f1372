package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

/**
 * 影片精选
 */
@AutoJsonAdapter
data class TabListThemeBean(
    val id: Int,
    val title: String,
    val descrip: String?,
    val bgImage: String?,

    val list: List<TabListTheaterBean>?
)
