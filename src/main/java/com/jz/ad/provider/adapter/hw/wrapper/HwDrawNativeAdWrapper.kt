/*
 * Wraps a Huawei native ad for draw-style feeds, mapping its material to the core ad model and
 * binding it to the host layout. getAdView supplies a reusable MediaView.
 * registerViewForInteraction then wraps the caller's container in a NativeView, attaches that
 * media view and the ad, and hooks video events. For download ads, each AdActionButton is shadowed
 * by an invisible AppDownloadButton that takes forwarded clicks, and SDK download status flows
 * through onStatusChanged into either the button display or the download callbacks.
 */
package com.jz.ad.provider.adapter.hw.wrapper

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.huawei.hms.ads.AppDownloadButton
import com.huawei.hms.ads.AppDownloadStatus
import com.huawei.hms.ads.AppInfo
import com.huawei.hms.ads.VideoOperator
import com.huawei.hms.ads.nativead.MediaView
import com.huawei.hms.ads.nativead.NativeAd
import com.huawei.hms.ads.nativead.NativeView
import com.jz.ad.core.model.AdComplianceInfo
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.AdWidgetHelper
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.core.widget.AdActionButton
import com.jz.ad.core.widget.AdActionLayout
import com.jz.ad.provider.adapter.hw.R

internal open class HwDrawNativeAdWrapper : HwBaseAdWrapper<NativeAd>() {

    /**
     * Created by getAdView and reused on later calls; registerViewForInteraction attaches it only
     * if getAdView ran first.
     */
    private var mMediaView: MediaView? = null
    /**
     * SDK download buttons registered on the current NativeView, kept so that a later registration
     * can unregister them.
     */
    private var mDownloadButtonList: MutableList<AppDownloadButton>? = null

    override fun getDescription(): String? {
        return material.description
    }

    override fun getIconUrl(): String? {
        // Prefers the material icon; otherwise uses the first image URL, with any exception logged
        // and turned into null.
        return material.icon?.uri?.toString() ?: try {
            imageList?.firstOrNull()
        } catch (e: Exception) {
            AdLog.print(e)
            null
        }
    }

    override fun getImageList(): List<String>? {
        val images: MutableList<String> = ArrayList()
        // The elvis branch runs only when material or its image list is null, since forEach yields
        // Unit. An empty image list therefore gives an empty result and the icon is not used.
        material?.images?.forEach {
            images.add(it.uri.toString())
        } ?: material.icon?.run {
            images.add(this.uri.toString())
        }
        return images
    }

    override fun getTitle(): String? {
        return material.title
    }

    override fun getInteractionType(): Int {
        AdLog.print(adScene,
            "material.appInfo=${material.appInfo}, interactionType=${material.interactionType}")

        // Maps SDK interaction codes to core codes: 2 gives 1; 3, 7, 9 or 10 give 2; any other
        // value, for example 5, gives 0.
        return when (material.interactionType) {
            2 -> {
                1
            }
            3, 7, 9, 10 -> {
                2
            }
            else -> {
                0
            }
        }
    }

    override fun getAdComplianceInfo(): AdComplianceInfo? {
        // Only download ads carry app details; all other ads fall back to the base implementation.
        if (isDownloadAd.not()) {
            return super.getAdComplianceInfo()
        }

        val appInfo: AppInfo = material.appInfo
        return convertAdComplianceInfo(appInfo)
    }

    override fun getAdPatternType(): Int {
        // Translates SDK creative types into core pattern codes. For example, 102 gives 111 and 12
        // gives 114, while unlisted types use the base value.
        return when (material.creativeType) {
            2, 3, 102, 103-> {
                111
            }
            106, 6, 9-> {
                114
            }
            12 -> {
                114
            }
            8,108 -> {
                112
            }
            107, 7-> {
                110
            }
            else -> {
                super.getAdPatternType()
            }
        }
    }

    override fun getAdView(context: Context): View? {
        // An existing view is detached from its old parent so the caller can add it again.
        // Otherwise a new view is made with a black background.
        mMediaView?.let { mediaView ->
            if (mediaView.parent is ViewGroup) {
                (mediaView.parent as ViewGroup).removeView(mediaView)
            }
            return mediaView
        } ?: run {
            mMediaView = MediaView(context)
            mMediaView?.apply {
                setBackgroundColor(Color.BLACK)
            }
        }

        return mMediaView
    }

    override fun onStopVideo() {
        super.onStopVideo()
    }

