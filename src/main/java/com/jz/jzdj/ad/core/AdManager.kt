/*
 * Bridges the app to the JzAGGAds aggregated ad SDK. init builds the SDK config from a Glide image
 * loader, a runtime that reports device and user data, and an interceptor driven by A/B flags and
 * stored gromore policy values. loadAd, loadAdInto and preloadAd pass requests straight through to
 * the SDK. The boolean properties decide per position whether ads may show, combining a remote
 * switch, the user's ad-skip privileges and JumpAdPresenter flags.
 */
package com.jz.jzdj.ad.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jz.ad.IAdListener
import com.jz.ad.IImageLoader
import com.jz.ad.IInterceptor
import com.jz.ad.IRuntime
import com.jz.ad.InitConfig
import com.jz.ad.JzAGGAds
import com.jz.ad.core.LoadParams
import com.jz.ad.core.model.LocationInfo
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.JumpAdPresenter
import com.jz.jzdj.app.util.ImeiUtils
import com.jz.jzdj.app.util.MsaOaidHelper
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.activity.shortvideo.ad.PlayPageDrawAdSkipHelper
import com.lib.base_module.User
import com.lib.base_module.api.NetUrl
import com.lib.common.util.RandomUuidProvider
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils

object AdManager {

    /**
     * String position keys for the SDK; isWillExpireAdPriority matches the same "bottomfeed" value
     * as bottomFeed.
     */
    object AdScene {
        // 开屏
        const val coldSplash = "coldsplash"
        const val warmSplash = "warmsplash"
        // 主页内容流
        const val homePgDraw = "homepgdraw"
        // 剧情详情页
        const val detailPgDraw = "detailpgdraw"
        // 剧情详情集播落地页无滑动能力视频前贴
        const val detailPgDrawNoScroll = "detailpgdrawnoscroll"
        // 剧集详情页底部信息流
        const val bottomFeed = "bottomfeed"
        // 福利中心领金币
        const val welfareVideo = "welfarevideo"
        // 每日看剧领金币
        const val dayUpdateVideo = "dayupdatevideo"

        // 解锁出广dialog
        const val lockEpVideo = "lockepvideo"

        // 提现页看广告
        const val withdrawVideo = "withdrawvideo"

        // 解锁无广特权
        const val adFreeVideo = "adfreevideo"

        // 解锁逛街广告
        const val guangjieVideo = "guangjievideo"
    }

    /**
     * Image loader handed to the SDK; any exception thrown while starting the Glide request is
     * swallowed, leaving the ImageView as it was.
     */
    private class GlideImageLoader : IImageLoader {
        override fun loadImage(url: String?, imageView: ImageView, errorResId: Int) {
            try {
                loadImageWithGlide(url, imageView, errorResId)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * 使用Glide加载图片，defaultImageResId 同时作为占位图和失败图
     * 
     * @param filePath 图片路径
     * @param imageView 目标ImageView
     * @param defaultImageResId 占位图资源ID
     */
    private fun loadImageWithGlide(filePath: String?, imageView: ImageView, defaultImageResId: Int) {
        // A CustomTarget built with no size arguments asks Glide for the original image size, and
        // the bitmap is set on the view by hand.
        Glide.with(imageView.context)
            .asBitmap()
            .load(filePath)
            .error(defaultImageResId)
            .placeholder(defaultImageResId)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    imageView.setImageBitmap(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // Sets the fallback again after the default handling, so a failed load ends on
                    // defaultImageResId.
                    imageView.setImageResource(defaultImageResId)
                }

                // Swaps in the placeholder, so the view stops drawing the bitmap once Glide releases the request.
                override fun onLoadCleared(placeholder: Drawable?) {
                    imageView.setImageDrawable(placeholder)
                }
            })
    }

    fun init(application: Application) {
        val key = "clear_2864_ad_data"
        // The first call finds false, clears the stored local strategy and writes true, so every
        // later call skips the cleanup.
        val cleared = SPUtils.getGlobalValue(key, false)
        if (!cleared) { // 清理旧版本产生的本地配置数据
            JzAGGAds.instance.cleanLocalStrategy(application)
            SPUtils.putGlobalValue(key, true)
        }

        // runtime and interceptor are properties of this object and are initialized when AdManager
        // is first accessed, so they are set before this builder reads them. SDK logging follows
        // the aggsdk_force_open_log flag, and testEnv is on in any non-production environment.
        val initconfig = InitConfig.newBuilder()
            .appId("YOUR_APP_ID")
            .appName(AppUtils.getAppName())
            .adStatHost("https://stats.example")
            .adStatTestHost("https://test-stats.example")
            .debug(SPUtils.getGlobalValue("aggsdk_force_open_log", false))
            .testEnv(!NetUrl.isProdEnvironment())
            .imageLoader(GlideImageLoader())
            .runtime(runtime)
            .interceptor(interceptor)
            .build()
        JzAGGAds.instance.init(application,initconfig)
    }


