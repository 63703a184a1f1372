// Stand-in for the Baidu ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import standin.ads.AdFill;

/** Init succeeds on the main looper. */
public class BDAdConfig {
    private final BDAdInitListener listener;

    private BDAdConfig(BDAdInitListener listener) { this.listener = listener; }

    /**
     * Only success is ever posted, and the builder drops the app id and every other setting; the
     * real SDK can report fail.
     */
    public void init() {
        if (listener != null) AdFill.post(listener::success);
    }

    public interface BDAdInitListener {
        void success();
        void fail();
    }

    public static class Builder {
        private BDAdInitListener listener;

        public Builder setAppsid(String appId) { return this; }

        public Builder setDialogParams(BDDialogParams params) { return this; }

        public Builder setWXAppid(String wxAppId) { return this; }

        public Builder setDebug(boolean debug) { return this; }

        public Builder setBDAdInitListener(BDAdInitListener listener) { this.listener = listener; return this; }

        public BDAdConfig build(Context context) { return new BDAdConfig(listener); }
    }
}
