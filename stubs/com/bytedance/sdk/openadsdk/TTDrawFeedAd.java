// Stand-in for the Pangle (CSJ) / GroMore ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTDrawFeedAd extends TTFeedAd {
    TTDrawFeedAd(Context context, String codeId) { super(context, codeId); }

    public interface DrawVideoListener {
        void onClickRetry();
        void onClick();
    }

    public void setDrawVideoListener(DrawVideoListener listener) {}

    public void setCanInterruptVideoPlay(boolean can) {}
}
