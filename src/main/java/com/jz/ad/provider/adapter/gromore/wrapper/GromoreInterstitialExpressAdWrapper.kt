/*
 * Plays a GroMore full-screen video ad as an interstitial. registerViewForInteraction ignores the
 * container and views, and only maps the SDK's show, bar click, close, completion and skip events
 * to core callbacks. showInner starts playback.
 */
package com.jz.ad.provider.adapter.gromore.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/** GroMore 插屏（新插屏为全屏视频）：由聚合全屏展示，播完或关闭时回调 */
class GromoreInterstitialExpressAdWrapper : GromoreBaseAdWrapper<TTFullScreenVideoAd>() {

    override fun registerViewForInteraction(container: ViewGroup, clickViewList: List<View>, creativeViewList: List<View>) {
        // Unlike the pangle full-screen wrapper, no download listener is attached here, whatever
        // the interaction type.
        material.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                callAdShowCallback()
            }

            override fun onAdVideoBarClick() {
                callAdClickCallback()
            }

            override fun onAdClose() {
                callAdClose()
            }

            override fun onVideoComplete() {
                callAdVideoPlayComplete()
            }

            override fun onSkippedVideo() {
                callAdVideoSkipped()
            }
        })
    }

    override fun showInner(context: Context?) {
        // A null or non-Activity context shows nothing and raises no callback.
        if (context is Activity) material.showFullScreenVideoAd(context)
    }
}
