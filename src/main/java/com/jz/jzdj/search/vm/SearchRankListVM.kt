package com.jz.jzdj.search.vm

import android.view.View

/**
 * @ClassName SearchRankListVM
 */
data class SearchRankListVM(
    val topBgImgUrl: String?,
    val titleImgUrl: String?,
    val strokeColor : Int,
    val bgColor : Int,
    val theaters : List<SearchRankListTheaterItemVM>,
    val onItemClick: (View, SearchRankListTheaterItemVM, Int) -> Unit
)
