/*
 * Holds the fields reported with an ad event and fills them either from an ad strategy or from a
 * loaded ad. Fields left unset keep their defaults: null for text, -1 for most numbers, 0 for
 * errorCode and false for isCoupon. Each build returns a new mutable instance, so callers can set
 * later fields such as errorCode or duration on it.
 */
package com.jz.ad.core.event

import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean

/**
 * 广告事件相关信息
 */
data class EventParams(
    var requestId: String? = null,
    var originalRequestId: String? = null,
    var adn: String? = null,
    var adScene: String? = null,
    var adPosId: String? = null,
    var addi: String? = null,
    var adType: String? = null,
    var errorCode: Int = 0,
    var bidType: Int = -1,
    var cacheAd: Int = -1,
    var ecpm: Int = -1,
    // 请求耗时
    var duration: Long = -1L,
    // 列表item位置
    var listIndex: Int = -1,
    var ext: MutableMap<String, Any>? = null,
    var reason: String? = null,
    var msg: String? = null,
    var isCoupon: Boolean = false,
    // 上游渠道请求参数信息
    var adnSubSrc: String? = null,
    var adnSubCodeId: String? = null,
    var adnAdRequestId: String? = null
) {

    companion object {

        /**
         * Fills only strategy-level fields; ecpm, the request ids, cacheAd and listIndex keep
         * their -1 or null defaults.
         */
        fun build(strategy: AdConfigBean.AdStrategy) = EventParams().apply {
            adScene = strategy.adScene
            adPosId = strategy.adPosId
            adType = strategy.adType
            adn = strategy.adnSrc()
            addi = strategy.addi
            bidType = strategy.bidType
        }

        fun build(ad: AbstractAd<*>) = EventParams().apply {
            adScene = ad.adScene
            adPosId = ad.adPosId
            adType = ad.adType
            adn = ad.adnSrc
            addi = ad.addi
            bidType = ad.adBidType
            ecpm = ad.ecpm
            originalRequestId = ad.originalRequestId
            requestId = ad.requestId
            // A cached ad gives 1 and any other ad gives 2, so -1 still means the value was never
            // set.
            cacheAd = if (ad.cacheAd) 1 else 2
            listIndex = ad.listIndex
            isCoupon = ad.isHasCoupon
            // When reportParams is null, ext stays null; an empty reportParams gives an empty ext.
            // Entries are copied into a new map, so adding or removing keys in ext leaves the ad's
            // map unchanged.
            val reportParams = ad.reportParams
            reportParams?.let {
                ext = mutableMapOf()
                for ((k, value) in it) {
                    ext!!.put(k, value)
                }
            }
            adnSubSrc = ad.adnSubSrc
            adnSubCodeId = ad.adnSubCodeId
            adnAdRequestId = ad.adnAdRequestId
        }
    }

}
