/*
 * Options object produced by Builder.build, which copies each builder field once. Later changes to
 * a builder do not reach parameters that were already built. The ext map and reportExt are copied
 * into new maps, and the splash bottom view is held only weakly, so get() on it can return null
 * once the view is gone.
 */
package com.jz.ad.core

import android.view.View
import java.lang.ref.WeakReference

/**
 * 广告加载参数，由 [newBuilder] 构建；未设置的项取各广告加载器自己的默认值
 */
class LoadParams private constructor(builder: Builder) {

    /** 加载成功后是否立即展示 */
    val loadAndShow: Boolean = builder.loadAndShow

    /** 开屏是否全屏 */
    val fullSplash: Boolean? = builder.fullSplash

    /** 开屏是否允许摇一摇 */
    val shakable: Boolean = builder.shakable

    /** 开屏超时时长(ms) */
    val splashTimeOut: Int? = builder.splashTimeOut

    /** 开屏底部区域(如 logo 栏) */
    val splashBottomArea: WeakReference<View>? = builder.splashBottomArea?.let { WeakReference(it) }

    /**
     * Both sizes stay 0 unless the builder sets them.
     */
    val acceptedAdWidthDp: Float = builder.acceptedAdWidthDp
    val acceptedAdHeightDp: Float = builder.acceptedAdHeightDp

    /**
     * allowFullClick defaults to true; this flag and the five below it default to false.
     */
    val allowFullClick: Boolean = builder.allowFullClick
    val canInterruptVideoPlay: Boolean = builder.canInterruptVideoPlay
    val feedForceSmallPic: Boolean = builder.feedForceSmallPic
    val videoPlayMuted: Boolean = builder.videoPlayMuted
    val rewardPlayMute: Boolean = builder.rewardPlayMute
    val timeoutForceBid: Boolean = builder.timeoutForceBid

    /** 自渲染布局 */
    val nativeRenderLayoutId: Int = builder.nativeRenderLayoutId
    val nativeLiveRenderLayoutId: Int = builder.nativeLiveRenderLayoutId

    /** 随广告事件一起上报的参数 */
    val reportExt: MutableMap<String, Any>? = builder.reportExt?.toMutableMap()

    /**
     * A private copy, so ext calls made on the builder after build() do not change it. Null values
     * are kept.
     */
    private val ext: Map<String, Any?> = HashMap(builder.ext)

    /**
     * Returns true for a key that was set to null; getExt cannot tell that case apart from a
     * missing key.
     */
    fun extContainsKey(key: String): Boolean = ext.containsKey(key)

    /**
     * The cast is unchecked. A value of another type fails with ClassCastException where the
     * caller uses it as T, not here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getExt(key: String): T? = ext[key] as T?

    class Builder internal constructor() {
        // loadAndShow, shakable and allowFullClick start true; the other flags start false.
        internal var loadAndShow = true
        // Null means not chosen. The setters take a non-null value, so these cannot be reset to
        // null once set.
        internal var fullSplash: Boolean? = null
        internal var shakable = true
        internal var splashTimeOut: Int? = null
        // The builder holds the view strongly until build wraps it in a WeakReference.
        internal var splashBottomArea: View? = null
        internal var acceptedAdWidthDp = 0f
        internal var acceptedAdHeightDp = 0f
        internal var allowFullClick = true
        internal var canInterruptVideoPlay = false
        internal var feedForceSmallPic = false
        internal var videoPlayMuted = false
        internal var rewardPlayMute = false
        internal var timeoutForceBid = false
        internal var nativeRenderLayoutId = 0
        internal var nativeLiveRenderLayoutId = 0
        // Kept as given here; build() copies it into a new mutable map.
        internal var reportExt: Map<String, Any>? = null
        // A later ext call with the same key overwrites the earlier value.
        internal val ext = HashMap<String, Any?>()

        fun loadAndShow(loadAndShow: Boolean) = apply { this.loadAndShow = loadAndShow }
        fun fullSplash(fullSplash: Boolean) = apply { this.fullSplash = fullSplash }
        fun shakable(shakable: Boolean) = apply { this.shakable = shakable }
        fun splashTimeOut(timeOut: Int) = apply { this.splashTimeOut = timeOut }
        fun splashBottomArea(view: View?) = apply { this.splashBottomArea = view }
        fun acceptedAdWidthDp(widthDp: Float) = apply { this.acceptedAdWidthDp = widthDp }
        fun acceptedAdHeightDp(heightDp: Float) = apply { this.acceptedAdHeightDp = heightDp }
        fun allowFullClick(allow: Boolean) = apply { this.allowFullClick = allow }
        fun canInterruptVideoPlay(can: Boolean) = apply { this.canInterruptVideoPlay = can }
        fun feedForceSmallPic(force: Boolean) = apply { this.feedForceSmallPic = force }
        fun videoPlayMuted(muted: Boolean) = apply { this.videoPlayMuted = muted }
        fun rewardPlayMute(muted: Boolean) = apply { this.rewardPlayMute = muted }
        fun timeoutForceBid(force: Boolean) = apply { this.timeoutForceBid = force }
        fun nativeRenderLayoutId(layoutId: Int) = apply { this.nativeRenderLayoutId = layoutId }
        fun nativeLiveRenderLayoutId(layoutId: Int) = apply { this.nativeLiveRenderLayoutId = layoutId }
        fun reportExt(reportExt: Map<String, Any>?) = apply { this.reportExt = reportExt }
        fun ext(key: String, value: Any?) = apply { ext[key] = value }
        // The builder stays usable after build, and each call makes an independent copy.
        fun build() = LoadParams(this)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
