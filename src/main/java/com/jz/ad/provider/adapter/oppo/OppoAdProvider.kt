/*
 * Plugs the OPPO SDK into the shared ad core. It names the provider, reports the SDK version,
 * forwards init to OppoAdManager and forwards validity periods to OppoAdValidHelper. It also turns
 * each server ad strategy into a matching OPPO loader. Ad types and render modes it does not
 * handle yield null, so the core gets no loader from this provider.
 */
package com.jz.ad.provider.adapter.oppo

import android.app.Application
import com.google.auto.service.AutoService
import com.heytap.msp.mobad.api.MobAdManager
import com.jz.ad.InitConfig
import com.jz.ad.core.C
import com.jz.ad.core.adprovider.IAdProvider
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.oppo.loader.OppoDrawNativeAdLoader
import com.jz.ad.provider.adapter.oppo.loader.OppoFeedExpressAdLoader
import com.jz.ad.provider.adapter.oppo.loader.OppoFeedNativeAdLoader
import com.jz.ad.provider.adapter.oppo.loader.OppoInterstitialExpressAdLoader
import com.jz.ad.provider.adapter.oppo.loader.OppoRewardExpressAdLoader
import com.jz.ad.provider.adapter.oppo.loader.OppoSplashExpressAdLoader

/**
 * AutoService generates the ServiceLoader registration so the core can find this provider without
 * a direct reference.
 */
@AutoService(IAdProvider::class)
class OppoAdProvider : IAdProvider {

    override fun getName(): String =
        "oppo"

    override fun getVersion(): String =
        MobAdManager.getInstance().sdkVerCode.toString()

    override fun init(app: Application, config: InitConfig) {
        OppoAdManager.instance.init(app, config)
    }

    /**
     * The OPPO SDK is not told about personalization changes here. The call is accepted and does
     * nothing.
     */
    override fun updateAdPersonalization(enable: Boolean) {
        // ignore
    }

    /**
     * The first matching branch wins. For example, a feed strategy with native render gives
     * OppoFeedNativeAdLoader, and any other feed render gives the express loader. Splash, reward
     * and draw ignore renderType. An interstitial strategy that is not express render, or an
     * unrecognized type, returns null.
     */
    override fun generateAdLoader(strategy: AdConfigBean.AdStrategy): BaseAdLoader<*>? {
        return when {
            C.isFeedAd(strategy.adType) -> {
                if (C.isNativeRender(strategy.renderType)) {
                    OppoFeedNativeAdLoader(strategy)
                } else {
                    OppoFeedExpressAdLoader(strategy)
                }
            }
            C.isSplashAd(strategy.adType) -> {
                OppoSplashExpressAdLoader(strategy)
            }
            C.isRewardAd(strategy.adType) -> {
                OppoRewardExpressAdLoader(strategy)
            }
            C.isDrawAd(strategy.adType) -> {
                OppoDrawNativeAdLoader(strategy)
            }
            C.isInterstitialAd(strategy.adType) -> {
                if (C.isExpressRender(strategy.renderType)) {
                    OppoInterstitialExpressAdLoader(strategy)
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }
    }

    /**
     * A null or empty map leaves the stored periods unchanged.
     */
    override fun updateValidityPeriod(map: MutableMap<String, Int>?) {
        OppoAdValidHelper.updateAdValidityPeriod(map)
    }

}
