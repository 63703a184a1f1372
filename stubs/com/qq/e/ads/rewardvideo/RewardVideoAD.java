// Stand-in for the GDT ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import com.qq.e.comm.util.AdError;
import java.util.HashMap;
import java.util.Map;
import standin.ads.AdFill;

/** A reward video: shown, it is exposed, plays to the end, grants the reward and closes. */
public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean loaded, shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdFill.post(() -> {
            if (!AdFill.fills(posId)) {
                listener.onError(AdError.noFill());
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean isValid() { return loaded && !shown; }

    public int getECPM() { return AdFill.ECPM; }

    public Map<String, Object> getExtraInfo() { return new HashMap<>(); }

    public void showAD(Activity activity) {
        if (!isValid()) return;
        shown = true;
        AdFill.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            listener.onReward(new HashMap<>());
            listener.onADClose();
        });
    }
}
