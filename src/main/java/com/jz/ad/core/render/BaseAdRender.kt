/*
 * Defines the common shape of an ad renderer and picks a concrete one for an ad. createRender maps
 * the ad's scene type to a subclass; callers then set context, outerAdContainer and optional
 * layout ids, call show, and call release when done. Container and context are held through weak
 * references, so the renderer does not keep views alive and the getters may return null once they
 * are collected.
 */
package com.jz.ad.core.render

import android.content.Context
import android.view.ViewGroup
import com.jz.ad.core.C
import com.jz.ad.core.model.AbstractAd
import java.lang.ref.WeakReference

/**
 * 根据广告配置类型和广告模板类型自己渲染广告布局（非插件渲染）
 */
abstract class BaseAdRender(var ad: AbstractAd<*>) {

    companion object {
        /**
         * 返回广告渲染器
         */
        fun createRender(abstractAd: AbstractAd<*>?): BaseAdRender? {
            // Checks run in order and the first match wins; feed is the only case that also
            // matches on adPatternType, so an ad with an unmatched scene but a feed pattern still
            // gets FeedAdRender, while a null ad or no match gives null.
            abstractAd?.apply {
                return if (C.isSplashAd(adTypeOfScene)) {
                    SplashAdRender(abstractAd)
                } else if (C.isDrawAd(adTypeOfScene)) {
                    DrawAdRender(abstractAd)
                } else if (C.isRewardAd(adTypeOfScene)) {
                    RewardAdRender(abstractAd)
                } else if (C.isFullScreenVideoAd(adTypeOfScene)) {
                    FullScreenVideoAdRender(abstractAd)
                } else if (C.isInterstitialAd(adTypeOfScene)) {
                    InterstitialAdRender(abstractAd)
                } else if (C.isFeedAd(adTypeOfScene) || C.isFeedAdPattern(abstractAd.adPatternType)) {
                    FeedAdRender(abstractAd)
                } else {
                    null
                }
            } ?: run {
                return null
            }
            return null
        }
    }

    private var weakOuterAdContainer: WeakReference<ViewGroup?>? = null
    var outerAdContainer: ViewGroup?
        get() = weakOuterAdContainer?.get()
        set(viewGroup) {
            // Each set wraps a fresh WeakReference, so assigning null clears the container.
            weakOuterAdContainer = WeakReference(viewGroup)
        }

    private var weakContext: WeakReference<Context?>? = null
    var context: Context?
        get() = weakContext?.get()
        set(context) {
            weakContext = WeakReference(context)
        }

    /**
     * 布局文件ID，外部可设置，不设置时使用jar包内置布局id
     */
    var nativeRenderLayoutId = 0

    /**
     * 直播推广布局文件ID，外部可设置，不设置时使用jar包内置布局id
     */
    var nativeLiveRenderLayoutId = 0

    open fun onAdClose() {}

    /**
     * 渲染广告
     *
     * @return true 渲染成功, false 为渲染失败
     */
    open fun show(): Boolean {
        return false
    }

    open fun release() {

    }
}
