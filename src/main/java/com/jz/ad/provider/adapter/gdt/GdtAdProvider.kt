package com.jz.ad.provider.adapter.gdt

import android.app.Application
import com.google.auto.service.AutoService
import com.jz.ad.InitConfig
import com.jz.ad.core.C
import com.jz.ad.core.adprovider.IAdProvider
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.fusion.FusionAdValidHelper
import com.jz.ad.provider.adapter.gdt.loader.GdtBannerExpressAdLoader
import com.jz.ad.provider.adapter.gdt.loader.GdtDrawExpressAdLoader
import com.jz.ad.provider.adapter.gdt.loader.GdtDrawNativeAdLoader
import com.jz.ad.provider.adapter.gdt.loader.GdtFeedExpressAdLoader
import com.jz.ad.provider.adapter.gdt.loader.GdtFeedNativeAdLoader
import com.jz.ad.provider.adapter.gdt.loader.GdtFullScreenVideoExpressAdLoader
import com.jz.ad.provider.adapter.gdt.loader.GdtInterstitialExpressAdLoader
import com.jz.ad.provider.adapter.gdt.loader.GdtRewardExpressAdLoader
import com.jz.ad.provider.adapter.gdt.loader.GdtSplashExpressAdLoader
import com.qq.e.comm.managers.status.SDKStatus

/**
 * 优量汇（广点通）: registered through AutoService as an IAdProvider service, so the core finds it
 * through ServiceLoader without a direct reference.
 */
@AutoService(IAdProvider::class)
class GdtAdProvider : IAdProvider {

    override fun getName(): String {
        // Must match the "gdt" name passed to the init reports in GdtAdManager.
        return "gdt"
    }

    override fun getVersion(): String? {
        return SDKStatus.getIntegrationSDKVersion()
    }

    override fun init(app: Application, config: InitConfig) {
        GdtAdManager.getInstance().init(app, config)
    }

    override fun updateAdPersonalization(allow: Boolean) {
    }

    /**
     * The GDT wrappers read their validity periods from FusionAdValidHelper's table.
     */
    override fun updateValidityPeriod(validityPeriod: MutableMap<String, Int>?) {
        FusionAdValidHelper.updateAdValidityPeriod(validityPeriod)
    }

    /**
     * Chooses a loader by ad type, then by render type. Full-screen video, interstitial and banner
     * are built only for express rendering; other render types for those, and unknown ad types,
     * return null.
     */
    override fun generateAdLoader(strategy: AdConfigBean.AdStrategy): BaseAdLoader<*>? {
        val express = C.isExpressRender(strategy.renderType)
        return when {
            C.isFeedAd(strategy.adType) ->
                if (C.isNativeRender(strategy.renderType)) GdtFeedNativeAdLoader(strategy) else GdtFeedExpressAdLoader(strategy)
            C.isSplashAd(strategy.adType) -> GdtSplashExpressAdLoader(strategy)
            C.isDrawAd(strategy.adType) ->
                if (C.isNativeRender(strategy.renderType)) GdtDrawNativeAdLoader(strategy) else GdtDrawExpressAdLoader(strategy)
            C.isRewardAd(strategy.adType) -> GdtRewardExpressAdLoader(strategy)
            C.isFullScreenVideoAd(strategy.adType) -> if (express) GdtFullScreenVideoExpressAdLoader(strategy) else null
            C.isInterstitialAd(strategy.adType) -> if (express) GdtInterstitialExpressAdLoader(strategy) else null
            C.isBannerAd(strategy.adType) -> if (express) GdtBannerExpressAdLoader(strategy) else null
            else -> null
        }
    }
}
