/*
 * Renders a Kuaishou draw ad as a view built by the SDK. registerViewForInteraction installs the
 * click and show listener and ignores the view lists. renderExpress builds the view and reports
 * success or failure.
 */
package com.jz.ad.provider.adapter.ks.wrapper

import android.view.View
import android.view.ViewGroup
import com.jz.ad.core.utils.AdWidgetHelper
import com.kwad.sdk.api.KsDrawAd

/** 快手沉浸式广告（模板渲染） */
class KsDrawExpressAdWrapper : KsBaseAdWrapper<KsDrawAd>() {

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
        helper: AdWidgetHelper?
    ) {
        material.setAdInteractionListener(object : KsDrawAd.AdInteractionListener {
            override fun onAdClicked() {
                callAdClickCallback()
            }

            override fun onAdShow() {
                callAdShowCallback()
            }
        })
    }

    override fun renderExpress(callback: ((View?) -> Unit)?) {
        // Uses the container's context when a container is attached, otherwise the wrapper's own.
        // With neither, no view is built.
        val context = adContainer?.context ?: getContext()
        val view = context?.let { material.getDrawView(it) }
        if (view == null) {
            // A null view, from a missing context or from the SDK, reports render failure -1.
            callAdRenderFail(-1, "no view")
        } else {
            callAdRenderSuccess()
        }
        // The callback runs in both cases and receives null after a failure.
        callback?.invoke(view)
    }
}
