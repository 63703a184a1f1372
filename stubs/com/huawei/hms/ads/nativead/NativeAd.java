// Stand-in for the Huawei ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.AppInfo;
import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.VideoOperator;
import java.util.ArrayList;
import java.util.List;
import standin.ads.AdFill;

/** A self-rendered image ad (creative type 2) that opens a page (interaction type 1). */
public class NativeAd {
    private final MediaContent mediaContent = new MediaContent();
    private final VideoOperator videoOperator = new VideoOperator();
    AdListener listener;

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    interface AdListener { void onImpression(); void onClick(); }

    public String getTitle() { return AdFill.TITLE; }

    public String getDescription() { return AdFill.DESCRIPTION; }

    public Image getIcon() { return null; }

    public List<Image> getImages() { return new ArrayList<>(); }

    public AppInfo getAppInfo() { return null; }

    public int getInteractionType() { return 1; }

    public int getCreativeType() { return 2; }

    public MediaContent getMediaContent() { return mediaContent; }

    public VideoOperator getVideoOperator() { return videoOperator; }

    public void destroy() { listener = null; }
}
