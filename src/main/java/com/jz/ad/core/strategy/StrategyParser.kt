/*
 * Holds one ad scene's config, read from stored JSON at construction and replaced by refresh. Each
 * load or refresh copies scene-level fields onto every bidding and waterfall strategy. Getters
 * return clone() results in new lists, split by whether adn equals the GroMore-server provider,
 * plus timeouts and limits that fall back to defaults when no config is held.
 */
package com.jz.ad.core.strategy

import com.jz.ad.core.C
import com.jz.ad.core.comparator.StrategyComparator
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.JsonUtils
import com.jz.ad.core.utils.StoreHelper
import java.util.Collections

/**
 * 策略解析类
 */
class StrategyParser(adScene: String) {

    var adScene: String = adScene

    private var adConfig: AdConfigBean? = null

    init {
        parser()
    }

    /**
     * 解析策略
     */
    private fun parser() {
        // With no stored JSON, adConfig stays null, so hasAdStrategy returns false and every
        // getter returns its default.
        val json = StoreHelper.getAdConfig(adScene)
        if (AdLog.getDebug()) {
            AdLog.print(adScene, "策略json=$json")
        }
        if (json != null) {
            adConfig = JsonUtils.fromJson(json, AdConfigBean::class.java)
            updateInfo()
        }
    }

    private fun updateInfo() {
        adConfig?.strategyInfo?.bidding?.forEach { strategy ->
            updateStrategyInfo(strategy)
        }
        adConfig?.strategyInfo?.waterfall?.forEach { strategy ->
            updateStrategyInfo(strategy)
        }
    }

    /**
     * adType comes from adSubType when it is non-zero and otherwise from the scene's adType; e.g.
     * adSubType 0 falls back to conf.adType. adTypeOfScene always uses the scene's type.
     */
    private fun updateStrategyInfo(strategy: AdConfigBean.AdStrategy) {
        adConfig?.let { conf ->
            strategy.adRequestCount = conf.singleAdCodeRequestAdNum
            strategy.adType = if (strategy.adSubType != 0) C.convertServerAdType(strategy.adSubType) else C.convertServerAdType(conf.adType)
            strategy.adTypeOfScene = C.convertServerAdType(conf.adType)
            strategy.clickRefresh = conf.clickRefresh
            strategy.adScene = adScene
            strategy.adSceneSrc = conf.adSceneSrc
            strategy.adPosId = conf.adPosId
        }
    }

    /**
     * 获取广告位id
     */
    fun getAdPosId(): String? = adConfig?.adPosId

    /**
     * 获取广告类型(这里是场景所对应的adType)
     */
    fun getAdType(): String? = adConfig?.let {
        C.convertServerAdType(it.adType)
    }

    fun getBiddingAdCodeRequestWaitTime(): Long {
        // A missing or zero wait falls back to 2000 ms; e.g. 0 becomes 2000.
        return adConfig?.strategyInfo?.biddingRequestWaitTime?.takeIf { it != 0L } ?: 2000L
    }

    fun getBiddingStrategy(): List<AdConfigBean.AdStrategy>? {
        // GroMore-server entries are left out here and are returned instead by
        // getSingleGatherStrategy, which reads the waterfall list.
        return adConfig?.strategyInfo?.bidding?.asSequence()?.filter { it.adn != C.AD_PROVIDER_GROMORE_SERVER }?.mapTo(mutableListOf()) {
            it.clone()
        }
    }

    /**
     * 获取缓存数量，无策略时默认为最大值
     */
    fun getCacheNum(): Int = adConfig?.cacheNum ?: Int.MAX_VALUE

    /**
     * 获取展示出价
     */
    fun getFloorEcpmOfShow(): Int = adConfig?.floorEcpmOfShow ?: 0

    /**
     * 获取封顶出价
     */
    fun getLimitEcpm(): Int = adConfig?.limitEcpm ?: 0

    /**
     * 返回聚合策略广告单元中总的请求超时时长
     */
    fun getSingleGatherRequestAllWaitTime(): Long {
        // Reads the same field as getWaterfallRequestAllWaitTime, with the same 10000 ms default
        // for missing or zero.
        return adConfig?.strategyInfo?.waterfallRequestAllTime?.takeIf { it != 0L } ?: 10000L
    }

    fun getSingleGatherStrategy(): List<AdConfigBean.AdStrategy>? {
        // Keeps only GroMore-server entries, the complement of getWaterfallStrategy.
        return adConfig?.strategyInfo?.waterfall?.asSequence()?.filter { it.adn == C.AD_PROVIDER_GROMORE_SERVER }?.mapTo(mutableListOf()) {
            it.clone()
        }
    }

    fun getWaterfallAdCodeRequestWaitTime(): Long {
        return adConfig?.strategyInfo?.waterfallRequestWaitTime?.takeIf { it != 0L } ?: 2000L
    }

    fun getWaterfallRequestAdCodeParallelCount(): Int {
        // Unlike the wait-time getters, an explicit 0 is returned as is; the default of 2 applies
        // only when the value is missing.
        return adConfig?.strategyInfo?.waterfallRequestAdCodeParallelCount ?: 2
    }

    fun getWaterfallRequestAllWaitTime(): Long {
        return adConfig?.strategyInfo?.waterfallRequestAllTime?.takeIf { it != 0L } ?: 10000L
    }

    fun getWaterfallStrategy(): List<AdConfigBean.AdStrategy>? {
        return adConfig?.strategyInfo?.waterfall?.asSequence()?.filter { it.adn != C.AD_PROVIDER_GROMORE_SERVER }?.mapTo(mutableListOf()) {
            it.clone()
        }?.apply {
            // Order follows StrategyComparator and applies only to the returned list.
            Collections.sort(this, StrategyComparator())
        }
    }

    fun hasAdStrategy(): Boolean = adConfig != null

    fun isAdStrategyValid(): Boolean = adConfig?.isValid == true

    /**
     * 是否优先展示本地（缓存）的广告
     */
    fun isCacheFirst(): Boolean = adConfig?.isCacheOpen == true

    /**
     * 是否打开
     */
    fun isOpen(): Boolean = adConfig?.isOpen == true

    /**
     * Passing null clears the config, and updateInfo then does nothing.
     */
    fun refresh(adConfig: AdConfigBean?) {
        AdLog.print(adScene, "策略刷新")
        this.adConfig = adConfig
        updateInfo()
    }
}
