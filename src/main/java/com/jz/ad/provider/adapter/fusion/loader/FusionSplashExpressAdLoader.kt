/*
 * Requests a splash ad from the fusion SDK and reports it to onLoadSuccess as a single-item list.
 * The ad fills the whole screen, or four fifths of the screen height when loadParams asks for a
 * non-full splash. The accepted image size is given in pixels and the express view size in dp. An
 * Activity context is required. The ad native object is destroyed on failure right away, or later
 * through the wrapper's onDestroyCallback.
 */
package com.jz.ad.provider.adapter.fusion.loader

import android.app.Activity
import android.content.Context
import com.jz.ad.core.AdErrors
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.fusion.wrapper.FusionSplashExpressAdWrapper
import com.leyou.fusionsdk.api.AdSdk
import com.leyou.fusionsdk.api.FusionAdNative
import com.leyou.fusionsdk.api.SplashAd
import com.leyou.fusionsdk.model.AdCode

/**
 * fusion 模版 splash
 */
class FusionSplashExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) : FusionBaseAdLoader<SplashAd>(adStrategy) {

    private var mSplashAD: SplashAd? = null

    private var mWrapper: FusionSplashExpressAdWrapper? = null

    override fun getWrapper(): AbstractAd<SplashAd> {
        return FusionSplashExpressAdWrapper().also { mWrapper = it }
    }

    override fun loadAd(context: Context) {
        if (context !is Activity) {
            onLoadAdFail(AdErrors.ErrorActivityEmpty.code, AdErrors.ErrorActivityEmpty.msg)
            return
        }
        val adNative = AdSdk.getAdManager().createAdNative(context)
        // Missing loadParams counts as a full-screen splash.
        val fullSplash = loadParams?.fullSplash ?: true
        val screenWidth = UIUtils.getScreenWidthDp(context)
        var screenWidthPx = UIUtils.getScreenWidthInPx(context)
        val h = UIUtils.getScreenHeight(context)
        val hp = UIUtils.px2dip(context, h)
        var hPx = h
        val ch: Float
        // Only height shrinks for a non-full splash; for a 2000 px screen at density 2.5, hPx
        // becomes 1600 and ch becomes 800 * 4 / 5 = 640 dp.
        if (fullSplash.not()) {
            ch = hp * 4 / 5f
            hPx = (hPx * 4 / 5f).toInt()
        } else {
            ch = hp.toFloat()
        }
        adNative.loadSplashAd(AdCode.Builder().setCodeId(adStrategy.addi).setImgAcceptedSize(screenWidthPx, hPx).setExpressViewAcceptedSize(screenWidth, ch).build(), object : FusionAdNative.SplashAdLoadListener {
            override fun onError(code: Int, msg: String?) {
                // A null message is replaced with ErrorUnknown's text, but the SDK's own error
                // code is kept.
                onLoadAdFail(code, msg ?: AdErrors.ErrorUnknown.msg)
                adNative.destroy()
            }

            override fun onSplashAdLoad(ad: SplashAd?) {
                if (ad == null) {
                    onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    adNative.destroy()
                    return
                }
                mSplashAD = ad
                onLoadSuccess(listOf(ad))
                // Destroying adNative is deferred to the wrapper so the loaded splash ad can still
                // be shown.
                mWrapper?.onDestroyCallback = {
                    adNative.destroy()
                }
            }
        })
    }

    override fun getEcpm(wrapper: AbstractAd<SplashAd>, data: SplashAd): Int {
        return data.ecpm.toInt()
    }
}
