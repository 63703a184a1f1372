// Stand-in for the OPPO (HeyTap) ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.heytap.msp.mobad.api;

import android.content.Context;
import com.heytap.msp.mobad.api.listener.IInitListener;
import standin.ads.AdFill;

/** Init succeeds on the main looper. */
public class MobAdManager {
    public static final int NO_FILL = 10001;
    private static final MobAdManager INSTANCE = new MobAdManager();

    public static MobAdManager getInstance() { return INSTANCE; }

    public void init(Context context, String appId, InitParams params, IInitListener listener) {
        if (listener != null) AdFill.post(listener::onSuccess);
    }

    public int getSdkVerCode() { return 0; }

    public String getSdkVerName() { return "stand-in"; }
}
