/*
 * Loads a hot splash ad from the SDK and reports the HotSplashAd to the base loader when ready.
 * loadAd builds SplashAdParams from a clamped timeout, the app name as title and an optional
 * bottom area from loadParams, then constructs the HotSplashAd; no separate load call follows
 * construction. Dismiss, show and click events go to the wrapper last made by getWrapper. Each
 * failure destroys the ad, and mNeedReportFail lets only the first one reach onLoadAdFail.
 */
package com.jz.ad.provider.adapter.oppo.loader

import android.content.Context
import com.heytap.msp.mobad.api.ad.HotSplashAd
import com.heytap.msp.mobad.api.listener.IHotSplashListener
import com.heytap.msp.mobad.api.params.SplashAdParams
import com.jz.ad.core.AGGInner
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.provider.adapter.oppo.wrapper.OppoSplashExpressAdWrapper

/**
 * 开屏广告
 */
class OppoSplashExpressAdLoader(strategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<HotSplashAd>(strategy) {

    private var mSplashAd: HotSplashAd? = null
    private var mWrapper: OppoSplashExpressAdWrapper? = null
    /**
     * Starts true and is set false by the first onAdFailed; nothing in this class sets it back, so
     * later failures on this loader are only logged.
     */
    private var mNeedReportFail = true

    // >3 <5
    private fun getRequestTimeout(): Long {
        // Clamps to 3000..5000 ms: missing loadParams or a timeout of 0 gives 3000, 8000 gives
        // 5000, and 4000 stays 4000.
        var timeout = loadParams?.splashTimeOut ?: 0
        if (timeout > 5000) {
            timeout = 5000
        } else if (timeout < 3000) {
            timeout = 3000
        }
        return timeout.toLong()
    }

    override fun getWrapper(): AbstractAd<HotSplashAd> {
        mWrapper = OppoSplashExpressAdWrapper()
        mWrapper?.onDestroyCallback = {
            mSplashAd?.destroyAd()
        }
        return mWrapper!!
    }

    override fun loadAd(context: Context) {
        // The params must be built first, because they are passed into the HotSplashAd constructor
        // below.
        val params = SplashAdParams.Builder()
            .setFetchTimeout(getRequestTimeout())
            .setTitle(AGGInner.instance.appName.toString())
            .setBottomArea(loadParams?.splashBottomArea?.get())
            .build()

        mSplashAd =
            HotSplashAd(context, adStrategy.addi, object : IHotSplashListener {

                override fun onAdDismissed() {
                    mWrapper?.callAdClose()
                }

                override fun onAdFailed(code: Int, msg: String?) {
                    mSplashAd?.destroyAd()
                    if (mNeedReportFail) {
                        onLoadAdFail(code, msg)
                    } else {
                        // Failures after the first go only to the log under the strategy's scene.
                        AdLog.print(adStrategy.adScene, "oppo splash onAdFailed code=$code, msg=$msg")
                    }
                    mNeedReportFail = false
                }

                override fun onAdShow(info: String?) {
                    mWrapper?.callAdShowCallback()
                }

                override fun onAdReady() {
                    // mSplashAd is set from the constructor's result, so a ready callback seen
                    // before that assignment finds null and is reported as ErrorUnknown.
                    if (mSplashAd != null)
                        onLoadSuccess(listOf(mSplashAd!!))
                    else
                        onLoadAdFail(AdErrors.ErrorUnknown)
                }

                override fun onAdClick() {
                    mWrapper?.callAdClickCallback()
                }

            }, params)
    }

    override fun getEcpm(
        wrapper: AbstractAd<HotSplashAd>,
        data: HotSplashAd
    ): Int {
        return data.ecpm
    }
}
