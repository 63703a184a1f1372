/*
 * Loads a GroMore splash ad sized to the screen, or to four fifths of its height. getWrapper
 * remembers the wrapper it creates, so that the SDK's render callbacks can be forwarded to it.
 * Load results go through onLoadSuccess and onLoadAdFail, while render results go to that stored
 * wrapper. A timeout from loadParams, defaulting to 3500, is passed to loadSplashAd.
 */
package com.jz.ad.provider.adapter.gromore.loader

import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.gromore.GromoreAdManager
import com.jz.ad.provider.adapter.gromore.captor.GromoreMaterialCaptor
import com.jz.ad.provider.adapter.gromore.wrapper.GromoreSplashExpressAdWrapper

class GromoreSplashExpressAdLoader(strategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<CSJSplashAd>(strategy) {

    /**
     * This holds the most recently created wrapper. Render callbacks that arrive before getWrapper
     * has run find null and are dropped.
     */
    private var mSplashWrapper: GromoreSplashExpressAdWrapper? = null

    override fun getWrapper(): AbstractAd<CSJSplashAd> {
        return GromoreSplashExpressAdWrapper().also {
            mSplashWrapper = it
        }
    }

    override fun loadAd(context: Context) {
        // A missing loadParams or fullSplash value counts as a request for a full-screen splash.
        val acceptFullSplash = (loadParams?.fullSplash ?: true)
        val splashWidthDp: Float = UIUtils.getScreenWidthDp(context)
        val splashWidthPx = UIUtils.getScreenWidthInPx(context)
        var splashHeightPx = UIUtils.getRealScreenHeight(context)
        // The height is measured in real pixels and then converted to dp, so that the pixel and dp
        // sizes below describe the same area.
        var splashHeightDp = UIUtils.px2dip(context, splashHeightPx.toFloat()).toFloat()
        if (!acceptFullSplash) {
            // For a non-full splash, both heights are reduced to four fifths. For example, 2400 px
            // and 800 dp become 1920 px and 640 dp, while the width stays the full screen width.
            splashHeightDp = 4.0f * splashHeightDp / 5
            splashHeightPx = (4.0f * splashHeightPx / 5).toInt()
        }
        val adSlot = AdSlot.Builder()
            .setCodeId(adStrategy.addi) //设置广告位id
            .setImageAcceptedSize(splashWidthPx, splashHeightPx) // 开屏广告尺寸, 单位像素
            .setExpressViewAcceptedSize(splashWidthDp, splashHeightDp) // 设置广告宽高, 单位dp
            .build()
        AdLog.print(
            adStrategy.adScene,
            "splashWidthDp=$splashWidthDp, splashHeightDp=$splashHeightDp, splashWidthPx=$splashWidthPx, splashHeightPx=$splashHeightPx"
        )
        GromoreAdManager.get().createAdNative(context)
            .loadSplashAd(adSlot,
                object : TTAdNative.CSJSplashAdListener {
                    override fun onSplashLoadFail(error: CSJAdError?) {
                        // A null error is still reported as a failure, using ErrorUnknown, so the
                        // loader is never left waiting.
                        if (error != null) {
                            this@GromoreSplashExpressAdLoader.onLoadAdFail(
                                error.code,
                                error.msg
                            )
                        } else {
                            this@GromoreSplashExpressAdLoader.onLoadAdFail(
                                AdErrors.ErrorUnknown.code,
                                AdErrors.ErrorUnknown.msg
                            )
                        }
                    }

                    override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                        mSplashWrapper?.callAdRenderSuccess()
                    }

                    override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                        // When the SDK gives no error, the render failure is reported with code -1
                        // and a null message.
                        mSplashWrapper?.callAdRenderFail(error?.code ?: -1, error?.msg)
                    }

                    override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                        // Load success and render success are separate events. This callback only
                        // hands the ad to onLoadSuccess, and rendering is reported to the wrapper
                        // above.
                        if (ad != null) {
                            this@GromoreSplashExpressAdLoader.onLoadSuccess(
                                listOf(ad)
                            )
                        } else {
                            this@GromoreSplashExpressAdLoader.onLoadAdFail(
                                AdErrors.ErrorEmpty.code,
                                AdErrors.ErrorEmpty.msg
                            )
                        }
                    }
                }, (loadParams?.splashTimeOut ?: 3500)
            )
    }

    override fun materialCapture(list: List<AbstractAd<CSJSplashAd>>) {
        GromoreMaterialCaptor.capture(list)
    }

    override fun updateInfo(wrapper: AbstractAd<CSJSplashAd>, data: CSJSplashAd) {
        // The request id is copied only when extra info exists. Otherwise the wrapper keeps
        // whatever value it had before.
        if (data.mediaExtraInfo != null) {
            wrapper.adnAdRequestId = data.mediaExtraInfo["request_id"] as String?
        }
    }

    /**
     * The eCPM is not read from the splash ad; it is always 0.
     */
    override fun getEcpm(wrapper: AbstractAd<CSJSplashAd>, data: CSJSplashAd): Int {
        return 0
    }

}
