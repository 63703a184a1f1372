/*
 * Adapts one SDK native unified ad to the GdtBaseAdWrapper interface, reading its text, images,
 * pattern, download state and compliance info from the material object. Showing the ad takes two
 * calls. getAdView creates and caches a MediaView. registerViewForInteraction then wraps the host
 * container in a NativeAdContainer, binds the ad and its event listener, and for video ads binds
 * the cached MediaView. getAdView must therefore run before registration, or no video surface gets
 * bound. The mReUse flag carries over between registrations, so every registration after the first
 * restarts video playback.
 */
package com.jz.ad.provider.adapter.gdt.wrapper

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jz.ad.core.model.AdComplianceInfo
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.AdWidgetHelper
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.gdt.R
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError

class GdtFeedNativeAdWrapper : GdtBaseAdWrapper<NativeUnifiedADData>() {

    /**
     * Layout for the ad logo inside the NativeAdContainer; it is rebuilt on every registration and
     * passed to bindAdToView.
     */
    private var mAdLogoParams: FrameLayout.LayoutParams? = null

    /**
     * Cached video surface. getAdView creates it lazily and hands back the same instance on later
     * calls, so one view moves between hosts.
     */
    private var mMediaView: MediaView? = null

    override fun getAdView(context: Context): View? {
        val view = mMediaView
        if (view != null) {
            // A view can have only one parent, so it is detached from its previous host before
            // being returned; adding it elsewhere while still attached would throw.
            if (view.parent is ViewGroup) {
                val parent = view.parent
                (parent as ViewGroup).removeView(view)
            }
            return view
        }
        // On the first call, create a black MediaView, store it in mMediaView and return it.
        return apply {
            mMediaView = MediaView(context).apply {
                setBackgroundColor(Color.BLACK)
            }
        }.mMediaView
    }

    override fun getAdComplianceInfo(): AdComplianceInfo? {
        // Only download ads carry app compliance details. A download ad whose appMiitInfo is null
        // also falls back to the base result.
        if (!isDownloadAd()){
            return super.getAdComplianceInfo()
        }
        val appMiitInfo = material.appMiitInfo
        return if (appMiitInfo != null) {
            AdComplianceInfo().apply {
                developerName = appMiitInfo.authorName
                appVersion = appMiitInfo.versionName
                appName = appMiitInfo.appName
                privacyUrl = appMiitInfo.privacyAgreement
                permissionUrl = appMiitInfo.permissionsUrl
                functionDescUrl = appMiitInfo.descriptionUrl
            }
        } else {
            super.getAdComplianceInfo()
        }
    }

    override fun isNeedInterceptAdContainerFirstDetachedWindow(): Boolean {
        return true
    }

    override fun getAdPatternType(): Int {
        // Patterns 1, 3 and 4 share code 111. Pattern 2 becomes 114, the value that bindMediaView
        // and the replay check in registration treat as video. Any other pattern uses the base
        // value.
        return when (material.adPatternType) {
            4, 1 -> {
                111
            }
            3 -> {
                111
            }
            2 -> {
                //视频
                114
            }
            else -> {
                super.getAdPatternType()
            }
        }
    }

    override fun getInteractionType(): Int {
        return if (material.isAppAd) {
            1
        } else {
            0
        }
    }

    override fun onDestroy() {
        material.destroy()
    }

    override fun getTitle(): String? {
        return material.title
    }

    override fun getDescription(): String? {
        return material.desc
    }

    override fun getIconUrl(): String? {
        // Prefers the SDK icon URL. With none, it takes the first image URL: imgUrl null and
        // imgList [a, b] gives a. If no image exists either, the result is null.
        val view = material.iconUrl
        return if (view != null) {
            view
        } else {
            try {
                val list = imageList
                if (list != null && list.isNotEmpty()) {
                    list[0]
                } else {
                    null
                }
            } catch (e: Exception) {
                AdLog.print(e)
                null
            }
        }
    }

    /**
     * Never returns null. A non-null imgUrl wins as a one-element list; otherwise imgList is
     * copied, giving an empty list when that is null too.
     */
    override fun getImageList(): MutableList<String>? {
        val urlList = mutableListOf<String>()
        val view = material.imgUrl
        return if (view != null) {
            urlList.add(view)
            urlList
        } else {
            material.imgList?.let {
                urlList.addAll(it)
            }
            urlList
        }
    }

    override fun getInitButtonText(): String? {
        return material.buttonText
    }

