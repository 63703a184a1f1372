// Stand-in for the Baidu ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class RequestParameters {
    public final int width, height;
    public final Map<String, String> extras;

    private RequestParameters(Builder b) {
        width = b.width;
        height = b.height;
        extras = b.extras;
    }

    public static class Builder {
        private int width, height;
        private final Map<String, String> extras = new HashMap<>();

        public Builder setWidth(int width) { this.width = width; return this; }

        public Builder setHeight(int height) { this.height = height; return this; }

        public Builder addExtra(String key, String value) { extras.put(key, value); return this; }

        public RequestParameters build() { return new RequestParameters(this); }
    }
}
