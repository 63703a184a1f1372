// Stand-in for the GroMore mediation part of the Pangle ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    public static class Builder {
        public Builder setMuted(boolean muted) { return this; }
        public Builder setUseSurfaceView(boolean use) { return this; }
        public Builder setExtraObject(String key, Object value) { return this; }
        public MediationAdSlot build() { return new MediationAdSlot(); }
    }
}
