/*
 * Renders a Kuaishou feed ad as a view built by the SDK. registerViewForInteraction sets only the
 * click and show listener. renderExpress asks the material for a feed view and reports the
 * outcome.
 */
package com.jz.ad.provider.adapter.ks.wrapper

import android.view.View
import android.view.ViewGroup
import com.jz.ad.core.utils.AdWidgetHelper
import com.kwad.sdk.api.KsFeedAd

/** 快手信息流广告（模板渲染） */
class KsFeedExpressAdWrapper : KsBaseAdWrapper<KsFeedAd>() {

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
        helper: AdWidgetHelper?
    ) {
        material.setAdInteractionListener(object : KsFeedAd.AdInteractionListener {
            override fun onAdClicked() {
                callAdClickCallback()
            }

            override fun onAdShow() {
                callAdShowCallback()
            }
        })
    }

    override fun renderExpress(callback: ((View?) -> Unit)?) {
        // Uses the attached container's context first and the wrapper's context as fallback. When
        // both are null, getFeedView is never called.
        val context = adContainer?.context ?: getContext()
        val view = context?.let { material.getFeedView(it) }
        // A missing view reports render failure -1 with "no view". Otherwise it reports render
        // success.
        if (view == null) {
            callAdRenderFail(-1, "no view")
        } else {
            callAdRenderSuccess()
        }
        // The callback is invoked after either outcome, with null on failure, so callers must
        // handle a missing view.
        callback?.invoke(view)
    }
}
