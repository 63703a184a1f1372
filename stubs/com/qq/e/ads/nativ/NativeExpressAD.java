// Stand-in for the GDT ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.qq.e.ads.nativ;

import android.content.Context;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;
import java.util.ArrayList;
import java.util.List;
import standin.ads.AdFill;

/** Loads express (SDK-rendered) ads: each is a view that renders and reports its exposure. */
public class NativeExpressAD {
    private final Context context;
    private final String posId;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * The option is ignored in this stub; the SDK applies it to video in the ads it loads.
     */
    public void setVideoOption(VideoOption option) {}

    public void loadAD(int count) { loadAD(count, null); }

    public void loadAD(int count, LoadAdParams params) {
        AdFill.post(() -> {
            if (!AdFill.fills(posId)) {
                listener.onNoAD(AdError.noFill());
                return;
            }
            List<NativeExpressADView> ads = new ArrayList<>();
            // This stub always makes max(1, count) views, so a count of 0 gives one; the SDK may
            // return fewer than asked.
            for (int i = 0; i < Math.max(1, count); i++) ads.add(new NativeExpressADView(context, listener));
            listener.onADLoaded(ads);
        });
    }

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> list);
        void onRenderFail(NativeExpressADView view);
        void onRenderSuccess(NativeExpressADView view);
        void onADExposure(NativeExpressADView view);
        void onADClicked(NativeExpressADView view);
        void onADClosed(NativeExpressADView view);
        void onADLeftApplication(NativeExpressADView view);
        void onNoAD(AdError error);
    }
}
