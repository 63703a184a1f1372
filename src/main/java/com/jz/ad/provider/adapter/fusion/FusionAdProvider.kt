/*
 * Service-loader entry point for the fusion ad network: @AutoService registers it as an
 * IAdProvider. Init and personalization changes go to the FusionManager singleton, and validity
 * periods go to FusionAdValidHelper. generateAdLoader picks a fusion loader from an ad strategy's
 * type and render mode.
 */
package com.jz.ad.provider.adapter.fusion

import android.app.Application
import com.google.auto.service.AutoService
import com.jz.ad.InitConfig
import com.jz.ad.core.C
import com.jz.ad.core.adprovider.IAdProvider
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.fusion.loader.FusionDrawExpressAdLoader
import com.jz.ad.provider.adapter.fusion.loader.FusionFeedNativeAdLoader
import com.jz.ad.provider.adapter.fusion.loader.FusionRewardExpressAdLoader
import com.jz.ad.provider.adapter.fusion.loader.FusionSplashExpressAdLoader
import com.leyou.fusionsdk.api.AdSdk

@AutoService(IAdProvider::class)
class FusionAdProvider : IAdProvider {
    override fun init(app: Application, config: InitConfig) {
        FusionManager.instance.init(app, config)
    }

    /**
     * The sdk takes the setting with its config, so it reaches the sdk at the next foreUpdateInit,
     * which runs before every fusion load.
     */
    override fun updateAdPersonalization(enablePersonalAds: Boolean) {
        // The flag is inverted here, so enabling personal ads sets limitPersonalAds to false.
        FusionManager.instance.limitPersonalAds = !enablePersonalAds
    }

    override fun getName(): String {
        return "fusion"
    }

    /**
     * Returns null for unsupported combinations: feed ads that are not native-rendered, draw ads
     * that are not express-rendered, and any ad type matched by none of the four checks.
     */
    override fun generateAdLoader(strategy: AdConfigBean.AdStrategy): BaseAdLoader<*>? {
        // Splash and reward strategies get a loader whatever their render type.
        with(strategy) {
            if (C.isFeedAd(adType)) {
                if (C.isNativeRender(renderType)) {
                    return FusionFeedNativeAdLoader(this)
                }
            } else if (C.isSplashAd(adType)) {
                return FusionSplashExpressAdLoader(this)
            } else if (C.isRewardAd(adType)) {
                return FusionRewardExpressAdLoader(this)
            } else if (C.isDrawAd(adType)) {
                if (C.isExpressRender(renderType)) {
                    return FusionDrawExpressAdLoader(this)
                }
            }
        }
        return null
    }

    override fun getVersion(): String {
        // Read from the SDK's ad manager on each call.
        return AdSdk.getAdManager().sdkVersion.toString()
    }

    override fun updateValidityPeriod(validityV2: MutableMap<String, Int>?) {
        FusionAdValidHelper.updateAdValidityPeriod(validityV2)
    }
}
