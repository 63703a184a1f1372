// Stand-in for the Kuaishou ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.kwad.sdk.api;

public class SdkConfig {
    final String appId;

    private SdkConfig(String appId) { this.appId = appId; }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) { this.appId = appId; return this; }

        public SdkConfig build() { return new SdkConfig(appId); }
    }
}
