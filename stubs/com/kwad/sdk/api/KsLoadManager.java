// Stand-in for the Kuaishou ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import standin.ads.AdFill;

/** Each load answers its listener on the main looper: the scene's ads, or a no-fill error. */
public class KsLoadManager {
    public static final int NO_FILL = 40003;

    public interface DrawAdListener {
        void onError(int code, String msg);
        void onDrawAdLoad(List<KsDrawAd> list);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);
        void onFeedAdLoad(List<KsFeedAd> list);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);
        void onNativeAdLoad(List<KsNativeAd> list);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);
        void onFullScreenVideoResult(List<KsFullScreenVideoAd> list);
        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);
        void onRewardVideoResult(List<KsRewardVideoAd> list);
        void onRewardVideoAdLoad(List<KsRewardVideoAd> list);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);
        void onRequestResult(int adNumber);
        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    private interface Answer<T> { void ads(List<T> list); }

    /**
     * Every load is answered locally after one post to the main looper: adNum fresh ads (at least
     * one), or a no-fill error that AdFill decides per position id. Nothing is fetched, unlike the
     * real SDK, which requests ads from its servers.
     */
    private static <T> void load(KsScene scene, Supplier<T> make, Answer<T> filled, ErrorAnswer error) {
        AdFill.post(() -> {
            if (!AdFill.fills(String.valueOf(scene.posId)) || scene.posId <= 0) {
                error.onError(NO_FILL, "no fill");
                return;
            }
            List<T> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, scene.adNum); i++) ads.add(make.get());
            filled.ads(ads);
        });
    }

    private interface ErrorAnswer { void onError(int code, String msg); }

    public void loadDrawAd(KsScene scene, DrawAdListener l) { load(scene, KsDrawAd::new, l::onDrawAdLoad, l::onError); }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener l) { load(scene, KsFeedAd::new, l::onFeedAdLoad, l::onError); }

    public void loadNativeAd(KsScene scene, NativeAdListener l) { load(scene, KsNativeAd::new, l::onNativeAdLoad, l::onError); }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener l) {
        load(scene, KsFullScreenVideoAd::new, list -> { l.onFullScreenVideoResult(list); l.onFullScreenVideoAdLoad(list); }, l::onError);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener l) {
        load(scene, KsRewardVideoAd::new, list -> { l.onRewardVideoResult(list); l.onRewardVideoAdLoad(list); }, l::onError);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener l) {
        load(scene, KsSplashScreenAd::new, list -> { l.onRequestResult(list.size()); l.onSplashScreenAdLoad(list.get(0)); }, l::onError);
    }
}
