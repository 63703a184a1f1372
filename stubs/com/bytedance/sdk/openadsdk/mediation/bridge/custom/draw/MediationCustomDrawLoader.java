// Stand-in for the GroMore mediation part of the Pangle ad SDK (not served), an ad service: the base
// of a custom network adapter, which the mediation would load by the name its console gives; the
// stand-in mediation fills from its own slots and loads no custom adapter. See standin.ads.AdFill.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.draw;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;

public abstract class MediationCustomDrawLoader extends MediationCustomNativeLoader {}
