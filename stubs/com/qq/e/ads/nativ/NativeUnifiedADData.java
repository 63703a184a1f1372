// Stand-in for the GDT ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import standin.ads.AdFill;

/** A self-rendered image ad (pattern 1), not an app download. */
public class NativeUnifiedADData {
    private NativeADEventListener eventListener;
    private boolean destroyed;

    public String getTitle() { return AdFill.TITLE; }

    public String getDesc() { return AdFill.DESCRIPTION; }

    /**
     * This stub always gives null; the SDK gives the ad's URL.
     */
    public String getIconUrl() { return null; }

    public String getImgUrl() { return null; }

    public List<String> getImgList() { return new ArrayList<>(); }

    public String getButtonText() { return AdFill.BUTTON_TEXT; }

    public int getAdPatternType() { return 1; }

    public boolean isAppAd() { return false; }

    public int getAppStatus() { return 0; }

    public AppMiitInfo getAppMiitInfo() { return null; }

    public boolean isValid() { return !destroyed; }

    public int getECPM() { return AdFill.ECPM; }

    public Map<String, Object> getExtraInfo() { return new HashMap<>(); }

    public void setNativeAdEventListener(NativeADEventListener listener) { eventListener = listener; }

    /** Exposure is reported once bound; a tap on a click view is a click. */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
                             List<View> clickViews, List<View> creativeViews) {
        // The container and logo params go unused in this stub; the SDK places its ad logo in the
        // container.
        View.OnClickListener click = v -> { if (eventListener != null) eventListener.onADClicked(); };
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(click);
        if (creativeViews != null) for (View v : creativeViews) v.setOnClickListener(click);
        // This stub posts exposure once, whether or not the view is visible; the SDK reports it
        // when the bound view shows on screen.
        AdFill.post(() -> { if (eventListener != null && !destroyed) eventListener.onADExposed(); });
    }

    /** An image ad has no video: nothing plays. */
    public void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener listener) {}

    public void startVideo() {}

    public void pauseVideo() {}

    public void stopVideo() {}

    public void destroy() { destroyed = true; }

    public static class AppMiitInfo {
        public String getAuthorName() { return null; }
        public String getVersionName() { return null; }
        public String getAppName() { return null; }
        public String getPrivacyAgreement() { return null; }
        public String getPermissionsUrl() { return null; }
        public String getDescriptionUrl() { return null; }
    }
}
