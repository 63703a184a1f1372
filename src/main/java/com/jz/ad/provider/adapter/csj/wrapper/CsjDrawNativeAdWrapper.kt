/*
 * Draw-feed variant of the self-rendered Csj wrapper that sets whether video playback can be
 * interrupted before registering views.
 */
package com.jz.ad.provider.adapter.csj.wrapper

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.jz.ad.core.utils.AdWidgetHelper

/**
 * @Introduction: 穿山甲沉浸式广告（自渲染）：同信息流自渲染，另按加载参数决定视频能否被打断
 */
class CsjDrawNativeAdWrapper : CsjFeedNativeAdWrapper<TTDrawFeedAd>() {

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
        helper: AdWidgetHelper?
    ) {
        // Set before super registers the views. Without load params, or without that value, the
        // video is made non-interruptible.
        material.setCanInterruptVideoPlay(loadParams?.canInterruptVideoPlay ?: false)
        super.registerViewForInteraction(container, clickViewList, creativeViewList, helper)
    }
}
