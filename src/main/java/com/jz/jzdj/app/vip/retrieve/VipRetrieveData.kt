/*
 * Holds one VIP offer's goods item, type, pop flag, user group, titles, content lines, discount,
 * term and extra icon and tip texts; only isPop and contents are non-nullable.
 */
package com.jz.jzdj.app.vip.retrieve

import com.jz.jzdj.data.response.member.VipGoodsBean
import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipRetrieveData(
    val item: VipGoodsBean?,
    val type: VipRetrieveType?,
    val isPop: Boolean,
    val userGroup: Int?,
    val title: String?,
    val highlightTitle: String?,
    val subTitle: String?,
    val contents: List<String>,
    val discountPrice: String?,
    val discountDesc: String?,
    val preferentialTerm: String?,
    val extraIconUrl:String?,
    val extraTip:String?,
    val goodsIntro:String?,
)
