/*
 * Wraps an Oppo RewardVideoAd with pattern 121. View registration goes to the superclass, and
 * showing goes through the SDK.
 */
package com.jz.ad.provider.adapter.oppo.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.heytap.msp.mobad.api.ad.RewardVideoAd

class OppoRewardExpressAdWrapper : OppoBaseAdWrapper<RewardVideoAd>() {

    override fun getAdPatternType(): Int {
        return 121
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {
        super.registerViewForInteraction(container, clickViewList, creativeViewList)
    }

    override fun showInner(context: Context?) {
        super.showInner(context)
        // The ad is shown only for an Activity context. A null or non-Activity context shows
        // nothing after super.showInner.
        if (context is Activity) {
            material.showAd()
        }
    }
}
