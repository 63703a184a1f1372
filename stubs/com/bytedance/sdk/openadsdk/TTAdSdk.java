// Stand-in for the Pangle (CSJ) / GroMore ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomNetworks;
import standin.ads.AdFill;

/** Init and start succeed; start answers on the main looper, once a mediation config's custom networks are initialised. */
public class TTAdSdk {
    private static final TTAdManager manager = new TTAdManager();
    private static Context context;
    private static TTAdConfig config;

    public interface Callback {
        void success();
        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
        TTAdSdk.context = context.getApplicationContext();
        TTAdSdk.config = config;
    }

    public static void start(Callback callback) {
        AdFill.post(() -> {
            if (config != null && config.useMediation) MediationCustomNetworks.init(context);
            if (callback != null) callback.success();
        });
    }

    public static void updateAdConfig(TTAdConfig config) {}

    public static TTAdManager getAdManager() { return manager; }
}
