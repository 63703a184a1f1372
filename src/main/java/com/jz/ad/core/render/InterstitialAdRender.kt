/*
 * Shows an interstitial ad over the hosting Activity, returning false unless the context is an
 * Activity and C.isInterstitialAd accepts the scene type. It installs a behavior callback on the
 * shared AdHook instance that relays click, show and close to the ad and reads the close-button
 * flag from load params. It then registers the decor view with empty lists, reports load and calls
 * showInner.
 */
package com.jz.ad.core.render

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.jz.ad.core.C
import com.jz.ad.core.hook.AdHook
import com.jz.ad.core.hook.inserter.ISdkAdBehaviorCallback
import com.jz.ad.core.model.AbstractAd

/**
 * 插屏广告渲染类
 */
class InterstitialAdRender(ad: AbstractAd<*>) : BaseAdRender(ad) {
    override fun release() {
        super.release()
    }

    override fun show(): Boolean {
        val activity = context as? Activity ?: return false
        if (!C.isInterstitialAd(ad.adTypeOfScene)) return false
        //================================================================================
        // 注册广告点击事件
        //================================================================================
        val mClickViewList: MutableList<View> = ArrayList()
        //================================================================================
        // 注册广告关闭事件
        //================================================================================
        val mNoInterestViewList: MutableList<View> = ArrayList()
        // This overwrites the hook's single callback slot, so an earlier render's callback stops
        // receiving events.
        AdHook.instance.sdkAdBehaviorCallback = (object :
            ISdkAdBehaviorCallback.SdkAdBehaviorCallbackAdapter() {
            override fun isNeedCloseButton(): Boolean {
                // Requires the RewardAdShowClose key to be present and its value to be true;
                // otherwise no close button.
                return ad.loadParams?.extContainsKey("RewardAdShowClose") == true && ad.loadParams?.getExt<Boolean>("RewardAdShowClose") == true
            }

            override fun onAdClick() {
                ad.callAdClick()
            }

            override fun onAdSow() {
                ad.callAdShow()
            }

            override fun onClose() {
                ad.callAdClose()
            }
        })
        ad.registerViewForInteraction(activity.window.decorView as ViewGroup, mClickViewList, mNoInterestViewList)
        // callAdLoad fires before showInner, so load is reported ahead of the show.
        ad.callAdLoad()
        ad.showInner(activity)
        return true
    }
}
