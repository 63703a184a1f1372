/*
 * Loads a GroMore full-screen video ad to serve as an interstitial. loadAd picks an express view
 * size in dp, builds a vertical AdSlot and calls loadFullScreenVideoAd. The listener reports
 * success only from the cached callback that carries an ad, so the caller hears back after the
 * video is cached, not when it first loads. updateInfo copies the request id, and getEcpm reports
 * 0.
 */
package com.jz.ad.provider.adapter.gromore.loader

import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.gromore.GromoreAdManager
import com.jz.ad.provider.adapter.gromore.wrapper.GromoreInterstitialExpressAdWrapper

class GromoreInterstitialExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<TTFullScreenVideoAd>(adStrategy) {
    override fun getWrapper(): AbstractAd<TTFullScreenVideoAd> {
        return GromoreInterstitialExpressAdWrapper()
    }

    override fun loadAd(context: Context) {
        // The defaults are the screen width and the real screen height in dp, so with no
        // loadParams the ad is sized to the full screen.
        var acceptedWidth = UIUtils.getScreenWidthDp(context)
        var acceptedHeight = UIUtils.getRealScreenHeightDp(context)
        val loadParams = loadParams
        if (loadParams != null) {
            // Width overrides must exceed 375 dp, while height overrides only need to be above 0.
            // For example, a requested width of 320 dp is ignored and the screen width is kept,
            // but a requested height of 320 dp is used.
            if (loadParams.acceptedAdWidthDp > 375f && loadParams.acceptedAdWidthDp < 10000f) {
                acceptedWidth = loadParams.acceptedAdWidthDp
            }
            if (loadParams.acceptedAdHeightDp > 0 && loadParams.acceptedAdHeightDp < 10000f) {
                acceptedHeight = loadParams.acceptedAdHeightDp
            }
        }
        AdLog.print(
            adStrategy.adScene,
            "loadAd adStrategy.addi=${adStrategy.addi} acceptedWidth=$acceptedWidth, acceptedHeight=$acceptedHeight"
        )
        val adSlot = AdSlot.Builder()
            .setCodeId(adStrategy.addi) // 设置广告位id
            .setOrientation(TTAdConstant.VERTICAL) // 广告方向
            .setExpressViewAcceptedSize(acceptedWidth, acceptedHeight)
            .build()
        GromoreAdManager.get().createAdNative(context)
            .loadFullScreenVideoAd(adSlot,
                object : TTAdNative.FullScreenVideoAdListener {
                    override fun onError(code: Int, message: String?) {
                        this@GromoreInterstitialExpressAdLoader.onLoadAdFail(code, message)
                    }

                    // This parameterless cached callback is deliberately left empty. Success and
                    // failure are reported only from the overload that receives the ad.
                    @Deprecated("Deprecated in Java")
                    override fun onFullScreenVideoCached() {
                    }

                    // The load result is ignored here, and the loader waits for the cached
                    // callback below.
                    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    }

                    // A null ad at this point is reported as ErrorEmpty, so every cached callback
                    // ends in exactly one success or failure report.
                    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                        if (ad != null) {
                            this@GromoreInterstitialExpressAdLoader.onLoadSuccess(listOf(ad))
                        } else {
                            this@GromoreInterstitialExpressAdLoader.onLoadAdFail(
                                AdErrors.ErrorEmpty.code,
                                AdErrors.ErrorEmpty.msg
                            )
                        }
                    }
                })
    }

    override fun updateInfo(wrapper: AbstractAd<TTFullScreenVideoAd>, data: TTFullScreenVideoAd) {
        // Any failure while reading the extra info, including a failed String cast, is logged and
        // leaves adnAdRequestId unchanged.
        try {
            if (data.mediaExtraInfo != null) {
                wrapper.adnAdRequestId = data.mediaExtraInfo["request_id"] as String?
            }
        } catch (throwable: Exception) {
            AdLog.print(throwable)
        }
    }

    /**
     * The eCPM is not read from the ad; it is always 0.
     */
    override fun getEcpm(wrapper: AbstractAd<TTFullScreenVideoAd>, data: TTFullScreenVideoAd): Int {
        return 0;
    }

}
