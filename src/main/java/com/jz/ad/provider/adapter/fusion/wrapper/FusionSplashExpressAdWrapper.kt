/*
 * Adapts a fusion SDK splash ad to the core AbstractAd contract, with a fixed pattern type of 118.
 * registerViewForInteraction installs the SDK listener and then shows the ad in the given
 * container, so this call is what puts the splash on screen.
 */
package com.jz.ad.provider.adapter.fusion.wrapper

import android.view.View
import android.view.ViewGroup
import com.leyou.fusionsdk.api.SplashAd

class FusionSplashExpressAdWrapper : FusionBaseAdWrapper<SplashAd>() {

    override fun getAdPatternType(): Int {
        return 118
    }

    override fun isValidAd(): Boolean = material.isValid

    override fun getInteractionType(): Int =
        if (material.interactionType == 0) 1 else 0

    override fun getSubSrc(ad: SplashAd): String? {
        return if(ad.unionType == 4) {
            "csj"
        }else if (ad.unionType == 2){
            "gdt"
        }else {
            null
        }
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: MutableList<View>,
        creativeViewList: MutableList<View>
    ) {
        material.adInteractionListener = object : SplashAd.AdInteractionListener {
            override fun onAdShow() {
                // This is only logged; the show callback fires on exposure instead.
                logAdD("fusion onAdShow cal back")
            }

            override fun onAdExposure() {
                callAdShowCallback()
            }

            override fun onAdClicked() {
                callAdClickCallback()
            }

            override fun onAdClose() {
                callAdClose()
            }
        }
        // Runs after the listener is set, so exposure, click and close events from this show reach
        // the callbacks.
        material.showAd(container)
    }

    override fun onDestroy() {
        // Unlike the other wrappers, onDestroyCallback runs before the SDK object is destroyed.
        super.onDestroy()
        material.destroy()
    }
}
