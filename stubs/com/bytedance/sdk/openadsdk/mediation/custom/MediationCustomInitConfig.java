// Stand-in for the GroMore mediation part of the Pangle ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.sdk.openadsdk.mediation.custom;

/** A custom network's app keys, as the mediation console gives them. */
public class MediationCustomInitConfig {
    private final String appId, appKey;

    public MediationCustomInitConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAppId() { return appId; }

    public String getAppKey() { return appKey; }
}
