// Stand-in for the GroMore mediation part of the Pangle ad SDK (not served), an ad service: the base
// of a custom network adapter, which the mediation loads by the name its config gives
// (MediationCustomNetworks): the stand-in runs the networks' init and reward classes, and fills the
// other ad types from its own slots. See standin.ads.AdFill.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import java.util.Map;

public abstract class MediationCustomInitLoader {
    private boolean init;

    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> extra);

    public abstract String getNetworkSdkVersion();

    public boolean isInit() { return init; }

    public void callInitSuccess() { init = true; }
}
