// Stand-in for the GDT ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialMediaListener {
    void onVideoInit();
    void onVideoLoading();
    void onVideoReady(long remainderTime);
    void onVideoStart();
    void onVideoPause();
    void onVideoComplete();
    void onVideoError(AdError error);
    void onVideoPageOpen();
    void onVideoPageClose();
}
