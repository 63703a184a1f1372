/*
 * Rewarded video ad callbacks: the general ad and video contracts plus two reward-specific events,
 * the reward outcome and a skipped video. The nested adapter gives every callback it overrides an
 * empty body, including the two declared here. Subclasses therefore override only what they use.
 */
package com.jz.ad

import android.view.View
import com.jz.ad.core.model.AbstractAd

/**
 * 激励视频广告事件回调
 */
interface IRewardAdListener : IAdListener, IVideoAdListener {

    /**
     * onRewardArrived is also stubbed here, so a subclass that forgets to override it still
     * compiles but never reacts to a reward.
     */
    abstract class RewardAdListenerAdapter : IRewardAdListener {
        /**
         * 广告填充成功
         * @param ads 已填充广告的列表
         */
        override fun onLoadSuccess(ads: List<AbstractAd<*>>) {}

        override fun onLoadFail() {}

        override fun onAdShow(ad: AbstractAd<*>?) {}

        override fun onAdClose(ad: AbstractAd<*>?) {}

        override fun onAdRenderFail(ad: AbstractAd<*>?, code: Int, msg: String?) {}

        override fun onAdClicked(view: View?, ad: AbstractAd<*>?, showVideoClick: Boolean) {}

        override fun onAdShowCallback(ad: AbstractAd<*>?) {}

        override fun onAdExpiredWhenShow(ad: AbstractAd<*>?) {}

        override fun onAdPolicyTagCallback(tag: String?) {}

        override fun onVideoAdPlayStart(ad: AbstractAd<*>?) {}

        override fun onVideoAdPlayComplete(ad: AbstractAd<*>?) {}

        override fun onVideoAdPlayPaused(ad: AbstractAd<*>?) {}

        override fun onVideoAdPlayContinue(ad: AbstractAd<*>?) {}

        override fun onVideoLoad(ad: AbstractAd<*>?) {}

        override fun onVideoAdPlayProgressUpdate(position: Long, duration: Long) {}

        override fun onVideoError(code: Int, msg: String?) {}

        override fun onDownloadActive(current: Long, total: Long) {}

        override fun onDownloadPaused(current: Long, total: Long) {}

        override fun onDownloadFailed(current: Long, total: Long) {}

        override fun onDownloadFinished(current: Long) {}

        override fun onInstalled() {}

        override fun onIdle() {}

        /**
         * This fires with isRewardValid either true or false, so code that grants a reward should
         * check the flag rather than rely on the call alone.
         */
        override fun onRewardArrived(ad: AbstractAd<*>?, isRewardValid: Boolean) {}

        /**
         * Empty by default, so a subclass must override this to react when the user skips the
         * video.
         */
        override fun onSkippedVideo(ad: AbstractAd<*>?) {}
    }

    /**
     * 奖励回调
     * @param isRewardValid 是否有效
     */
    fun onRewardArrived(ad: AbstractAd<*>?, isRewardValid: Boolean)

    /**
     * 激励视频中跳过视频播放回调
     */
    fun onSkippedVideo(ad: AbstractAd<*>?)
}
