// Stand-in for the Fission ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.zm.fissionsdk.api;

public class FissionVideoOption {
    public static class Builder {
        public Builder setAutoPlayPolicy(int policy) { return this; }
        public Builder setVideoMute(boolean mute) { return this; }
        public Builder setScaleType(int type) { return this; }
        public Builder setShowVideoProgress(boolean show) { return this; }
        public Builder setShowEndCard(boolean show) { return this; }
        public Builder setShowVideoCover(boolean show) { return this; }
        public FissionVideoOption build() { return new FissionVideoOption(); }
    }
}
