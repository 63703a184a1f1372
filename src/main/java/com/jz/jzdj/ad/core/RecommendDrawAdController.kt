/*
 * Keeps at most one preloaded draw-feed ad for the "homepgdraw" position and shows it inside a
 * FrameLayout tied to a PlayListItem. The ad, loading and retryCount fields are shared by every
 * listener that loadAd and showAd create. A typical cycle is preload, then show: show uses the
 * cached ad if it is still valid, otherwise it loads and shows directly. showAd hands the cached
 * ad to the item, clears the cache and starts the next background load at once. Once a click count
 * read by reflection reaches the configured limit, the same layout is filled with a fresh ad.
 */
package com.jz.jzdj.ad.core

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.jz.ad.IFeedAdListener
import com.jz.ad.core.LoadParams
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.DrawFeedAdPreloadTrack
import com.jz.jzdj.ui.activity.shortvideo.PlayListItem
import com.lib.common.util.SPUtils

class RecommendDrawAdController {

    /**
     * The preloaded ad that is waiting to be shown; it is cleared as soon as it is handed to an
     * item.
     */
    private var ad: AbstractAd<*>? = null
    private var loading = false
    /**
     * Counts load attempts since the last success; onLoadFail retries only while it is below 2, so
     * a failure run is capped at two attempts.
     */
    private var retryCount: Int = 0

    var activity: Activity? = null

    /**
     * Walks up from the runtime class to each superclass looking for a declared int field
     * "mClickCallbackCount". A lookup failure moves to the parent class, and reaching the top
     * without a match returns 0.
     */
    private fun getClickCallbackCount(ad: AbstractAd<*>): Int {
        return try {
            // 获取类及其父类的 Field 对象
            var clazz: Class<*>? = ad::class.java
            while (clazz != null) {
                try {
                    // 尝试获取成员变量
                    val field = clazz.getDeclaredField("mClickCallbackCount")
                    // 设置为可访问
                    field.isAccessible = true

                    return field.getInt(ad)
                } catch (e: Exception) {
                    clazz = clazz.superclass
                }
            }
            0
        } catch (e: Exception) {
            0
        }
    }

    fun loadAd(
        layout: FrameLayout? = null,
        activity: Activity? = null,
        item: PlayListItem? = null,
        loadAndShow: Boolean = false,
        onShow: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null
    ) {

        // A second background load is dropped while one is in flight, but a load-and-show request
        // always goes ahead.
        if (loading && !loadAndShow) {
            return
        }
        // A cached ad is reused instead of loaded again; for a background preload this just
        // returns.
        if (ad != null) {
            if (loadAndShow) {
                showAd(ad, layout, item, onShow, onFail, onClick)
            }
            return
        }
        // Example: the first attempt sets this to 1 and fails, so one retry runs and sets it to 2;
        // if that also fails, retries stop.
        retryCount += 1
        loading = true
        val track = DrawFeedAdPreloadTrack("recommend")
        var params = LoadParams.newBuilder()
            .nativeRenderLayoutId(R.layout.layout_recommend_video_ad_view)
            .nativeLiveRenderLayoutId(R.layout.layout_recommend_live_ad_view)
            .loadAndShow(loadAndShow)
            .allowFullClick(ConfigPresenter.isAdSwitchOn("draw_full_click"))
            .build()

        val listener = object : IFeedAdListener.IFeedAdListenerAdapter() {
            // On reaching the limit (getAdClickLimitCount is given 11), shows a fresh ad into the
            // same layout on its thread and stops the clicked ad's video. Exceptions from
            // onStopVideo are ignored.
            override fun onAdClicked(adView: View?, ad: AbstractAd<*>?, fromView: Boolean) {
                ad?.let {
                    val clickCount = getClickCallbackCount(it)
                    val limitClickCount = ConfigPresenter.getAdClickLimitCount(11)
                    if (clickCount >= limitClickCount) {
                        layout?.post {
                            show(layout, item, onShow, onFail)
                            try {
                                it.onStopVideo()
                            } catch (e: Throwable) {

                            }
                        }
                    }
                }


                onClick?.invoke()
            }

            override fun onAdPolicyTagCallback(tag: String?) {
                // Stores the policy tag and the time it was saved in global preferences.
                SPUtils.putGlobalValue("gromore_user_policy_tag", tag)
                SPUtils.putGlobalValue("gromore_policy_tag_save_timestamp", System.currentTimeMillis())
            }

            override fun onAdShowCallback(ad: AbstractAd<*>?) {
                super.onAdShow(ad)
                onShow?.invoke()
            }

            override fun onLoadFail() {
                track.reportFailed()
                super.onLoadFail()
                loading = false
                // onFail reaches the caller only for load-and-show requests; background failures
                // only trigger the retry.
                if (loadAndShow) {
                    onFail?.invoke()
                }
                if (retryCount < 2) {
                    // The retry keeps the layout and item but drops loadAndShow, so a successful
                    // retry is cached in ad rather than attached to the item.
                    loadAd(layout, activity, item)
                }
            }

            override fun onLoadSuccess(ads: List<AbstractAd<*>>) {
                super.onLoadSuccess(ads)
                track.reportLoad()
                loading = false
                // A success resets the retry budget for the next failure run.
                retryCount = 0
                if (ads.isEmpty()) {
                    return
                }
                // A load-and-show result goes straight onto the item; a background result is
                // cached for the next show call.
                if (loadAndShow) {
                    item?.ad = ads[0]
                } else {
                    ad = ads[0]
                }
            }
        }
        // With a layout the ad is loaded into that view; without one it is loaded against the
        // activity.
        if (layout != null) {
            AdManager.loadAdInto("homepgdraw", layout, params, listener)
        } else {
            AdManager.loadAd("homepgdraw", activity, params, listener)
        }
    }

