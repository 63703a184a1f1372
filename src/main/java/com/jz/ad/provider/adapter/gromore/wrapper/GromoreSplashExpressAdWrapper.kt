/*
 * Shows a GroMore splash inside the host's container. The listener is installed first, then
 * showSplashView renders into the container, so the show, click and close of that display reach
 * the core callbacks. The click and creative view lists are not used.
 */
package com.jz.ad.provider.adapter.gromore.wrapper

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.CSJSplashAd

/** GroMore 开屏：监听先于展示设置，开屏视图由聚合渲染进容器；close 类型 1 视为跳过 */
class GromoreSplashExpressAdWrapper : GromoreBaseAdWrapper<CSJSplashAd>() {

    /**
     * Fixed pattern value 118, which the Huawei splash wrapper also returns.
     */
    override fun getAdPatternType(): Int = 118

    override fun registerViewForInteraction(container: ViewGroup, clickViewList: List<View>, creativeViewList: List<View>) {
        material.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(ad: CSJSplashAd?) {
                callAdShowCallback()
            }

            override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                // Close type 1 reports a skip. Any other type, for example 2, goes to callAdClose
                // with the type passed along.
                if (closeType == 1) callAdSkipped() else callAdClose(closeType)
            }

            override fun onSplashAdClick(ad: CSJSplashAd?) {
                callAdClickCallback()
            }
        })
        material.showSplashView(container)
    }
}
