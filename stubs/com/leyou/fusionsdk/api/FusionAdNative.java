// Stand-in for the Leyou fusion ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.leyou.fusionsdk.api;

import android.content.Context;
import com.leyou.fusionsdk.model.AdCode;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import standin.ads.AdFill;

/** Each load answers its listener on the main looper: the ads, or a no-fill error. */
public class FusionAdNative {
    public static final int NO_FILL = 20001;
    private final Context context;
    private boolean destroyed;

    FusionAdNative(Context context) { this.context = context; }

    public interface DrawAdLoadListener {
        void onDrawAdLoad(List<DrawAd> list);
        void onError(int code, String msg);
    }

    public interface FeedAdLoadListener {
        void onFeedAdLoad(List<FeedAd> list);
        void onError(int code, String msg);
    }

    public interface RewardVideoAdLoadListener {
        void onRewardVideoAdLoad(RewardVideoAd ad);
        void onError(int code, String msg);
    }

    public interface SplashAdLoadListener {
        void onSplashAdLoad(SplashAd ad);
        void onError(int code, String msg);
    }

    private interface Error { void onError(int code, String msg); }

    /**
     * Ads are made locally after one main-looper post, adCount of them (at least one), or a
     * no-fill error that AdFill picks from the code id. The real SDK requests them from its
     * servers. After destroy, a pending load answers nothing at all.
     */
    private <T> void load(AdCode code, Supplier<T> make, java.util.function.Consumer<List<T>> filled, Error error) {
        AdFill.post(() -> {
            if (destroyed) return;
            if (!AdFill.fills(code.codeId)) {
                error.onError(NO_FILL, "no fill");
                return;
            }
            List<T> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, code.adCount); i++) ads.add(make.get());
            filled.accept(ads);
        });
    }

    public void loadDrawVideoAd(AdCode code, DrawAdLoadListener l) { load(code, () -> new DrawAd(context), l::onDrawAdLoad, l::onError); }

    public void loadFeedAd(AdCode code, FeedAdLoadListener l) { load(code, () -> new FeedAd(context), l::onFeedAdLoad, l::onError); }

    public void loadRewardVideoAd(AdCode code, RewardVideoAdLoadListener l) { load(code, RewardVideoAd::new, list -> l.onRewardVideoAdLoad(list.get(0)), l::onError); }

    public void loadSplashAd(AdCode code, SplashAdLoadListener l) { load(code, SplashAd::new, list -> l.onSplashAdLoad(list.get(0)), l::onError); }

    public void destroy() { destroyed = true; }
}
