/*
 * Loads an SDK interstitial for the strategy's addi slot and forwards its click, show and close
 * events to the wrapper last made by getWrapper. loadAd needs an Activity and otherwise fails at
 * once with ErrorActivityEmpty, before any SDK object is created. When the SDK signals ready, the
 * stored InterstitialAd is passed to onLoadSuccess, and getEcpm reads its ecpm.
 */
package com.jz.ad.provider.adapter.oppo.loader

import android.app.Activity
import android.content.Context
import com.heytap.msp.mobad.api.ad.InterstitialAd
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.oppo.wrapper.OppoInterstitialExpressAdWrapper

// 插屏广告
class OppoInterstitialExpressAdLoader(strategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<InterstitialAd>(strategy) {
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Only the latest wrapper is kept, so events reach whichever getWrapper call came last, and
     * are dropped while it is null.
     */
    private var mAdWrapper: OppoInterstitialExpressAdWrapper? = null

    override fun getWrapper(): AbstractAd<InterstitialAd> {
        mAdWrapper = OppoInterstitialExpressAdWrapper()
        mAdWrapper?.onDestroyCallback = {
            mInterstitialAd?.destroyAd()
        }
        return mAdWrapper!!
    }

    override fun loadAd(context: Context) {
        if (context !is Activity) {
            onLoadAdFail(AdErrors.ErrorActivityEmpty.code, AdErrors.ErrorActivityEmpty.msg)
            return
        }
        val interstitialAd = InterstitialAd(context, adStrategy.addi)
        interstitialAd.setAdListener(object : IInterstitialAdListener {
            override fun onAdClick() {
                mAdWrapper?.callAdClickCallback()
            }

            // The message-only failure variant is ignored; only the coded variant reaches
            // onLoadAdFail.
            override fun onAdFailed(msg: String?) {
            }

            override fun onAdFailed(code: Int, msg: String?) {
                onLoadAdFail(code, msg)
            }

            override fun onAdReady() {
                // Reports the instance that mInterstitialAd holds, which is assigned after loadAd
                // is started.
                onLoadSuccess(listOf(mInterstitialAd!!))
            }

            override fun onAdShow() {
                mAdWrapper?.callAdShowCallback()
            }

            override fun onAdClose() {
                mAdWrapper?.callAdClose()
            }

        })
        interstitialAd.loadAd()
        mInterstitialAd = interstitialAd
    }

    override fun getEcpm(
        wrapper: AbstractAd<InterstitialAd>,
        data: InterstitialAd
    ): Int {
        return data.ecpm
    }
}
