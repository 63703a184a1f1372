/*
 * Wraps one loaded Fission native feed ad so the GroMore mediation layer can show it as a custom
 * native ad. The constructor copies the text, image and app-info fields from the Fission object
 * into the inherited mediation fields. It also maps Fission's type codes to interaction and
 * image-mode codes, and attaches listeners that forward video and download events to the mediation
 * callbacks. registerView later hands the host's views to Fission, reports shows and clicks back,
 * and can place Fission's video view in the binder's media container. The lifecycle methods pass
 * through to the Fission ad, and onDestroy also detaches the listeners and drops the context.
 */
package com.jz.ad.provider.adapter.gromore.adapter.fission

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
import com.jz.ad.core.utils.AdLog
import com.zm.fissionsdk.api.FissionVideoOption
import com.zm.fissionsdk.api.interfaces.IFission
import com.zm.fissionsdk.api.interfaces.IFissionNative

class FissionCustomFeedNativeAd(context: Context, feedAd: IFissionNative) : MediationCustomNativeAd() {
    /**
     * Both references are nullable vars so onDestroy can clear the context, and every later use of
     * feedAd goes through a safe call.
     */
    private var context: Context? = context
    private var feedAd: IFissionNative? = feedAd
    /**
     * The listeners live in fields so the same instances that are registered on feedAd in init can
     * be released in onDestroy.
     */
    private var videoPlayListener: IFission.VideoListener? = null
    private var downLoadListener: IFission.AppDownloadListener? = null

