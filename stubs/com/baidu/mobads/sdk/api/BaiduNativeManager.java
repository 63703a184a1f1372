// Stand-in for the Baidu ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import standin.ads.AdFill;

public class BaiduNativeManager {
    public static final int NO_FILL = 3040;
    private final Context context;
    private final String posId;

    public BaiduNativeManager(Context context, String posId) {
        this.context = context;
        this.posId = posId;
    }

    public interface NativeLoadListener<T> {
        void onNativeLoad(List<T> list);
        void onNativeFail(int code, String msg);
        void onNoAd(int code, String msg);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpClosed();
    }

    public interface FeedAdListener extends NativeLoadListener<NativeResponse> {}

    public interface PortraitVideoAdListener extends NativeLoadListener<NativeResponse> {
        void onAdClick();
    }

    public interface ExpressAdListener extends NativeLoadListener<ExpressResponse> {}

    /**
     * Every load ignores its request parameters and answers through AdFill.post with exactly one
     * ad or onNoAd(NO_FILL); onNativeFail and the video and landing-page callbacks are never
     * called.
     */
    private <T> void load(NativeLoadListener<T> listener, Supplier<T> make) {
        AdFill.post(() -> {
            if (!AdFill.fills(posId)) {
                listener.onNoAd(NO_FILL, "no fill");
                return;
            }
            List<T> ads = new ArrayList<>();
            ads.add(make.get());
            listener.onNativeLoad(ads);
        });
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) { load(listener, NativeResponse::new); }

    public void loadPortraitVideoAd(RequestParameters parameters, PortraitVideoAdListener listener) { load(listener, NativeResponse::new); }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) { load(listener, () -> new ExpressResponse(context)); }
}
