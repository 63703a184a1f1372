// Stand-in for the Leyou fusion ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.leyou.fusionsdk.model;

import com.leyou.fusionsdk.controller.CustomController;

public class FusionConfig {
    public static class Builder {
        public Builder appId(String appId) { return this; }

        public Builder customController(CustomController controller) { return this; }

        public Builder limitPersonalAds(boolean limit) { return this; }

        public FusionConfig build() { return new FusionConfig(); }
    }
}
