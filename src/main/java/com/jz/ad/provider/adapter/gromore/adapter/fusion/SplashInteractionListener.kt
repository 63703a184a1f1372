package com.jz.ad.provider.adapter.gromore.adapter.fusion

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader
import com.leyou.fusionsdk.api.SplashAd

/** Hands a Fusion splash's show, click and close on to GroMore; its exposure adds nothing. */
class SplashInteractionListener(private val loader: MediationCustomSplashLoader) : SplashAd.AdInteractionListener {

    override fun onAdShow() {
        loader.callSplashAdShow()
    }

    override fun onAdExposure() {
    }

    override fun onAdClicked() {
        loader.callSplashAdClicked()
    }

    override fun onAdClose() {
        loader.callSplashAdDismiss()
    }
}
