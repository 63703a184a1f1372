// Stand-in for the GroMore mediation part of the Pangle ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.sdk.openadsdk.mediation.manager;

/** An ad's mediation details: the stand-in ads come from one network, self-rendered. */
public class MediationBaseManager {
    private final MediationAdEcpmInfo ecpm;

    public MediationBaseManager(MediationAdEcpmInfo ecpm) { this.ecpm = ecpm; }

    public MediationAdEcpmInfo getShowEcpm() { return ecpm; }

    public MediationAdEcpmInfo getBestEcpm() { return ecpm; }

    public boolean isExpress() { return false; }
}
