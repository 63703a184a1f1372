package com.jz.jzdj.data.response.member

/**
 * 会员推荐弹窗（v1/pay/vip_recommend_pop）：hasPop 为是否弹出，goodsItem 为推荐商品，
 * priceOffDurationSeconds 为优惠倒计时秒数。
 */
data class MemberActivitiesBean(
    val hasPop: Boolean = false,
    val vipRecommendType: Int = 0,
    val goodsItem: VipGoodsBean? = null,
    val priceOffDurationSeconds: Long = 0,
    val userGroup: Int? = null,
    val darpuRange: String? = null,
)
