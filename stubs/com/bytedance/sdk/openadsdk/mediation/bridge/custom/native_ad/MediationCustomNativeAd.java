// Stand-in for the GroMore mediation part of the Pangle ad SDK (not served), an ad service: the base
// of a custom network adapter, which the mediation loads by the name its config gives
// (MediationCustomNetworks): the stand-in runs the networks' init and reward classes, and fills the
// other ad types from its own slots. See standin.ads.AdFill.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import java.util.List;
import java.util.Map;

/** An ad a custom network hands the mediation: what it shows, and its events. */
public abstract class MediationCustomNativeAd {
    private String title, description, actionText, iconUrl, source, imageUrl;
    private int imageWidth, imageHeight, adImageMode, interactionType;
    private double starRating, biddingPrice;
    private boolean expressAd, shown, clicked;
    private List<String> imageList;
    private MediationNativeAdAppInfo nativeAdAppInfo;
    private Map<String, Object> mediaExtraInfo;

    public String getTitle() { return title; }
    public void setTitle(String v) { title = v; }
    public String getDescription() { return description; }
    public void setDescription(String v) { description = v; }
    public String getActionText() { return actionText; }
    public void setActionText(String v) { actionText = v; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String v) { iconUrl = v; }
    public String getSource() { return source; }
    public void setSource(String v) { source = v; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String v) { imageUrl = v; }
    public int getImageWidth() { return imageWidth; }
    public void setImageWidth(int v) { imageWidth = v; }
    public int getImageHeight() { return imageHeight; }
    public void setImageHeight(int v) { imageHeight = v; }
    public List<String> getImageList() { return imageList; }
    public void setImageList(List<String> v) { imageList = v; }
    public int getAdImageMode() { return adImageMode; }
    public void setAdImageMode(int v) { adImageMode = v; }
    public int getInteractionType() { return interactionType; }
    public void setInteractionType(int v) { interactionType = v; }
    public double getStarRating() { return starRating; }
    public void setStarRating(double v) { starRating = v; }
    public double getBiddingPrice() { return biddingPrice; }
    public void setBiddingPrice(double v) { biddingPrice = v; }
    public MediationNativeAdAppInfo getNativeAdAppInfo() { return nativeAdAppInfo; }
    public void setNativeAdAppInfo(MediationNativeAdAppInfo v) { nativeAdAppInfo = v; }
    public Map<String, Object> getMediaExtraInfo() { return mediaExtraInfo; }
    public void setMediaExtraInfo(Map<String, Object> v) { mediaExtraInfo = v; }
    public boolean isExpressAd() { return expressAd; }
    public void setExpressAd(boolean v) { expressAd = v; }

    /** The stand-in mediation takes the waterfall price, not client bids. */
    public boolean isClientBidding() { return false; }

    /** The stand-in mediation plays no video of its own. */
    public boolean isUseCustomVideo() { return false; }

    public void registerView(Activity activity, ViewGroup root, List<View> clickViews, List<View> creativeViews,
                             List<View> notVisibleViews, MediationViewBinder binder) {}

    public TTFeedAd.CustomizeVideo getNativeCustomVideoReporter() { return null; }

    public boolean hasDislike() { return false; }

    public String getVideoUrl() { return null; }

    public void onPause() {}

    public void onResume() {}

    public void onDestroy() {}

    public void callAdShow() { shown = true; }

    public void callAdClick() { clicked = true; }

    public void callVideoStart() {}
    public void callVideoPause() {}
    public void callVideoResume() {}
    public void callVideoCompleted() {}
    public void callVideoError(int code, String msg) {}
    public void callVideoProgressUpdate(long current, long duration) {}
    public void callOnDownloadActive(long current, long total) {}
    public void callOnDownloadPaused(long current, long total, String fileName, String appName) {}
    public void callOnDownloadFailed(int code, long total, String fileName, String appName) {}
    public void callOnDownloadFinished(long total, String fileName, String appName) {}
    public void callOnInstalled(String fileName, String appName) {}
}
