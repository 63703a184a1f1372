/*
 * Feed ad event callbacks that combine the general ad and video listener contracts. The nested
 * adapter overrides the inherited callbacks with empty bodies. A caller subclasses it and
 * overrides only the events it handles instead of implementing every method.
 */
package com.jz.ad

import android.view.View
import com.jz.ad.core.model.AbstractAd

/**
 * 信息流广告事件回调
 */
interface IFeedAdListener : IAdListener, IVideoAdListener {
    /**
     * None of these overrides does anything, so an event a subclass leaves unoverridden is dropped
     * without notice.
     */
    abstract class IFeedAdListenerAdapter : IFeedAdListener {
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

        /**
         * Position and duration arrive unchecked, so any ratio computed from them must handle a
         * zero duration.
         */
        override fun onVideoAdPlayProgressUpdate(position: Long, duration: Long) {}

        override fun onVideoError(code: Int, msg: String?) {}

        /**
         * The download callbacks report current and total pairs, while onDownloadFinished receives
         * only current.
         */
        override fun onDownloadActive(current: Long, total: Long) {}

        override fun onDownloadPaused(current: Long, total: Long) {}

        override fun onDownloadFailed(current: Long, total: Long) {}

        override fun onDownloadFinished(current: Long) {}

        override fun onInstalled() {}

        override fun onIdle() {}
    }
}
