/*
 * Plays a Kuaishou full-screen video. registerViewForInteraction installs the listener that maps
 * click, play start, play end and page dismiss to core callbacks. showInner starts playback when
 * given an Activity.
 */
package com.jz.ad.provider.adapter.ks.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.kwad.sdk.api.KsFullScreenVideoAd

/** 快手全屏视频：全屏播放，播完或关闭时回调 */
class KsFullScreenVideoExpressAdWrapper : KsBaseAdWrapper<KsFullScreenVideoAd>() {

    /**
     * Showing also requires the SDK to report the ad as enabled, on top of the base checks.
     */
    override fun isCanShowAd(): Boolean = super.isCanShowAd() && material.isAdEnable

    override fun registerViewForInteraction(container: ViewGroup, clickViewList: List<View>, creativeViewList: List<View>) {
        material.setFullScreenVideoAdInteractionListener(object : KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdClicked() {
                callAdClickCallback()
            }

            // Play start counts as both the exposure and the video start, because this listener
            // has no separate show event.
            override fun onVideoPlayStart() {
                callAdShowCallback()
                callAdVideoPlayStart()
            }

            override fun onVideoPlayEnd() {
                callAdVideoPlayComplete()
            }

            // Closing the page reports the close, whether or not the video finished.
            override fun onPageDismiss() {
                callAdClose()
            }
        })
    }

    /**
     * Without an Activity nothing is shown.
     */
    override fun showInner(context: Context?) {
        (context as? Activity)?.let { material.showFullScreenVideoAd(it, null) }
    }
}
