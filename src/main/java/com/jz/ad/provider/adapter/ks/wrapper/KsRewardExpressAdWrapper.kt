/*
 * Plays a Kuaishou reward video full screen. The listener maps click, play start, play end, reward
 * verification and page dismiss to core callbacks. showInner starts playback only with an
 * Activity.
 */
package com.jz.ad.provider.adapter.ks.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.kwad.sdk.api.KsRewardVideoAd

/** 快手激励视频：全屏播放，奖励校验后回调奖励 */
class KsRewardExpressAdWrapper : KsBaseAdWrapper<KsRewardVideoAd>() {

    /**
     * The SDK must also report the ad as enabled before it can be shown.
     */
    override fun isCanShowAd(): Boolean = super.isCanShowAd() && material.isAdEnable

    override fun registerViewForInteraction(container: ViewGroup, clickViewList: List<View>, creativeViewList: List<View>) {
        material.setRewardAdInteractionListener(object : KsRewardVideoAd.RewardAdInteractionListener {
            override fun onAdClicked() {
                callAdClickCallback()
            }

            // Play start triggers both the exposure callback and the play-start callback.
            override fun onVideoPlayStart() {
                callAdShowCallback()
                callAdVideoPlayStart()
            }

            override fun onVideoPlayEnd() {
                callAdVideoPlayComplete()
            }

            // The SDK's verification is reported as a valid reward. Nothing about the reward's
            // amount is read.
            override fun onRewardVerify() {
                callAdReward(true)
            }

            override fun onPageDismiss() {
                callAdClose()
            }
        })
    }

    /**
     * A null or non-Activity context shows nothing.
     */
    override fun showInner(context: Context?) {
        (context as? Activity)?.let { material.showRewardVideoAd(it, null) }
    }
}
