/*
 * Wraps a RewardVideoAd, which can be shown only when the base check passes and the material
 * reports ready. It is shown with material.show() without calling the base showInner, registers no
 * views and reports pattern type 121.
 */
package com.jz.ad.provider.adapter.bd.wrapper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.RewardVideoAd

internal class BdRewardExpressAdWrapper : BdBaseAdWrapper<RewardVideoAd>() {

    override fun isCanShowAd(): Boolean {
        return super.isCanShowAd() && material.isReady
    }

    override fun registerViewForInteraction(container: ViewGroup, clickViewList: MutableList<View>, creativeViewList: MutableList<View>) {

    }

    override fun getAdPatternType(): Int = 121

    override fun showInner(context: Context?) {
        material.show()
    }
}
