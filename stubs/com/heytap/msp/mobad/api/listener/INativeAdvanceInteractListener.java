// Stand-in for the OPPO (HeyTap) ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.heytap.msp.mobad.api.listener;

public interface INativeAdvanceInteractListener {
    void onShow();
    void onClick();
    void onError(int code, String msg);
}
