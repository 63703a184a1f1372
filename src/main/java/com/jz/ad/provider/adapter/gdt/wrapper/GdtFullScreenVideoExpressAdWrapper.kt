/*
 * Wraps an SDK unified interstitial ad shown as a full-screen video, reporting pattern 123 and
 * reading validity straight from the SDK object. Registration runs the base logic, then routes the
 * SDK's video events to the base video callbacks. The ad is displayed in showInner, and only when
 * given an Activity.
 */
package com.jz.ad.provider.adapter.gdt.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.comm.util.AdError

class GdtFullScreenVideoExpressAdWrapper :
    GdtBaseAdWrapper<UnifiedInterstitialAD>() {

    override fun getAdPatternType(): Int {
        return 123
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
        // Init, start, pause and completion are forwarded. Loading, ready and page open or close
        // events are ignored, and a null error is not reported.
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
        // With a non-Activity or null context, nothing is shown beyond the base class's work.
        if (context is Activity) {
            material.showFullScreenAD(context)
        }
    }

    override fun onDestroy() {
        // Base cleanup runs first, then the SDK ad is released.
        super.onDestroy()
        material.destroy()
    }

}
