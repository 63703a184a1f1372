/*
 * Connects the Gromore mediation SDK to the ad core as an IAdProvider registered through
 * AutoService. Initialization goes to GromoreAdManager, and validity overrides go to
 * GromoreAdValidHelper. Personalization changes are pushed straight to TTAdSdk as a JSON payload.
 * generateAdLoader picks a loader by ad type, and for interstitial and banner also by render type.
 */
package com.jz.ad.provider.adapter.gromore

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
import com.jz.ad.provider.adapter.gromore.loader.GromoreBannerExpressAdLoader
import com.jz.ad.provider.adapter.gromore.loader.GromoreDrawNativeAdLoader
import com.jz.ad.provider.adapter.gromore.loader.GromoreFeedNativeAdLoader
import com.jz.ad.provider.adapter.gromore.loader.GromoreInterstitialExpressAdLoader
import com.jz.ad.provider.adapter.gromore.loader.GromoreRewardExpressAdLoader
import com.jz.ad.provider.adapter.gromore.loader.GromoreSplashExpressAdLoader
import org.json.JSONArray
import org.json.JSONObject

@AutoService(value = [IAdProvider::class])
class GromoreAdProvider : IAdProvider {


    override fun getName(): String {
        return "gromore"
    }


    override fun getVersion(): String? {
        return "6.2.1.7"
    }

    /**
     * 客户端初始化 SDK
     *
     * @param app    - 必填参数，Application
     * @param config - 必填参数，初始化配置
     */
    override fun init(app: Application, config: InitConfig) {
        GromoreAdManager.init(app, config)
    }

    /**
     * 控制广告个性化推荐
     *
     * @param allowAdPersonalization - 是否允许广告个性化推荐，true 允许，false 不允许
     */
    override fun updateAdPersonalization(allowAdPersonalization: Boolean) {
        TTAdSdk.updateAdConfig(
            TTAdConfig.Builder().data(getData(allowAdPersonalization)).build()
        )
    }

    override fun updateValidityPeriod(validityMap: MutableMap<String, Int>?) {
        GromoreAdValidHelper.updateAdValidityPeriod(validityMap)
    }

    /**
     * The type checks run in a fixed order: feed, splash, draw, reward, interstitial, banner. The
     * first C check that matches picks the loader. Interstitial and banner get a loader only with
     * express rendering. Any other render type, or an ad type not listed here, returns null, so
     * this provider offers no loader for that strategy.
     */
    override fun generateAdLoader(strategy: AdConfigBean.AdStrategy): BaseAdLoader<*>? {
        return if (C.isFeedAd(strategy.adType)) {
            GromoreFeedNativeAdLoader(strategy)
        } else if (C.isSplashAd(strategy.adType)) {
            GromoreSplashExpressAdLoader(strategy)
        } else if (C.isDrawAd(strategy.adType)) {
            GromoreDrawNativeAdLoader(strategy)
        } else if (C.isRewardAd(strategy.adType)) {
            GromoreRewardExpressAdLoader(strategy)
        } else if (C.isInterstitialAd(strategy.adType)) {
            if (C.isExpressRender(strategy.renderType)) {
                GromoreInterstitialExpressAdLoader(strategy)
            } else null
        } else if (C.isBannerAd(strategy.adType)) {
            if (C.isExpressRender(strategy.renderType)) {
                GromoreBannerExpressAdLoader(strategy)
            } else null
        } else null
    }

    /**
     * Builds a one-element JSON array. For example, allow=true gives [{"personal_ads_type":"1"}]
     * and allow=false gives "0" in that field. If building throws, the error is logged and null is
     * returned, which updateAdPersonalization still passes to the config builder.
     */
    private fun getData(allow: Boolean): String? {
        try {
            val gdtSetting = JSONObject()
            gdtSetting.put("personal_ads_type", if (allow) "1" else "0")
            val array = JSONArray()
            array.put(gdtSetting)
            return array.toString()
        } catch (e: Exception) {
            AdLog.print(e)
        }
        return null
    }
}
