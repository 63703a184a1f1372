// Stand-in for the GroMore mediation part of the Pangle ad SDK (not served), an ad service: the base
// of a custom network adapter, which the mediation loads by the name its config gives
// (MediationCustomNetworks): the stand-in runs the networks' init and reward classes, and fills the
// other ad types from its own slots. See standin.ads.AdFill.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;
import java.util.ArrayList;
import java.util.List;

public abstract class MediationCustomNativeLoader extends MediationCustomLoader {
    private final List<MediationCustomNativeAd> ads = new ArrayList<>();

    /** The stand-in mediation asks for self-rendered ads. */
    public boolean isNativeAd() { return true; }

    public boolean isExpressRender() { return false; }

    public void callLoadSuccess(List<? extends MediationCustomNativeAd> list) {
        ads.clear();
        if (list != null) ads.addAll(list);
        callLoadSuccess();
    }
}
