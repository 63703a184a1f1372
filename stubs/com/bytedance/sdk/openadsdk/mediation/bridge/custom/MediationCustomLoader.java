// Stand-in for the GroMore mediation part of the Pangle ad SDK (not served), an ad service: the base
// of a custom network adapter, which the mediation loads by the name its config gives
// (MediationCustomNetworks): the stand-in runs the networks' init and reward classes, and fills the
// other ad types from its own slots. See standin.ads.AdFill.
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
    /** The mediation's hook for this load's result (MediationCustomNetworks.load). */
    MediationCustomNetworks.Result result;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {}

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return loaded ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    /** 0: the waterfall price; 1: client bidding. */
    public int getBiddingType() { return 0; }

    public void callLoadSuccess() {
        loaded = true;
        if (result != null) result.answer(this, 0, null);
    }

    public void callLoadSuccess(double price) {
        this.price = price;
        callLoadSuccess();
    }

    public void callLoadSuccess(int price) { callLoadSuccess((double) price); }

    public void callLoadFail(int code, String msg) {
        loaded = false;
        failCode = code;
        if (result != null) result.answer(null, code, msg);
    }

    public void onDestroy() { loaded = false; }
}
