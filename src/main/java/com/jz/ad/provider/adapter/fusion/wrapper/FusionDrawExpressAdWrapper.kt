/*
 * Adapts a fusion SDK draw ad to the core AbstractAd contract, reading validity and interaction
 * type straight from the SDK object. Rendering gives the SDK's ad view to the caller and then asks
 * the SDK to render it. Registering for interaction only installs listeners, which relay SDK
 * click, show and video events to the base class callbacks. Destroy releases the SDK ad before the
 * base teardown runs the destroy callback.
 */
package com.jz.ad.provider.adapter.fusion.wrapper

import android.view.View
import android.view.ViewGroup
import com.jz.ad.core.utils.AdWidgetHelper
import com.leyou.fusionsdk.api.DrawAd

class FusionDrawExpressAdWrapper : FusionBaseAdWrapper<DrawAd>() {

    override fun isValidAd(): Boolean = material.isValid

    /**
     * Inverts the SDK flag: an SDK value of 0 yields 1, and any other value yields 0.
     */
    override fun getInteractionType(): Int =
        if (material.interactionType == 0) 1 else 0

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: MutableList<View>,
        creativeViewList: MutableList<View>,
        helper: AdWidgetHelper?
    ) {
        // Events reach callers only through the listeners installed here.
        setAdListener()
    }

    override fun renderExpress(templateRenderCallback: ((View) -> Unit)?) {
        // The caller gets the SDK view before render() runs on it.
        templateRenderCallback?.invoke(material.adView)
        material.render()
    }

    private fun setAdListener() {
        material.adInteractionListener = object : DrawAd.AdInteractionListener {
            override fun onAdClicked() {
                callAdClickCallback()
            }

            override fun onAdShow() {
                callAdShowCallback()
            }
        }

        material.videoListener = object : DrawAd.VideoListener {
            override fun onVideoAdComplete() {
                callAdVideoPlayComplete()
            }

            override fun onVideoAdContinuePlay() {
                callAdVideoPlayContinue()
            }

            override fun onVideoAdPaused() {
                callAdVideoPlayPause()
            }

            override fun onVideoAdStartPlay() {
                callAdVideoPlayStart()
            }

            override fun onVideoError(code: Int, msg: String?) {
                // Load failures pass the SDK's code and message through unchanged.
                callAdVideoLoadError(code, msg)
            }

            override fun onVideoLoad() {
                callAdVideoLoad()
            }

            override fun onVideoProgressUpdate(current: Long, duration: Long) {
                callAdVideoProcessUpdate(current, duration)
            }

        }
    }

    override fun onDestroy() {
        // The SDK object is released before super.onDestroy(), which then invokes
        // onDestroyCallback.
        material.destroy()
        super.onDestroy()
    }
}
