/*
 * Loads, caches, shows and releases the ads of a short-video detail page through AdManager: a
 * reward video, a swipeable draw-feed ad, a no-scroll draw-feed ad and a bottom feed ad. Each feed
 * kind follows one cycle: a preload fills a field, a show call renders that field if it is valid
 * or else loads with loadAndShow, and each show clears the field and starts the next preload.
 * Per-kind loading flags stop duplicate preloads, and the draw and reward loads retry once after a
 * failure while their counter is under 2. Listener callbacks write back into the helper's fields
 * and call ShortVideoActivity2 hooks while the activity is alive. When an ad's click count, read
 * by reflection, reaches a configured limit, the next ad is shown in its place.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.jz.ad.IFeedAdListener
import com.jz.ad.IRewardAdListener
import com.jz.ad.core.LoadParams
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.AdLog
import com.jz.jzdj.R
import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.ad.core.PlayPageFromType
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.BottomFeedPreloadTrack
import com.jz.jzdj.app.presenter.DrawFeedAdPreloadTrack
import com.lib.base_module.api.ConstantChange
import com.lib.common.ext.dismissLoadingDialog
import com.lib.common.ext.logWarn
import com.lib.common.util.SPUtils

/**
 * 短视频详情页广告辅助类
 * 管理激励视频、Draw流广告、禁滑广告的加载/预加载/显示/销毁
 */
