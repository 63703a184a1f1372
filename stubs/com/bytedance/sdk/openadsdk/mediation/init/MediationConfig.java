// Stand-in for the GroMore mediation part of the Pangle ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationConfig {
    public static class Builder {
        public Builder setWxAppId(String appId) { return this; }
        public Builder setOpensdkVer(String version) { return this; }
        public Builder setWxInstalled(boolean installed) { return this; }
        public MediationConfig build() { return new MediationConfig(); }
    }
}
