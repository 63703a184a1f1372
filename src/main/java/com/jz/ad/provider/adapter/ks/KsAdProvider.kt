package com.jz.ad.provider.adapter.ks

import android.app.Application
import com.google.auto.service.AutoService
import com.jz.ad.InitConfig
import com.jz.ad.core.C
import com.jz.ad.core.adprovider.IAdProvider
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.fusion.FusionAdValidHelper
import com.jz.ad.provider.adapter.ks.loader.KsDrawExpressAdLoader
import com.jz.ad.provider.adapter.ks.loader.KsFeedExpressAdLoader
import com.jz.ad.provider.adapter.ks.loader.KsFeedNativeAdLoader
import com.jz.ad.provider.adapter.ks.loader.KsFullScreenVideoExpressAdLoader
import com.jz.ad.provider.adapter.ks.loader.KsRewardExpressAdLoader
import com.jz.ad.provider.adapter.ks.loader.KsSplashExpressAdLoader
import com.kwad.sdk.api.KsAdSDK

/**
 * 快手: registered through AutoService as an IAdProvider service, so the core finds it through
 * ServiceLoader without a direct reference.
 */
@AutoService(IAdProvider::class)
class KsAdProvider : IAdProvider {

    override fun getName(): String {
        // Must match the "ks" name passed to the init reports in KsAdManager.
        return "ks"
    }

    override fun getVersion(): String? {
        return KsAdSDK.getSDKVersion()
    }

    override fun init(app: Application, config: InitConfig) {
        KsAdManager.instance.init(app, config)
    }

    override fun updateAdPersonalization(allow: Boolean) {
    }

    /**
     * The Kuaishou wrappers read their validity periods from FusionAdValidHelper's table.
     */
    override fun updateValidityPeriod(validityPeriod: MutableMap<String, Int>?) {
        FusionAdValidHelper.updateAdValidityPeriod(validityPeriod)
    }

    /**
     * Chooses a loader by ad type, then by render type. Draw and full-screen video are built only
     * for express rendering; other render types for those, and unknown ad types, return null.
     */
    override fun generateAdLoader(strategy: AdConfigBean.AdStrategy): BaseAdLoader<*>? {
        val express = C.isExpressRender(strategy.renderType)
        return when {
            C.isFeedAd(strategy.adType) ->
                if (C.isNativeRender(strategy.renderType)) KsFeedNativeAdLoader(strategy) else KsFeedExpressAdLoader(strategy)
            C.isSplashAd(strategy.adType) -> KsSplashExpressAdLoader(strategy)
            C.isDrawAd(strategy.adType) -> if (express) KsDrawExpressAdLoader(strategy) else null
            C.isRewardAd(strategy.adType) -> KsRewardExpressAdLoader(strategy)
            C.isFullScreenVideoAd(strategy.adType) -> if (express) KsFullScreenVideoExpressAdLoader(strategy) else null
            else -> null
        }
    }
}
