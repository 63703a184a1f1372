/*
 * Wraps an Oppo template ad whose view the SDK builds, so the wrapper only hands that view out and
 * renders it.
 */
package com.jz.ad.provider.adapter.oppo.wrapper

import android.view.View
import android.view.ViewGroup
import com.heytap.msp.mobad.api.params.INativeTempletAdView
import com.jz.ad.core.utils.AdWidgetHelper

class OppoFeedExpressAdWrapper : OppoBaseAdWrapper<INativeTempletAdView>() {

    override fun renderExpress(block: ((View) -> Unit)?) {
        // The view reaches the caller before render(). With a null block the ad still renders.
        block?.invoke(material.adView)
        material.render()
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
        helper: AdWidgetHelper?
    ) {
        super.registerViewForInteraction(container, clickViewList, creativeViewList)
    }
}
