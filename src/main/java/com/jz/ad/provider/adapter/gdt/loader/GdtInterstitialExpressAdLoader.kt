/*
 * Loads a unified interstitial ad that needs an Activity, and relays its lifecycle to the wrapper
 * from getWrapper. loadAd rejects a non-Activity context with the activity error, then creates the
 * SDK object, keeps it in mInterstitialAD and calls loadAD with no video options. On onADReceive
 * that same object is handed to onLoadSuccess as a one-item list, and display events go to
 * mWrapper. getEcpm reads the price from the ad object.
 */
package com.jz.ad.provider.adapter.gdt.loader

import android.app.Activity
import android.content.Context

import com.jz.ad.core.AdErrors
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.gdt.wrapper.GdtInterstitialExpressAdWrapper
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError

class GdtInterstitialExpressAdLoader(adStrategy: AdConfigBean.AdStrategy)
    : GdtBaseAdLoader<UnifiedInterstitialAD>(adStrategy) {

    /**
     * Holds the ad created by the latest loadAd call. onADReceive reports it, and a null value
     * there is reported as an unknown error.
     */
    private var mInterstitialAD: UnifiedInterstitialAD? = null
    /**
     * Replaced on each getWrapper call. The listener forwards events to whichever wrapper it
     * holds, and drops them while it is null.
     */
    private var mWrapper: GdtInterstitialExpressAdWrapper? = null

    override fun getWrapper(): AbstractAd<UnifiedInterstitialAD> {
        return GdtInterstitialExpressAdWrapper().also {
            mWrapper = it
        }
    }

    override fun loadAd(context: Context) {
        // The SDK object is built with an Activity, so any other Context fails the load before any
        // request is made.
        if (context !is Activity) {
            onLoadAdFail(AdErrors.ErrorActivityEmpty.code, AdErrors.ErrorActivityEmpty.msg)
            return
        }

        mInterstitialAD = UnifiedInterstitialAD(
            context,
            adStrategy.addi,
            object : UnifiedInterstitialADListener {
                override fun onNoAD(e: AdError?) {
                    if (e != null) {
                        onLoadAdFail(e.errorCode, e.errorMsg)
                    } else {
                        onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
                    }
                }

                override fun onADReceive() {
                    // A received ad is reported as a list holding just the stored ad object. A
                    // null field at this point becomes an unknown-error failure.
                    mInterstitialAD?.let {
                        onLoadSuccess(listOf(it))
                    } ?: run {
                        onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
                    }
                }

                override fun onRenderSuccess() {
                    mWrapper?.callAdRenderSuccess()
                }

                override fun onRenderFail() {
                    // The callback carries no detail, so the failure is reported as -1 with an
                    // empty message.
                    mWrapper?.callAdRenderFail(-1, "")
                }

                override fun onADExposure() {
                    mWrapper?.callAdShowCallback()
                }

                override fun onADClicked() {
                    mWrapper?.callAdClickCallback()
                }

                override fun onADLeftApplication() {}

                override fun onADClosed() {
                    mWrapper?.callAdClose()
                }

                override fun onADOpened() {}

                override fun onVideoCached() {}
            }
        )

        // The field was just assigned, so this starts the request. Its outcome arrives through
        // onNoAD or onADReceive.
        mInterstitialAD?.loadAD()
    }

    override fun getEcpm(wrapper: AbstractAd<UnifiedInterstitialAD>, data: UnifiedInterstitialAD): Int {
        return data.ecpm
    }
}
