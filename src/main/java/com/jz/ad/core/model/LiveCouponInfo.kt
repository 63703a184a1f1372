package com.jz.ad.core.model

/**
 * 直播优惠券信息，字段名与广告扩展信息的 json 键一致
 */
data class LiveCouponInfo(
    var amount: Int = 0,
    var threshold: Int = 0,
    var expire_time: String? = null,
    var has_coupon: Boolean = false,
    var start_time: String? = null,
    var type: Int = 0,
    var author_nickname: String? = null,
    var avatar_url: String? = null
)
