// Stand-in for the OPPO (HeyTap) ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.heytap.msp.mobad.api.listener;

import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdError;
import java.util.List;

public interface INativeTempletAdListener {
    void onAdSuccess(List<INativeTempletAdView> list);
    void onAdFailed(NativeAdError error);
    void onRenderSuccess(INativeTempletAdView view);
    void onRenderFailed(NativeAdError error, INativeTempletAdView view);
    void onAdShow(INativeTempletAdView view);
    void onAdClick(INativeTempletAdView view);
    void onAdClose(INativeTempletAdView view);
}
