/*
 * Loads a GroMore reward video ad and reports it through BaseAdLoader. loadAd refuses to start
 * unless it has an Activity. It then builds a vertical AdSlot marked with the LOAD load type and
 * calls loadRewardVideoAd. Unlike the full-screen loader, success is reported from the load
 * callback, so a ride-along cached callback is ignored. updateInfo copies the request id,
 * materialCapture passes wrappers to GromoreMaterialCaptor, and getEcpm reports 0.
 */
package com.jz.ad.provider.adapter.gromore.loader

import android.app.Activity
import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.gromore.GromoreAdManager
import com.jz.ad.provider.adapter.gromore.captor.GromoreMaterialCaptor
import com.jz.ad.provider.adapter.gromore.wrapper.GromoreRewardExpressAdWrapper

class GromoreRewardExpressAdLoader(strategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<TTRewardVideoAd>(strategy) {
    override fun getWrapper(): AbstractAd<TTRewardVideoAd> {
        return GromoreRewardExpressAdWrapper()
    }

    override fun loadAd(context: Context) {
        // A non-Activity context fails at once with ErrorActivityEmpty, and no request reaches the
        // SDK.
        if (context !is Activity) {
            onLoadAdFail(
                AdErrors.ErrorActivityEmpty.code,
                AdErrors.ErrorActivityEmpty.msg
            )
            return
        }
        val adSlot = AdSlot.Builder()
            .setCodeId(adStrategy.addi)
            .setOrientation(TTAdConstant.VERTICAL)
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        GromoreAdManager.get().createAdNative(context)
            .loadRewardVideoAd(adSlot,
                object : TTAdNative.RewardVideoAdListener {
                    override fun onError(code: Int, message: String?) {
                        this@GromoreRewardExpressAdLoader.onLoadAdFail(code, message)
                    }

                    // Both cached callbacks are left empty, because the outcome is already
                    // reported from onRewardVideoAdLoad.
                    @Deprecated("Deprecated in Java")
                    override fun onRewardVideoCached() {
                    }

                    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                    }

                    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                        // A null ad is reported as ErrorEmpty. A non-null ad is wrapped in a
                        // one-element list for onLoadSuccess.
                        if (ad != null) {
                            this@GromoreRewardExpressAdLoader.onLoadSuccess(
                                listOf(ad)
                            )
                        } else {
                            this@GromoreRewardExpressAdLoader.onLoadAdFail(
                                AdErrors.ErrorEmpty.code,
                                AdErrors.ErrorEmpty.msg
                            )
                        }
                    }
                })
    }

    override fun materialCapture(list: List<AbstractAd<TTRewardVideoAd>>) {
        GromoreMaterialCaptor.capture(list)
    }

    override fun updateInfo(wrapper: AbstractAd<TTRewardVideoAd>, data: TTRewardVideoAd) {
        // Unlike the interstitial loader, this has no try block, so a non-String request_id would
        // throw from the cast.
        if (data.mediaExtraInfo != null) {
            wrapper.adnAdRequestId = data.mediaExtraInfo["request_id"] as String?
        }
    }

    /**
     * The eCPM is not taken from the ad; it is always 0.
     */
    override fun getEcpm(wrapper: AbstractAd<TTRewardVideoAd>, data: TTRewardVideoAd): Int {
        return 0
    }


}