    init {
        videoPlayListener = object : IFission.VideoListener {
            override fun onVideoPlay() {
                callVideoStart()
            }

            override fun onVideoPause() {
                callVideoPause()
            }

            override fun onVideoContinuePlay() {
                callVideoResume()
            }

            override fun onVideoError(code: Int, msg: String?) {
                callVideoError(code, msg)
            }

            override fun onVideoComplete() {
                callVideoCompleted()
            }
        }
        downLoadListener = object : IFission.AppDownloadListener {
            override fun onDownloadStart() {
            }

            override fun onDownloadActive(current: Long, total: Long) {
                callOnDownloadActive(current, total)
            }

            override fun onDownloadFinish() {
                // The Fission finish callback carries no further details, so the remaining
                // arguments are a fixed 0 and empty strings.
                callOnDownloadFinished(0, "", "")
            }

            override fun onDownloadFail(errorCode: Int, errorMessage: String?) {
                // Only Fission's error code and message are available, so the other arguments are
                // filled with 0 and an empty string.
                callOnDownloadFailed(errorCode, 0, errorMessage, "")
            }

            override fun onInstall() {
                callOnInstalled("", "")
            }

            override fun onDownloadPause(current: Long, total: Long) {
                callOnDownloadPaused(current, total, "", "")
            }
        }
        // A negative eCPM is clamped before it is reported: -1 becomes 0.0, while 150 stays 150.0.
        if (isClientBidding()) {
            //说明是bidding竞价广告
            val ecpm = feedAd.getECpm()
            setBiddingPrice((if (ecpm < 0) 0 else ecpm).toDouble())
        }
        actionText = feedAd.btnText
        description = feedAd.desc
        // The icon is the first entry of imageList, which is also the main image below; it is an
        // empty string when the list is null or empty or that entry is empty.
        iconUrl = if (feedAd.imageList.isNullOrEmpty() || TextUtils.isEmpty(feedAd.imageList?.get(0))) "" else feedAd.imageList?.get(0)
        source = feedAd.appName
        title = feedAd.title
        setExpressAd(false)
        starRating = 0.0
        // Only interaction type 4 builds app info and registers the download listener. Type 3 is
        // copied through, and any other value becomes -1.
        if (feedAd.interactionType == 4) {
            interactionType = 4

            // Entries with an empty key or value are dropped, and a null or empty Fission map
            // yields an empty map.
            val permissionMap: MutableMap<String, String> = HashMap()
            if (feedAd.permissionsMap != null && feedAd.permissionsMap.isNotEmpty()) {
                for (entry in feedAd.permissionsMap.entries) {
                    val key = entry.key
                    val value = entry.value
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        permissionMap[key] = value
                    }
                }
            }
            val appExtraMap: MutableMap<String, Any> = HashMap()
            // Null Fission strings are stored as empty strings throughout this block, so none of
            // the app-info fields is set to null.
            appExtraMap["descriptionUrl"] = feedAd.functionDescUrl ?: ""
            val mediationNativeAdAppInfo = MediationNativeAdAppInfo()
            mediationNativeAdAppInfo.appName = feedAd.appName ?: ""
            mediationNativeAdAppInfo.authorName = feedAd.developerName ?: ""
            // The package size is not read from Fission; it is always reported as 0.
            mediationNativeAdAppInfo.packageSizeBytes = 0
            mediationNativeAdAppInfo.permissionsUrl = feedAd.permissionUrl ?: ""
            mediationNativeAdAppInfo.permissionsMap = permissionMap
            mediationNativeAdAppInfo.privacyAgreement = feedAd.privacyUrl ?: ""
            mediationNativeAdAppInfo.appInfoExtra = appExtraMap
            mediationNativeAdAppInfo.versionName = feedAd.appVersion ?: ""
            nativeAdAppInfo = mediationNativeAdAppInfo

            feedAd.setDownloadListener(downLoadListener)
        } else if (feedAd.interactionType == 3) {
            interactionType = 3
        } else {
            interactionType = -1
        }
        // Material types 6, 2 and 1 get single-image mode 3, but only when the first image is
        // non-empty; otherwise no image mode is assigned here.
        if (feedAd.materialType == 6 ||
            feedAd.materialType == 2 ||
            feedAd.materialType == 1) {
            if (!feedAd.imageList.isNullOrEmpty() && feedAd.imageList!!.size > 0 && !TextUtils.isEmpty(feedAd.imageList!!.get(0))) {
                adImageMode = 3
                imageUrl = if (feedAd.imageList.isNullOrEmpty()) "" else feedAd.imageList?.get(0)!!
                imageHeight = feedAd.materialHeight
                imageWidth = feedAd.materialWidth
            }
        } else if (feedAd.materialType == 3) {
            if (!feedAd.imageList.isNullOrEmpty() && feedAd.imageList!!.size > 0 && !TextUtils.isEmpty(feedAd.imageList!!.get(0))) {
                adImageMode = 4
                imageList = feedAd.getImageList()
            }
        } else if (feedAd.materialType == 4 ||
            feedAd.materialType == 7) {
            adImageMode = 5
            if (!feedAd.imageList.isNullOrEmpty() && feedAd.imageList!!.size > 0 && !TextUtils.isEmpty(feedAd.imageList!!.get(0))) {
                imageUrl = if (feedAd.imageList.isNullOrEmpty()) "" else feedAd.imageList?.get(0)!!
                imageHeight = feedAd.materialHeight
                imageWidth = feedAd.materialWidth
            }
        } else {
            adImageMode = -1
        }
        // The video listener is registered for every material type, not only for the video modes.
        feedAd.setVideoListener(videoPlayListener)
    }


    /**
     * Android's addView throws if the child already has a parent, so the view is detached first.
     * Any exception during the removal is swallowed.
     */
    private fun removeSelfFromParent(adView: View?) {
        try {
            val parent = adView?.parent
            if (parent is ViewGroup) {
                parent.removeView(adView)
            }
        } catch (ignored: Exception) {
        }
    }


    override fun hasDislike(): Boolean {
        return false
    }

    override fun getVideoUrl(): String? {
        return ""
    }

    override fun registerView(activity: Activity?, rootView: ViewGroup?, clickViews: MutableList<View>?, creativeViews: MutableList<View>?, mNotVisibleViews: MutableList<View>?, binder: MediationViewBinder?) {
        super.registerView(activity, rootView, clickViews, creativeViews, mNotVisibleViews, binder)
        AdLog.print("gromore自定义ADN 飞梭广告sdk 信息流 registerView")
        // The creative views are appended to the host's clickViews list itself, so Fission
        // receives them as click targets as well as creatives.
        if (clickViews != null && creativeViews != null) {
            clickViews.addAll(creativeViews)
        }
        // Everything below runs only when the root is a FrameLayout; any other root gets no
        // Fission listener and no video view.
        if (rootView is FrameLayout) {
            feedAd?.setNativeInteractionListener(rootView, clickViews, creativeViews, mNotVisibleViews, null,
                object : IFissionNative.NativeInteractionListener {
                    override fun onShowFailed(code: Int, msg: String?) {

                    }

                    // Only onShow and onClick reach mediation; onShowFailed and onCreativeClick
                    // forward nothing.
                    override fun onShow() {
                        callAdShow()
                        AdLog.print("gromore自定义ADN 飞梭广告sdk draw 曝光回调")
                    }

                    override fun onClick(view: View?) {
                        callAdClick()
                        AdLog.print("gromore自定义ADN 飞梭广告sdk draw 点击回调")
                    }

                    override fun onCreativeClick(view: View?) {

                    }
                })

            if (!isUseCustomVideo() || feedAd == null) {
                // A binder with a zero mediaViewId, or no binder at all, means there is no media
                // container, so no video view is inserted.
                val mediaView: View? = if (binder == null || binder.mediaViewId == 0) {
                    null
                } else {
                    rootView.findViewById(binder.mediaViewId)
                }
                if (feedAd != null && mediaView != null) {
                    //设置视频参数并获取视频View
                    val fissionVideoOption = FissionVideoOption.Builder()     // 配置自定义视频渲染参数
                        .setAutoPlayPolicy(1)
                        .setVideoMute(true) //设置默认静音播放
                        .setScaleType(0)//设置视频内容的充满类型
                        .setShowVideoProgress(false)//设置是否展示进度条
                        .setShowEndCard(false)//是否展示结束card
                        .setShowVideoCover(true)//设置是否显示视频封面
                        .build()
                    feedAd?.setVideoMute(true)
                    val videoView = feedAd?.getVideoView(context, fissionVideoOption) //Fission 获取视频View
                    if (null != videoView) {
                        removeSelfFromParent(videoView)
                        // The media view must be a FrameLayout, otherwise this cast throws.
                        val mediaGroup = mediaView as FrameLayout
                        // Clearing the container first means a repeated registerView leaves just
                        // one video view, which is sized to fill its parent.
                        mediaGroup.removeAllViews()//移除全部子View
                        mediaGroup.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    }
                }
            }
        }

    }


    /**
     * Mediation gets a non-null reporter with an empty URL and no-op methods, so no playback
     * progress is reported through it.
     */
    override fun getNativeCustomVideoReporter(): TTFeedAd.CustomizeVideo? {
        // 无法获取真实广告视频播放进度，此处为空
        return object : TTFeedAd.CustomizeVideo {
            override fun getVideoUrl(): String? {
                return ""
            }

            override fun reportVideoStart() {
            }

            override fun reportVideoPause(duration: Long) {
            }

            override fun reportVideoContinue(duration: Long) {
            }

            override fun reportVideoFinish() {
            }

            override fun reportVideoBreak(duration: Long) {
            }

            override fun reportVideoAutoStart() {
            }

            override fun reportVideoStartError(errorCode: Int, extraCode: Int) {
            }

            override fun reportVideoError(duration: Long, errorCode: Int, extraCode: Int) {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listeners are detached before destroy so no later Fission event reaches this
        // object's callbacks. Nulling the context releases the reference passed in at
        // construction.
        feedAd?.setDownloadListener(null)
        feedAd?.setVideoListener(null)
        feedAd?.destroy()
        videoPlayListener = null;
        downLoadListener = null;
        context = null

    }

    /**
     * Pause and resume are forwarded unchanged to the Fission ad after the base class handles
     * them.
     */
    override fun onPause() {
        super.onPause()
        feedAd?.pause()
    }

    override fun onResume() {
        super.onResume()
        feedAd?.resume()
    }
}