    override fun onDestroy() {
        // Releases the SDK material and drops the media view and download button references.
        material.destroy()
        mMediaView = null
        mDownloadButtonList?.clear()
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
        helper: AdWidgetHelper?,
    ) {
        val grandViewGroup = container.parent
        // Binding needs the container's parent to host the NativeView; without a ViewGroup parent
        // nothing is registered.
        if (grandViewGroup !is ViewGroup) {
            return
        }

        val context = container.context
        setAdListener()

        val nativeView: NativeView
        // On a repeat registration the container already sits inside the NativeView made earlier,
        // so that view is reused rather than wrapped twice.
        if (grandViewGroup is NativeView) {
            nativeView = grandViewGroup
            // 解绑之前注册的view
            mDownloadButtonList?.forEach {
                nativeView.unregister(it)
            }
        } else {
            // Otherwise the container is replaced by a new NativeView that holds it, with both
            // sized to match their parent.
            grandViewGroup.removeView(container)
            nativeView = NativeView(context)
            nativeView.id = R.id.layout_hw_native_ad_container
            nativeView.addView(container, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
            grandViewGroup.addView(nativeView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // Runs only if getAdView has already created a media view.
        mMediaView?.let { mediaView ->
            nativeView.mediaView = mediaView
            mediaView.mediaContent = material.mediaContent
        }
        nativeView.setNativeAd(material)
        bindMediaView()
        nativeView.tag = this
        mDownloadButtonList = replaceDownloadButton(container)
        mDownloadButtonList?.forEach {
            nativeView.register(it)
        }
    }

    /**
     * Hooks video play, pause and end to the core callbacks, but only when the material reports a
     * video. Start and mute events are not forwarded.
     */
    private fun bindMediaView() {
        // 视频生命周期接口
        if (material.videoOperator != null && material.videoOperator.hasVideo()) {
            material.videoOperator.setVideoLifecycleListener(object :
                VideoOperator.VideoLifecycleListener() {
                override fun onVideoStart() {
                    super.onVideoStart()
                }

                override fun onVideoPlay() {
                    super.onVideoPlay()
                    callAdVideoPlayStart()
                }

                override fun onVideoPause() {
                    super.onVideoPause()
                    callAdVideoPlayPause()
                }

                override fun onVideoEnd() {
                    super.onVideoEnd()
                    callAdVideoPlayComplete()
                }

                override fun onVideoMute(isMute: Boolean) {
                    super.onVideoMute(isMute)
                }
            })
        }
    }

    private fun setAdListener() {
    }

    /**
     * Returns null for non-download ads. Otherwise it searches the container for AdActionLayouts
     * and, for each direct AdActionButton child, builds an AppDownloadButton copying its text size
     * and colour.
     */
    private fun replaceDownloadButton(container: ViewGroup): MutableList<AppDownloadButton>? {
        if (isDownloadAd.not()) {
            return null
        }

        val downloadButtonList = arrayListOf<AppDownloadButton>()
        val adActionLayoutList =
            UIUtils.findTargetView(container, AdActionLayout::class.java)

        adActionLayoutList?.forEach { actionLayout ->
            val childCount = actionLayout.childCount
            for (i in 0 until childCount) {
                val childView = actionLayout.getChildAt(i)
                if (childView is AdActionButton) {
                    val downloadButton = AppDownloadButton(container.context)
                    downloadButton.textSize = childView.textSize
                    downloadButton.setTextColor(childView.currentTextColor)
                    downloadButton.isFixedWidth = true
                    // The button's first status updates the display through onStatusChanged with
                    // modifyView true. Later changes from the listener fire the download callbacks
                    // instead.
                    val downloadStatus = downloadButton.refreshAppStatus()
                    onStatusChanged(downloadStatus,true)

                    downloadButton.setOnDownloadStatusChangedListener(object :
                        AppDownloadButton.OnDownloadStatusChangedListener {
                        override fun onStatusChanged(downloadStatus: AppDownloadStatus?) {
                            downloadStatus?.let {
                                this@HwDrawNativeAdWrapper.onStatusChanged(it)
                            }
                        }

                        override fun onUserCancel(url: String?, packageName: String?) {
                        }
                    })

                    // Posted so that the action button has been measured. The download button is
                    // then inserted as the first child at that size and kept invisible, and clicks
                    // on the visible button are passed to it.
                    childView.post {
                        (childView as? AdActionButton)?.let {
                            actionLayout.addView(downloadButton, 0, FrameLayout.LayoutParams(
                                it.measuredWidth, it.measuredHeight
                            ))
                            downloadButton.visibility = View.INVISIBLE

                            childView.setOnClickListener {
                                downloadButton.callOnClick()
                            }
                        }
                    }
                    downloadButtonList.add(downloadButton)
                }
            }
        }

        return downloadButtonList
    }

    /**
     * With modifyView true, a status becomes an updateDownloadStatus code; otherwise it fires the
     * matching download callback. For example, DOWNLOADING or RESUME gives code 1 or
     * callAdDownloadActive, DOWNLOADFAILED gives 16 or callAdDownloadFailed, and unlisted statuses
     * are ignored.
     */
    private fun onStatusChanged(
        downloadStatus: AppDownloadStatus,
        modifyView: Boolean = false,
    ) {
        AdLog.print(adScene, "onStatusChanged status=$downloadStatus")
        when (downloadStatus) {
            AppDownloadStatus.DOWNLOAD, AppDownloadStatus.WAITING -> {
                if (modifyView) {
                    updateDownloadStatus(0)
                } else {
                    callAdDownloadIdle()
                }
            }
            AppDownloadStatus.DOWNLOADING -> {
                if (modifyView) {
                    updateDownloadStatus(1)
                } else {
                    callAdDownloadActive()
                }
            }
            AppDownloadStatus.PAUSE -> {
                if (modifyView) {
                    updateDownloadStatus(2)
                } else {
                    callAdDownloadPaused()
                }
            }
            AppDownloadStatus.RESUME -> {
                if (modifyView) {
                    updateDownloadStatus(1)
                } else {
                    callAdDownloadActive()
                }
            }
            // These three states all count as complete with code 4; INSTALLED is handled
            // separately with 8.
            AppDownloadStatus.DOWNLOADED, AppDownloadStatus.INSTALL, AppDownloadStatus.INSTALLING -> {
                if (modifyView) {
                    updateDownloadStatus(4)
                } else {
                    callAdDownloadComplete()
                }
            }
            AppDownloadStatus.DOWNLOADFAILED -> {
                if (modifyView) {
                    updateDownloadStatus(16)
                } else {
                    callAdDownloadFailed()
                }
            }
            AppDownloadStatus.INSTALLED -> {
                if (modifyView) {
                    updateDownloadStatus(8)
                } else {
                    callAdInstalled()
                }
            }
            else -> {}
        }
    }
}
