package com.jz.jzdj.data.response

import com.jz.jzdj.data.response.member.VipGoodsBean

/**
 * 推荐的会员商品（v1/vip/goods/recommend），带促销文案。
 */
data class RecommendVipBean(
    val item: VipGoodsBean? = null,
    val promotionDesc: String? = null,
) {
    /** Whether the player page closes once this offer's dialog is done (set by the page, not sent). */
    var closeWindow: Boolean = false
}
