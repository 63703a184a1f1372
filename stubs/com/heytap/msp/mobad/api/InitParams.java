// Stand-in for the OPPO (HeyTap) ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.heytap.msp.mobad.api;

public class InitParams {
    public static class Builder {
        public Builder setDebug(boolean debug) { return this; }

        public Builder setMobCustomController(MobCustomController controller) { return this; }

        public InitParams build() { return new InitParams(); }
    }
}
