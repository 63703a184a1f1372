// Stand-in for the Leyou fusion ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.leyou.fusionsdk.model;

public class VideoOption {
    public static class Builder {
        public Builder setAutoPlayPolicy(int policy) { return this; }

        public Builder setAutoPlayMuted(boolean muted) { return this; }

        public Builder setEnableUserControl(boolean enable) { return this; }

        public VideoOption build() { return new VideoOption(); }
    }
}
