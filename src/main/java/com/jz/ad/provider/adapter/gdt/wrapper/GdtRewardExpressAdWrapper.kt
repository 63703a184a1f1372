/*
 * Wraps an SDK reward video ad as pattern 121, taking validity from the SDK object and displaying
 * it only from showInner.
 */
package com.jz.ad.provider.adapter.gdt.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.qq.e.ads.rewardvideo.RewardVideoAD

class GdtRewardExpressAdWrapper : GdtBaseAdWrapper<RewardVideoAD>() {

    override fun getAdPatternType(): Int {
        return 121
    }

    override fun isValidAd(): Boolean {
        return material.isValid
    }

    /**
     * Left empty, so the base registration logic never runs for this ad type.
     */
    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: MutableList<View>,
        creativeViewList: MutableList<View>
    ) {

    }

    override fun showInner(context: Context?) {
        super.showInner(context)
        // Only an Activity context shows the ad; any other context shows nothing here.
        if (context is Activity) {
            material.showAD(context)
        }
    }
}
