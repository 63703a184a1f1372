/*
 * Adapts a CSJ reward video ad to the base wrapper's callbacks. registerViewForInteraction
 * attaches the download listener only for interaction type 4. It then installs one listener for
 * the first playback and one for the play-again round, and each listener forwards SDK events to
 * the inherited call* methods. showInner plays the video, but only when it is given an Activity;
 * SDK events reach the wrapper only through the listeners set in registerViewForInteraction.
 */
package com.jz.ad.provider.adapter.csj.wrapper

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

class CsjRewardExpressAdWrapper : CsjBaseAdWrapper<TTRewardVideoAd>() {

    /**
     * Maps the SDK interaction type to a two-value code: 4 gives 1, and any other value, such as
     * 3, gives 0.
     */
    override fun getInteractionType(): Int {
        // 4: download creative
        return if (material.interactionType == 4) {
            1
        } else {
            0
        }
    }

    /**
     * Only download-type creatives get the shared download listener; for every other type it stays
     * unset.
     */
    private fun setDownloadListener() {
        if (material.interactionType == 4) {
            material.setDownloadListener(mDownloadListener)
        }
    }

    override fun registerViewForInteraction(container: ViewGroup, clickViewList: MutableList<View>, creativeViewList: MutableList<View>) {
        setDownloadListener()
        // First-play listener: a close is forwarded through callAdClose, and a video error is
        // reported with code -1 and no message. A reward arrival forwards only the validity flag
        // and drops rewardType and extraInfo.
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
                callAdVideoLoadError(-1, null)
            }

            override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {

            }

            override fun onSkippedVideo() {
                callAdVideoSkipped()
            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                callAdReward(isRewardValid, false)
            }
        })

        // The play-again listener mirrors the first one, so the second round's show, click,
        // completion, skip and reward reach the same callbacks. Its onAdClose forwards nothing, so
        // a close is reported only through the first listener.
        material.setRewardPlayAgainInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                callAdShowCallback()
            }

            override fun onAdVideoBarClick() {
                callAdClickCallback()
            }

            override fun onAdClose() {

            }

            override fun onVideoComplete() {
                callAdVideoPlayComplete()
            }

            override fun onVideoError() {
                callAdVideoLoadError(-1, null)
            }

            override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {

            }

            override fun onSkippedVideo() {
                callAdVideoSkipped()
            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                callAdReward(isRewardValid, false)
            }
        })
    }

    override fun getAdPatternType(): Int {
        return 121
    }

    /**
     * Any non-Activity context, null included, is silently ignored, so nothing plays.
     */
    override fun showInner(context: Context?) {
        if (context is Activity) {
            material.showRewardVideoAd(context)
        }
    }

}
