/*
 * Shows a Huawei reward ad full screen. The status listener given to show maps open, show failure,
 * reward and close to core callbacks, so this wrapper registers no views. Its show gate also
 * requires the SDK to report the ad as loaded.
 */
package com.jz.ad.provider.adapter.hw.wrapper

import android.app.Activity
import android.content.Context
import com.huawei.hms.ads.reward.Reward
import com.huawei.hms.ads.reward.RewardAd
import com.huawei.hms.ads.reward.RewardAdStatusListener

/** 华为激励视频：由联盟全屏展示，奖励下发即回调奖励 */
internal class HwRewardExpressAdWrapper : HwBaseAdWrapper<RewardAd>() {

    override fun isCanShowAd(): Boolean = super.isCanShowAd() && material.isLoaded

    override fun getAdPatternType(): Int = 121

    override fun showInner(context: Context?) {
        // Without an Activity the method returns before show, so no callback fires.
        val activity = context as? Activity ?: return
        material.show(activity, object : RewardAdStatusListener() {
            override fun onRewardAdOpened() {
                callAdShowCallback()
            }

            override fun onRewardAdFailedToShow(errorCode: Int) {
                // The Huawei error code passes through with a fixed message.
                callAdRenderFail(errorCode, "reward show failed")
            }

            override fun onRewarded(reward: Reward?) {
                // The reward's name and amount are ignored, and every onRewarded call counts as a
                // valid reward.
                callAdReward(true)
            }

            override fun onRewardAdClosed() {
                callAdClose()
            }
        })
    }
}
