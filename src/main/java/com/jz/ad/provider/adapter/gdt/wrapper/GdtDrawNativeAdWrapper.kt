/*
 * Adapts a NativeUnifiedADData to the common ad model, reading text, icon, images, download state
 * and compliance info from the SDK object. registerViewForInteraction wraps the caller's container
 * in a NativeAdContainer and binds the ad there. For pattern 117 it also attaches the MediaView
 * that getAdView caches, so getAdView must run first for video to have a view. Each registration
 * tags the container with this wrapper, which lets a later wrapper stop the earlier one's video,
 * and mReUse makes repeat registrations restart playback.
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

/**
 * 广告信息包装类 - 视频流
 *
 * 广点通-Native
 */
class GdtDrawNativeAdWrapper() : GdtBaseAdWrapper<NativeUnifiedADData>() {

    /**
     * 是否复用过View
     */
    private var mReUse = false
    /**
     * 视频承载容器
     */
    private var mMediaView: MediaView? = null

    override fun isValidAd(): Boolean {
        return material.isValid
    }

    override fun isNeedInterceptAdContainerFirstDetachedWindow(): Boolean {
        return true
    }

    override fun getAdComplianceInfo(): AdComplianceInfo? {
        // Non-download ads always use the base class result. Download ads use the SDK's app info
        // when present and otherwise fall back as well.
        if(!isDownloadAd()){
            return super.getAdComplianceInfo()
        }

        val miitInfo = material.appMiitInfo
        if( miitInfo != null){
            val complianceInfo: AdComplianceInfo = AdComplianceInfo()
            complianceInfo.developerName = miitInfo.authorName
            complianceInfo.appVersion = miitInfo.versionName
            complianceInfo.appName = miitInfo.appName
            complianceInfo.privacyUrl = miitInfo.privacyAgreement
            complianceInfo.permissionUrl = miitInfo.permissionsUrl
            complianceInfo.functionDescUrl = miitInfo.descriptionUrl
            return complianceInfo
        }

        return super.getAdComplianceInfo()
    }

    override fun getAdPatternType(): Int {
        // 素材类型为 1、3、4 时按 122 处理，其余按 117 处理
        if( material.adPatternType != 4 &&  material.adPatternType != 1 && material.adPatternType != 3){
            // Only this result makes bindMediaView and the video-tag handling in
            // registerViewForInteraction run.
            return 117
        }
        return 122
    }

    override fun getAdView(context: Context): View? {
        // One MediaView is kept per wrapper. A repeat call detaches it from its current parent and
        // returns the same instance, because Android will not add a view that already has a
        // parent.
        if(mMediaView != null){
            var mediaView = mMediaView
            if(mediaView?.parent is ViewGroup){
                (mediaView.parent as ViewGroup).removeView(mediaView)
            }
            return mediaView
        }else{
            mMediaView = MediaView(context).apply { setBackgroundColor(Color.BLACK) }
            return mMediaView
        }
    }

    override fun getDescription(): String? {
        return material.desc
    }

    override fun getDownloadStatus(): Int {
        // Traced case by case, appStatus 0, 2 and 64 give 0, 1 gives 8, 4 gives 1, 8 gives 4, 16
        // gives 16, and 32 gives 2. Any other value takes the base class result.
        return when {
            material.appStatus == 0 -> {
                0
            }
            material.appStatus == 1 -> {
                8
            }
            material.appStatus == 2 -> {
                0
            }
            material.appStatus == 4 -> {
                1
            }
            material.appStatus == 8 -> {
                4
            }
            material.appStatus == 16 -> {
                16
            }
            material.appStatus == 32 -> {
                2
            }
            material.appStatus == 64 -> {
                0
            }
            else -> {
                super.getDownloadStatus()
            }
        }
    }

    override fun getIconUrl(): String? {
        // The SDK icon URL wins. Without one, the first entry of getImageList is used, and null
        // comes back when that list is empty or reading it throws.
        material.iconUrl?.apply {
            return this
        }
        return try {
            getImageList()?.apply {
                if (isNotEmpty()) {
                    return this[0]
                }
            }
            null
        } catch (e: Exception) {
            AdLog.print(e)
            null
        }
    }

    override fun getImageList(): List<String>? {
        // A non-null imgUrl is returned alone and imgList is then not read. Otherwise every
        // imgList entry is copied in order, and an empty list, never null, is returned when
        // neither is set.
        val list = ArrayList<String>()
        if (null != material.imgUrl) {
            list.add(material.imgUrl)
            return list
        }
        val iterator: Iterator<String>? = material.imgList?.iterator()
        iterator?.apply {
            while (hasNext()) {
                list.add(next())
            }
        }
        return list
    }

