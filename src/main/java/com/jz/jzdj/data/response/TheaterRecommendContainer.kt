package com.jz.jzdj.data.response

/**
 * 合集数据容器
 */
data class TheaterRecommendContainer(
    val list: ArrayList<TheaterRecommendItemBean> = arrayListOf(),
    val total: Int,
)
