// Stand-in for the Baidu ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import standin.ads.AdFill;

/** A self-rendered image ad that opens a page (not an app download). */
public class NativeResponse {
    public enum MaterialType { NORMAL, VIDEO, HTML }

    public interface AdInteractionListener {
        void onAdClick();
        void onADExposed();
        void onADExposureFailed(int code);
        void onADStatusChanged();
        void onAdUnionClick();
    }

    public String getTitle() { return AdFill.TITLE; }

    public String getDesc() { return AdFill.DESCRIPTION; }

    public String getIconUrl() { return null; }

    public String getImageUrl() { return null; }

    public List<String> getMultiPicUrls() { return new ArrayList<>(); }

    public String getActButtonString() { return AdFill.BUTTON_TEXT; }

    public String getPublisher() { return null; }

    public String getAppVersion() { return null; }

    public String getAppPrivacyLink() { return null; }

    public String getAppPermissionLink() { return null; }

    public String getAppFunctionLink() { return null; }

    /** 1: open a page. */
    public int getAdActionType() { return 1; }

    /** -1: no download. */
    public int getDownloadStatus() { return -1; }

    public MaterialType getMaterialType() { return MaterialType.NORMAL; }

    public String getECPMLevel() { return String.valueOf(AdFill.ECPM); }

    public boolean isAdAvailable(Context context) { return true; }

    /** Exposure is reported once registered; a tap on a click view is a click. */
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        View.OnClickListener click = v -> listener.onAdClick();
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(click);
        if (creativeViews != null) for (View v : creativeViews) v.setOnClickListener(click);
        AdFill.post(listener::onADExposed);
    }
}
