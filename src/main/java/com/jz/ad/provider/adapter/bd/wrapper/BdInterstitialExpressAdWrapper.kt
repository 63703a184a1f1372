/*
 * Shows an SDK interstitial express ad after the base showInner runs. It passes the context when
 * that is an Activity and uses the no-argument show otherwise. View registration only delegates to
 * the base class.
 */
package com.jz.ad.provider.adapter.bd.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.ExpressInterstitialAd

internal class BdInterstitialExpressAdWrapper : BdBaseAdWrapper<ExpressInterstitialAd>() {

    override fun showInner(context: Context?) {
        super.showInner(context)
        if (context is Activity)material.show(context)
        else material.show()
    }

    override fun registerViewForInteraction(container: ViewGroup, clickViewList: MutableList<View>, creativeViewList: MutableList<View>) {
        super.registerViewForInteraction(container, clickViewList, creativeViewList)

    }
}
