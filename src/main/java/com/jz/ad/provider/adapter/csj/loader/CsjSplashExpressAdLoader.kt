/*
 * Loads one splash ad through TTAdNative, sizing the slot from the screen and from the fullSplash
 * flag in loadParams. Load results go to onLoadAdFail or onLoadSuccess. Render results skip that
 * path and go straight to the wrapper that getWrapper created last, which is held in
 * mSplashWrapper. getEcpm and updateInfo read price and request id from the ad's mediaExtraInfo
 * map, and materialCapture passes wrapper lists to CsjMaterialCaptor.
 */
package com.jz.ad.provider.adapter.csj.loader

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
import com.jz.ad.provider.adapter.csj.CsjAdManager
import com.jz.ad.provider.adapter.csj.CsjEcpmHelper
import com.jz.ad.provider.adapter.csj.captor.CsjMaterialCaptor
import com.jz.ad.provider.adapter.csj.wrapper.CsjSplashExpressAdWrapper

/**
 * @Introduction: 穿山甲开屏广告加载器
 */
class CsjSplashExpressAdLoader(strategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<CSJSplashAd>(strategy) {

    /**
     * Set by getWrapper and read by the render callbacks; if getWrapper has not run yet, render
     * events are dropped by the safe calls.
     */
    private var mSplashWrapper: CsjSplashExpressAdWrapper? = null

    override fun getWrapper(): AbstractAd<CSJSplashAd> {
        mSplashWrapper = CsjSplashExpressAdWrapper()
        return mSplashWrapper!!
    }

    override fun loadAd(context: Context) {
        // With no loadParams, or no flag in them, the splash is requested full screen.
        val isFullScreen = loadParams?.fullSplash ?: true//穿山甲开屏默认全屏
        val splashWidthDp = UIUtils.getScreenWidthDp(context)
        val splashWidthPx = UIUtils.getScreenWidthInPx(context)
        // Despite its name this holds the real screen height in pixels, which is the full-screen
        // slot height.
        val statusBarHeight = UIUtils.getRealScreenHeight(context)
        val height = UIUtils.px2dip(context, statusBarHeight.toFloat())
        var splashHeightDp = 0f
        var splashHeightPx = 0
        // Example: if the real height is 2400 px and px2dip gives 800 dp, full screen asks for 800
        // dp and 2400 px; otherwise it asks for 4/5 of each, 640 dp and 1920 px.
        if (isFullScreen) {
            splashHeightDp = height.toFloat()
            splashHeightPx = statusBarHeight
        } else {
            splashHeightDp = height * 4 / 5f
            splashHeightPx = (statusBarHeight * 4 / 5f).toInt()
        }
        // The image size is given in pixels and the express view size in dp, so both pairs are
        // set.
        val adSlot = AdSlot.Builder()
            .setCodeId(adStrategy.addi)
            .setImageAcceptedSize(splashWidthPx, splashHeightPx)
            .setExpressViewAcceptedSize(splashWidthDp, splashHeightDp)
            .build()
        AdLog.print(
            adStrategy.adScene,
            "splashWidthDp=" + splashWidthDp + ", splashHeightDp=" + splashHeightDp +
                    ", splashWidthPx=" + splashWidthPx + ", splashHeightPx=" + splashHeightPx
        )
        // When loadParams gives no splashTimeOut, 3500 is passed to the SDK as the load timeout.
        CsjAdManager.get().createAdNative(context)
            .loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
                override fun onSplashLoadSuccess(data: CSJSplashAd?) {
                    if (null == data) {
                        val error: AdErrors = AdErrors.ErrorEmpty
                        onLoadAdFail(error.code, error.msg)
                        return
                    }
                    onLoadSuccess(mutableListOf(data))
                }

                override fun onSplashLoadFail(error: CSJAdError?) {
                    if (null != error) {
                        onLoadAdFail(error.code, error.msg)
                    } else {
                        val codeError = AdErrors.ErrorUnknown
                        onLoadAdFail(codeError.code, codeError.msg)
                    }
                }

                override fun onSplashRenderSuccess(data: CSJSplashAd?) {
                    mSplashWrapper?.callAdRenderSuccess()
                }

                override fun onSplashRenderFail(data: CSJSplashAd?, error: CSJAdError?) {
                    // A missing error is forwarded as code -1 with a null message.
                    mSplashWrapper?.callAdRenderFail(error?.code ?: -1, error?.msg)
                }

            }, loadParams?.splashTimeOut ?: 3500)
    }

    override fun materialCapture(list: List<AbstractAd<CSJSplashAd>>) {
        CsjMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<CSJSplashAd>, data: CSJSplashAd): Int {
        // The mediation best ecpm is only logged beside the raw extra info; the returned value
        // comes from mediaExtraInfo through CsjEcpmHelper.
        AdLog.print(
            adStrategy.adScene,
            "ext=" + data.mediaExtraInfo + " ecpm=" + data.mediationManager.bestEcpm.ecpm
        )
        return CsjEcpmHelper.getMaterialEcpm(data.mediaExtraInfo)
    }

    override fun updateInfo(wrapper: AbstractAd<CSJSplashAd>, data: CSJSplashAd) {
        if (null != data.mediaExtraInfo) {
            wrapper.adnAdRequestId = data.mediaExtraInfo["request_id"] as String?
        }
    }
}
