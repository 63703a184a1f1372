/*
 * Requests one reward video ad from the fusion SDK and reports it to onLoadSuccess as a
 * single-item list. It needs an Activity context; any other context fails with ErrorActivityEmpty
 * before an SDK object is created. The ad native object is destroyed at once on an error or a null
 * ad. Otherwise it is destroyed through the wrapper's onDestroyCallback.
 */
package com.jz.ad.provider.adapter.fusion.loader

import android.app.Activity
import android.content.Context
import com.jz.ad.core.AdErrors
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.fusion.wrapper.FusionRewardExpressAdWrapper
import com.leyou.fusionsdk.api.AdSdk
import com.leyou.fusionsdk.api.FusionAdNative
import com.leyou.fusionsdk.api.RewardVideoAd
import com.leyou.fusionsdk.model.AdCode

/**
 * fusion 模版 reward
 */
class FusionRewardExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) : FusionBaseAdLoader<RewardVideoAd>(adStrategy) {

    private var mWrapper: FusionRewardExpressAdWrapper? = null

    override fun getWrapper(): AbstractAd<RewardVideoAd> {
        return FusionRewardExpressAdWrapper().also { mWrapper = it }
    }

    override fun loadAd(context: Context) {
        // The check runs before createAdNative, so a non-Activity context leaves nothing to
        // destroy.
        if (context !is Activity) {
            onLoadAdFail(AdErrors.ErrorActivityEmpty.code, AdErrors.ErrorActivityEmpty.msg)
            return
        }
        val adNative = AdSdk.getAdManager().createAdNative(context)
        // Unlike the draw and feed loaders, no ad count or size is sent; only the code id plus
        // fixed orientation and ext values go to the SDK.
        adNative.loadRewardVideoAd(AdCode.Builder().setCodeId(adStrategy.addi).setOrientation(1).setExt("").build(), object : FusionAdNative.RewardVideoAdLoadListener {
            override fun onError(code: Int, msg: String?) {
                onLoadAdFail(code, msg)
                adNative.destroy()
            }

            override fun onRewardVideoAdLoad(ad: RewardVideoAd?) {
                if (ad == null) {
                    onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    adNative.destroy()
                    return
                }
                // The single ad is wrapped in a list because onLoadSuccess takes a list.
                onLoadSuccess(listOf(ad))
                mWrapper?.onDestroyCallback = {
                    adNative.destroy()
                }
            }
        })
    }

    override fun getEcpm(wrapper: AbstractAd<RewardVideoAd>, data: RewardVideoAd): Int {
        return data.ecpm.toInt()
    }
}
