// Stand-in for the Pangle (CSJ) / GroMore ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

public class TTAdConfig {
    /** The GroMore mediation, with its custom networks, runs. */
    final boolean useMediation;

    private TTAdConfig(boolean useMediation) { this.useMediation = useMediation; }

    public static class Builder {
        private boolean useMediation;

        /**
         * Every setter but useMediation drops its argument in this stub, so the appId that Pangle
         * needs to initialise is never checked.
         */
        public Builder appId(String appId) { return this; }
        public Builder appName(String appName) { return this; }
        public Builder allowShowNotify(boolean allow) { return this; }
        public Builder directDownloadNetworkType(int... types) { return this; }
        public Builder supportMultiProcess(boolean support) { return this; }
        public Builder customController(TTCustomController controller) { return this; }
        public Builder useMediation(boolean use) { useMediation = use; return this; }
        public Builder setMediationConfig(MediationConfig config) { return this; }
        public Builder data(String data) { return this; }
        public Builder debug(boolean debug) { return this; }
        public TTAdConfig build() { return new TTAdConfig(useMediation); }
    }
}
