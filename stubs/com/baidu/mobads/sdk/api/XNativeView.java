// Stand-in for the Baidu ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;
import standin.ads.AdFill;

/** The feed ad's media view: it shows the creative; there is no video to play. */
public class XNativeView extends FrameLayout {
    public XNativeView(Context context) { super(context); }

    public interface INativeViewClickListener {
        void onNativeViewClick(XNativeView view);
    }

    public void setNativeViewClickListener(INativeViewClickListener listener) {
        setOnClickListener(v -> listener.onNativeViewClick(this));
    }

    public void setNativeVideoListener(INativeVideoListener listener) {}

    public void setShowProgress(boolean show) {}

    public void setProgressBarColor(int color) {}

    public void setProgressBackgroundColor(int color) {}

    public void setProgressHeightInDp(int dp) {}

    public void setUseDownloadFrame(boolean use) {}

    public void setVideoMute(boolean mute) {}

    public void setNativeItem(NativeResponse response) {}

    public void render() {
        if (getChildCount() == 0) addView(AdFill.creative(getContext()));
    }
}
