// Stand-in for the Fission ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.zm.fissionsdk.api;

public class FissionSensitivityController {
    /**
     * Each setter drops its flag; build returns an empty controller.
     */
    public static class Builder {
        public Builder setCanGetAndroidId(boolean can) { return this; }
        public Builder setCanGetOaid(boolean can) { return this; }
        public Builder setCanGetLocation(boolean can) { return this; }
        public Builder setCanReadPhoneState(boolean can) { return this; }
        public Builder setCanGetNetworkState(boolean can) { return this; }
        public Builder setCanGetAppList(boolean can) { return this; }
        public FissionSensitivityController build() { return new FissionSensitivityController(); }
    }
}
