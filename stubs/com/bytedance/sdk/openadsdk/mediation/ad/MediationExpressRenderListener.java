// Stand-in for the GroMore mediation part of the Pangle ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationExpressRenderListener {
    void onRenderSuccess(View view, float width, float height, boolean isExpress);
    void onRenderFail(View view, String message, int code);
    void onAdClick();
    void onAdShow();
}
