// Stand-in for the OPPO (HeyTap) ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import java.util.ArrayList;
import java.util.List;
import standin.ads.AdFill;

public class NativeAdvanceAd {
    private final String posId;
    private INativeAdvanceLoadListener listener;

    public NativeAdvanceAd(Context context, String posId, INativeAdvanceLoadListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        AdFill.post(() -> {
            if (listener == null) return;
            if (!AdFill.fills(posId)) {
                listener.onAdFailed(MobAdManager.NO_FILL, "no fill");
                return;
            }
            // A fill is always a single item built with the no-argument constructor, while the
            // SDK's list holds the ads it actually served.
            List<INativeAdvanceData> ads = new ArrayList<>();
            ads.add(new INativeAdvanceData());
            listener.onAdSuccess(ads);
        });
    }

    public void destroyAd() { listener = null; }
}
