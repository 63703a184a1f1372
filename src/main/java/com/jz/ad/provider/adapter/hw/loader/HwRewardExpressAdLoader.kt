/*
 * Loads one Huawei reward ad for a slot and reports it to the base loader as a single-item list,
 * or passes the SDK error code on failure.
 */
package com.jz.ad.provider.adapter.hw.loader

import android.content.Context
import android.text.TextUtils
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.reward.RewardAd
import com.huawei.hms.ads.reward.RewardAdLoadListener
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.hw.wrapper.HwRewardExpressAdWrapper

class HwRewardExpressAdLoader(strategy: AdConfigBean.AdStrategy) : BaseAdLoader<RewardAd>(strategy){

    /**
     * Builds a new wrapper on each call; unlike the native loaders, this class keeps no reference
     * to it.
     */
    override fun getWrapper(): AbstractAd<RewardAd> {
        return HwRewardExpressAdWrapper()
    }

    override fun loadAd(context: Context) {
        if (TextUtils.isEmpty(adStrategy.addi)) {
            onLoadAdFail(AdErrors.ErrorAddi)
            return
        }
        // A new RewardAd is made for each load, and the listener captures this same instance and
        // reports it on success.
        val rewardAd = RewardAd(context, adStrategy.addi)

        rewardAd.loadAd(AdParam.Builder().build(), object : RewardAdLoadListener() {
            override fun onRewardAdFailedToLoad(errorCode: Int) {
                super.onRewardAdFailedToLoad(errorCode)
                // The error code is passed on with an empty message.
                onLoadAdFail(errorCode, "")
            }

            override fun onRewardedLoaded() {
                super.onRewardedLoaded()
                onLoadSuccess(listOf(rewardAd))
            }
        })
    }

    override fun getEcpm(wrapper: AbstractAd<RewardAd>, data: RewardAd): Int {
        return 0
    }
}
