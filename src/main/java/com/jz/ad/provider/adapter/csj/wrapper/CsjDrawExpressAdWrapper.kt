/*
 * Wraps a template-rendered TTNativeExpressAd for immersive feeds, forwarding interaction, video
 * playback, dislike and download events to the AbstractAd callbacks. registerViewForInteraction
 * installs the listeners, and renderExpress stores a callback before calling material.render().
 * The callback fires only from the installed listener's onRenderSuccess, so the listeners must be
 * in place before rendering completes. The class is open, so subclasses inherit this wiring.
 */
package com.jz.ad.provider.adapter.csj.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jz.ad.core.utils.AdWidgetHelper

/**
 * @Introduction: 穿山甲沉浸式广告（模板渲染）
 */
open class CsjDrawExpressAdWrapper : CsjBaseAdWrapper<TTNativeExpressAd>() {

    /**
     * Holds the caller's render callback; each call to renderExpress replaces it.
     */
    private var mRenderResult: ((View?) -> Unit)? = null

    private fun bindDislike(context: Context) {
        // Without an Activity no dislike callback is bound, so a dislike cannot raise the close
        // event.
        if (context !is Activity) {
            return
        }
        material.setDislikeCallback(context, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {}

            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                callAdClose()
            }

            override fun onCancel() {}

        })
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

            // The render size is reported first, and then the rendered view goes to the caller.
            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                callAdRenderSuccess(width, height)
                //当成功渲染后会返回view
                mRenderResult?.invoke(view)
            }

            override fun onAdDismiss() {}

        })
        //视频广告播放监听
        material.setVideoAdListener(object : TTNativeExpressAd.ExpressVideoAdListener {
            override fun onClickRetry() {

            }

            override fun onVideoLoad() {
                callAdVideoLoad()
            }

            // Of the SDK's two error codes only the first is forwarded, with an empty message.
            override fun onVideoError(let: Int, ret: Int) {
                callAdVideoLoadError(let, "")
            }

            override fun onVideoAdStartPlay() {
                callAdVideoPlayStart()
            }

            override fun onVideoAdPaused() {
                callAdVideoPlayPause()
            }

            override fun onVideoAdContinuePlay() {
                callAdVideoPlayContinue()
            }

            // The arguments are forwarded in the SDK's order, duration first and then total.
            override fun onProgressUpdate(duration: Long, total: Long) {
                callAdVideoProcessUpdate(duration, total)
            }

            override fun onVideoAdComplete() {
                callAdVideoPlayComplete()
            }

        })
    }

    private fun setDownloadListener() {
        // Only download-type ads get the shared listener from CsjBaseAdWrapper.
        if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            material.setDownloadListener(mDownloadListener)
        }
    }

    override fun getInteractionType(): Int {
        // Maps the SDK interaction type to 1 for app download ads and to 0 for every other type,
        // including web pages.
        return if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            1//应用类广告
        } else {
            0//网页类广告
        }
    }

    override fun onDestroy() {
        material.destroy()
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View?>,
        creativeViewList: List<View?>,
        adWidgetHelper: AdWidgetHelper?
    ) {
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
