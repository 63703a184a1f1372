// Stand-in for the Pangle (CSJ) / GroMore ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomNetworks;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import standin.ads.AdFill;

/** Each load answers its listener on the main looper: the slot's ads, or a no-fill error. */
public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) { this.context = context; }

    public interface NativeExpressAdListener {
        void onError(int code, String message);
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);
        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);
        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
        void onFullScreenVideoCached();
        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);
        void onSplashLoadFail(CSJAdError error);
        void onSplashRenderSuccess(CSJSplashAd ad);
        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    private interface Error { void onError(int code, String message); }

    private static <T> void load(AdSlot slot, Supplier<T> make, Consumer<List<T>> filled, Error error) {
        AdFill.post(() -> {
            if (!AdFill.fills(slot.getCodeId())) {
                error.onError(TTAdConstant.NO_FILL, "no fill");
                return;
            }
            List<T> ads = new ArrayList<>();
            // This stub always returns adCount ads, and at least one, where Pangle may return
            // fewer than were asked for.
            for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) ads.add(make.get());
            filled.accept(ads);
        });
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener l) {
        load(slot, () -> new TTNativeExpressAd(context, slot.getCodeId()), l::onNativeExpressAdLoad, l::onError);
    }

    /**
     * Banner and draw express slots load the same express ad in this stub, while Pangle serves
     * each slot in its own format.
     */
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener l) { loadNativeExpressAd(slot, l); }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener l) { loadNativeExpressAd(slot, l); }

    public void loadFeedAd(AdSlot slot, FeedAdListener l) {
        load(slot, () -> new TTFeedAd(context, slot.getCodeId()), l::onFeedAdLoad, l::onError);
    }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener l) {
        load(slot, () -> new TTDrawFeedAd(context, slot.getCodeId()), l::onDrawFeedAdLoad, l::onError);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener l) {
        // a custom network's slot loads through the loader class the mediation's config names
        if (MediationCustomNetworks.load(MediationCustomNetworks.REWARD, context, slot, (loaded, code, message) -> {
            if (loaded == null) {
                l.onError(code, message);
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd(slot.getCodeId(), (MediationCustomRewardVideoLoader) loaded);
            l.onRewardVideoAdLoad(ad);
            // Both cached callbacks fire right after the load in this stub, since no video is
            // downloaded first.
            l.onRewardVideoCached();
            l.onRewardVideoCached(ad);
        })) return;
        load(slot, () -> new TTRewardVideoAd(slot.getCodeId()), ads -> {
            l.onRewardVideoAdLoad(ads.get(0));
            l.onRewardVideoCached();
            l.onRewardVideoCached(ads.get(0));
        }, l::onError);
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener l) {
        load(slot, () -> new TTFullScreenVideoAd(slot.getCodeId()), ads -> {
            l.onFullScreenVideoAdLoad(ads.get(0));
            l.onFullScreenVideoCached();
            l.onFullScreenVideoCached(ads.get(0));
        }, l::onError);
    }

    /**
     * This stub ignores timeoutMs, while Pangle fails the splash load once that time passes
     * without an ad.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener l, int timeoutMs) {
        load(slot, () -> new CSJSplashAd(slot.getCodeId()), ads -> {
            l.onSplashLoadSuccess(ads.get(0));
            l.onSplashRenderSuccess(ads.get(0));
        }, (code, message) -> l.onSplashLoadFail(new CSJAdError(code, message)));
    }
}
