/*
 * Wraps an Oppo HotSplashAd with pattern 118. Registering the container also shows the ad.
 */
package com.jz.ad.provider.adapter.oppo.wrapper

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.heytap.msp.mobad.api.ad.HotSplashAd

class OppoSplashExpressAdWrapper : OppoBaseAdWrapper<HotSplashAd>() {

    override fun getAdPatternType(): Int {
        return 118
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {
        super.registerViewForInteraction(container, clickViewList, creativeViewList)
        // Shown only after the superclass registration and only when the container's context is
        // itself an Activity; otherwise nothing is shown.
        if (container.context is Activity) {
            material.showAd(container.context as Activity)
        }
    }

}