class VideoDetailAdHelper(
    var dayUpdate: Boolean,
    var activity: Activity,
    val page: String
) {

    /** 上报参数数据 */
    class ReportParams {
        /**
         * A null field is left out of the map built by buildReportParams, so a provider may fill
         * only some of them.
         */
        var theaterId: String? = null
        var collectionId: String? = null
        var userGroup: Int? = null
    }

    /** 构建上报参数 Map */
    private fun buildReportParams(): Map<String, Any> {
        // Rebuilt on every call from reportParamsProvider, so later provider values still reach
        // later updateReportParams calls. With no provider or a null result, the map is empty.
        val map = mutableMapOf<String, Any>()
        val params = reportParamsProvider?.invoke()
        params?.theaterId?.let { map["theater_id"] = it }
        params?.collectionId?.let { map["collection_id"] = it }
        params?.userGroup?.let { map["user_group"] = it }
        return map
    }

    /** 激励广告请求次数 */
    private var rewardRequestCount = 0
    /** Draw流广告请求次数 */
    private var drawRequestCount = 0
    /** 禁滑广告请求次数 */
    private var noScrollRequestCount = 0

    /** 激励广告是否正在加载 */
    private var rewardLoading = false
    /** 普通激励广告（播放页） */
    private var rewardAd: AbstractAd<*>? = null
    /** Draw流激励广告实例 */
    private var drawRewardAd: AbstractAd<*>? = null
    /** 底部广告是否正在加载 */
    private var bottomAdLoading = false
    /** 预加载的Draw流广告 */
    private var preloadedDrawAd: AbstractAd<*>? = null
    /** 预加载的禁滑广告 */
    private var preloadedNoScrollDrawAd: AbstractAd<*>? = null
    /** Draw广告加载中标记 */
    private var drawLoading = false
    /** 禁滑广告加载中标记 */
    private var noScrollLoading = false

    /** 上报参数Provider */
    var reportParamsProvider: (() -> ReportParams?)? = null
    /** 待绑定的底部广告 */
    private var bottomAd: AbstractAd<*>? = null
    /** 已展示的底部广告 */
    private var shownAd: AbstractAd<*>? = null

    /** 广告请求索引（AB测试用） */
    private var adRequestIndex = 0
    /** 下一广告位置 */
    private var nextAdPosition = -1
    /** 主线程Handler */
    private var handler = Handler(Looper.getMainLooper())


    /**
     * 获取展示激励广告实例。
     *
     * @param type 来源类型。
     * @return 激励广告。
     */
    private fun getRewardAdByType(type: PlayPageFromType): AbstractAd<*>? {
        // DRAW_AD has its own cached reward ad. Every other source, including UNDEFINE, shares
        // rewardAd, so an ad preloaded for one non-draw source can be shown for another.
        return if (type == PlayPageFromType.DRAW_AD) drawRewardAd else rewardAd
    }

    /**
     * 获取激励投放位。
     *
     * @param type 来源类型。
     * @return 激励广告位。
     */
    private fun getRewardPlacement(type: PlayPageFromType): String {
        // Maps the source to an AdManager placement. DRAW_AD gives "adfreevideo" and VIDEO_LOCKED
        // gives "lockepvideo". Any other source depends on dayUpdate; for example, UNDEFINE with
        // dayUpdate true gives "dayupdatevideo".
        return when (type) {
            PlayPageFromType.DRAW_AD -> "adfreevideo"
            PlayPageFromType.VIDEO_LOCKED -> "lockepvideo"
            else -> if (dayUpdate) "dayupdatevideo" else "lockepvideo"
        }
    }

    /**
     * 加载禁滑广告。
     *
     * @param frameLayout draw 广告容器。
     * @param bean 当前片单。
     * @param loadAndShow 是否加载后立即展示。
     * @param callback 展示回调。
     * @param onFail 失败回调。
     * @param onAdClick 点击回调。
     */
    fun loadNoScrollDrawAd(
        frameLayout: FrameLayout? = null,
        activity: Activity? = null,
        bean: PlayListItem? = null,
        loadAndShow: Boolean = false,
        callback: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null,
        onAdClick: (() -> Unit)? = null,
    ) {
        // A preload is dropped while a no-scroll load is in flight, but a loadAndShow request goes
        // ahead anyway, so two requests can overlap.
        if(noScrollLoading && !loadAndShow){
            return
        }
        // A cached ad skips the network request: loadAndShow renders it at once, while a plain
        // preload just keeps it.
        if (preloadedNoScrollDrawAd != null) {
            if (loadAndShow) {
                showNoScrollDrawAd(frameLayout, bean, preloadedNoScrollDrawAd!!, callback, onFail, onAdClick)
            }
            return
        }

        // Counts consecutive attempts and is reset on success. Traced with onLoadFail: the first
        // failure (count 1) starts one retry preload, and a second failure (count 2) stops.
        noScrollRequestCount++
        noScrollLoading = true
        // One tracker per request, so reportLoad or reportFailed belongs to this attempt.
        val track = DrawFeedAdPreloadTrack(page)
        // The request is capped to the screen width and to the height below the status bar minus
        // 72 dp; see getAcceptedAdSizeDp.
        val (width, height) = getAcceptedAdSizeDp()
        val params = LoadParams.newBuilder()
            .loadAndShow(loadAndShow)
            .reportExt(buildReportParams())
            .acceptedAdWidthDp(width)
            .acceptedAdHeightDp(height)
            .allowFullClick(ConfigPresenter.isAdSwitchOn("draw_full_click"))
            .build()

        logWarn("禁滑广告预加载", "VideoDetailAdHelper")
        logWarn("禁滑广告预加载", "memory")
        val listener = object : IFeedAdListener.IFeedAdListenerAdapter() {
            override fun onLoadSuccess(ad: List<AbstractAd<*>>) {
                super.onLoadSuccess(ad)
                track.reportLoad()
                noScrollLoading = false
                noScrollRequestCount = 0
                // A loadAndShow result becomes the list item's backupAd instead of being cached. A
                // preload result fills the slot read by showPreloadedNoScrollDrawAd and by the
                // cached branch above. An empty list clears the flag but stores nothing.
                if (ad.isNotEmpty()) {
                    if (loadAndShow) {
                        bean?.let {
                            it.backupAd = ad[0]
                            logWarn("加载到了禁滑draw广告:${it.backupAd}", "memory")
                        }
                    } else {
                        preloadedNoScrollDrawAd = ad[0]
                        logWarn("预加载到了禁滑draw广告:${preloadedNoScrollDrawAd}", "memory")
                    }
                }

            }

            override fun onLoadFail() {
                super.onLoadFail()
                track.reportFailed()
                noScrollLoading = false
                // The caller's onFail runs only for loadAndShow. The retry keeps the container,
                // activity and item, but it drops the callbacks and is always a plain preload.
                if (loadAndShow) {
                    onFail?.invoke()
                }
                if (noScrollRequestCount < 2) {
                    loadNoScrollDrawAd(frameLayout, activity, bean, false)
                }
            }

            override fun onAdShowCallback(ad: AbstractAd<*>?) {
                super.onAdShow(ad)
                // The caller's show callback is tied to the loader's show callback, not to
                // onAdShow.
                callback?.invoke()
            }

            override fun onAdShow(ad: AbstractAd<*>?) {
                super.onAdShow(ad)
            }

            override fun onAdPolicyTagCallback(policyTag: String?) {
                // Saves the policy tag and the time it was saved in global preferences. The draw,
                // no-scroll and bottom listeners all write the same pair.
                SPUtils.putGlobalValue("gromore_user_policy_tag", policyTag)
                SPUtils.putGlobalValue(
                    "gromore_policy_tag_save_timestamp",
                    System.currentTimeMillis()
                )
            }

            override fun onAdClicked(view: View?, ad: AbstractAd<*>?, adLoaded: Boolean) {
                ad?.let {
                    // Once the reflected click count reaches the limit from
                    // ConfigPresenter.getAdClickLimitCount, the slot is refilled on the next UI
                    // frame and this ad's video is stopped. Errors from stopping the video are
                    // ignored. onAdClick still runs on every click.
                    if (readClickCallbackCount(it) >= ConfigPresenter.getAdClickLimitCount(18)) {
                        frameLayout?.post {
                            showPreloadedNoScrollDrawAd(frameLayout, bean, callback, onFail)
                            try {
                                ad.onStopVideo()
                            } catch (e: Throwable) {
                            }
                        }
                    }
                }
                onAdClick?.invoke()
            }
        }
        // Without a container the ad is only loaded against the activity; with one, it is loaded
        // into the container.
        if(frameLayout == null){
            AdManager.loadAd("detailpgdrawnoscroll", activity, params, listener)
        }else{
            AdManager.loadAdInto("detailpgdrawnoscroll", frameLayout, params, listener)
        }
    }

    /**
     * 加载可滑动 draw 广告。
     *
     * @param frameLayout draw 广告容器。
     * @param activity 当前页面。
     * @param bean 当前片单。
     * @param loadAndShow 是否加载后立即展示。
     * @param callback 展示回调。
     * @param onFail 失败回调。
     * @param onAdClick 点击回调。
     */
    fun loadDrawAd(
        frameLayout: FrameLayout? = null,
        activity: Activity? = null,
        bean: PlayListItem? = null,
        loadAndShow: Boolean = false,
        callback: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null,
        onAdClick: (() -> Unit)? = null
    ) {
        // The same guard and cache short-circuit as the no-scroll path, here for the swipeable
        // draw slot.
        if(drawLoading && !loadAndShow){
            return
        }
        if (preloadedDrawAd != null) {
            if (loadAndShow) {
                showDrawAd(frameLayout, bean, preloadedDrawAd!!, callback, onFail, onAdClick)
            }
            return
        }
        drawRequestCount++
        drawLoading = true
        val track = DrawFeedAdPreloadTrack(page)
        val (width, height) = getAcceptedAdSizeDp()
        val paramsBuilder = LoadParams.newBuilder()
            .loadAndShow(loadAndShow)
            .reportExt(buildReportParams())
            .acceptedAdWidthDp(width)
            .acceptedAdHeightDp(height)
            .allowFullClick(ConfigPresenter.isAdSwitchOn("draw_full_click"))
        var requestIndex = 0
        // An index is sent only under the draw-refresh test. Show requests advance adRequestIndex
        // and send the new value, while preloads send the value plus 1 without advancing it.
        if (ABTestPresenter.isDrawRefreshOt()) {
            requestIndex = if (loadAndShow) ++adRequestIndex else adRequestIndex + 1
            paramsBuilder.ext("adRequestIndex", requestIndex)
        }
        val params = paramsBuilder.build()

        logWarn("正常Draw广告预加载", "VideoDetailAdHelper")
        logWarn("正常Draw广告预加载", "memory")
        val listener = object : IFeedAdListener.IFeedAdListenerAdapter() {
            // Clears the flag and the retry counter before anything else, so a later preload is
            // not blocked.
            override fun onLoadSuccess(ad: List<AbstractAd<*>>) {
                super.onLoadSuccess(ad)
                track.reportLoad()
                drawLoading = false
                drawRequestCount = 0
                if (ad.isNotEmpty()) {
                    // For loadAndShow, the item's ad becomes the new ad. Items with viewType 2 get
                    // the report ext "notscroll".
                    if (loadAndShow) {
                        bean?.let {
                            logWarn("加载draw广告:${it.ad}", "memory")
                            it.ad = ad[0]
                            if (it.viewType == 2) {
                                ad[0].updateReportParams("ext", "notscroll")
                            }
                        }
                    } else {
                        preloadedDrawAd = ad[0]
                        logWarn("预加载到了draw广告:${preloadedDrawAd}", "memory")
                        // A preload commits its index only on success. For example, at index 0 a
                        // preload sends 1, and success moves the index to 1; a following show then
                        // sends 2. If a show has already moved the index to 1, the preload's
                        // success leaves it there.
                        if (adRequestIndex != requestIndex) {
                            adRequestIndex++
                        }
                    }
                }
            }

            override fun onLoadFail() {
                super.onLoadFail()
                track.reportFailed()
                drawLoading = false
                if (loadAndShow) {
                    onFail?.invoke()
                }
                // Unlike the reward path, a failed show request also triggers the single retry
                // preload.
                if (drawRequestCount < 2) {
                    loadDrawAd(frameLayout, activity, bean, false)
                }
            }

            override fun onAdShowCallback(ad: AbstractAd<*>?) {
                super.onAdShow(ad)
                callback?.invoke()
            }

            override fun onAdShow(ad: AbstractAd<*>?) {
                super.onAdShow(ad)
            }

            override fun onAdPolicyTagCallback(policyTag: String?) {
                SPUtils.putGlobalValue("gromore_user_policy_tag", policyTag)
                SPUtils.putGlobalValue(
                    "gromore_policy_tag_save_timestamp",
                    System.currentTimeMillis()
                )
            }

            override fun onAdClicked(view: View?, ad: AbstractAd<*>?, adLoaded: Boolean) {
                ad?.let {
                    if (readClickCallbackCount(it) >= ConfigPresenter.getAdClickLimitCount(12)) {
                        frameLayout?.post {
                            showPreloadedDrawAd(frameLayout, bean, callback, onFail)
                            try {
                                ad.onStopVideo()
                            } catch (e: Throwable) {
                            }
                        }
                    }
                }
                onAdClick?.invoke()
            }
        }
        if(frameLayout == null){
            AdManager.loadAd("detailpgdraw", activity, params, listener)
        }else{
            AdManager.loadAdInto("detailpgdraw", frameLayout, params, listener)
        }
    }

    /**
     * 加载底部广告。
     *
     * @param adContainer 广告容器。
     * @param loadAndShow 是否加载后立即展示。
     * @param onEcpmCallback 展示回调（ecpm、可展示时长）。
     * @param onAdClose 关闭回调。
     * @param onFail 失败回调。
     */
    fun loadBottomAd(
        adContainer: ViewGroup,
        loadAndShow: Boolean,
        onEcpmCallback: ((Int, Long) -> Unit)? = null,
        onAdClose: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null
    ) {
        // Only one bottom request runs at a time, and none starts while an unshown ad is cached. A
        // loadAndShow call therefore returns silently when bottomAd exists, and showBottomAd
        // renders the cached ad instead.
        if (bottomAdLoading) {
            return
        }
        if (bottomAd != null) {
            return
        }
        val track = BottomFeedPreloadTrack(page)
        bottomAdLoading = true
        // The full-click switch picks both the layout and allowFullClick, so the compliance layout
        // always goes with full click turned off.
        val layout =
            if (ConfigPresenter.isAdSwitchOn(
                    "feed_full_click"
                )
            ) R.layout.layout_detail_bottom_image_ad_view else R.layout.layout_detail_bottom_image_ad_view_compliance
        // Bottom ads are forced to a small picture and muted video, and are requested at 85 x 47
        // dp.
        val params = LoadParams.newBuilder()
            .feedForceSmallPic(true)
            .nativeRenderLayoutId(layout)
            .videoPlayMuted(true)
            .allowFullClick(ConfigPresenter.isAdSwitchOn("feed_full_click"))
            .loadAndShow(loadAndShow)
            .acceptedAdWidthDp(85f)
            .acceptedAdHeightDp(47f)
            .reportExt(buildReportParams()).build()
        AdManager.loadAdInto(
            "bottomfeed",
            adContainer,
            params,
            object : IFeedAdListener.IFeedAdListenerAdapter() {
                override fun onLoadSuccess(ad: List<AbstractAd<*>>) {
                    super.onLoadSuccess(ad)
                    bottomAdLoading = false
                    // A preload caches the first ad. A direct show only refreshes that ad's report
                    // params, because the loader renders it.
                    if (!loadAndShow) {
                        bottomAd = ad[0]
                    } else {
                        ad[0]?.updateReportParams(buildReportParams())
                    }
                    track.reportLoad()
                }

                override fun onAdPolicyTagCallback(policyTag: String?) {
                    SPUtils.putGlobalValue("gromore_user_policy_tag", policyTag)
                    SPUtils.putGlobalValue(
                        "gromore_policy_tag_save_timestamp",
                        System.currentTimeMillis()
                    )
                }

                override fun onAdShowCallback(ad: AbstractAd<*>?) {
                    super.onAdShowCallback(ad)
                    // Under the coupon test, coupon info may slide in after the ad's own delay.
                    if (ABTestPresenter.isCouponOn()) {
                        showCouponInfo(adContainer, ad)
                    }
                    // The shown ad is remembered so that showBottomAd and releaseAds can destroy
                    // it later. ecpm and show duration fall back to 0.
                    shownAd = ad
                    onEcpmCallback?.invoke(
                        (ad?.ecpm) ?: 0,
                        (ad?.allowShowDuration)
                            ?: 0
                    )
                    // Clearing bottomAd first lets the guard in loadBottomAd pass, so the next ad
                    // is preloaded at once. That preload keeps onFail but not the show or close
                    // callbacks.
                    bottomAd = null
                    loadBottomAd(adContainer, false, onFail = onFail)
                }

                override fun onAdShow(ad: AbstractAd<*>?) {
                    super.onAdShow(ad)
                }

                override fun onAdClicked(view: View?, ad: AbstractAd<*>?, adLoaded: Boolean) {
                    ad?.let {
                        if (readClickCallbackCount(it) >= ConfigPresenter.getAdClickLimitCount(13)) {
                            // Re-shows in the same container on the next UI frame; no caller click
                            // callback exists for bottom ads.
                            adContainer.post {
                                showBottomAd(adContainer, onEcpmCallback, onAdClose, onFail)
                            }
                        }
                    }
                }

                override fun onAdClose(ad: AbstractAd<*>?) {
                    super.onAdClose(ad)
                    onAdClose?.invoke()
                }

                // Bottom ads never retry: a failure only clears the flag, notifies the caller and
                // reports.
                override fun onLoadFail() {
                    super.onLoadFail()
                    bottomAdLoading = false
                    onFail?.invoke()
                    track.reportFailed()
                }
            })
    }

    /**
     * 加载激励广告。
     *
     * @param loadAndShow 是否加载后立即展示。
     * @param from 来源类型。
     */
    fun loadRewardAd(
        loadAndShow: Boolean,
        from: PlayPageFromType = PlayPageFromType.UNDEFINE
    ) {
        // A preload is skipped while a reward load is in flight; a loadAndShow request always
        // continues.
        if(rewardLoading && !loadAndShow){
            return
        }
        // A cached ad is used while isCanShowAd holds: loadAndShow shows it over the helper's
        // activity, and a preload leaves it cached. An ad that can no longer be shown is dropped,
        // and a new request follows.
        val ad = getRewardAdByType(from)
        ad?.let {
            AdLog.print(it.adScene, "激励视频广告允许展示:${it.isCanShowAd}")
            if (it.isCanShowAd) {
                if (loadAndShow) {
                    it.show(activity)
                }
                return
            }
            setRewardAd(from, null)
        }
        rewardLoading = true
        val param = LoadParams.newBuilder()
            .loadAndShow(loadAndShow)
            .reportExt(buildReportParams())
            .ext("RewardAdShowClose", ConstantChange.isNotDlApp())
            .build()
        // Counts consecutive attempts and is reset on success; it limits the retry in onLoadFail.
        rewardRequestCount += 1
        AdManager.loadAd(
            getRewardPlacement(from),
            activity, param,
            object : IRewardAdListener.RewardAdListenerAdapter() {
                // Belongs to this listener, so each request tracks its own reward; onAdClose reads
                // it.
                var rewardArrived = false
                override fun onLoadSuccess(ad: List<AbstractAd<*>>) {
                    super.onLoadSuccess(ad)
                    rewardLoading = false
                    // The video lock is released on success and on failure, but only while the
                    // activity is alive and is a ShortVideoActivity2.
                    runOnShortVideoActivity {
                        it.releaseVideoLock()
                    }
                    rewardRequestCount = 0
                    // Only preloads are cached; an ad from loadAndShow is shown by the loader and
                    // not kept.
                    if (ad.isNotEmpty() && !loadAndShow) {
                        setRewardAd(from, ad[0])
                    }
                }

                override fun onLoadFail() {
                    super.onLoadFail()
                    rewardLoading = false
                    // A failed preload retries once while the count is under 2. The retry is
                    // loadRewardAd(false), which uses the default UNDEFINE source and so fills
                    // rewardAd.
                    if (rewardRequestCount < 2 && !loadAndShow) {
                        loadRewardAd(false)
                    }
                    runOnShortVideoActivity {
                        it.releaseVideoLock()
                    }
                }

                override fun onAdClose(ad: AbstractAd<*>?) {
                    super.onAdClose(ad)
                    dismissLoadingDialog()
                    // For a draw source, skipping is turned on after close only if a reward
                    // arrived during this ad. After close the cache is cleared, and non-draw
                    // sources preload the next reward ad at once; draw sources do not.
                    if (from == PlayPageFromType.DRAW_AD && rewardArrived) {
                        runOnShortVideoActivity {
                            it.turnOnSkipAfterAdClosed()
                        }
                    }
                    setRewardAd(from, null)
                    if (from != PlayPageFromType.DRAW_AD) {
                        loadRewardAd(false)
                    }
                }

                override fun onAdShowCallback(ad: AbstractAd<*>?) {
                    super.onAdShowCallback(ad)
                    dismissLoadingDialog()
                    ad?.let {
                        runOnShortVideoActivity {
                            it.reportAdEcpm(ad.ecpm.toString())
                        }
                    }
                }

                override fun onRewardArrived(ad: AbstractAd<*>?, valid: Boolean) {
                    super.onRewardArrived(ad, valid)
                    // The used ad is dropped from the cache. A draw source then skips the draw ad,
                    // while other sources report the unlock result with its validity and an ecpm
                    // that falls back to 0.
                    setRewardAd(from, null)
                    rewardArrived = true
                    runOnShortVideoActivity {
                        when (from) {
                            PlayPageFromType.DRAW_AD -> {
                                it.skipDrawAd()
                            }

                            else -> {
                                it.onUnlockResult(valid, (ad?.ecpm) ?: 0)
                            }
                        }
                    }
                }
            })
    }

    /**
     * 释放所有广告资源
     * 包含Handler回调移除以及各类缓存广告的destroyAd调用
     */
    fun releaseAds() {
        // Cancels coupon slide-ins still pending from showCouponInfo, so they do not touch views
        // after release.
        handler.removeCallbacksAndMessages(null)
        preloadedDrawAd?.let {
            logWarn("销毁draw广告:${it}", "memory")
        }
        // Each cached slot is destroyed and then nulled, so a second call does nothing for that
        // slot.
        preloadedDrawAd?.destroyAd()
        preloadedDrawAd = null

        preloadedNoScrollDrawAd?.let {
            logWarn("销毁禁滑draw广告:${it}", "memory")
        }
        preloadedNoScrollDrawAd?.destroyAd()
        preloadedNoScrollDrawAd = null

        rewardAd?.destroyAd()
        rewardAd = null
        bottomAd?.destroyAd()
        bottomAd = null
        shownAd?.destroyAd()
        shownAd = null
    }

    /** 重置广告加载请求索引（AB测试用） */
    fun resetAdRequestIndex() {
        // The next draw request counts from 0 again; setNextAdPosition(-1) does the same.
        adRequestIndex = 0
    }

    /**
     * 检查并预加载draw流广告
     * 当前未预加载时发起一次加载请求
     */
    fun preloadDrawAd(activity: Activity?) {
        // Goes through loadDrawAd, which also skips while a draw load is in flight.
        if (preloadedDrawAd == null) {
            loadDrawAd(activity = activity)
        }
    }

    /**
     * 按来源类型设置激励广告
     *
     * @param type 来源类型，Draw流场景设置Draw流激励广告，其余场景设置普通激励广告
     * @param ad 激励广告实例，可为null
     */
    private fun setRewardAd(type: PlayPageFromType, ad: AbstractAd<*>?) {
        // Passing null clears the cache for that source only.
        if (type == PlayPageFromType.DRAW_AD) {
            drawRewardAd = ad
        } else {
            rewardAd = ad
        }
    }

    /**
     * 展示预加载的禁滑Draw流广告
     * 预加载广告可用则直接渲染，否则重新请求加载
     */
    fun showPreloadedNoScrollDrawAd(
        frameLayout: FrameLayout?,
        bean: PlayListItem? = null,
        callback: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null,
        onAdClick: (() -> Unit)? = null
    ) {
        // Nothing happens without a list item, because the shown ad is attached to the item.
        if (bean == null) return
        AdLog.print("mCanNotScrollDrawAd=${preloadedNoScrollDrawAd}, itembean.draw=${bean.backupAd}")
        // A cached ad is used only while isValidAd holds. Otherwise the slot is emptied first, so
        // the loadAndShow request below skips its cache branch and actually loads.
        if (preloadedNoScrollDrawAd != null && preloadedNoScrollDrawAd?.isValidAd == true) {
            showNoScrollDrawAd(frameLayout, bean, preloadedNoScrollDrawAd!!, callback, onFail)
        } else {
            preloadedNoScrollDrawAd = null
            loadNoScrollDrawAd(frameLayout, bean = bean, loadAndShow = true, callback = callback, onFail = onFail)
        }
    }

    /**
     * 渲染禁滑Draw流广告到FrameLayout容器
     * 替换旧广告，绑定监听器，展示并补预加载新广告
     */
    private fun showNoScrollDrawAd(
        frameLayout: FrameLayout?,
        bean: PlayListItem? = null,
        ad: AbstractAd<*>,
        callback: (() -> Unit)? = null,
        onFail: (() -> Unit)?,
        onAdClick: (() -> Unit)? = null
    ) {
        // Report params are refreshed before showing, because the ad may have been preloaded with
        // older provider values.
        ad.updateReportParams(buildReportParams())
        bean?.backupAd?.let {
            logWarn("销毁禁滑draw广告:${it}", "memory")
        }
        // The item's previous backup ad is destroyed before it is replaced, so each item holds at
        // most one no-scroll ad.
        bean?.backupAd?.destroyAd()
        bean?.backupAd = ad
        // Replaces the listener from loading, so show and click events now reach this call's
        // callbacks.
        val listener = object : IFeedAdListener.IFeedAdListenerAdapter() {
            override fun onAdShowCallback(adShown: AbstractAd<*>?) {
                super.onAdShowCallback(adShown)
                (activity as? ShortVideoActivity2)?.reportDrawAdEcpm(ad.ecpm * 1f)
                callback?.invoke()
            }

            override fun onAdClicked(view: View?, ad: AbstractAd<*>?, adLoaded: Boolean) {
                ad?.let {
                    // Same click-limit refill as in loading, but without stopping the current
                    // video.
                    if (readClickCallbackCount(it) >= ConfigPresenter.getAdClickLimitCount(12)) {
                        frameLayout?.post {
                            showPreloadedNoScrollDrawAd(frameLayout, bean, callback, onFail)
                        }
                    }
                }
                onAdClick?.invoke()
            }
        }
        ad.setAdListener(listener)
        logWarn("禁滑广告show", "VideoDetailAdHelper")
        ad.show(frameLayout)
        // The slot is cleared after show, then a fresh preload starts against the helper's own
        // activity.
        preloadedNoScrollDrawAd = null
        loadNoScrollDrawAd(activity = activity)
    }

    /**
     * 展示预加载的Draw流广告
     * 检查预加载广告是否可用，可用则直接渲染，否则重新请求加载
     */
    fun showPreloadedDrawAd(
        frameLayout: FrameLayout?,
        bean: PlayListItem? = null,
        callback: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null,
        onAdClick: (() -> Unit)? = null
    ) {
        if (bean == null) return
        AdLog.print(
            preloadedDrawAd?.adScene,
            "mDrawAd=${preloadedDrawAd}, itembean.draw=${bean.ad}"
        )
        // Same validity check as the no-scroll path: an invalid cached ad is discarded and a
        // show-time load follows.
        if (preloadedDrawAd != null && preloadedDrawAd?.isValidAd == true) {
            showDrawAd(frameLayout, bean, preloadedDrawAd!!, callback, onFail)
        } else {
            preloadedDrawAd = null
            loadDrawAd(frameLayout, bean = bean, loadAndShow = true, callback = callback, onFail = onFail)
        }
    }

    /**
     * 渲染Draw流广告到FrameLayout容器
     * 替换旧广告，绑定监听器，展示并补预加载新广告
     */
    private fun showDrawAd(
        frameLayout: FrameLayout?,
        bean: PlayListItem? = null,
        ad: AbstractAd<*>,
        callback: (() -> Unit)? = null,
        onFail: (() -> Unit)?,
        onAdClick: (() -> Unit)? = null
    ) {
        ad.updateReportParams(buildReportParams())
        bean?.ad?.let {
            logWarn("销毁draw广告:${it}", "memory")
        }
        // The item's previous draw ad is destroyed before the new one is attached.
        bean?.ad?.destroyAd()
        bean?.ad = ad
        // Items with viewType 2 are tagged "notscroll", matching the show-time branch in
        // loadDrawAd.
        if (bean?.viewType == 2) {
            ad.updateReportParams(
                "ext", "notscroll"
            )
        }
        val listener = object : IFeedAdListener.IFeedAdListenerAdapter() {
            override fun onAdShowCallback(adShown: AbstractAd<*>?) {
                super.onAdShowCallback(adShown)
                (activity as? ShortVideoActivity2)?.reportDrawAdEcpm(ad.ecpm * 1f)
                callback?.invoke()
            }

            override fun onAdClicked(view: View?, ad: AbstractAd<*>?, adLoaded: Boolean) {
                ad?.let {
                    if (readClickCallbackCount(it) >= ConfigPresenter.getAdClickLimitCount(12)) {
                        frameLayout?.post {
                            showPreloadedDrawAd(frameLayout, bean, callback, onFail)
                        }
                    }
                }
                onAdClick?.invoke()
            }
        }
        ad.setAdListener(listener)
        logWarn("正常Draw广告show", "VideoDetailAdHelper")
        ad.show(frameLayout)
        preloadedDrawAd = null
        // Always refills the draw slot after a show, so the next swipe can use a cached ad.
        loadDrawAd(activity = activity)
    }

    /**
     * 展示底部信息流广告
     * 有预加载广告则直接渲染到adContainer，没有则触发加载
     */
    fun showBottomAd(
        adContainer: ViewGroup,
        onEcpmCallback: ((Int, Long) -> Unit)? = null,
        onAdClose: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null
    ) {
        logWarn("加载底部信息流广告", "memory")
        if (bottomAd != null) {
            // If the cached ad is not the one on screen, the old ad is destroyed before rendering;
            // if it is the same ad, it is kept.
            if (shownAd != bottomAd) {
                shownAd?.destroyAd()
                shownAd = null
            }
            renderBottomAd(adContainer, bottomAd!!, onEcpmCallback, onAdClose, onFail)
        } else {
            // With nothing cached, the ad loads straight into the container, with all callbacks
            // kept.
            loadBottomAd(adContainer, true, onEcpmCallback, onAdClose, onFail)
        }
    }

    /**
     * 渲染底部广告到指定容器
     * 绑定show/close监听，展示后触发下一次预加载
     */
    private fun renderBottomAd(
        container: ViewGroup,
        ad: AbstractAd<*>,
        onEcpmCallback: ((Int, Long) -> Unit)? = null,
        onAdClose: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null
    ) {
        // Refreshes report params, because the ad was preloaded with possibly older provider
        // values.
        ad?.updateReportParams(buildReportParams())
        val listener = object : IFeedAdListener.IFeedAdListenerAdapter() {
            override fun onAdShow(ad: AbstractAd<*>?) {
                super.onAdShow(ad)
            }

            override fun onAdClicked(view: View?, ad: AbstractAd<*>?, adLoaded: Boolean) {
                ad?.let {
                    if (readClickCallbackCount(it) >= ConfigPresenter.getAdClickLimitCount(13)) {
                        container.post {
                            showBottomAd(container, onEcpmCallback, onAdClose, onFail)
                        }
                    }
                }
            }

            override fun onAdShowCallback(adShown: AbstractAd<*>?) {
                super.onAdShowCallback(adShown)
                // Records the ad on screen for later destruction and passes ecpm and duration,
                // both falling back to 0.
                shownAd = adShown
                onEcpmCallback?.invoke((adShown?.ecpm) ?: 0, (adShown?.allowShowDuration) ?: 0)
                if (ABTestPresenter.isCouponOn()) {
                    showCouponInfo(container, adShown)
                }
            }

            override fun onAdClose(ad: AbstractAd<*>?) {
                super.onAdClose(ad)
                onAdClose?.invoke()
            }
        }
        ad.setAdListener(listener)
        ad.show(container)
        // Clears the slot and preloads the next ad without callbacks, so that preload's listener
        // has no onFail.
        bottomAd = null
        loadBottomAd(container, false)
    }

    /**
     * 展示激励广告
     * 根据from选择不同的广告实例，有广告直接展示，无广告时回调onNoAd并触发加载
     */
    fun showRewardAd(
        from: PlayPageFromType = PlayPageFromType.UNDEFINE,
        onNoAd: (() -> Unit)? = null
    ) {
        // Same cache rule as loadRewardAd, but onNoAd runs before the request so the caller can
        // show a loading state. dismissLoadingDialog runs later on show or close.
        val ad = getRewardAdByType(from)
        ad?.let {
            AdLog.print(it.adScene, "激励视频广告允许展示:${it.isCanShowAd}")
            if (it.isCanShowAd) {
                it.show(activity)
                return
            }
            setRewardAd(from, null)
        }
        onNoAd?.invoke()
        loadRewardAd(loadAndShow = true, from = from)
    }

    /**
     * 显示广告优惠券信息
     *
     * @param container 包含 cl_coupon_info 的容器
     * @param ad 展示的广告
     */
    private fun showCouponInfo(container: ViewGroup, ad: AbstractAd<*>?) {
        // Nothing happens without an ad, without a cl_coupon_info view in the container, or when
        // the ad has no coupon.
        ad ?: return
        val clCouponInfo = container.findViewById<View>(R.id.cl_coupon_info) ?: return
        if (ad.isHasCoupon) {
            // Posted on the helper's handler with the ad's delay, so releaseAds can cancel it.
            handler.postDelayed({
                slideInCouponInfo(clCouponInfo)
            }, ad.showAdCouponInfoDelay)
        }
    }

    /** 从下方滑入显示优惠券信息 */
    private fun slideInCouponInfo(clCouponInfo: View) {
        // Y moves from one full own height below the view's place to its place, X stays fixed, and
        // the slide lasts 300 ms.
        val slideAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        slideAnimation.setDuration(300)
        clCouponInfo.visibility = View.VISIBLE
        clCouponInfo.startAnimation(slideAnimation)
    }

    /**
     * 设置下一广告位置，位置为 -1 时重置广告请求索引。
     *
     * @param position 广告位置索引。
     */
    fun setNextAdPosition(position: Int) {
        Log.d("JZAD_detailpgdraw", "nextAdPosition=$position, mNextAdPosition=$nextAdPosition")
        // 相同广告位已设置则跳过
        if (nextAdPosition == position) {
            return
        }
        // Only -1 resets adRequestIndex; any other position is just stored.
        if (position == -1) {
            adRequestIndex = 0
        }
        this.nextAdPosition = position
    }

    private inline fun runOnShortVideoActivity(crossinline block: (ShortVideoActivity2) -> Unit) {
        // The block runs only while the activity is neither finishing nor destroyed and is a
        // ShortVideoActivity2; otherwise it is skipped.
        if (!activity.isFinishing && !activity.isDestroyed) {
            (activity as? ShortVideoActivity2)?.let(block)
        }
    }

    /**
     * Draw Feed 广告请求使用的最大宽高，单位为 dp。
     */
    private fun getAcceptedAdSizeDp(): Pair<Float, Float> {
        val topOffsetPx = com.blankj.utilcode.util.BarUtils.getStatusBarHeight()
        val screenWidthPx = ScreenUtils.getScreenWidth()
        // Example: on a 1080 x 2400 px screen at density 3 with a 100 px status bar, 72 dp is 216
        // px, so the height is 2400 - 100 - 216 = 2084 px. That gives about 360 x 695 dp after
        // px2dp rounding.
        val adHeightPx = ScreenUtils.getScreenHeight() - topOffsetPx - SizeUtils.dp2px(72f)
        val widthDp = SizeUtils.px2dp(screenWidthPx.toFloat()).toFloat()
        val heightDp = SizeUtils.px2dp(adHeightPx.toFloat()).toFloat()
        return widthDp to heightDp
    }

    /**
     * 反射读取 [AbstractAd] 的 mClickCallbackCount 字段当前值，沿父类逐级查找，读取失败返回 0。
     */
    private fun readClickCallbackCount(ad: AbstractAd<*>): Int {
        try {
            // Walks from the runtime class up through its superclasses until one declares
            // mClickCallbackCount. A failed lookup or read moves up a level, and reaching the top
            // returns 0, so the click limit never triggers for ads without that field.
            var ownerClass: Class<*>? = ad.javaClass
            while (ownerClass != null) {
                try {
                    val field = ownerClass.getDeclaredField("mClickCallbackCount")
                    field.isAccessible = true
                    return field.getInt(ad)
                } catch (e: Exception) {
                    ownerClass = ownerClass.superclass
                }
            }
        } catch (e: Exception) {
        }
        return 0
    }

}
