/*
 * Wraps a NativeResponse as a vertical draw video ad. It builds one FeedPortraitVideoView and
 * reuses it, and it exposes the material's title, description, icon, images, button text and
 * compliance info. It also maps the SDK's action type, download status and material type into
 * AbstractAd codes. registerViewForInteraction should run after getAdView, because play() only
 * starts a view that already exists. Player and interaction events are forwarded as AbstractAd
 * callbacks, and status changes go through callAdStatusChanged, which reads this class's
 * getDownloadStatus.
 */
package com.jz.ad.provider.adapter.bd.wrapper

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.FeedPortraitVideoView
import com.baidu.mobads.sdk.api.IFeedPortraitListener
import com.baidu.mobads.sdk.api.NativeResponse
import com.jz.ad.core.model.AdComplianceInfo
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.AdWidgetHelper

class BdDrawNativeAdWrapper : BdBaseAdWrapper<NativeResponse>() {
    /**
     * Created lazily by getAdView and kept afterwards; while it is null, the play and stop calls
     * are skipped.
     */
    private var mDrawVideView: FeedPortraitVideoView? = null

    override fun getAdView(context: Context): View? {

        if (mDrawVideView == null) {
            // The mute and click-to-interrupt settings come from loadParams, and both default to
            // false.
            mDrawVideView = FeedPortraitVideoView(context).apply {
                setUseDownloadFrame(true)
                setShowProgress(true)
                setProgressBackgroundColor(Color.BLACK)
                setProgressBarColor(Color.WHITE)
                setProgressHeightInDp(1)
                setVideoMute(loadParams?.videoPlayMuted ?: false)
                setCanClickVideo(loadParams?.canInterruptVideoPlay ?: false)
                setFeedPortraitListener(object : IFeedPortraitListener {
                    override fun playCompletion() {
                        // 播放结束
                        callAdVideoPlayComplete()
                    }

                    override fun playRenderingStart() {
                        // 播放器渲染开始
                        callAdVideoPlayStart()
                    }

                    override fun pauseBtnClick() {
                        // 点击了暂停按钮
                    }

                    override fun playPause() {
                        // 播放暂停
                        callAdVideoPlayPause()
                    }

                    override fun playResume() {
                        // 播放继续
                        callAdVideoPlayContinue()
                    }

                    override fun playError() {
                        // 播放出错
                        callAdVideoLoadError()
                    }
                })
            }
        } else {
            // 从原父布局中移除
            if (mDrawVideView!!.parent is ViewGroup) {
                (mDrawVideView!!.parent as ViewGroup).removeView(mDrawVideView)
            }
        }
        // The material is bound again on every call, whether the view is new or reused.
        mDrawVideView!!.setAdData(material)
        return mDrawVideView
    }

    override fun getTitle(): String? {
        return material.title
    }

    override fun getAdComplianceInfo(): AdComplianceInfo? {
        // Ads that are not download ads, and download ads without a publisher, fall back to the
        // base compliance info.
        if (!this.isDownloadAd) {
            return super.getAdComplianceInfo()
        }
        return if (material.publisher != null) {
            AdComplianceInfo().apply {
                developerName = material.publisher
                appVersion = material.appVersion
                privacyUrl = material.appPrivacyLink
                permissionUrl = material.appPermissionLink
                functionDescUrl = material.appFunctionLink
            }
        } else {
            super.getAdComplianceInfo()
        }
    }

    override fun getDescription(): String? {
        return material.desc
    }

    override fun getIconUrl(): String? {
        if (material.iconUrl != null) {
            return material.iconUrl
        }

        // When there is no icon URL, the first entry of getImageList is used; any exception is
        // logged and the method returns null.
        try {
            val imageList = imageList
            if (imageList != null && imageList.isNotEmpty()) {
                // 无图标时使用第一张图片
                return imageList[0]
            }
        } catch (e: Exception) {
            AdLog.print(e)
        }
        return null
    }

    override fun getInteractionType(): Int {
        // Maps the SDK action type: 2 becomes 1, 3 becomes 2, and every other value becomes 0.
        return when (material.adActionType) {
            2 -> {
                1
            }
            3 -> {
                2
            }
            else -> {
                0
            }
        }
    }

    /**
     * A single imageUrl takes priority over multiPicUrls; the result is an empty list rather than
     * null when neither is set.
     */
    override fun getImageList(): List<String>? {
        val list = ArrayList<String>()
        if (material.imageUrl != null) {
            list.add(material.imageUrl)
            return list
        }
        val images = material.multiPicUrls
        images?.let {
            for (image in images) {
                list.add(image)
            }
        }
        return list
    }

    override fun getDownloadStatus(): Int {
        val downloadStatus = material.downloadStatus
        // Any value from 0 to 100 maps to 1, so 57 gives 1. The codes 101 to 104 map to 4, 2, 8
        // and 16, and every other value uses the base result.
        return if (downloadStatus in 0..100) {
            1
        } else {
            when (downloadStatus) {
                101 -> {
                    // 下载完成
                    4
                }
                102 -> {
                    // 暂停下载
                    2
                }
                103 -> {
                    // 安装成功
                    8
                }
                104 -> {
                    // 下载失败
                    16
                }
                else -> {
                    super.getDownloadStatus()
                }
            }
        }
    }

    override fun isValidAd(): Boolean {
        return try {
            // Asks the SDK whether the ad is still available; any Throwable falls back to the base
            // check.
            material.isAdAvailable(context)
        } catch (e: Throwable) {
            super.isValidAd()
        }
    }

    override fun getInitButtonText(): String? {
        return material.actButtonString
    }

    override fun registerViewForInteraction(
        container: ViewGroup, clickViewList: List<View>, creativeViewList: List<View>,
        helper: AdWidgetHelper?
    ) {
        // 注册广告容器及点击视图的交互监听
        material.registerViewForInteraction(
            container, clickViewList, creativeViewList,
            object : NativeResponse.AdInteractionListener {
                override fun onAdClick() {
                    callAdClickCallback()
                }

                override fun onADExposed() {
                    // 曝光成功
                    callAdShowCallback()
                }

                override fun onADExposureFailed(i: Int) {
                    // 曝光失败
                    callAdRenderFail(i, "")
                }

                override fun onADStatusChanged() {
                    callAdStatusChanged()
                }

                override fun onAdUnionClick() {
                }
            })

        // Starts playback only if getAdView has already created the view.
        mDrawVideView?.play()
    }

    override fun onStopVideo() {
        super.onStopVideo()
        mDrawVideView?.stop()
    }

    override fun onResume() {
        super.onResume()
        // A null view yields null, which is not false, so nothing is played.
        if (mDrawVideView?.isPlaying == false) {
            mDrawVideView?.play()
        }
    }

    /**
     * 获取广告的类型
     */
    override fun getAdPatternType(): Int {
        // VIDEO material returns 117, and every other material type returns 122.
        return if (material.materialType == NativeResponse.MaterialType.VIDEO) {
            117
        } else {
            122
        }
    }
}
