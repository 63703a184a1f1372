/*
 * Wraps one loaded Fusion DrawAd as a template-rendered GroMore draw ad. The constructor maps the
 * ad's interaction type and marks the ad as express. It then wires the SDK's interaction, render
 * and video listeners to the matching call* methods of MediationCustomDrawAd, so SDK events flow
 * back to mediation. Mediation calls render() to trigger the SDK render, which reports through
 * RenderListener, and getExpressView() to fetch the view. onDestroy releases the ad and detaches
 * every listener.
 */
package com.jz.ad.provider.adapter.gromore.adapter.fusion

import android.content.Context
import android.view.View
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.draw.MediationCustomDrawAd
import com.jz.ad.core.utils.AdLog
import com.leyou.fusionsdk.api.DrawAd

class FusionCustomDrawExpressAd : MediationCustomDrawAd {

    private var mView: View? = null
    private var mDrawAd: DrawAd? = null
    private var mContext:Context? = null
    private var mWidth:Int? = null
    private var mHeight:Int? = null
    /**
     * This is a placeholder returned by getExpressView when the SDK has no view, so the method can
     * keep its non-null return type.
     */
    private lateinit var mEmptyView: View

    constructor(context: Context, drawAd: DrawAd, width: Int, height: Int) : super() {
        mDrawAd = drawAd
        mContext = context
        mWidth = width
        mHeight = height
        // Only the application context is kept from here on, and the placeholder view is built
        // from it.
        mContext = mContext!!.applicationContext
        mEmptyView = View(mContext)
        // Only types 1 and 2 are mapped; any other value, including null, becomes -1.
        when (mDrawAd?.interactionType) {
            2 -> {
                setInteractionType(4); //模板点击动作
            }
            1 -> {
                setInteractionType(3); //模板点击动作
            }
            else -> {
                setInteractionType(-1); //模板点击动作
            }
        }
        setExpressAd(true)//是否是模板形式

        mDrawAd?.setAdInteractionListener(object : DrawAd.AdInteractionListener{
            override fun onAdClicked() {
                callAdClick()
                AdLog.print("gromore自定义ADN 掌上乐游广告sdk draw 点击回调")
            }

            override fun onAdShow() {
                callAdShow()
                AdLog.print("gromore自定义ADN 掌上乐游广告sdk draw 曝光回调")
            }

        })


        // Render success forwards only the reported width and height, and the view argument is
        // dropped.
        mDrawAd?.setRenderListener(object : DrawAd.RenderListener {
            override fun onRenderFail(view: View?, code: Int, message: String?) {
                callRenderFail(view, code, message)
                AdLog.print("gromore自定义ADN 掌上乐游广告sdk draw onRenderFail")
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                callRenderSuccess(width, height)
                AdLog.print("gromore自定义ADN 掌上乐游广告sdk draw onRenderSuccess")
            }
        })

        mDrawAd?.setVideoListener(object : DrawAd.VideoListener {

            override fun onVideoAdStartPlay() {
                callVideoStart()
            }

            override fun onVideoAdComplete() {
                callVideoCompleted()
            }

            override fun onVideoAdPaused() {
                callVideoPause()
            }

            override fun onVideoAdContinuePlay() {
                callVideoResume()
            }

            // A video load event is received but not forwarded to mediation.
            override fun onVideoLoad() {
            }

            override fun onVideoProgressUpdate(current: Long, duration: Long) {
                callVideoProgressUpdate(current, duration)
            }

            override fun onVideoError(code: Int, message: String?) {
                callVideoError(code, message)
            }
        })

    }

    override fun getExpressView(): View {
        AdLog.print("gromore自定义ADN 掌上乐游广告sdk draw 获取ExpressView")
        // adView is read again on each call, so a view that appears after render is picked up;
        // until then the empty placeholder is returned.
        mView = mDrawAd?.adView
        return mView?:mEmptyView
    }

    override fun onDestroy() {
        // The ad is destroyed first, then its listeners and references are cleared. After this,
        // render() does nothing and getExpressView() returns the placeholder.
        mDrawAd?.destroy()
        mDrawAd?.setVideoListener(null)
        mDrawAd?.setRenderListener(null)
        mDrawAd?.setAdInteractionListener(null)
        mView = null
        mDrawAd = null
        mContext = null
    }

    override fun render() {
        AdLog.print("gromore自定义ADN 掌上乐游广告sdk draw 调用展示")
        mDrawAd?.render()
    }
}
