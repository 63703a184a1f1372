// Stand-in for the Pangle (CSJ) / GroMore ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomNetworks;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import java.util.Map;
import standin.ads.AdFill;

/** A reward video: shown, it plays to the end, verifies the reward, and closes; a custom network's is shown by its loader. */
public class TTRewardVideoAd {
    private final StandInAd ad;
    private RewardAdInteractionListener listener;
    private final MediationCustomRewardVideoLoader custom;
    private boolean shown;

    TTRewardVideoAd(String codeId) { this(codeId, null); }

    TTRewardVideoAd(String codeId, MediationCustomRewardVideoLoader custom) {
        ad = new StandInAd(codeId);
        if (custom != null) ad.customSdkName = MediationCustomNetworks.network(codeId);
        this.custom = custom;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) { this.listener = listener; }

    /**
     * Ignored here, where the real SDK sends the replay's events to this listener.
     */
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {}

    public void setDownloadListener(TTAppDownloadListener listener) {}

    public int getInteractionType() { return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE; }

    public Map<String, Object> getMediaExtraInfo() { return ad.extraInfo(); }

    public MediationBaseManager getMediationManager() { return ad.manager(); }

    public void showRewardVideoAd(Activity activity) {
        if (shown) return;
        shown = true;
        if (custom != null) {
            custom.showAd(activity, listener);
            return;
        }
        // No video plays here: all events fire in one post, with a fixed reward of 1 named
        // "reward", where the real SDK waits for playback.
        AdFill.post(() -> {
            RewardAdInteractionListener l = listener;
            if (l == null) return;
            l.onAdShow();
            l.onVideoComplete();
            l.onRewardVerify(true, 1, "reward", 0, null);
            l.onRewardArrived(true, 0, new Bundle());
            l.onAdClose();
        });
    }
}
