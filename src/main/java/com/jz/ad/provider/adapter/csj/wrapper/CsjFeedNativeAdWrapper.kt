/*
 * Adapts a feed ad from the SDK for self-rendered display. The title, description, icon, image and
 * source getters read straight from the material, so the host lays the ad out itself.
 * registerViewForInteraction then hands the host's views to the SDK, which reports exposure and
 * clicks back through the core callbacks. onDestroy releases the SDK object.
 */
package com.jz.ad.provider.adapter.csj.wrapper

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.jz.ad.core.utils.AdWidgetHelper

/**
 * @Introduction: 穿山甲信息流广告（自渲染）：素材字段取自联盟对象，注册点击视图后由联盟回调曝光与点击
 */
open class CsjFeedNativeAdWrapper<T : TTFeedAd> : CsjBaseAdWrapper<T>() {

    override fun getTitle(): String? = material.title

    override fun getDescription(): String? = material.description

    override fun getIconUrl(): String? = material.icon?.imageUrl

    override fun getImageList(): List<String>? = material.imageList?.mapNotNull { it.imageUrl }

    override fun getAdSource(): String? = material.source

    /**
     * The SDK's download type maps to 1, and every other interaction type maps to 0.
     */
    override fun getInteractionType(): Int =
        if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) 1 else 0

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
        helper: AdWidgetHelper?
    ) {
        // Only download ads get the download listener, and it is attached before the views are
        // registered.
        if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            material.setDownloadListener(mDownloadListener)
        }
        // A container whose context is not an Activity passes null as the activity. Normal clicks
        // and creative clicks both reach the same click callback, with the clicked view passed
        // along.
        material.registerViewForInteraction(
            container.context as? Activity, container, clickViewList, creativeViewList, null,
            object : TTNativeAd.AdInteractionListener {
                override fun onAdClicked(view: View?, ad: TTNativeAd?) {
                    callAdClickCallback(view)
                }

                override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
                    callAdClickCallback(view)
                }

                override fun onAdShow(ad: TTNativeAd?) {
                    callAdShowCallback()
                }
            }, null
        )
    }

    override fun onDestroy() {
        material.destroy()
    }
}
