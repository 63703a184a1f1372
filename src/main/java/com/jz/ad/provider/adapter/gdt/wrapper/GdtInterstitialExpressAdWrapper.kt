/*
 * Wraps an SDK unified interstitial ad as pattern 119, with validity read from the SDK object.
 * Registration keeps the base behaviour and adds a media listener that forwards video init, start,
 * pause, completion and errors to the base callbacks. showInner then displays the ad.
 */
package com.jz.ad.provider.adapter.gdt.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.comm.util.AdError

class GdtInterstitialExpressAdWrapper :
    GdtBaseAdWrapper<UnifiedInterstitialAD>() {

    override fun getAdPatternType(): Int {
        return 119
    }

    override fun isValidAd(): Boolean {
        return material.isValid
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: MutableList<View>,
        creativeViewList: MutableList<View>
    ) {
        super.registerViewForInteraction(container, clickViewList, creativeViewList)
        // Loading, ready and page open or close events are ignored. An error is reported only when
        // the SDK passes a non-null AdError.
        material.setMediaListener(object : UnifiedInterstitialMediaListener {
            override fun onVideoInit() {
                callAdVideoInit()
            }

            override fun onVideoLoading() {

            }

            override fun onVideoReady(remainderTime: Long) {

            }

            override fun onVideoStart() {
                callAdVideoPlayStart()
            }

            override fun onVideoPause() {
                callAdVideoPlayPause()
            }

            override fun onVideoComplete() {
                callAdVideoPlayComplete()
            }

            override fun onVideoError(adError: AdError?) {
                adError?.let {
                    callAdVideoLoadError(it.errorCode, it.errorMsg)
                }
            }

            override fun onVideoPageOpen() {

            }

            override fun onVideoPageClose() {

            }

        })
    }

    override fun showInner(context: Context?) {
        super.showInner(context)
        // Unlike the full-screen variant, a non-Activity or null context still shows the ad,
        // through the no-argument show().
        if (context is Activity) {
            material.show(context)
        } else {
            material.show()
        }
    }

    override fun onDestroy() {
        // Base cleanup runs before the SDK ad is destroyed.
        super.onDestroy()
        material.destroy()
    }
}
