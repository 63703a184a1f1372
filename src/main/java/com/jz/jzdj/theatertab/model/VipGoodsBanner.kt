/*
 * JSON model for a banner's title, theater and VIP goods; userGroup's constructor default is -1.
 */
package com.jz.jzdj.theatertab.model

import com.jz.jzdj.data.response.member.VipGoodsBean

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipGoodsBanner(
    val title: String?,
    val theater: TabListTheaterBean?,
    val goods: VipGoodsBean?,
    val userGroup: Int? = -1
)
