// Stand-in for the OPPO (HeyTap) ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.heytap.msp.mobad.api.params;

public class RewardVideoAdParams {
    public static class Builder {
        public Builder setFetchTimeout(long timeoutMs) { return this; }

        public RewardVideoAdParams build() { return new RewardVideoAdParams(); }
    }
}
