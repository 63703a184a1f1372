/*
 * Plays a GroMore reward video full screen. registerViewForInteraction installs one listener that
 * maps show, click, close, completion, video error, skip and reward arrival to the core callbacks.
 * showInner then starts playback when given an Activity.
 */
package com.jz.ad.provider.adapter.gromore.wrapper

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/** GroMore 激励视频：由聚合全屏展示，奖励以 onRewardArrived 为准 */
class GromoreRewardExpressAdWrapper : GromoreBaseAdWrapper<TTRewardVideoAd>() {

    /**
     * Returns the fixed pattern value 121, the same value the Huawei reward wrapper returns.
     */
    override fun getAdPatternType(): Int = 121

    override fun registerViewForInteraction(container: ViewGroup, clickViewList: List<View>, creativeViewList: List<View>) {
        material.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                callAdShowCallback()
            }

            override fun onAdVideoBarClick() {
                callAdClickCallback()
            }

            override fun onAdClose() {
                callAdClose()
            }

            override fun onVideoComplete() {
                callAdVideoPlayComplete()
            }

            override fun onVideoError() {
                // The SDK gives no error code or message here, so -1 and null are reported.
                callAdVideoLoadError(-1, null)
            }

            // Left empty so that the reward is reported once, from onRewardArrived, and not a
            // second time.
            override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                // The SDK's validity flag passes through. rewardType and extraInfo are dropped,
                // and the second argument is always false.
                callAdReward(isRewardValid, false)
            }

            override fun onSkippedVideo() {
                callAdVideoSkipped()
            }
        })
    }

    override fun showInner(context: Context?) {
        // Without an Activity nothing is shown and no callback fires.
        if (context is Activity) material.showRewardVideoAd(context)
    }
}
