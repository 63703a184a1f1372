// Stand-in for the GroMore mediation part of the Pangle ad SDK (not served), an ad service: the base
// of a custom network adapter, which the mediation would load by the name its console gives; the
// stand-in mediation fills from its own slots and loads no custom adapter. See standin.ads.AdFill.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash;

import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;

public abstract class MediationCustomSplashLoader extends MediationCustomLoader {
    public abstract void showAd(ViewGroup container);

    public void callSplashAdShow() {}

    public void callSplashAdClicked() {}

    public void callSplashAdDismiss() {}
}
