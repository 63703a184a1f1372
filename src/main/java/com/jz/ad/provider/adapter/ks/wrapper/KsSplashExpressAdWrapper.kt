/*
 * Shows a Kuaishou splash by asking the SDK for a view bound to a listener. That view is placed
 * into the host's container. Show start, click, end and skip map to the core show, click, close
 * and skip callbacks.
 */
package com.jz.ad.provider.adapter.ks.wrapper

import android.view.View
import android.view.ViewGroup
import com.jz.ad.core.utils.UIUtils
import com.kwad.sdk.api.KsSplashScreenAd

/** 快手开屏：视图放入容器即开始展示，结束或跳过时关闭 */
class KsSplashExpressAdWrapper : KsBaseAdWrapper<KsSplashScreenAd>() {

    override fun registerViewForInteraction(container: ViewGroup, clickViewList: List<View>, creativeViewList: List<View>) {
        // The listener is handed over when the view is built, so it is in place before the view is
        // attached.
        val view = material.getView(container.context, object : KsSplashScreenAd.SplashScreenAdInteractionListener {
            override fun onAdClicked() {
                callAdClickCallback()
            }

            override fun onAdShowStart() {
                callAdShowCallback()
            }

            override fun onAdShowEnd() {
                callAdClose()
            }

            override fun onSkippedAd() {
                callAdSkipped()
            }
        })
        // Existing children are removed first so the splash view becomes the container's only
        // child.
        container.removeAllViews()
        container.addView(view, UIUtils.generateLayoutParams(container))
    }
}
