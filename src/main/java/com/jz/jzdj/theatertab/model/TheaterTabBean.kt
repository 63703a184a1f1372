package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

/**
 * @property algClass 二级分类 - 只有一级分类（火热、新剧、清单等）使用此属性接收二级分类
 * @property daClass type = 1 时，二级分类是单选，需要走搜索列表，type = 2 时，二级分类是 tab 展示，无子列表
 */
@AutoJsonAdapter
data class TheaterTabBean(
    val id: Int,
    val className: String?,
    val checkImage: String?,
    val unCheckImage: String?,
    val showType: String?,
    val algClass: ArrayList<TheaterSecondaryCateBean>?,
    val daClass: ArrayList<TheaterSubTabChannelBean>?
)
