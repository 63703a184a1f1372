// Stand-in for the GroMore mediation part of the Pangle ad SDK (not served), an ad service: the base
// of a custom network adapter, which the mediation would load by the name its console gives; the
// stand-in mediation fills from its own slots and loads no custom adapter. See standin.ads.AdFill.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import java.util.Map;

/** What every custom loader shares: load, its result, and the bid. */
public abstract class MediationCustomLoader {
    private boolean loaded;
    private double price;
    private int failCode;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {}

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return loaded ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    /** 0: the waterfall price; 1: client bidding. */
    public int getBiddingType() { return 0; }

    public void callLoadSuccess() { loaded = true; }

    public void callLoadSuccess(double price) {
        loaded = true;
        this.price = price;
    }

    public void callLoadSuccess(int price) { callLoadSuccess((double) price); }

    public void callLoadFail(int code, String msg) {
        loaded = false;
        failCode = code;
    }

    public void onDestroy() { loaded = false; }
}
