// Stand-in for the Pangle (CSJ) / GroMore ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import standin.ads.AdFill;

/** Init and start succeed; start answers on the main looper. */
public class TTAdSdk {
    private static final TTAdManager manager = new TTAdManager();

    public interface Callback {
        void success();
        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {}

    public static void start(Callback callback) {
        if (callback != null) AdFill.post(callback::success);
    }

    public static void updateAdConfig(TTAdConfig config) {}

    public static TTAdManager getAdManager() { return manager; }
}
