/*
 * Wraps a TTNativeExpressAd banner so the ad core can display it and receive its events.
 * renderExpress reports render success and then passes the SDK's express view to the caller's
 * callback. registerViewForInteraction attaches the interaction listener and the dislike callback.
 * These forward clicks, shows, render failures and dislike selections into the inherited call*
 * hooks. On show, the wrapper reads the mediation manager's showEcpm to fill the sub-source,
 * request id and sub code id before it reports the show with its eCPM, and onDestroy detaches
 * every listener before destroying the material.
 */
package com.jz.ad.provider.adapter.gromore.wrapper

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.core.view.get

import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jz.ad.core.utils.AdLog
import com.jz.ad.provider.adapter.gromore.GromoreEcpmHelper

class GromoreBannerExpressAdWrapper : GromoreBaseAdWrapper<TTNativeExpressAd>() {

    /**
     * Set by renderExpress and invoked once with the express view, right after render success is
     * reported.
     */
    private var mRenderResult: ((View) -> Unit)? = null

    private fun bindDislike(context: Context) {
        // The SDK dislike callback needs an Activity, so for any other context no callback is set
        // and choosing a dislike reason will not close the ad.
        if (context !is Activity) return
        material.setDislikeCallback(context, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {}
            override fun onCancel() {}
            // Any selected reason closes the ad, whatever its position, value or enforce flag,
            // while show and cancel are ignored.
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                callAdClose()
            }
        })
    }

    /**
     * Finds the first WebView in the tree and makes its background fully transparent, switching it
     * to software layer rendering; a tree with no WebView is only logged.
     */
    private fun changeBackground(view: View?) {
        findWebView(view).apply {
            AdLog.print(adScene, "webView=$this")
            if (this != null) {
                setBackgroundColor(Color.TRANSPARENT)
                background?.alpha = 0
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }
        }
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null for a null view or
     * a tree without one. For example, a root with children [LinearLayout containing WebView A,
     * WebView B] returns A, because the first child's subtree is searched before B is checked.
     */
    private fun findWebView(view: View?): WebView? {
        if (view == null) {
            return null
        }
        if (view is WebView) {
            return view
        }
        if (view is ViewGroup && view.childCount > 0) {
            val childCount: Int = view.childCount
            for (i in 0 until childCount) {
                if (view[i] is WebView) {
                    return view[i] as WebView
                }
                if (view[i] is ViewGroup) {
                    val webView: WebView? = findWebView(view[i])
                    if (webView != null) {
                        return webView
                    }
                }
            }
        }
        return null
    }


    private fun setAdListener() {

        material.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
            override fun onAdDismiss() {

            }

            override fun onAdClicked(view: View?, type: Int) {
                callAdClickCallback(view)
            }

            override fun onAdShow(view: View?, type: Int) {

                // 获取真实的sdk来源和sdk广告代码位id
                //获取渠道名称
                setGromoreSubSrc()

                AdLog.print("$adScene onAdShow回调获取到的 adnSubSrc = $adnSubSrc")

                // 获取请求id
                if (TextUtils.isEmpty(adnAdRequestId)) {
                    this@GromoreBannerExpressAdWrapper.setAdnAdRequestId(material.mediationManager?.showEcpm?.requestId ?: "")
                }

                AdLog.print("$adScene onAdShow回调获取到的 adnAdRequestId = $adnAdRequestId")

                // 获取subCodeId
                this@GromoreBannerExpressAdWrapper.setAdnSubCodeId(material.mediationManager?.showEcpm?.slotId ?: "")

                callAdShowCallback(GromoreEcpmHelper.getGromoreMaterialEcpm(material.mediationManager?.showEcpm))
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                // Only failures are forwarded here, because render success is reported by
                // renderExpress itself.
                callAdRenderFail(code, msg)
            }

        })

    }

    override fun getAdPatternType(): Int {
        // Maps the material's imageMode to the core's pattern codes, so imageMode 16 gives 113,
        // and any unlisted mode falls back to the base implementation.
        return when (material.imageMode) {
            2 -> 110
            3 -> 111
            5 -> 114
            16 -> 113
            4 -> 112
            15 -> 115
            166 -> 116
            else -> super.getAdPatternType()
        }
    }

    override fun getInteractionType(): Int {
        return super.getInteractionType()
    }

    override fun onDestroy() {
        // Listeners are cleared before destroy so no callback reaches this wrapper once the
        // material is released.
        material.setExpressInteractionListener(null)
        material.setDislikeCallback(null, null)
        material.setAdInteractionListener(null)
        material.destroy()
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {
        // Only the container's context is read here, and listeners go onto the material rather
        // than onto the passed view lists.
        setAdListener()
        setDownloadListener()
        bindDislike(container.context)
    }

    override fun renderExpress(mRenderResult: ((View) -> Unit)?) {
        this.mRenderResult = mRenderResult
        val expressView: View = material.expressAdView
        // Success is reported before the view is handed over, and the view is taken directly from
        // the material with no separate render step.
        callAdRenderSuccess()
        this.mRenderResult?.invoke(expressView)
    }

    fun setGromoreSubSrc() {
        // customSdkName wins when non-empty, otherwise sdkName is used, for example an empty
        // customSdkName with sdkName "ks" gives "ks". A null name leaves adnSubSrc unchanged.
        material.mediationManager?.showEcpm?.apply {
            AdLog.print("$adScene setGromoreSubSrc获取的 customSdkName = $customSdkName sdkName = $sdkName")
            val gromoreSubSrc = if (TextUtils.isEmpty(customSdkName)) sdkName
            else customSdkName
            getSubSrcFromGromore(gromoreSubSrc)?.let { setAdnSubSrc(it) }
        }
    }

    private fun setDownloadListener() {
    }


}
