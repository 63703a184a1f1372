package viptag

/**
 * 我的页会员标签：推荐会员价（showPrice、文案、价格），或待支付订单（hasOrder）。
 */
data class VipTagInfo(
    val showPrice: Boolean,
    val promotionDesc: String,
    val price: String,
    val hasOrder: Boolean,
)
