// Stand-in for the Pangle (CSJ) / GroMore ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import java.util.Map;

public class TTFullScreenVideoAd {
    private final StandInAd ad;

    TTFullScreenVideoAd(String codeId) { ad = new StandInAd(codeId); }

    public Map<String, Object> getMediaExtraInfo() { return ad.extraInfo(); }

    public MediationBaseManager getMediationManager() { return ad.manager(); }
}
