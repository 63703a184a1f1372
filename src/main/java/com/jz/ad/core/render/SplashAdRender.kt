/*
 * Renders a splash ad into the outer container. show() checks that the scene's ad type is a splash
 * type and builds an AdContainerLayout whose show and click callbacks report back to the ad. It
 * replaces the container's children with this layout and posts showAfterLayout to run once layout
 * is done. That step registers interaction on the layout and adds the ad's ready-made view, or
 * else requests an express render and adds its result.
 */
package com.jz.ad.core.render

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jz.ad.core.C
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.widget.AdContainerLayout

class SplashAdRender(ad: AbstractAd<*>) : BaseAdRender(ad) {

    /**
     * Adds the ad view filling the layout and centered; used for both the ready view and the
     * express-rendered view.
     */
    internal fun addView(layout: AdContainerLayout, view: View) {
        val frameParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        frameParams.gravity = Gravity.CENTER
        layout.addView(view, frameParams)
    }

    private fun showAfterLayout(
        layoutContainer: AdContainerLayout,
        clickViewList: MutableList<View>,
        creativeViewList: MutableList<View>,
        group: ViewGroup
    ) {
        ad.registerViewForInteraction(layoutContainer, clickViewList, creativeViewList)
        val adView = ad.getAdView(group.context)
        if (adView != null) {
            addView(layoutContainer, adView)
        } else {
            ad.renderExpress {
                if (it != null) {
                    addView(layoutContainer, it)
                }
            }
        }
    }

    override fun show(): Boolean {
        // Returns false with no container, and also when the scene type is not a splash type, so
        // callers can tell nothing was shown.
        val outerAdContainer = outerAdContainer ?: return false
        val adType = ad.adTypeOfScene
        if (C.isSplashAd(adType)) {
            val clickViewList = mutableListOf<View>()
            val creativeViewList = mutableListOf<View>()
            ad.callAdLoad()
            val layout = AdContainerLayout(outerAdContainer.context)
            layout.interceptMultiLayoutChange = ad.isNeedInterceptAdContainerMultiLayoutChange()
            layout.enableReportClick = true
            layout.onShowCallback = {
                if (it) {
                    ad.callAdShow()
                }
            }
            layout.onDetachedCallback = {
            }
            layout.onClickCallback = {
                ad.callAdClick()
            }
            // Clears earlier children so only this splash layout occupies the container.
            outerAdContainer.removeAllViews()
            outerAdContainer.addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // 等容器完成布局后再注册交互并填充广告视图
            layout.post { showAfterLayout(layout, clickViewList, creativeViewList, outerAdContainer) }
            return true
        }
        return false
    }
}
