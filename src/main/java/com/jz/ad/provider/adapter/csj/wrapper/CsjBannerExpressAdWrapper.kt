/*
 * Adapts a template-rendered TTNativeExpressAd banner to CsjBaseAdWrapper by forwarding its click,
 * show, render, dislike and download events to the AbstractAd callbacks.
 * registerViewForInteraction sets the carousel interval and installs all listeners. renderExpress
 * stores a callback and starts material.render(). The stored callback is only called from the
 * interaction listener's onRenderSuccess, so registerViewForInteraction has to run before
 * rendering finishes, or the caller never receives the view. onDestroy detaches the listeners
 * before destroying the material.
 */
package com.jz.ad.provider.adapter.csj.wrapper

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.core.view.get

import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jz.ad.core.utils.AdLog

/**
 * @Introduction: 穿山甲横幅广告（模板渲染）
 */
class CsjBannerExpressAdWrapper : CsjBaseAdWrapper<TTNativeExpressAd>() {

    /**
     * Receives the rendered view; it is kept until a later renderExpress replaces it.
     */
    private var mRenderResult: ((View?) -> Unit)? = null

    private fun bindDislike(context: Context) {
        // Dislike needs an Activity; with any other context no dislike callback is bound, so a
        // dislike never raises callAdClose.
        if (context !is Activity) {
            return
        }
        material.setDislikeCallback(context, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {}

            // Any selected dislike reason closes the ad, whatever position or value was picked.
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                callAdClose()
            }

            override fun onCancel() {}

        })
    }

    private fun changeBackground(view: View) {
        val webView = findWebView(view)
        AdLog.print(adScene, "webView=" + webView)
        if (null != webView) {//背景改为透明
            webView.setBackgroundColor(Color.TRANSPARENT)
            val drawable = webView.background
            if (null != drawable) {
                drawable.alpha = 0
            }
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    /**
     * Depth-first search in child order that returns the first WebView it finds, or null for a
     * null view or a tree without one.
     */
    private fun findWebView(view: View?): WebView? {
        if (null == view) {
            return null
        }
        if (view is WebView) {
            return view
        } else if (view is ViewGroup && view.childCount > 0) {
            val childCount = view.childCount
            for (i in 0 until childCount) {
                if (view[i] is WebView) {
                    return view[i] as WebView
                } else if (view[i] is ViewGroup) {
                    val webView = findWebView(view[i])
                    if (webView != null) {
                        return webView
                    }
                }
            }
        }
        return null
    }

    private fun getRefreshInterval(): Int {
        // Clamps the BannerRefreshInterval extra to 0..120000: 150000 becomes 120000, -5 becomes 0
        // and 30000 stays; a missing extra gives 0.
        val interval = loadParams?.getExt("BannerRefreshInterval") as Int? ?: 0
        return if (interval > 120 * 1000) 120 * 1000 else if (interval >= 0) interval else 0
    }

    private fun setAdListener() {
        //广告行为监听
        material.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                callAdClickCallback(view)
            }

            override fun onAdShow(view: View?, type: Int) {
                callAdShowCallback()
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                callAdRenderFail(code, msg)
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                callAdRenderSuccess(width, height)
                //当成功渲染后会返回view
                mRenderResult?.invoke(view)
            }

            override fun onAdDismiss() {}

        })
    }

    private fun setDownloadListener() {
        // Only download-type ads get the shared download listener, so web ads never raise download
        // callbacks.
        if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            material.setDownloadListener(mDownloadListener)
        }
    }

    override fun getAdPatternType(): Int {
        //将穿山甲图片模式映射为广告样式类型
        return when (material.imageMode) {
            2 -> 110
            3 -> 111
            4 -> 112
            5 -> 114
            15 -> 115
            16 -> 113
            166 -> 116
            else -> super.getAdPatternType()
        }
    }

    override fun getInteractionType(): Int {
        return if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            1//应用类广告
        } else {
            0//网页类广告
        }
    }

    override fun onDestroy() {
        // The listeners are detached before the material is destroyed, so its callbacks no longer
        // point at this wrapper.
        material.setExpressInteractionListener(null)
        material.setDownloadListener(null)
        material.setVideoAdListener(null)
        material.setAdInteractionListener(null)
        material.destroy()
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View?>,
        creativeViewList: List<View?>
    ) {
        // The carousel interval comes from getRefreshInterval and is passed in the same unit as
        // the extra.
        material.setSlideIntervalTime(getRefreshInterval()) //设置轮播
        setAdListener()
        setDownloadListener()
        val context = container.context
        bindDislike(context)
    }

    override fun renderExpress(renderResult: ((View?) -> Unit)?) {
        mRenderResult = renderResult
        material.render()
    }
}
