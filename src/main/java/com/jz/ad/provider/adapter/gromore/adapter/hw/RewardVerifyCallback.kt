package com.jz.ad.provider.adapter.gromore.adapter.hw

import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem
import com.huawei.hms.ads.reward.Reward

/** A Huawei reward as GroMore's reward item: granted once the SDK hands it, with its name and amount. */
class RewardVerifyCallback(private val reward: Reward?) : MediationRewardItem {
    override fun rewardVerify(): Boolean = true

    override fun getAmount(): Float = (reward?.amount ?: 0).toFloat()

    override fun getRewardName(): String = reward?.name ?: ""

    override fun getCustomData(): MutableMap<String, Any>? = null
}
