package com.jz.jzdj.data.response.member

/**
 * 会员商品列表（v1/vip/goods/list）：商品，以及上报用的用户分组和 ARPU 区间。
 */
data class VipGoodsListBean(
    val items: List<VipGoodsBean> = emptyList(),
    val userGroup: Int? = null,
    val darpuRange: String? = null,
) {
    /** Whether the player page closes once the goods' dialog is done (set by the page, not sent). */
    var closeWindow: Boolean = false
}
