// Stand-in for the OPPO (HeyTap) ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.heytap.msp.mobad.api.params;

import android.content.Context;
import android.view.View;
import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceMediaListener;
import com.heytap.msp.mobad.api.listener.INativeComplianceListener;
import java.util.ArrayList;
import java.util.List;
import standin.ads.AdFill;

/** A self-rendered image ad (creative type 6): bound, it is shown; a tap on a click view is a click. */
public class INativeAdvanceData {
    private INativeAdvanceInteractListener listener;
    private boolean released;

    public interface INativeAdFile {
        String getUrl();
    }

    public interface INativeComplianceInfo {
        String getAppName();
        String getAppVersion();
        String getDeveloperName();
    }

    public String getTitle() { return AdFill.TITLE; }

    public String getDesc() { return AdFill.DESCRIPTION; }

    public String getClickBnText() { return AdFill.BUTTON_TEXT; }

    public List<INativeAdFile> getImgFiles() { return new ArrayList<>(); }

    public List<INativeAdFile> getIconFiles() { return new ArrayList<>(); }

    public INativeComplianceInfo getComplianceInfo() { return null; }

    public int getCreativeType() { return 6; }

    public boolean isAdValid() { return !released; }

    public int getECPM() { return AdFill.ECPM; }

    public void setInteractListener(INativeAdvanceInteractListener listener) { this.listener = listener; }

    public void bindToView(Context context, NativeAdvanceContainer container, List<View> clickViews) {
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(x -> { if (listener != null) listener.onClick(); });
        AdFill.post(() -> { if (listener != null && !released) listener.onShow(); });
    }

    /**
     * Every view and listener passed here is ignored in this stub, so no compliance view reacts to
     * a tap, unlike the SDK, which binds these views to their listeners.
     */
    public void bindToComplianceView(Context context, List<View> appInfoViews, INativeComplianceListener appInfoListener,
                                     List<View> permissionViews, INativeComplianceListener permissionListener,
                                     List<View> privacyViews, INativeComplianceListener privacyListener) {}

    /** An image ad has no video to play. */
    public void bindMediaView(Context context, MediaView view, INativeAdvanceMediaListener listener) {}

    public void release() { released = true; }
}
