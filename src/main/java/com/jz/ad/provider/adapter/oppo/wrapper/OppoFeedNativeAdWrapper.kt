/*
 * Wraps an Oppo INativeAdvanceData for feed slots. The getters map the material's title,
 * description, images, icon and compliance data. getAdPatternType turns creativeType into a
 * pattern code. registerViewForInteraction sets the listener, ensures a NativeAdvanceContainer
 * around the container, binds clicks and, for patterns 114 and 115, the MediaView. That MediaView
 * exists only after getAdView has been called.
 */
package com.jz.ad.provider.adapter.oppo.wrapper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener
import com.heytap.msp.mobad.api.listener.INativeAdvanceMediaListener
import com.heytap.msp.mobad.api.listener.INativeComplianceListener
import com.heytap.msp.mobad.api.params.INativeAdvanceData
import com.heytap.msp.mobad.api.params.MediaView
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer
import com.jz.ad.core.model.AdComplianceInfo
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.AdWidgetHelper
import com.jz.ad.provider.adapter.oppo.R

class OppoFeedNativeAdWrapper : OppoBaseAdWrapper<INativeAdvanceData>() {
    private var mMediaView: MediaView? = null

    override fun getImageList(): List<String>? {
        // Falls back to icon URLs only when imgFiles is null; an empty imgFiles list stays empty.
        return material.imgFiles?.map { it.url } ?: material.iconFiles?.map { it.url }
    }

    override fun getInitButtonText(): String? {
        return material.clickBnText
    }

    override fun getInteractionType(): Int {
        return if (material.complianceInfo == null) {
            super.getInteractionType()
        } else {
            // Returned whenever complianceInfo is present; without it the superclass decides.
            1
        }
    }

    /**
     * Takes the first icon URL, else the first image URL. For example, iconFiles empty and
     * imgFiles [x] gives x. Exceptions are logged and give null.
     */
    override fun getIconUrl(): String? {
        try {
            val iconFiles = material.iconFiles
            if (!iconFiles.isNullOrEmpty()) {
                return iconFiles[0].url
            }
            val imageList = getImageList()
            if (!imageList.isNullOrEmpty()) {
                return imageList[0]
            }
        } catch (e: Exception) {
            AdLog.print(e)
        }
        return null
    }

    override fun getTitle(): String? {
        return material.title
    }

    override fun getDescription(): String? {
        return material.desc
    }

    override fun getAdView(context: Context): View? {
        // One MediaView per wrapper, built on first call; the context of later calls is ignored.
        return mMediaView ?: MediaView(context).also { mMediaView = it }
    }

    override fun getAdPatternType(): Int {
        // Here creativeType 3 joins 6 and 7 at 111. 13 maps to 114 and 16 to 115, the codes that
        // trigger media binding. Other types use the superclass result.
        return when (material.creativeType) {
            0 -> {
                110
            }
            3, 6, 7 -> {
                111
            }
            13 -> {
                114
            }
            8 -> {
                112
            }
            15 -> {
                113
            }
            16 -> {
                115
            }
            else -> {
                super.getAdPatternType()
            }
        }
    }

    override fun getAdComplianceInfo(): AdComplianceInfo? {
        // With no SDK compliance info the superclass value is used.
        return material.complianceInfo?.let {
            AdComplianceInfo(it.appName, it.appVersion, it.developerName)
        } ?: super.getAdComplianceInfo()
    }

    override fun isValidAd(): Boolean {
        return material.isAdValid
    }

    override fun bindToComplianceView(
        context: Context,
        appInfoViews: List<View>?,
        permissionViews: List<View>?,
        privacyViews: List<View>?
    ) {
        // App-info, permission and privacy views are bound with separate listeners that take no
        // action.
        material.bindToComplianceView(
            context,
            appInfoViews, object : INativeComplianceListener {
                override fun onClick(view: View?) {}

                override fun onClose() {}
            },
            permissionViews, object : INativeComplianceListener {
                override fun onClick(view: View?) {}

                override fun onClose() {}
            },
            privacyViews, object : INativeComplianceListener {
                override fun onClick(view: View?) {}

                override fun onClose() {}
            }
        )
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
        helper: AdWidgetHelper?
    ) {
        // The listener is registered before bindToView, so it is present for show and click
        // events.
        setAdListener()
        // The SDK requires the ad view to sit inside a NativeAdvanceContainer
        val nativeAdvanceContainer = container.parent.let {
            // On a repeat call the parent is already the wrapper and is reused. Otherwise the
            // parent must be a ViewGroup. The container is swapped out at the same index with its
            // original layout params, then placed inside the wrapper at full width and content
            // height.
            if (it is NativeAdvanceContainer) it else {
                val index = (it as ViewGroup).indexOfChild(container)
                val params = container.layoutParams
                it.removeView(container)
                NativeAdvanceContainer(it.context).also { adContainer: NativeAdvanceContainer ->
                    adContainer.id = R.id.layout_oppo_native_ad_container
                    adContainer.addView(
                        container, FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                    )
                    it.addView(adContainer, index, params)
                }
            }
        }
        material.bindToView(container.context, nativeAdvanceContainer, clickViewList)
        bindMediaView(container.context)
    }


    override fun onDestroy() {
        // Base teardown, including onDestroyCallback, comes before material.release().
        super.onDestroy()
        material.release()
    }

    override fun isNeedInterceptAdContainerFirstDetachedWindow(): Boolean {
        // The container is removed and re-added during registration, which detaches an attached
        // container from its window once.
        return true
    }

    private fun setAdListener() {
        material.setInteractListener(object : INativeAdvanceInteractListener {
            override fun onShow() {
                callAdShowCallback()
            }

            override fun onClick() {
                callAdClickCallback()
            }

            override fun onError(code: Int, msg: String?) {

            }

        })
    }

    private fun bindMediaView(context: Context) {
        // Skipped unless getAdView already created mMediaView. Video events are forwarded only
        // after this binding.
        if (getAdPatternType() == 114 || getAdPatternType() == 115) {
            mMediaView?.let {
                material.bindMediaView(
                    context, it,
                    object : INativeAdvanceMediaListener {
                        override fun onVideoPlayStart() {
                            callAdVideoPlayStart()
                        }

                        override fun onVideoPlayError(errorCode: Int, errorMessage: String?) {
                            callAdVideoLoadError(errorCode, errorMessage)
                        }

                        override fun onVideoPlayComplete() {
                            callAdVideoPlayComplete()
                        }
                    }
                )
            }
        }

    }
}
