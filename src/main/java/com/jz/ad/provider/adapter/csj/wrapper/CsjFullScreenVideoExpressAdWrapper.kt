/*
 * Wraps a full-screen video ad that the SDK plays on its own screen. registerViewForInteraction
 * ignores the container and the view lists. It only installs the listener that turns the SDK's
 * show, bar click, close, completion and skip events into core callbacks. showInner then starts
 * playback.
 */
package com.jz.ad.provider.adapter.csj.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * @Introduction: 穿山甲全屏视频广告：由联盟全屏展示，播完或关闭时回调
 */
open class CsjFullScreenVideoExpressAdWrapper : CsjBaseAdWrapper<TTFullScreenVideoAd>() {

    /**
     * Download ads report 1 and all other interaction types report 0.
     */
    override fun getInteractionType(): Int =
        if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) 1 else 0

    override fun registerViewForInteraction(container: ViewGroup, clickViewList: List<View>, creativeViewList: List<View>) {
        // The download listener is set only for download ads, alongside the interaction listener.
        if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            material.setDownloadListener(mDownloadListener)
        }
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

    /**
     * With a null or non-Activity context, nothing is shown and no callback fires, because the
     * SDK's show call needs an Activity.
     */
    override fun showInner(context: Context?) {
        (context as? Activity)?.let { material.showFullScreenVideoAd(it) }
    }
}
