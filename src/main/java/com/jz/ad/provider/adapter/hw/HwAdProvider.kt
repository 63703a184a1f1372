/*
 * Registers the hw ad source as an IAdProvider service and maps each ad strategy to a loader for
 * that source. init hands off to the HwSdkManager singleton, validity periods go to the shared map
 * in HwAdValidHelper, and generateAdLoader picks a loader class from the strategy's ad type and
 * render type.
 */
package com.jz.ad.provider.adapter.hw

import android.app.Application
import com.google.auto.service.AutoService
import com.huawei.hms.ads.HwAds
import com.jz.ad.InitConfig
import com.jz.ad.core.C
import com.jz.ad.core.adprovider.IAdProvider
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.hw.loader.HwDrawNativeAdLoader
import com.jz.ad.provider.adapter.hw.loader.HwFeedNativeAdLoader
import com.jz.ad.provider.adapter.hw.loader.HwRewardExpressAdLoader
import com.jz.ad.provider.adapter.hw.loader.HwSplashExpressAdLoader

/**
 * AutoService writes a service entry for IAdProvider, so ServiceLoader-based discovery can create
 * this class through its no-argument constructor.
 */
@AutoService(IAdProvider::class)
class HwAdProvider : IAdProvider {

    override fun getName(): String =
        "hw"

    override fun getVersion(): String? =
        HwAds.getSDKVersion()

    override fun init(app: Application, config: InitConfig) {
        HwSdkManager.instance.init(app, config)
    }

    override fun updateAdPersonalization(enable: Boolean) {

    }

    override fun updateValidityPeriod(validMap: Map<String, Int>?) {
        HwAdValidHelper.updateAdValidityPeriod(validMap)
    }

    /**
     * Only these pairs get a loader: splash with any render type other than native, feed and draw
     * with native render, and reward with express render. Every other pair, including any other ad
     * type, yields null; for example, a feed strategy with express render gets no loader.
     */
    override fun generateAdLoader(strategy: AdConfigBean.AdStrategy): BaseAdLoader<*>? {
        return if (C.isSplashAd(strategy.adType)) {
            if (!C.isNativeRender(strategy.renderType)) {
                HwSplashExpressAdLoader(strategy)
            } else {
                null
            }
        } else if (C.isFeedAd(strategy.adType)) {
            if (C.isNativeRender(strategy.renderType)) {
                HwFeedNativeAdLoader(strategy)
            } else {
                null
            }
        } else if (C.isDrawAd(strategy.adType)) {
            if (C.isNativeRender(strategy.renderType)) {
                HwDrawNativeAdLoader(strategy)
            } else {
                null
            }
        } else if (C.isRewardAd(strategy.adType)) {
            if (C.isExpressRender(strategy.renderType)) {
                HwRewardExpressAdLoader(strategy)
            } else {
                null
            }
        } else {
            null
        }
    }
}
