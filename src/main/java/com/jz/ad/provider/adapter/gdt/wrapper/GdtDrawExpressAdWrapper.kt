/*
 * Wraps a NativeExpressADView whose view reaches the caller only through renderExpress, because
 * getAdView returns null. registerViewForInteraction ignores its arguments and only installs a
 * media listener. That listener passes the SDK's video init, start, pause, complete and error
 * events to the base class's video callbacks and drops the rest. Validity is read straight from
 * the SDK object's isValid flag, and onDestroy releases that object.
 */
package com.jz.ad.provider.adapter.gdt.wrapper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.jz.ad.core.utils.AdWidgetHelper
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.comm.util.AdError

/**
 * 广告信息包装类 - Express 视频流
 *
 * 广点通-NativeExpress
 */
class GdtDrawExpressAdWrapper() : GdtBaseAdWrapper<NativeExpressADView>() {

    override fun isValidAd(): Boolean {
        return material.isValid
    }

    override fun getAdView(context: Context): View? {
        return null
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
        helper: AdWidgetHelper?
    ) {
        // Registration does nothing else: the container and view lists are never used, and click
        // and exposure handling is left to the SDK view.
        setAdListener()
    }

    override fun renderExpress(callback: ((view: View) -> Unit)?) {
        // The view is handed over before render() is called. A null callback skips the handover,
        // but render() still runs.
        callback?.invoke(material)

        // 渲染广告
        material.render()
    }

    override fun onDestroy() {
        material.destroy()
    }

    /**
     * 注册广告视频监听
     */
    private fun setAdListener() {
        material.setMediaListener(object : NativeExpressMediaListener {
            override fun onVideoInit(view: NativeExpressADView?) {
                callAdVideoInit()
            }

            override fun onVideoLoading(view: NativeExpressADView?) {
            }

            override fun onVideoCached(view: NativeExpressADView?) {
            }

            override fun onVideoReady(view: NativeExpressADView?, duration: Long) {
            }

            override fun onVideoStart(view: NativeExpressADView?) {
                callAdVideoPlayStart()
            }

            override fun onVideoPause(view: NativeExpressADView?) {
                callAdVideoPlayPause()
            }

            override fun onVideoComplete(view: NativeExpressADView?) {
                callAdVideoPlayComplete()
            }

            override fun onVideoPageOpen(view: NativeExpressADView?) {
            }

            override fun onVideoPageClose(view: NativeExpressADView?) {
            }

            override fun onVideoError(view: NativeExpressADView?, error: AdError?) {
                // A null error is ignored, so no load-error callback fires for it.
                error?.apply {
                    callAdVideoLoadError(errorCode, errorMsg)
                }
            }

        })
    }

}