    fun preInit(application: Application) {
        JzAGGAds.instance.preInit(application)
    }

    /**
     * 加载广告，结果回调到 IAdListener，可以选择性处理结果
     * @param adPos  广告位置key
     * @param activity Activity
     * @param loadParams  可选加载参数
     */
    fun loadAd(
        adPos: String?,
        activity: Activity?,
        loadParams: LoadParams? = null,
        listener: IAdListener? = null
    ) {
        // Arguments, nulls included, go to the SDK unchanged; the listener may be left null when
        // the caller ignores results.
        JzAGGAds.instance.load(adPos,activity,loadParams,listener)
    }

    /**
     * 加载广告，结果回调到 IAdListener，可以选择性处理结果
     * @param adPos  广告位置key
     * @param adContainer 广告容器
     * @param loadParams  可选加载参数
     */
    fun loadAdInto(
        adPos: String?,
        adContainer: ViewGroup?,
        loadParams: LoadParams? = null,
        listener: IAdListener? = null
    ) {
        JzAGGAds.instance.load(adPos,adContainer,loadParams,listener)
    }

    /**
     * 预加载广告
     */
    fun preloadAd(adPos: String?, context: Context?) {
        JzAGGAds.instance.preload(adPos,context)
    }

    // 向聚合广告SDK提供设备与用户信息
    private val runtime: IRuntime = object : IRuntime {
        // Each getter reads current state at call time instead of caching, so login or config
        // changes show up on the next read.
        override fun getAndroidId(): String {
            return DeviceUtils.getAndroidID()
        }

        override fun getDId(): String {
            // Any Throwable from the provider yields an empty id instead of propagating.
            var dId = ""
            try {
                dId = RandomUuidProvider.getUuid()
            } catch (e: Throwable) {

            }
            return dId
        }

        override fun getMacAddress(): String {
            return ""
        }

        override fun getImei(): String {
            return ImeiUtils.getCachedImei()
        }

        override fun getOaid(): String {
            // Order is MSA OAID, then the config-stored OAID, then empty; for example, an empty
            // MSA value and a config value of "abc" returns "abc".
            if (!TextUtils.isEmpty(MsaOaidHelper.msaOaid)) {
                return MsaOaidHelper.msaOaid
            }
            val configOaid = ConfigPresenter.getOaid()
            if (!TextUtils.isEmpty(configOaid)) {
                return configOaid
            }
            return ""
        }

        override fun getAppChannel(): String {
            return ConfigPresenter.getStoredChannel()
        }

        override fun getAppRawChannel(): String {
            return ConfigPresenter.getChannel()
        }

        override fun isLogin(): Boolean {
            // With no current user this counts as logged out; the user id and token below are then
            // null.
            return User.get()?.isLogin()?:false
        }

        override fun getUserId(): String? {
            return User.get()?.user_id
        }

        override fun getUserToken(): String? {
            return User.get()?.token
        }

        override fun getCurrPageId(): String {
            return PageSourceTracker.getCurrentPageSource()
        }

        override fun getLocation(): LocationInfo? {
            return null
        }
    }

    private val interceptor: IInterceptor = object : IInterceptor {
        override fun isShowCsjAdCouponAd(): Boolean {
            return ABTestPresenter.isCouponOn()
        }

        override fun isSceneUseGromore(adScene: String): Boolean {
            // The scene argument is ignored, so one A/B flag decides for every scene.
            return ABTestPresenter.isUseGromoreAdNew()
        }

        override fun isWillExpireAdPriority(adScene: String?): Boolean {
            // True only for the bottomfeed scene while the banner A/B flag is on; null or other
            // scenes give false.
            return ABTestPresenter.isBannerTemp() && TextUtils.equals(adScene, "bottomfeed")
        }

        override fun isNeedGetADLoad(): Boolean {
            val tag = SPUtils.getGlobalValue("gromore_user_policy_tag", "")
            val timestamp = SPUtils.getGlobalValue("gromore_policy_tag_save_timestamp", 0L)
            // Asks for a new load unless the stored tag is exactly "1" and was saved today. A tag
            // of "1" saved yesterday gives true, "1" saved today gives false, and "0" always gives
            // true. A missing timestamp defaults to 0, which is never today.
            if (TextUtils.isEmpty(tag) || "1" != tag ||
                !TimeDateUtils.isSameDay(System.currentTimeMillis(), timestamp)
            ) {
                return true
            }
            return false
        }

        override fun getADLoadTag(): String {
            val tag = SPUtils.getGlobalValue("gromore_user_policy_tag", "")
            // Returns the stored tag, or empty when none is saved.
            return if (!TextUtils.isEmpty(tag)) tag else ""
        }
    }

