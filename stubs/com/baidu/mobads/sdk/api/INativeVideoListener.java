// Stand-in for the Baidu ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.baidu.mobads.sdk.api;

public interface INativeVideoListener {
    void onRenderingStart();
    void onPause();
    void onResume();
    void onCompletion();
    void onError();
}
