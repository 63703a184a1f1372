/*
 * Splash ad callbacks: the general ad contract plus a skip event, without the video callbacks that
 * the feed and reward listeners add. The nested adapter stubs every overridden method, including
 * onAdSkipped, with an empty body.
 */
package com.jz.ad

import android.view.View
import com.jz.ad.core.model.AbstractAd

/**
 * 开屏广告事件回调
 */
interface ISplashAdListener : IAdListener {
    /**
     * Skipping and closing are separate callbacks, so a subclass that leaves the splash screen
     * only in onAdClose does not react to a skip.
     */
    abstract class ISplashAdListenerAdapter : ISplashAdListener {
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

        override fun onDownloadActive(current: Long, total: Long) {}

        override fun onDownloadPaused(current: Long, total: Long) {}

        override fun onDownloadFailed(current: Long, total: Long) {}

        override fun onDownloadFinished(current: Long) {}

        override fun onInstalled() {}

        override fun onIdle() {}

        override fun onAdSkipped(ad: AbstractAd<*>?) {}
    }

    /**
     * 开屏广告跳过回调
     */
    fun onAdSkipped(ad: AbstractAd<*>?)
}
