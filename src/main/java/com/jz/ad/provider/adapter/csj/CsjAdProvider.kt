/*
 * Connects the csj ad SDK to the ad core as an IAdProvider. Initialization is handed to
 * CsjAdManager, and validity periods go to CsjAdValidHelper. Personalization changes are pushed to
 * the SDK as a JSON data string. generateAdLoader turns each strategy's ad type and render type
 * into a concrete loader, and returns null for combinations it does not support.
 */
package com.jz.ad.provider.adapter.csj

import android.app.Application
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.google.auto.service.AutoService
import com.jz.ad.InitConfig
import com.jz.ad.core.C
import com.jz.ad.core.adprovider.IAdProvider
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.provider.adapter.csj.loader.CsjBannerExpressAdLoader
import com.jz.ad.provider.adapter.csj.loader.CsjDrawExpressAdLoader
import com.jz.ad.provider.adapter.csj.loader.CsjDrawNativeAdLoader
import com.jz.ad.provider.adapter.csj.loader.CsjFeedExpressAdLoader
import com.jz.ad.provider.adapter.csj.loader.CsjFeedNativeAdLoader
import com.jz.ad.provider.adapter.csj.loader.CsjFullScreenVideoExpressAdLoader
import com.jz.ad.provider.adapter.csj.loader.CsjInterstitialExpressAdLoader
import com.jz.ad.provider.adapter.csj.loader.CsjRewardExpressAdLoader
import com.jz.ad.provider.adapter.csj.loader.CsjSplashExpressAdLoader
import org.json.JSONArray
import org.json.JSONObject

/**
 * AutoService generates the service registration for IAdProvider, so ServiceLoader can find this
 * class without a direct reference to it.
 */
@AutoService(IAdProvider::class)
class CsjAdProvider : IAdProvider {

    override fun getName(): String {
        return "csj"
    }

    override fun getVersion(): String? {
        return "6.2.1.7"
    }

    override fun init(app: Application, config: InitConfig) {
        CsjAdManager.init(app, config)
    }

    /**
     * Builds a config that sets only the data field from getData and passes it to updateAdConfig.
     */
    override fun updateAdPersonalization(allow: Boolean) {
        TTAdSdk.updateAdConfig(
            TTAdConfig.Builder()
                .data(getData(allow))
                .build()
        )
    }

    /**
     * Validity periods are only stored in CsjAdValidHelper, which merges them over earlier values.
     */
    override fun updateValidityPeriod(validityPeriod: MutableMap<String, Int>?) {
        CsjAdValidHelper.updateAdValidityPeriod(validityPeriod)
    }

    /**
     * Produces a one-element JSON array. allow=true gives [{"personal_ads_type":"1"}] and false
     * gives "0" in the same place. Any exception while building it is logged and null is returned.
     */
    private fun getData(allow: Boolean): String? {
        return try {
            val data = JSONArray()
            val item = JSONObject()
            item.put("personal_ads_type", if (allow) "1" else "0")
            data.put(item)
            data.toString()
        } catch (e: Exception) {
            AdLog.print(e)
            null
        }
    }

    /**
     * Checks ad types in a fixed order and takes the first match. Feed and draw pick a native or
     * express loader by render type. Splash and reward always use express loaders whatever the
     * render type. Full-screen video, interstitial and banner need express render, or the result
     * is null. An ad type matching none of these also gives null.
     */
    override fun generateAdLoader(strategy: AdConfigBean.AdStrategy): BaseAdLoader<*>? {
        var adLoader: BaseAdLoader<*>? = null
        if (C.isFeedAd(strategy.adType)) {
            adLoader = if (C.isNativeRender(strategy.renderType)) {
                CsjFeedNativeAdLoader(strategy)
            } else {
                CsjFeedExpressAdLoader(strategy)
            }
        } else if (C.isSplashAd(strategy.adType)) {
            adLoader = CsjSplashExpressAdLoader(strategy)
        } else if (C.isDrawAd(strategy.adType)) {
            adLoader = if (C.isNativeRender(strategy.renderType)) {
                CsjDrawNativeAdLoader(strategy)
            } else {
                CsjDrawExpressAdLoader(strategy)
            }
        } else if (C.isRewardAd(strategy.adType)) {
            adLoader = CsjRewardExpressAdLoader(strategy)
        } else if (C.isFullScreenVideoAd(strategy.adType)) {
            adLoader = if (C.isExpressRender(strategy.renderType)) {
                CsjFullScreenVideoExpressAdLoader(strategy)
            } else {
                null
            }
        } else if (C.isInterstitialAd(strategy.adType)) {
            adLoader = if (C.isExpressRender(strategy.renderType)) {
                CsjInterstitialExpressAdLoader(strategy)
            } else {
                null
            }
        } else if (C.isBannerAd(strategy.adType)) {
            adLoader = if (C.isExpressRender(strategy.renderType)) {
                CsjBannerExpressAdLoader(strategy)
            } else {
                null
            }
        }
        return adLoader
    }
}
