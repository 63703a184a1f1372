package com.jz.jzdj.app.theater.data

import com.jz.jzdj.search.vm.SearchHotWordsListBean
import com.jz.jzdj.theatertab.data.TheaterOperateData

import gsonannotator.common.AutoJsonAdapter

/**
 * 追剧页运营位+热词
 */
@AutoJsonAdapter
data class TheaterHomeData (
    // 热词
    val hotWordsList: SearchHotWordsListBean?,
    // 运营位
    val homePagePositionList: TheaterOperateData?
)
