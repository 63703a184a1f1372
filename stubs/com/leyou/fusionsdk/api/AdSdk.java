// Stand-in for the Leyou fusion ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.leyou.fusionsdk.api;

import android.content.Context;
import com.leyou.fusionsdk.model.FusionConfig;
import standin.ads.AdFill;

/** Init and start succeed on the main looper. */
public class AdSdk {
    private static final AdManager manager = new AdManager();

    public interface Callback {
        void onSuccess();
        void onFail(int code, String msg);
    }

    public static class AdManager {
        public String getSdkVersion() { return "stand-in"; }

        public FusionAdNative createAdNative(Context context) { return new FusionAdNative(context); }
    }

    public static void init(Context context, FusionConfig config) {}

    public static void start(Callback callback) {
        if (callback != null) AdFill.post(callback::onSuccess);
    }

    public static AdManager getAdManager() { return manager; }
}
