/*
 * Draws a draw-type ad into outerAdContainer in one of two ways: express rendering, where the ad
 * supplies its own view, or native rendering, where AdWidgetHelper inflates a layout, binds the ad
 * data and exposes the views to register for clicks. show needs outerAdContainer set first and
 * returns false when it is gone or the ad is not a draw ad. Both paths call callAdLoad before the
 * ad view enters the container, and release drops the widget helper.
 */
package com.jz.ad.core.render

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jz.ad.core.AGGInner
import com.jz.ad.core.C
import com.jz.ad.core.R
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.AdWidgetHelper
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.core.widget.AdContainerLayout

class DrawAdRender(ad: AbstractAd<*>) : BaseAdRender(ad) {

    /**
     * 渲染实例
     */
    private var mWidgets: AdWidgetHelper? = null

    override fun release() {
        super.release()
        mWidgets?.release()
        mWidgets = null
    }

    override fun show(): Boolean {
        val container = outerAdContainer ?: return false
        if (!C.isDrawAd(ad.adTypeOfScene)) {
            return false
        }
        // A positive adRenderType overrides renderType; e.g. adRenderType 0 falls back to
        // renderType.
        val adRenderType = if (ad.adRenderType > 0) ad.adRenderType else ad.renderType
        if (C.isExpressRender(adRenderType)) {
            container.removeAllViews()
            renderExpress(container)
            return true
        }
        // The coupon layout takes precedence over any custom layout id whenever the interceptor
        // flag is on and the ad has a coupon.
        val layoutId = if (AGGInner.instance.interceptor.isShowCsjAdCouponAd && ad.isHasCoupon) {
            R.layout.ad_layout_draw_coupon
        } else {
            //先看外部是否配置了布局文件并且看广告类型是否为直播推广广告样式
            if (ad.adPatternType == 116) {
                //如果外部配置了自定义直播推广广告布局文件
                if (nativeLiveRenderLayoutId != 0) {
                    nativeLiveRenderLayoutId
                } else {
                    R.layout.ad_layout_livead
                }
            } else {
                //如果外部配置了自定义广告布局文件
                if (nativeRenderLayoutId != 0) {
                    nativeRenderLayoutId
                } else {
                    R.layout.ad_layout_drawad
                }
            }

        }
        mWidgets = AdWidgetHelper()
        mWidgets?.heightForceMatchParent = true
        mWidgets?.parseLayout(container.context, layoutId)
        mWidgets?.rootView?.let {
            renderNative(container, it)
        }
        return true
    }

    private fun addAdView(adView: View, adContainer: ViewGroup) {
        // A View can have only one parent, so the ad view is detached first; adding it while still
        // attached would throw IllegalStateException.
        adView.parent?.run {
            if (this is ViewGroup) {
                removeView(adView)
            }
        }
        val embeddedView: AdContainerLayout
        embeddedView = AdContainerLayout(adContainer.context)
        // Show is reported only when the wrapper says measuring and drawing succeeded, and clicks
        // on the wrapper are forwarded as ad clicks.
        embeddedView.onShowCallback = { isMeasureDrawSuccess ->
            if (isMeasureDrawSuccess) {
                ad.callAdShow()
            }
        }
        embeddedView.onDetachedCallback = {
        }
        embeddedView.onClickCallback = {
            ad.callAdClick()
        }
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.gravity = Gravity.CENTER
        embeddedView.addView(adView, layoutParams)
        val lp = UIUtils.generateLayoutParams(adContainer)
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        ad.callAdLoad()
        adContainer.addView(embeddedView, lp)
    }

    private fun renderExpress(adContainer: ViewGroup) {
        // Express ads are registered with empty click and creative lists; the ad view is added at
        // once if ready, otherwise after the asynchronous renderExpress callback, and a null
        // result adds nothing.
        val clickViews = ArrayList<View>()
        val creativeViews = ArrayList<View>()
        ad.registerViewForInteraction(adContainer, clickViews, creativeViews, mWidgets)
        val adView = ad.getAdView(adContainer.context)
        if (adView != null) {
            addAdView(adView, adContainer)
        } else {
            ad.renderExpress {
                if (it != null) {
                    addAdView(it, adContainer)
                }
            }
        }
    }

    private fun renderNative(adContainer: ViewGroup, nativeView: View) {
        //填充数据
        mWidgets?.bindData(ad)
        val clickViews = ArrayList<View>()
        //有些广告配置时会添加直接点击广告背景整个视频/图片区域也可以跳转到广告的落地页
        if (ad.loadParams == null || ad.loadParams?.allowFullClick == true) {
            //必点区域，如标题、描述、图标
            mWidgets?.clickableViewList?.let {
                clickViews.addAll(it)
            }
        } else {
            mWidgets?.adContainerLayout?.interceptClick = ad.allowContainerInterceptClick()
        }
        // Action buttons and the card button are clickable in both cases.
        mWidgets?.btnActionViewList?.let {
            clickViews.addAll(it)
        }
        mWidgets?.btnCardActionView?.let {
            clickViews.add(it)
        }
        val creativeViews = ArrayList<View>()
        val lp = UIUtils.generateLayoutParams(adContainer)
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        mWidgets?.adContainerLayout?.interceptFirstDetachedWindow = ad.isNeedInterceptAdContainerFirstDetachedWindow
        adContainer.removeAllViews()
        ad.callAdLoad()
        if (ad.isRegisterBeforeAd) {
            //有些广告位要求在添加广告视图之前注册
            ad.registerViewForInteraction(adContainer, clickViews, creativeViews, mWidgets)
            adContainer.addView(nativeView, lp)
        } else {
            adContainer.addView(nativeView, lp)
            ad.registerViewForInteraction(adContainer, clickViews, creativeViews, mWidgets)
        }
    }
}
