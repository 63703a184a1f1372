/*
 * Routes ad requests to per-source platforms held in AdPlatformRegistry, using one AdConfigBuilder
 * for cached position lookups, loading and interception. init must come first: it stores the
 * config and starts every registered platform. Only getPositionConfig, isPositionEnabled and
 * showAd check for a config through checkInit. Both loading and showing resolve a platform by
 * request.source and then a slot by request.placementId.
 */
package com.jz.jzdj.ad.core

import android.content.Context
import ads.request.applyAdInfo
import ads.request.BaseAdRequest

object AdManager2 {

    /**
     * Set once by the first init call and kept for the life of the process.
     */
    private var config: AdConfigBuilder? = null

    /**
     * First write wins, so calling init again with a different builder leaves the original config
     * in place.
     */
    private fun setConfig(value: AdConfigBuilder) {
        if (config == null) {
            config = value
        }
    }

    private fun getConfig(): AdConfigBuilder {
        // Without a prior init this throws a NullPointerException rather than the clearer error
        // from checkInit.
        return config!!
    }

    fun isSourceSupported(source: String): Boolean {
        return AdPlatformRegistry.hasPlatform(source)
    }

    fun getSourceByAdType(adType: String): String {
        // Returns an empty string when the config has no loader or the loader has no unit id for
        // the type.
        return getConfig().getLoader()?.getAdUnitId(adType) ?: ""
    }

    fun initPlatforms() {
        AdPlatformRegistry.initAll()
    }

    private fun checkInit() {
        if (config == null) {
            throw IllegalArgumentException("you must call preInit to init config")
        }
    }

    fun init(config: AdConfigBuilder) {
        setConfig(config)
        // Calls start on every platform registered so far, so platforms must be registered before
        // init.
        AdPlatformRegistry.releaseAll()

    }

    /**
     * Returns the loader's cached AdInfo2 for the position, or null when the config has no loader
     * or nothing is cached.
     */
    fun getPositionConfig(position: String): AdInfo2? {
        checkInit()
        return getConfig().getLoader()?.getCachedAd(position)
    }

    fun requestPositionAd(position: String, callback: AdLoadCallback) {
        getConfig().getLoader()?.loadAd(position, callback)
    }

    /**
     * Returns true when the global switch is off or any interceptor claims the position, and false
     * only when neither holds.
     */
    fun isPositionEnabled(position: String): Boolean {
        checkInit()
        // 判断总开关是否关闭广告
        if (!getConfig().isEnabled()) {
            AdLog2.log("ad enable : ${getConfig().isEnabled()}")
            return true
        }

        // 判断广告拦截器是否拦截广告
        getConfig().getInterceptors().forEach {
            if (it.shouldIntercept(position)) {
                return true
            }
        }
        return false
    }

    /**
     * Builds a one-off request from the cached position info and shows it; nothing happens when
     * the cache lacks an id or a source.
     */
    fun showPositionAd(context: Context, position: String) {
        getPositionConfig(position)?.let { ad ->
            if (ad.id.isEmpty() || ad.source.isEmpty()) {
                return
            }
            showAd(context, object : BaseAdRequest() {}.apply {
                this.position = position
                this.applyAdInfo(ad)
            })
        }
    }


    /**
     * Preloads through the matching platform slot; an unknown source returns silently, while an
     * unknown placement is logged.
     */
    fun loadAd(
        context: Context, request: BaseAdRequest
    ) {
        val platform = AdPlatformRegistry.getPlatform(request.source)
        if (platform == null) {
            return
        }
        val slot = platform.getSlots().getSlot(request.placementId)
        if (slot == null) {
            AdLog2.log("【${request.position}】 the adType ${request.placementId} is not support")
            return
        }
        slot.preload(context, request)
    }

    /**
     * Unlike loadAd, an unknown source is logged here and a missing slot is skipped silently.
     */
    fun showAd(
        context: Context, request: BaseAdRequest
    ) {
        checkInit()
        val platform = AdPlatformRegistry.getPlatform(request.source)
        if (platform == null) {
            AdLog2.log("【${request.position}】 the ad source ${request.source} is not support")
            return
        }
        val slot = platform.getSlots().getSlot(request.placementId)
        slot?.show(context, request)
    }
}
