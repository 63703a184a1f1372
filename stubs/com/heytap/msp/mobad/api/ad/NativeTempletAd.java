// Stand-in for the OPPO (HeyTap) ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.heytap.msp.mobad.api.params.NativeAdSize;
import java.util.ArrayList;
import java.util.List;
import standin.ads.AdFill;

public class NativeTempletAd {
    private final Context context;
    private final String posId;
    private INativeTempletAdListener listener;

    /**
     * The size argument is ignored in this stub, unlike the SDK, which uses it to size the
     * rendered template.
     */
    public NativeTempletAd(Context context, String posId, NativeAdSize size, INativeTempletAdListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        AdFill.post(() -> {
            if (listener == null) return;
            if (!AdFill.fills(posId)) {
                listener.onAdFailed(new NativeAdError(MobAdManager.NO_FILL, "no fill"));
                return;
            }
            List<INativeTempletAdView> ads = new ArrayList<>();
            INativeTempletAdView[] ad = new INativeTempletAdView[1];
            ad[0] = new INativeTempletAdView(context, () -> {
                if (listener == null) return;
                listener.onRenderSuccess(ad[0]);
                listener.onAdShow(ad[0]);
            });
            ads.add(ad[0]);
            listener.onAdSuccess(ads);
        });
    }

    public void destroyAd() { listener = null; }
}
