/*
 * Holds one scene's strategy as deserialized by Gson. That covers scene identity, request, cache
 * and price settings, and a StrategyInfo holding separate bidding and waterfall lists of
 * AdStrategy slots. isValid adds validPeriod minutes to requestTime and compares the sum with the
 * clock, so a bean still at its defaults is never valid. Each AdStrategy carries its own copy of
 * scene fields beside its network, slot id and price.
 */
package com.jz.ad.core.net.entity

import com.google.gson.annotations.SerializedName
import com.jz.ad.core.C

/**
 * 一个广告场景的策略配置(服务端 details 的一项)：场景信息、竞价与瀑布流的广告位列表
 */
class AdConfigBean {
    @SerializedName("adscene")
    var adScene: String? = null
    var adSceneSrc: String? = null
    var adPosId: String? = null
    /** 服务端广告类型，由 C.convertServerAdType 转成本地类型 */
    var adType: Int = 0
    var singleAdCodeRequestAdNum: Int = 1
    var clickRefresh: Boolean = false
    var cacheNum: Int = Int.MAX_VALUE
    var floorEcpmOfShow: Int = 0
    var limitEcpm: Int = 0
    @SerializedName("is_open")
    var isOpen: Boolean = false
    @SerializedName("cache_open")
    var isCacheOpen: Boolean = false
    /** 有效期(分钟) */
    @SerializedName("valid_period")
    var validPeriod: Int = 0
    /**
     * Epoch milliseconds, because isValid compares it with System.currentTimeMillis. For example,
     * requestTime 1,000,000 with validPeriod 5 stays valid until 1,300,000 ms, since the Int is
     * widened to Long before multiplying.
     */
    var requestTime: Long = 0
    var strategyInfo: StrategyInfo? = null

    /** 策略在有效期内 */
    val isValid: Boolean
        get() = requestTime + validPeriod * 60_000L > System.currentTimeMillis()

    /**
     * Either list may be null when the server omits it.
     */
    class StrategyInfo {
        var bidding: MutableList<AdStrategy>? = null
        var waterfall: MutableList<AdStrategy>? = null
        var biddingRequestWaitTime: Long = 0
        var waterfallRequestWaitTime: Long = 0
        var waterfallRequestAllTime: Long = 0
        var waterfallRequestAdCodeParallelCount: Int = 2
    }

    /**
     * 一个联盟广告位(代码位)：联盟 [adn]、代码位 [addi]、出价与请求信息；场景信息由策略解析时拷入
     */
    class AdStrategy : Cloneable {
        var adn: Int = 0
        var addi: String? = null
        /** The slot id as a number (Kuaishou's position ids), 0 when it is not one. */
        val addiToLong: Long
            get() = addi?.toLongOrNull() ?: 0L
        /** C.BID_TYPE_FIX 固定价(瀑布流)，C.BID_TYPE_BIDDING 竞价 */
        var bidType: Int = C.BID_TYPE_FIX
        var ecpm: Int = 0
        var bidEcpm: Float = 0f
        /** 0: 沿用场景的广告类型 */
        var adSubType: Int = 0
        var renderType: Int = 0
        var priority: Int = 0

        var adType: String? = null
        var adTypeOfScene: String? = null
        var adScene: String? = null
        var adSceneSrc: String? = null
        var adPosId: String? = null
        var adRequestCount: Int = 1
        var clickRefresh: Boolean = false
        var requestTime: Long = 0

        /**
         * Any bidType other than C.BID_TYPE_BIDDING, including unknown values, counts as
         * non-bidding.
         */
        val isBiddingAd: Boolean
            get() = bidType == C.BID_TYPE_BIDDING

        fun adnSrc(): String = C.convertServerAdn(adn)

        /**
         * A shallow Object.clone. All fields are primitives or Strings, so changing a clone's
         * fields never alters the original slot.
         */
        public override fun clone(): AdStrategy = super.clone() as AdStrategy

        override fun toString(): String =
            "AdStrategy(adn=$adn, addi=$addi, bidType=$bidType, ecpm=$ecpm, adType=$adType, adScene=$adScene)"
    }
}
