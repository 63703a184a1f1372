/*
 * Wraps an SDK NativeResponse for self-rendered feed ads. getAdView lazily builds one XNativeView
 * bound to the material and reuses it afterwards. registerViewForInteraction registers the host
 * views with the SDK and renders that view. Exposure, click, status and video events are forwarded
 * to the base class call* methods. mNativeView is the only state shared between these two methods,
 * so rendering happens only if getAdView ran first. The text getters read fields straight from the
 * material, and getIconUrl falls back to getImageList.
 */
package com.jz.ad.provider.adapter.bd.wrapper

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.INativeVideoListener
import com.baidu.mobads.sdk.api.NativeResponse
import com.baidu.mobads.sdk.api.XNativeView
import com.jz.ad.core.model.AdComplianceInfo
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.AdWidgetHelper

internal class BdFeedNativeAdWrapper : BdBaseAdWrapper<NativeResponse>() {

    /**
     * Built on the first getAdView call and returned again on later calls, keeping its listeners
     * and settings.
     */
    private var mNativeView: XNativeView? = null

    override fun getAdComplianceInfo(): AdComplianceInfo? {
        // Material compliance fields are used only for download ads whose publisher is non-null;
        // every other case returns the base result.
        if (isDownloadAd()) {
            return if (material.publisher != null) {
                AdComplianceInfo().apply {
                    developerName = material.publisher// 开发者名称
                    appVersion = material.appVersion // 获取app版本号
                    privacyUrl = material.appPrivacyLink // 获取隐私政策链接
                    permissionUrl = material.appPermissionLink
                    functionDescUrl = material.appFunctionLink
                }
            } else {
                super.getAdComplianceInfo()
            }
        } else {
            return super.getAdComplianceInfo()
        }
    }

    override fun isValidAd(): Boolean {
        return try {
            // If isAdAvailable throws anything, the base class answer is used instead.
            material.isAdAvailable(context)
        } catch (t: Throwable) {
            super.isValidAd()
        }
    }

    override fun getAdView(context: Context): View? {
        if (mNativeView != null) {
            // Detaching lets the cached view be added to a new container without Android throwing.
            if (mNativeView?.parent is ViewGroup) {
                (mNativeView?.parent as ViewGroup).removeView(mNativeView)
            }
            return mNativeView
        } else mNativeView = XNativeView(context).apply {
            this.setNativeViewClickListener {
            }
            this.setNativeVideoListener(object : INativeVideoListener {
                override fun onCompletion() {
                    callAdVideoPlayComplete()
                }

                override fun onError() {
                    callAdVideoLoadError()
                }

                override fun onPause() {
                    callAdVideoPlayPause()
                }

                override fun onRenderingStart() {
                    callAdVideoPlayStart()
                }

                override fun onResume() {
                    callAdVideoPlayContinue()
                }
            })
            this.setShowProgress(true)
            this.setProgressBarColor(Color.GRAY)
            this.setProgressBackgroundColor(Color.BLACK)
            this.setProgressHeightInDp(1)
            this.setUseDownloadFrame(true)
            this.setNativeItem(material)
            // When loadParams is null the video plays with sound.
            this.setVideoMute(loadParams?.videoPlayMuted ?: false)
        }
        return mNativeView
    }

    override fun getAdPatternType(): Int {
        // Video is checked first, so a video with several pictures still gives 114; a non-empty
        // multiPicUrls gives 112, and anything else gives 111.
        return if (material.materialType == NativeResponse.MaterialType.VIDEO) {
            114
        } else if (material.multiPicUrls != null && !material.multiPicUrls.isEmpty()) {
            112
        } else 111
    }

    override fun registerViewForInteraction(container: ViewGroup, clickViewList: MutableList<View>, creativeViewList: MutableList<View>, helper: AdWidgetHelper?) {
        material.registerViewForInteraction(container, clickViewList, creativeViewList, object : NativeResponse.AdInteractionListener {
            override fun onAdUnionClick() {

            }

            override fun onADExposed() {
                callAdShowCallback()
            }

            override fun onADExposureFailed(code: Int) {
                // An exposure failure is reported as a render failure with an empty message.
                callAdRenderFail(code, "")
            }

            override fun onAdClick() {
                callAdClickCallback()
            }

            override fun onADStatusChanged() {
                callAdStatusChanged()
            }
        })
        // Safe call: if getAdView was never called there is no view and nothing is rendered.
        mNativeView?.render()
    }

    override fun getDescription(): String? {
        return material.desc
    }

    override fun getInitButtonText(): String? {
        return material.actButtonString
    }

    override fun getTitle(): String? {
        return material.title
    }

    override fun getIconUrl(): String? {
        var result = material.iconUrl
        // Fallback example: iconUrl is null and imageUrl is "a.jpg", so "a.jpg" is returned; an
        // exception is logged and leaves the result null.
        if (result == null) try {
            val imageList = this.imageList
            if (imageList != null && imageList.isNotEmpty()) {
                result = imageList[0]
            }
        } catch (e: Exception) {
            AdLog.print(e)
        }
        return result
    }

    override fun getInteractionType(): Int {
        return when(material.adActionType){
            2 -> 1
            3 -> 2
            else -> 0
        }
    }

    override fun getImageList(): MutableList<String>? {
        val result = mutableListOf<String>()
        // A non-empty imageUrl wins outright and multiPicUrls is ignored; otherwise each non-empty
        // multiPicUrls entry is copied, so the list is never null but may be empty.
        var useBaseNativeImage = false
        val imageUrl = material.imageUrl
        if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
            useBaseNativeImage = true
        }
        if (useBaseNativeImage) {
            result.add(imageUrl)
        } else {
            val imageUrls = material.multiPicUrls
            if (imageUrls != null)
                for (url in imageUrls) {
                    if (!TextUtils.isEmpty(url)) {
                        result.add(url)
                    }
                }
        }
        return result
    }

    override fun getDownloadStatus(): Int {
        // Any progress value from 0 to 100, such as 57, maps to 1; codes 101 to 104 map to 4, 2, 8
        // and 16; anything else, including negatives, uses the base value.
        return when (material.downloadStatus) {
            in 0..100 -> 1
            101 -> 4
            102 -> 2
            103 -> 8
            104 -> 16
            else -> super.getDownloadStatus()
        }
    }
}
