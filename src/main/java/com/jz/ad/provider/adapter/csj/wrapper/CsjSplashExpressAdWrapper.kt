/*
 * Wraps a CSJ splash ad. registerViewForInteraction sets the download listener for interaction
 * type 4, installs a splash listener that forwards show, click and close events, and then draws
 * the splash into the given container. One call therefore both wires the events and displays the
 * ad.
 */
package com.jz.ad.provider.adapter.csj.wrapper

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.CSJSplashAd

class CsjSplashExpressAdWrapper : CsjBaseAdWrapper<CSJSplashAd>()  {

    override fun getInteractionType(): Int {
        // 4: download creative
        return if (material.interactionType == 4) {
            1
        } else {
            0
        }
    }

    override fun getAdPatternType(): Int {
        return 118
    }

    private fun setDownloadListener() {
        if (material.interactionType == 4) {
            material.setDownloadListener(mDownloadListener)
        }
    }

    override fun registerViewForInteraction(container: ViewGroup, clickViewList: MutableList<View>, creativeViewList: MutableList<View>) {
        setDownloadListener()
        material.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(ad: CSJSplashAd?) {
                callAdShowCallback()
            }

            override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                // Close type 1 is reported as a skip; any other type, such as 2, goes to
                // callAdClose with the type passed through.
                if (closeType == 1) {
                    callAdSkipped()
                } else {
                    callAdClose(closeType)
                }
            }

            override fun onSplashAdClick(ad: CSJSplashAd?) {
                callAdClickCallback()
            }
        })
        // The splash is shown only after the listener is set, so its show event is caught.
        material.showSplashView(container)
    }


}
