// Stand-in for the GDT ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.qq.e.comm.managers;

import android.content.Context;
import standin.ads.AdFill;

/** Init keeps the app id; start answers success on the main looper. */
public class GDTAdSdk {
    public interface OnStartListener {
        void onStartSuccess();
        void onStartFailed(Exception e);
    }

    private static String appId;

    public static void initWithoutStart(Context context, String id) { appId = id; }

    public static void start(OnStartListener listener) {
        AdFill.post(() -> {
            if (listener == null) return;
            if (appId == null || appId.isEmpty()) listener.onStartFailed(new IllegalStateException("no app id"));
            else listener.onStartSuccess();
        });
    }
}
