/*
 * The nested adapter answers false on the close button and does nothing for the three events, so
 * implementers override only what they need.
 */
package com.jz.ad.core.hook.inserter

/**
 * 联盟全屏广告页面中由聚合层插入的行为(曝光、点击、关闭按钮)回调
 */
interface ISdkAdBehaviorCallback {

    fun isNeedCloseButton(): Boolean

    fun onAdSow()

    fun onAdClick()

    fun onClose()

    open class SdkAdBehaviorCallbackAdapter : ISdkAdBehaviorCallback {
        override fun isNeedCloseButton(): Boolean = false

        override fun onAdSow() {}

        override fun onAdClick() {}

        override fun onClose() {}
    }
}
