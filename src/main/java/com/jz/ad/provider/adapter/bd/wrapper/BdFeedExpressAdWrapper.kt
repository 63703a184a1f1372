/*
 * Adapts an SDK ExpressResponse feed ad to the BdBaseAdWrapper contract by forwarding SDK
 * callbacks to the base class call* methods. registerViewForInteraction installs the interaction,
 * privacy, dislike and close listeners. renderExpress then renders the ad and hands its view to
 * the caller. Render success and failure reach the base class only through the listener installed
 * in registerViewForInteraction. Two getters translate SDK codes into the wrapper's own integer
 * codes.
 */
package com.jz.ad.provider.adapter.bd.wrapper

import android.view.View
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.ExpressResponse
import com.jz.ad.core.utils.AdWidgetHelper

internal class BdFeedExpressAdWrapper : BdBaseAdWrapper<ExpressResponse>() {

    override fun registerViewForInteraction(container: ViewGroup, clickViewList: MutableList<View>, creativeViewList: MutableList<View>, helper: AdWidgetHelper?) {
        setAdListener()
        bindDislike()
        material.setAdCloseListener { callAdClose() }
    }

    override fun renderExpress(callback: ((view: View?) -> Unit)?) {
        // The rendered view is detached from any previous parent so the caller can add it to a new
        // container, because Android throws when a view that already has a parent is added again;
        // the callback may receive null.
        material.render()
        val ad = material.expressAdView
        if (ad != null) {
            val parent = ad.parent
            if (parent is ViewGroup) {
                parent.removeView(ad)
            }
        }
        callback?.invoke(material.expressAdView)
    }

    override fun getInteractionType(): Int {
        // Codes 2 and 3 become 1 and 2; any other code, such as 1, becomes 0.
        return when(material.adActionType){
            2 -> 1
            3 -> 2
            else -> 0
        }
    }

    override fun getAdPatternType(): Int {
        // For example, styleType 29 gives 111, 34 gives 110, 36 gives 112, and an unlisted value
        // such as 31 falls to 114.
        return when (material.styleType) {
            28,
            29,
            30 -> 111
            33,
            34 -> 110
            35,
            36 -> 112
            else -> 114
        }
    }

    /**
     * Only a dislike item click is forwarded; the window show and close events are ignored.
     */
    private fun bindDislike() {
        material.setAdDislikeListener(object : ExpressResponse.ExpressDislikeListener {
            override fun onDislikeWindowShow() {

            }

            override fun onDislikeItemClick(reason: String?) {
                callAdDislike()
            }

            override fun onDislikeWindowClose() {

            }
        })
    }

    private fun setAdListener() {
        material.setInteractionListener(object : ExpressResponse.ExpressInteractionListener {
            override fun onAdUnionClick() {

            }

            override fun onAdClick() {
                callAdClickCallback()
            }

            override fun onAdRenderSuccess(view: View?, width: Float, height: Float) {
                callAdRenderSuccess()
            }

            override fun onAdRenderFail(view: View?, message: String?, code: Int) {
                // The SDK reports the message before the code, but the base call takes the code
                // first.
                callAdRenderFail(code, message)
            }

            override fun onAdExposed() {
                callAdShowCallback()
            }
        })
        material.setAdPrivacyListener(BdFeedExpressAdPrivacyListener())
    }
}
