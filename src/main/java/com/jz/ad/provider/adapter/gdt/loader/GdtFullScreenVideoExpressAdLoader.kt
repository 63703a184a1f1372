/*
 * Loads a full-screen video interstitial and relays its lifecycle to the wrapper made by
 * getWrapper. loadAd needs an Activity and fails at once with the activity error otherwise. It
 * then creates a UnifiedInterstitialAD, stores it in mInterstitialAD, sets the video options from
 * loadParams, and starts the full-screen load. On onADReceive, the stored ad object itself becomes
 * the single loaded item passed to onLoadSuccess. Render, exposure, click and close events go to
 * mWrapper, and getEcpm reads the price straight from the ad object.
 */
package com.jz.ad.provider.adapter.gdt.loader

import android.app.Activity
import android.content.Context

import com.jz.ad.core.AdErrors
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.gdt.wrapper.GdtFullScreenVideoExpressAdWrapper
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError

class GdtFullScreenVideoExpressAdLoader(adStrategy: AdConfigBean.AdStrategy)
    : GdtBaseAdLoader<UnifiedInterstitialAD>(adStrategy) {

    /**
     * Assigned in loadAd before loading starts and read by onADReceive to report the ad. Each
     * loadAd call replaces it.
     */
    private var mInterstitialAD: UnifiedInterstitialAD? = null
    /**
     * Set by getWrapper and read by the listener. It is null until getWrapper runs, and that case
     * silently drops events.
     */
    private var mWrapper: GdtFullScreenVideoExpressAdWrapper? = null

    override fun getWrapper(): AbstractAd<UnifiedInterstitialAD> {
        return GdtFullScreenVideoExpressAdWrapper().also {
            mWrapper = it
        }
    }

    override fun loadAd(context: Context) {
        // The interstitial is built with an Activity, so a plain Context ends the load with
        // ErrorActivityEmpty and nothing is requested from the SDK.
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
                    // The ad object is the loaded item, so one received ad gives a one-element
                    // list. If the field is null when the callback fires, the load is reported as
                    // an unknown error instead.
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
                    // No failure detail is available from this callback, so -1 and an empty
                    // message are passed.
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

        // The == true checks turn a null loadParams or a null flag into false, so muting and user
        // control stay off unless loadParams asks for them. Autoplay uses the ALWAYS policy.
        mInterstitialAD?.apply {
            setVideoOption(
                VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)
                    .setAutoPlayMuted(loadParams?.videoPlayMuted == true)
                    .setEnableUserControl(loadParams?.canInterruptVideoPlay == true)
                    .build()
            )
            loadFullScreenAD()
        }
    }

    override fun getEcpm(wrapper: AbstractAd<UnifiedInterstitialAD>, data: UnifiedInterstitialAD): Int {
        return data.ecpm
    }
}