    /**
     * 开屏广告是否开启
     */
    fun isColdSplashEnabled(): Boolean {
        // The switch defaults to false, so a missing setting keeps the cold splash off.
        return ConfigPresenter.isAdSwitchOn("ad_coldsplash_auth", false)
    }

    val isWarmSplashEnabled: Boolean
        /**
         * 开屏广告是否开启
         */
        get() = ConfigPresenter.isAdSwitchOn("ad_warmsplash_auth", false)

    /**
     * 主页剧集落地页内容流
     */
    val isHomeDrawEnabled: Boolean
        get() {
            // Three gates in order: the remote switch (off by default), the user's recommend-draw
            // privilege, and JumpAdPresenter.recommendDrawEnabled. That flag must be false for the
            // result to be true.
            if (!ConfigPresenter.isAdSwitchOn("ad_homepgdraw_auth", false)) {
                return false
            }
            if (User.isPassRecommendDrawAdPrivilege()) {
                return false
            }
            return !JumpAdPresenter.recommendDrawEnabled
        }

    /**
     * 剧情详情页(竖版)
     */
    val isDetailDrawAdAllowed: Boolean
        get() = ConfigPresenter
            .isAdSwitchOn("ad_detailpgdraw_auth", false)

    /**
     * 剧情详情页是否启用广告
     */
    fun isDetailDrawEnabled(): Boolean {
        // Unlike isDetailDrawAdAllowed, a missing switch counts as on here, so with no setting the
        // check moves on to the privilege and skip tests.
        if (!ConfigPresenter.isAdSwitchOn("ad_detailpgdraw_auth", true)) {
            return false
        }
        if (User.isPassDetailDrawAdPrivilege()) {
            return false
        }
        // Either JumpAdPresenter.detailDrawEnabled or an active PlayPageDrawAdSkipHelper skip
        // turns this off.
        return !(JumpAdPresenter.detailDrawEnabled
                || PlayPageDrawAdSkipHelper.isSkipEnabled)
    }

    /**
     * 剧情详情页底部信息流(横版)
     */
    val isBottomFeedEnabled: Boolean
        get() {
            // Same three-gate pattern as isHomeDrawEnabled, using the detail-bottom privilege and
            // detailFeedEnabled.
            if (!ConfigPresenter.isAdSwitchOn("ad_bottomfeed_auth", false)) {
                return false
            }
            if (User.isPassDetailBottomAdPrivilege()) {
                return false
            }
            return !JumpAdPresenter.detailFeedEnabled
        }

    // 合集 feed 广告区
    val isBottomFeedCollectEnabled: Boolean
        get() {
            // Collection pages use their own switch key, privilege and JumpAdPresenter flag,
            // separate from isBottomFeedEnabled.
            if (!ConfigPresenter
                    .isAdSwitchOn("ad_collect_bottomfeed_auth", false)
            ) {
                return false
            }
            if (User.isPassTheaterSetBottomAdPrivilege()) {
                return false
            }
            return !JumpAdPresenter.collectionFeedEnabled
        }

    /**
     * 无广特权广告是否开启
     */
    val isFreeVideoAdEnabled: Boolean
        get() {
            // The switch defaults to on; while it is on, the result depends only on whether exempt
            // time remains.
            if (!ConfigPresenter
                    .isAdSwitchOn("ad_adfreevideo_auth", true)
            ) {
                return false
            }
            return PlayPageDrawAdSkipHelper.hasRemainingExemptTime()
        }

    /**
     * Reads only the bottomfeed switch, without the privilege or JumpAdPresenter checks of
     * isBottomFeedEnabled.
     */
    val isBottomFeedAuthEnabled: Boolean
        get() = ConfigPresenter.isAdSwitchOn("ad_bottomfeed_auth", false)
}
