/*
 * Places a feed ad into the outer container along one of two paths chosen in show(). The express
 * path lets the ad render its own view, wraps it in an AdContainerLayout whose callbacks report
 * show and click, and appends it. The native path inflates a layout through AdWidgetHelper, binds
 * the ad data, collects the views that should take clicks and registers them. mWidgets is built
 * during a native show and kept until release(), and onAdClose() empties the container.
 */
package com.jz.ad.core.render

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jz.ad.core.C
import com.jz.ad.core.R
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.AdWidgetHelper
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.core.widget.AdContainerLayout

class FeedAdRender(ad: AbstractAd<*>) : BaseAdRender(ad) {
    /**
     * Built anew on each native show, released and cleared in release(), and null before any
     * native show.
     */
    private var mWidgets: AdWidgetHelper? = null

    override fun onAdClose() {
        outerAdContainer?.removeAllViews()
    }

    override fun release() {
        super.release()
        mWidgets?.release()
        mWidgets = null
    }

    private fun renderExpress(adContainer: ViewGroup, ad: AbstractAd<*>) {
        // Registration runs before rendering and uses empty click and close lists; show and click
        // reporting go through the wrapper's callbacks set below.
        ad.registerViewForInteraction(adContainer, ArrayList(), ArrayList(), mWidgets)
        ad.renderExpress {
            // A null rendered view is ignored, so neither callAdLoad nor any addView runs.
            it?.let {
                // A view that still has a parent cannot be added to another ViewGroup, so it is
                // detached first.
                val parent = it.parent
                if (parent is ViewGroup) {
                    parent.removeView(it)
                }
                val container = AdContainerLayout(adContainer.context)
                if (C.isBannerAd(ad.adType)) container.setBackgroundColor(Color.BLACK)
                container.enableReportClick = true
                container.onShowCallback = { if (it) ad.callAdShow() }
                container.onDetachedCallback = { }
                container.onClickCallback = { ad.callAdClick() }
                container.addView(
                    it,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply { gravity = Gravity.CENTER })
                // Layout params are made to match the outer container's type, and the height is
                // forced to wrap content when params exist.
                val containerParams = UIUtils.generateLayoutParams(adContainer)
                containerParams?.height = FrameLayout.LayoutParams.WRAP_CONTENT
                ad.callAdLoad()
                adContainer.addView(container, containerParams)
            }
        }
    }

    private fun renderNative(adContainer: ViewGroup, widgetLayout: View) {
        mWidgets?.bindData(ad)
        //================================================================================
        // 注册广告点击事件
        //================================================================================
        val mClickViewList: MutableList<View> = ArrayList()
        // Action buttons always take clicks; with no load params or with allowFullClick, the
        // generic clickable, title and description views join them, otherwise container click
        // interception comes from the ad.
        mWidgets?.let { it.btnActionViewList?.let { i -> mClickViewList.addAll(i) } }
        val loadParams = ad.loadParams
        if (loadParams == null || loadParams.allowFullClick) {
            mWidgets?.let { it.clickableViewList?.let { i -> mClickViewList.addAll(i) } }
            mWidgets?.let { it.titleViewList?.let { i -> mClickViewList.addAll(i) } }
            mWidgets?.let { it.descViewList?.let { i -> mClickViewList.addAll(i) } }
        } else {
            mWidgets?.adContainerLayout?.interceptClick = ad.allowContainerInterceptClick()
        }

        //================================================================================
        // 注册广告关闭事件
        //================================================================================
        val mNoInterestViewList: MutableList<View> = ArrayList()

        //================================================================================
        // 添加渲染布局
        //================================================================================
        val params = UIUtils.generateLayoutParams(adContainer)
        params?.height = FrameLayout.LayoutParams.WRAP_CONTENT
        mWidgets?.adContainerLayout?.interceptFirstDetachedWindow = ad.isNeedInterceptAdContainerFirstDetachedWindow
        adContainer.removeAllViews()
        //回调广告加载成功 注册view之前调用
        ad.callAdLoad()
        // callAdLoad has already run in both branches; the flag only decides whether registration
        // happens before or after the layout is attached.
        ad.isRegisterBeforeAd.let {
            if (it) {
                ad.registerViewForInteraction(adContainer, mClickViewList, mNoInterestViewList, mWidgets)
                adContainer.addView(widgetLayout, params)
            } else {
                adContainer.addView(widgetLayout, params)
                ad.registerViewForInteraction(adContainer, mClickViewList, mNoInterestViewList, mWidgets)
            }
        }
    }

    /**
     * Returns false when the ad or container is missing or neither the pattern nor the scene type
     * passes the feed checks; otherwise returns true, even if the native layout has no root and
     * nothing is drawn.
     */
    override fun show(): Boolean {
        val adContainer = outerAdContainer
        if (ad != null && adContainer != null) {
            if (!C.isFeedAdPattern(ad.adPatternType) && !C.isFeedAd(ad.adTypeOfScene)) return false
            // A positive adRenderType takes precedence; zero or less falls back to renderType.
            if (C.isExpressRender(if (ad.adRenderType > 0) ad.adRenderType else ad.renderType)) {
                adContainer.removeAllViews()
                renderExpress(adContainer, ad)
                return true
            }
            // A custom layout id wins. Otherwise feedForceSmallPic or pattern 110 selects the
            // small layout, 112 the group layout, and anything else the large one, so pattern 112
            // with feedForceSmallPic true still gets the small layout.
            val layoutId = if (nativeRenderLayoutId != 0) nativeRenderLayoutId
            else if (ad.loadParams?.feedForceSmallPic == true || ad.adPatternType == 110)
                R.layout.ad_layout_feedad_small
            else if (ad.adPatternType == 112)
                R.layout.ad_layout_feedad_group
            else
                R.layout.ad_layout_feedad_large
            mWidgets = AdWidgetHelper()
            mWidgets!!.parseLayout(adContainer.context, layoutId)
            val widgetLayout = mWidgets?.rootView
            if (widgetLayout != null) {
                mWidgets!!.adContainerLayout?.enableReportClick = false
                renderNative(adContainer, widgetLayout)
            }
            return true
        }
        return false
    }
}
