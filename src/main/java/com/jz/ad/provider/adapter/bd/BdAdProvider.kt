/*
 * Registers the Baidu SDK with the ad core as an IAdProvider. Init is delegated to the BdAdManager
 * singleton and validity-period updates to BdAdValidHelper, and personalization changes are
 * ignored. generateAdLoader maps a strategy's ad type and render type to a Baidu loader, returning
 * null for combinations it does not support.
 */
package com.jz.ad.provider.adapter.bd

import android.app.Application

import com.baidu.mobads.sdk.api.AdSettings
import com.google.auto.service.AutoService
import com.jz.ad.InitConfig
import com.jz.ad.core.C
import com.jz.ad.core.adprovider.IAdProvider
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.bd.loader.BdDrawNativeAdLoader
import com.jz.ad.provider.adapter.bd.loader.BdFeedExpressAdLoader
import com.jz.ad.provider.adapter.bd.loader.BdFeedNativeAdLoader
import com.jz.ad.provider.adapter.bd.loader.BdInterstitialExpressAdLoader
import com.jz.ad.provider.adapter.bd.loader.BdRewardExpressAdLoader
import com.jz.ad.provider.adapter.bd.loader.BdSplashExpressAdLoader

/**
 * AutoService generates the service-loader entry so IAdProvider implementations can be discovered
 * without being referenced directly.
 */
@AutoService(IAdProvider::class)
class BdAdProvider : IAdProvider {

    override fun getName(): String {
        // Same provider name that BdAdManager passes to its init reports.
        return "bd"
    }

    override fun getVersion(): String? {
        return AdSettings.getSDKVersion();
    }

    override fun init(app: Application, config: InitConfig) {
        BdAdManager.instance.init(app, config)
    }

    override fun updateValidityPeriod(adValidMap: Map<String, Int?>?) {
        BdAdValidHelper.updateAdValidityPeriod(adValidMap)
    }

    override fun updateAdPersonalization(allowPersonalAd: Boolean) {
        //百度不处理个性化广告设置
    }

    /**
     * Branches are tested in order and the first matching ad type decides. Feed picks a native or
     * express loader by render type, draw accepts only native render, and interstitial accepts
     * only express render. A draw strategy with express render therefore matches its branch,
     * creates nothing, and ends at the final null.
     */
    override fun generateAdLoader(strategy: AdConfigBean.AdStrategy): BaseAdLoader<*>? {
        when {
            C.isFeedAd(strategy.adType) -> {
                //百度原生信息流
                if (C.isNativeRender(strategy.renderType)) {
                    return BdFeedNativeAdLoader(strategy)
                }
                //百度信息流模版
                return BdFeedExpressAdLoader(strategy)
            }
            C.isSplashAd(strategy.adType) -> { //开屏广告
                return BdSplashExpressAdLoader(strategy)
            }
            C.isDrawAd(strategy.adType) -> { //draw视频广告
                //仅支持原生渲染
                if (C.isNativeRender(strategy.renderType)) {
                    return BdDrawNativeAdLoader(strategy)
                }
            }
            C.isRewardAd(strategy.adType) -> { //激励广告
                return BdRewardExpressAdLoader(strategy)
            }
            C.isInterstitialAd(strategy.adType) -> {//插屏广告
                if (C.isExpressRender(strategy.renderType)) {
                    return BdInterstitialExpressAdLoader(strategy)
                }
            }
        }
        // Reached for unlisted ad types and for draw or interstitial strategies whose render type
        // is not accepted.
        return null
    }
}
