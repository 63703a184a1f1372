// Stand-in for the GroMore mediation part of the Pangle ad SDK (not served), an ad service: the base
// of a custom network adapter, which the mediation would load by the name its console gives; the
// stand-in mediation fills from its own slots and loads no custom adapter. See standin.ads.AdFill.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.draw;

import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

/** A custom network's express draw ad: it renders its own view. */
public abstract class MediationCustomDrawAd extends MediationCustomNativeAd {
    private boolean rendered;

    public abstract View getExpressView();

    public void render() {}

    public void callRenderSuccess(float width, float height) { rendered = true; }

    public void callRenderFail(View view, int code, String msg) { rendered = false; }
}
