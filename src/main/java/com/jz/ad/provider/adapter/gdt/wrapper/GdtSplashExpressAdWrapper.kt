/*
 * Wraps an SDK splash ad as pattern 118; registering the host container is what displays it.
 */
package com.jz.ad.provider.adapter.gdt.wrapper

import android.view.View
import android.view.ViewGroup
import com.qq.e.ads.splash.SplashAD

class GdtSplashExpressAdWrapper : GdtBaseAdWrapper<SplashAD>() {
    override fun getAdPatternType(): Int {
        return 118
    }

    override fun isValidAd(): Boolean {
        return material.isValid
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: MutableList<View>,
        creativeViewList: MutableList<View>
    ) {
        // When fullSplash is true, the full-screen splash is shown. When it is false or loadParams
        // is null, the normal splash is shown inside the container.
        if (loadParams?.fullSplash != true) {
            material.showAd(container)
        } else {
            material.showFullScreenAd(container)
        }
    }


}
