// Stand-in for the OPPO (HeyTap) ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.heytap.msp.mobad.api.listener;

public interface IInitListener {
    void onSuccess();
    void onFailed(String msg);
}
