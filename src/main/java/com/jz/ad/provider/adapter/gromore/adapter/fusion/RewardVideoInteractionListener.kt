/*
 * Passes each Fusion reward-video event straight to one matching call on the custom loader. It
 * keeps no state between events, so GroMore sees the events in whatever order the Fusion SDK
 * raises them. Only onReward builds anything, a reward item.
 */
package com.jz.ad.provider.adapter.gromore.adapter.fusion

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem
import com.jz.ad.core.utils.AdLog
import com.leyou.fusionsdk.api.RewardVideoAd

/** Hands a Fusion reward video's show, click, completion, reward and close on to GroMore. */
class RewardVideoInteractionListener(private val loader: MediationCustomRewardVideoLoader) :
    RewardVideoAd.AdInteractionListener {

    override fun onAdShow() {
        loader.callRewardVideoAdShow()
    }

    override fun onAdClicked() {
        loader.callRewardVideoAdClick()
    }

    override fun onVideoComplete() {
        loader.callRewardVideoComplete()
    }

    override fun onReward(rewardType: String?) {
        AdLog.print("gromore自定义ADN 掌上乐游广告sdk 激励视频 奖励下发")
        // The reward is always reported as verified with amount 0. The Fusion rewardType becomes
        // the reward name, or an empty string when null, and no custom data is sent.
        loader.callRewardVideoRewardVerify(object : MediationRewardItem {
            override fun rewardVerify(): Boolean = true

            override fun getAmount(): Float = 0f

            override fun getRewardName(): String = rewardType ?: ""

            override fun getCustomData(): MutableMap<String, Any>? = null
        })
    }

    override fun onAdClose() {
        loader.callRewardVideoAdClosed()
    }
}
