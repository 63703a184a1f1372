// Stand-in for the Fission ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.zm.fissionsdk.api.interfaces;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.zm.fissionsdk.api.FissionVideoOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import standin.ads.AdFill;

/** A self-rendered image ad (material type 2) that opens a page (interaction type 3). */
public class IFissionNative {
    private NativeInteractionListener listener;
    private boolean destroyed;

    public interface NativeInteractionListener {
        void onShow();
        void onShowFailed(int code, String msg);
        void onClick(View view);
        void onCreativeClick(View view);
    }

    public String getTitle() { return AdFill.TITLE; }

    public String getDesc() { return AdFill.DESCRIPTION; }

    public String getBtnText() { return AdFill.BUTTON_TEXT; }

    public List<String> getImageList() { return new ArrayList<>(); }

    public int getMaterialType() { return 2; }

    public int getMaterialWidth() { return 0; }

    public int getMaterialHeight() { return 0; }

    public int getInteractionType() { return 3; }

    public String getAppName() { return null; }

    public String getAppVersion() { return null; }

    public String getDeveloperName() { return null; }

    public String getPermissionUrl() { return null; }

    public String getPrivacyUrl() { return null; }

    public String getFunctionDescUrl() { return null; }

    public Map<String, String> getPermissionsMap() { return null; }

    public int getECpm() { return AdFill.ECPM; }

    public void onBidSuccess(String price) {}

    public void onBidFail(String price, String reason) {}

    public void setVideoListener(IFission.VideoListener listener) {}

    public void setDownloadListener(IFission.AppDownloadListener listener) {}

    public void setVideoMute(boolean mute) {}

    /** An image ad has no video view. */
    public View getVideoView(Context context, FissionVideoOption option) { return null; }

    /** Shown once registered; a tap on a click view is a click. */
    public void setNativeInteractionListener(ViewGroup root, List<View> clickViews, List<View> creativeViews,
                                             List<View> notVisibleViews, View closeView, NativeInteractionListener listener) {
        this.listener = listener;
        // Only click views get a handler, and it reads the field on each tap, so taps after
        // destroy reach no one; creative, hidden and close views are ignored.
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(x -> { if (this.listener != null) this.listener.onClick(x); });
        // onShow comes later through AdFill.post and is skipped if destroy ran first.
        AdFill.post(() -> { if (this.listener != null && !destroyed) this.listener.onShow(); });
    }

    public void pause() {}

    public void resume() {}

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