    fun release() {
        activity = null
        ad?.destroyAd()
        ad = null
    }

    /**
     * Does nothing while an ad is already cached.
     */
    fun preload(activity: Activity?) {
        if (ad == null) {
            loadAd(activity = activity)
        }
    }

    fun show(
        layout: FrameLayout?,
        item: PlayListItem? = null,
        onShow: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null
    ) {
        // Without an item there is nowhere to attach the ad, so nothing is shown or loaded.
        if (item == null) {
            return
        }
        if (ad?.isValidAd() == true) {
            showAd(ad, layout, item, onShow, onFail, onClick)
        } else {
            // An invalid cached ad is destroyed so that loadAd does not return early on it.
            ad?.destroyAd()
            ad = null
            loadAd(layout = layout, item = item, loadAndShow = true, onShow = onShow, onFail = onFail, onClick = onClick)
        }
    }

    private fun showAd(
        ad: AbstractAd<*>?,
        layout: FrameLayout?,
        item: PlayListItem? = null,
        onShow: (() -> Unit)?,
        onFail: (() -> Unit)?,
        onClick: (() -> Unit)?
    ) {
        // Destroys the item's previous ad before the item takes over the cached ad.
        item?.ad?.destroyAd()
        item?.ad = this.ad
        // Replaces the load-time listener so the click limit and show callbacks refer to this
        // layout and item.
        ad?.setAdListener(object : IFeedAdListener.IFeedAdListenerAdapter() {
            override fun onAdClicked(adView: View?, ad: AbstractAd<*>?, fromView: Boolean) {
                ad?.let {
                    val clickCount = getClickCallbackCount(it)
                    val limitClickCount = ConfigPresenter.getAdClickLimitCount(11)
                    if (clickCount >= limitClickCount) {
                        layout?.post {
                            show(layout, item, onShow, onFail)
                        }
                    }
                }
                onClick?.invoke()
            }

            override fun onAdShow(ad: AbstractAd<*>?) {
                super.onAdShow(ad)
                layout?.post {
                    if (ad?.isRenderNative() == true) {
                        RecomDrawAdHolder(layout, item)
                    }
                }
            }

            override fun onAdShowCallback(ad: AbstractAd<*>?) {
                super.onAdShow(ad)
                onShow?.invoke()
            }
        })
        ad?.show(layout)
        // Clears the cache so the shown ad is never shown again, then preloads the next ad using
        // the activity field.
        this.ad = null
        loadAd(activity = activity, item = item)
    }
}
