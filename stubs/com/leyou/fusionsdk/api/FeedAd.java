// Stand-in for the Leyou fusion ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.leyou.fusionsdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.leyou.fusionsdk.model.VideoOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import standin.ads.AdFill;

/** A self-rendered image ad that opens a page: registered, it is shown; a tap on a click view is a click. */
public class FeedAd {
    private AdInteractionListener adInteractionListener;
    private VideoListener videoListener;
    private VideoOption videoOption;
    private boolean destroyed;

    FeedAd(Context context) {}

    public interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
    }

    public interface VideoListener {
        void onVideoLoad();
        void onVideoStart();
        void onVideoPause();
        void onVideoResume();
        void onVideoStop();
        void onVideoComplete();
        void onVideoClicked();
        void onVideoError(int code, String msg);
    }

    public String getTitle() { return AdFill.TITLE; }

    public String getDesc() { return AdFill.DESCRIPTION; }

    public String getButtonText() { return AdFill.BUTTON_TEXT; }

    /**
     * The icon, image, app and compliance getters give null, an empty list or 0 in this stub,
     * whatever ad was loaded. The real SDK gives the loaded ad's own values.
     */
    public String getIconUrl() { return null; }

    public String getImageUrl() { return null; }

    public List<String> getImageUrls() { return new ArrayList<>(); }

    public String getAppName() { return null; }

    public String getAppVersion() { return null; }

    public String getDeveloperName() { return null; }

    public String getPrivacyUrl() { return null; }

    public String getPermissionsUrl() { return null; }

    public String getDescriptionUrl() { return null; }

    public Map<String, String> getPermissionsMap() { return null; }

    public int getUnionType() { return 0; }

    public int getCreativeType() { return 0; }

    public int getDownloadStatus() { return 0; }

    /** 1: opens a page. */
    public int getInteractionType() { return 1; }

    public boolean isValid() { return !destroyed; }

    public int getEcpm() { return AdFill.ECPM; }

    /** An image ad has no video view. */
    public View getVideoView() { return null; }

    public VideoOption getVideoOption() { return videoOption; }

    public void setVideoOption(VideoOption option) { videoOption = option; }

    public AdInteractionListener getAdInteractionListener() { return adInteractionListener; }

    public void setAdInteractionListener(AdInteractionListener listener) { adInteractionListener = listener; }

    public VideoListener getVideoListener() { return videoListener; }

    public void setVideoListener(VideoListener listener) { videoListener = listener; }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews) {
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(x -> { if (adInteractionListener != null) adInteractionListener.onAdClicked(); });
        AdFill.post(() -> { if (adInteractionListener != null && !destroyed) adInteractionListener.onAdShow(); });
    }

    public void destroy() { destroyed = true; }
}
