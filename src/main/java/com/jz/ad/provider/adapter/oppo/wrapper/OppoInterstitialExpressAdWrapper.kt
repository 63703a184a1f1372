/*
 * Wraps an Oppo InterstitialAd: it reports pattern 123, registers no views, and shows through the
 * SDK after the base showInner step.
 */
package com.jz.ad.provider.adapter.oppo.wrapper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.heytap.msp.mobad.api.ad.InterstitialAd

class OppoInterstitialExpressAdWrapper : OppoBaseAdWrapper<InterstitialAd>() {
    override fun getAdPatternType(): Int {
        return 123
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {
        // Do nothing
    }

    override fun showInner(context: Context?) {
        super.showInner(context)
        // Called whatever the context, including null.
        material.showAd()
    }
}
