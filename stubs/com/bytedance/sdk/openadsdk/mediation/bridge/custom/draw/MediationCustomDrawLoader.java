// Stand-in for the GroMore mediation part of the Pangle ad SDK (not served), an ad service: the base
// of a custom network adapter, which the mediation loads by the name its config gives
// (MediationCustomNetworks): the stand-in runs the networks' init and reward classes, and fills the
// other ad types from its own slots. See standin.ads.AdFill.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.draw;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;

public abstract class MediationCustomDrawLoader extends MediationCustomNativeLoader {}
