package com.jz.jzdj.data.response

import com.jz.jzdj.data.response.member.VipGoodsBean

/**
 * 首充福利/挽留弹窗的商品（v1/vip/stay_pop）：isPop 为是否弹出，其余为弹窗文案。
 */
data class FirstWelfareRetrieveGoodsBean(
    val isPop: Boolean = false,
    val item: VipGoodsBean? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val highlightTitle: String? = null,
    val preferentialTerm: String? = null,
    val renewPreferentialDesc: String? = null,
    val userGroup: Int? = null,
)