    override fun getInitButtonText(): String? {
        return material.buttonText
    }

    override fun getInteractionType(): Int {
        return when {
            material.isAppAd -> {
                1
            }
            else -> {
                0
            }
        }
    }

    override fun getTitle(): String? {
        return material.title
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
        helper: AdWidgetHelper?
    ) {
        // Without a ViewGroup parent there is nowhere to insert the NativeAdContainer, so no
        // listener is set, nothing is bound and mReUse stays false.
        if(!(container.parent is ViewGroup)){
            return
        }
        var context = container.context

        setAdListener()

        // 添加广告标识
        var parent = container.parent as ViewGroup
        var containerView: NativeAdContainer? = null;
        // A parent that is already a NativeAdContainer comes from an earlier registration, so it
        // is reused instead of being wrapped again.
        if(parent is NativeAdContainer){
            containerView = parent
        }else{
            // The container is moved into a new full-size NativeAdContainer, which is then added
            // to the original parent.
            parent.removeView(container)
            containerView = NativeAdContainer(context)
            containerView.id = R.id.layout_gdt_native_ad_container
            containerView.addView(container,FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))
            parent.addView(containerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // These params put the SDK's ad mark at the bottom-end corner with 10dp margins, and its
        // width and height are 0 dp.
        val layoutParams = FrameLayout.LayoutParams(
            UIUtils.dp2px(context, 0f),
            UIUtils.dp2px(context, 0f)
        )
        layoutParams.gravity = Gravity.END or Gravity.BOTTOM
        layoutParams.rightMargin = UIUtils.dp2px(context, 10f)
        layoutParams.bottomMargin = UIUtils.dp2px(context, 10f)
        material.bindAdToView(context, containerView, layoutParams, clickViewList, creativeViewList)

        // This does nothing unless the pattern is 117 and getAdView has already created the
        // MediaView.
        bindMediaView()
        if(getAdPatternType() == 117){
            // The tag holds the wrapper last bound to this container. If that is a different
            // wrapper, its video is stopped before this one's plays.
            containerView.tag?.apply {
                if(this is GdtDrawNativeAdWrapper && this != this@GdtDrawNativeAdWrapper){
                    this.material.stopVideo()
                }
            }

            // 复用时重新开始播放
            if(mReUse){
                material.startVideo()
            }
        }

        // Set after binding, so the next wrapper registered on this container and the next
        // registration of this one both see the state left here.
        containerView.tag = this
        mReUse = true
    }

    override fun onStopVideo() {
        super.onStopVideo()
        material.pauseVideo()
    }

    override fun onDestroy() {
        material.destroy()
        // Clearing the cached view makes a later getAdView build a new MediaView.
        mMediaView = null
    }

    /**
     * 绑定媒体资源 - 视频播放
     */
    private fun bindMediaView() {
        if (getAdPatternType() != 117) {
            return
        }
        var mediaView = mMediaView
        if(mediaView != null){
            // Muting and user control follow loadParams, and each defaults to false when
            // loadParams or its value is null.
            var option = VideoOption.Builder()
                .setAutoPlayPolicy(1)
                .setAutoPlayMuted(loadParams?.videoPlayMuted ?: false)
                .setEnableUserControl(loadParams?.canInterruptVideoPlay ?: false)
                .build()

            // Init, start, pause, resume, completion and errors go to the base class's video
            // callbacks. Other events are dropped, and a null error is ignored.
            material.bindMediaView(mediaView, option, object : NativeADMediaListener{
                override fun onVideoInit() {
                    callAdVideoInit()
                }

                override fun onVideoReady() {
                }

                override fun onVideoLoading() {
                }

                override fun onVideoLoaded(duration: Int) {
                }

                override fun onVideoStart() {
                    callAdVideoPlayStart()
                }

                override fun onVideoPause() {
                    callAdVideoPlayPause()
                }

                override fun onVideoResume() {
                    callAdVideoPlayContinue()
                }

                override fun onVideoCompleted() {
                    callAdVideoPlayComplete()
                }

                override fun onVideoStop() {
                }

                override fun onVideoClicked() {
                }

                override fun onVideoError(error: AdError?) {
                    error?.apply {
                        callAdVideoLoadError(errorCode,errorMsg)
                    }
                }

            })
        }
    }

    /**
     * 注册广告交互监听
     */
    private fun setAdListener() {
        // Exposure and click become the base class's show and click callbacks. Status changes and
        // errors are not passed on.
        material.setNativeAdEventListener(object : NativeADEventListener {
            override fun onADExposed() {
                callAdShowCallback()
            }

            override fun onADStatusChanged() {
            }

            override fun onADError(error: AdError?) {
            }

            override fun onADClicked() {
                callAdClickCallback()
            }

        })
    }
}
