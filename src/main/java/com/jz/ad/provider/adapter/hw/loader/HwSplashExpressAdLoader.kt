/*
 * Loads a full-screen splash ad from the Huawei ads SDK into the caller's container and reports
 * the result through the base loader. loadAd checks the slot id and the container, places a
 * SplashView in the container, then starts the load. Load success and failure go to the base
 * loader. Show, click and dismiss events go to whichever wrapper getWrapper created last, held in
 * mWrapper.
 */
package com.jz.ad.provider.adapter.hw.loader

import android.content.Context
import android.view.ViewGroup
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.splash.SplashAdDisplayListener
import com.huawei.hms.ads.splash.SplashView
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.hw.wrapper.HwSplashExpressAdWrapper

internal class HwSplashExpressAdLoader(strategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<SplashView>(strategy) {

    /**
     * Set by getWrapper; events that arrive while it is still null are dropped by the safe calls.
     */
    private var mWrapper: HwSplashExpressAdWrapper? = null
    private var mSplashView: SplashView? = null

    override fun loadAd(context: Context) {
        if (adStrategy.addi.isNullOrEmpty()) {
            onLoadAdFail(AdErrors.ErrorAddi)
            return
        }

        // Copied to a local so the null check below can smart-cast it.
        val adContainer = adContainer
        if (adContainer == null) {
            onLoadAdFail(AdErrors.ErrorRequestFailSplashAdContainerEmpty)
            return
        }
        // Clears earlier content so only this splash view fills the container.
        adContainer.removeAllViews()
        mSplashView = SplashView(context)
        mSplashView?.setAdDisplayListener(object : SplashAdDisplayListener() {
            override fun onAdShowed() {
                super.onAdShowed()
                mWrapper?.callAdShowCallback()
            }

            override fun onAdClick() {
                super.onAdClick()
                mWrapper?.callAdClickCallback()
            }
        })
        mSplashView?.setAudioFocusType(1)
        mSplashView?.setLogo(loadParams?.splashBottomArea?.get())
        adContainer.addView(mSplashView!!, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val adParam = AdParam.Builder().build()
        // second argument: screen orientation (portrait)
        mSplashView?.load(adStrategy.addi, 1, adParam,
        object : SplashView.SplashAdLoadListener() {
            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                onLoadAdFail(errorCode, "")
            }

            override fun onAdDismissed() {
                super.onAdDismissed()
                mWrapper?.callAdClose()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // Success carries a one-item list holding this splash view.
                onLoadSuccess(listOf(mSplashView!!))
            }
        })
    }

    override fun getEcpm(wrapper: AbstractAd<SplashView>, data: SplashView): Int {
        // Always reports an eCPM of 0 for this source.
        return 0
    }

    override fun getWrapper(): AbstractAd<SplashView> {
        // Each call replaces the stored wrapper, so later show, click and close events reach only
        // the newest one.
        mWrapper = HwSplashExpressAdWrapper()
        return mWrapper!!
    }

}
