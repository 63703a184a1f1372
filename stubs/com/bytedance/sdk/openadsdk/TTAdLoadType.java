// Stand-in for the Pangle (CSJ) / GroMore ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType { UNKNOWN, PRELOAD, LOAD }
