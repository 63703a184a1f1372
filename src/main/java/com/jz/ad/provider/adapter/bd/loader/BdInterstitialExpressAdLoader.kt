/*
 * Loads one express interstitial ad for adStrategy.addi. The SDK object is kept in a field so the
 * listener, the wrapper's destroy callback and getEcpm all work on the same instance. loadAd
 * creates the ad, attaches the load and download listeners, and only then calls load(), so both
 * listeners are in place before any callback can fire. A successful load hands the base loader a
 * one-element list. Display events (exposure, click, close and exposure failure) are forwarded to
 * the wrapper that getWrapper created most recently.
 */
package com.jz.ad.provider.adapter.bd.loader

import android.content.Context
import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.baidu.mobads.sdk.api.ExpressInterstitialListener
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.bd.BdEcpmHelper
import com.jz.ad.provider.adapter.bd.wrapper.BdInterstitialExpressAdWrapper

class BdInterstitialExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) : BaseAdLoader<ExpressInterstitialAd>(adStrategy) {

    /**
     * Stays null until getWrapper runs; show, click and close events that arrive earlier are
     * ignored by the safe calls.
     */
    private var mWrapper: BdInterstitialExpressAdWrapper? = null
    private var mInterstitialAd: ExpressInterstitialAd? = null

    override fun loadAd(context: Context) {
        mInterstitialAd = ExpressInterstitialAd(context, adStrategy.addi)
        val loadListener = object : ExpressInterstitialListener {
            override fun onAdCacheSuccess() {

            }

            override fun onAdCacheFailed() {

            }

            override fun onADLoaded() {
                // The !! depends on mInterstitialAd having been assigned at the start of loadAd,
                // before load() was called; the list always holds exactly one ad.
                onLoadSuccess(listOf(mInterstitialAd!!))
            }

            override fun onAdClose() {
                mWrapper?.callAdClose()
            }

            override fun onADExposed() {
                mWrapper?.callAdShowCallback()
            }

            override fun onAdClick() {
                mWrapper?.callAdClickCallback()
            }

            override fun onAdFailed(code: Int, msg: String?) {
                onLoadAdFail(code, msg)
            }

            override fun onADExposureFailed() {
                // This callback carries no code or message, so a fixed -1 and an empty message are
                // passed on as a render failure.
                mWrapper?.callAdRenderFail(-1, "")
            }

            override fun onLpClosed() {

            }

            override fun onNoAd(code: Int, msg: String?) {
                onLoadAdFail(code, msg)
                // On no-fill the failure is reported first and the SDK object is destroyed
                // afterwards; the field still refers to the destroyed instance.
                mInterstitialAd?.destroy()
            }

            override fun onVideoDownloadFailed() {

            }

            override fun onVideoDownloadSuccess() {

            }
        }
        mInterstitialAd!!.setLoadListener(loadListener)
        mInterstitialAd!!.setDownloadListener(object : ExpressInterstitialAd.InterstitialAdDownloadListener {
            override fun adDownloadWindowShow() {

            }

            override fun adDownloadWindowClose() {

            }

            override fun onADPrivacyClick() {

            }

            override fun onADFunctionClick() {

            }

            override fun onADPermissionShow() {

            }

            override fun onADPermissionClose() {

            }
        })
        mInterstitialAd!!.load()
    }

    override fun getWrapper(): AbstractAd<ExpressInterstitialAd> {
        val wrapper = BdInterstitialExpressAdWrapper()
        // Destroying the wrapper destroys whatever mInterstitialAd currently holds, which is the
        // instance from the latest loadAd call.
        wrapper.onDestroyCallback = {
            mInterstitialAd?.destroy()
        }
        mWrapper = wrapper
        return wrapper
    }

    override fun getEcpm(wrapper: AbstractAd<ExpressInterstitialAd>, data: ExpressInterstitialAd): Int {
        return BdEcpmHelper.getEcpm(adStrategy.adScene, data.ecpmLevel)
    }
}