    /**
     * Translates the SDK appStatus into this framework's status codes. Statuses 0, 2 and 64 all
     * map to 0, and unlisted statuses defer to the base class.
     */
    override fun getDownloadStatus(): Int {
        return when (material.appStatus) {
            0 -> 0
            1 -> 8
            2 -> 0
            4 -> 1
            8 -> 4
            16 -> 16
            32 -> 2
            64 -> 0
            else -> super.getDownloadStatus()
        }
    }


    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: MutableList<View>,
        creativeViewList: MutableList<View>,
        helper: AdWidgetHelper?
    ) {
        //容器没有Parent的情况不能注册
        if (container.parent !is ViewGroup) return
        val context = container.context
        // The event listener is set again on each registration, so exposure and click events reach
        // this wrapper.
        setAdListener()
        val parent = container.parent as ViewGroup
        // On a repeated registration the container's parent is the wrapper made earlier, and it is
        // reused. Otherwise the container is moved into a new NativeAdContainer that fills the old
        // parent (-1 is MATCH_PARENT) and is appended after that parent's other children.
        val mNativeAdContainer = if (parent is NativeAdContainer) {
            parent
        } else {
            parent.removeView(container)
            NativeAdContainer(context).apply {
                id = R.id.layout_gdt_native_ad_container
            }.also {
                it.addView(container, FrameLayout.LayoutParams(-1, -1))
            }.also {
                parent.addView(it, -1, -1)
            }
        }
        // The logo is anchored to the bottom-end corner with 10dp right and bottom margins.
        mAdLogoParams = FrameLayout.LayoutParams(
            UIUtils.dp2px(context, 0f),
            UIUtils.dp2px(context, -0f)
        ).apply {
            gravity = Gravity.END or Gravity.BOTTOM
            rightMargin = UIUtils.dp2px(context, 10f)
        }
        mAdLogoParams?.bottomMargin = UIUtils.dp2px(context, 10f)
        val nativeUnifiedADData = material
        nativeUnifiedADData.bindAdToView(
            context,
            mNativeAdContainer,
            mAdLogoParams,
            clickViewList,
            creativeViewList
        )
        bindMediaView()
        // On the second and later registrations of a video ad, playback is started explicitly
        // after rebinding. The first registration relies on the autoplay policy set in
        // bindMediaView.
        if (mReUse && adPatternType == 114) {
            material.startVideo()
        }
        mReUse = true

    }

    /**
     * False until the first registration completes; read by the replay check in
     * registerViewForInteraction.
     */
    private var mReUse: Boolean = false

    private fun setAdListener() {
        material.setNativeAdEventListener(object : NativeADEventListener {
            override fun onADError(adError: AdError?) {

            }

            // SDK exposure and click events are forwarded to the base class's show and click
            // callbacks; error and status events are ignored.
            override fun onADExposed() {
                callAdShowCallback()
            }

            override fun onADClicked() {
                callAdClickCallback()
            }

            override fun onADStatusChanged() {

            }


        })
    }

    /**
     * 视频广告绑定媒体视图
     */
    private fun bindMediaView() {
        // Does nothing for non-video ads, or when getAdView has not yet created mMediaView.
        if (adPatternType != 114) return
        // Autoplay policy is ALWAYS. Playback is muted only when loadParams exists and sets
        // videoPlayMuted to true, so null params mean sound on.
        mMediaView?.let { view ->
            material.bindMediaView(
                view,
                VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)
                    .setAutoPlayMuted(loadParams?.videoPlayMuted == true)
                    .build(),
                object : NativeADMediaListener {
                    // Init, start, pause, resume and completion map to the base video callbacks;
                    // loading, ready, stop, click and loaded events are ignored.
                    override fun onVideoInit() {
                        callAdVideoInit()
                    }

                    override fun onVideoLoading() {

                    }

                    override fun onVideoReady() {

                    }

                    override fun onVideoStart() {
                        callAdVideoPlayStart()
                    }

                    override fun onVideoPause() {
                        callAdVideoPlayPause();
                    }

                    override fun onVideoResume() {
                        callAdVideoPlayContinue();
                    }

                    override fun onVideoCompleted() {
                        callAdVideoPlayComplete();
                    }

                    override fun onVideoStop() {

                    }

                    override fun onVideoClicked() {

                    }

                    override fun onVideoError(adError: AdError?) {
                        // A null error is dropped without reporting.
                        adError?.let {
                            callAdVideoLoadError(it.errorCode, it.errorMsg)
                        }
                    }

                    override fun onVideoLoaded(videoDuration: Int) {

                    }

                })
        }
    }


}
