// Stand-in for the GDT ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.qq.e.ads.nativ;

import android.content.Context;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;
import java.util.ArrayList;
import java.util.List;
import standin.ads.AdFill;

/** Loads self-rendered ads: the app draws each NativeUnifiedADData itself. */
public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(int count) { loadData(count, null); }

    public void loadData(int count, LoadAdParams params) {
        AdFill.post(() -> {
            if (!AdFill.fills(posId)) {
                listener.onNoAD(AdError.noFill());
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) ads.add(new NativeUnifiedADData());
            listener.onADLoaded(ads);
        });
    }
}
