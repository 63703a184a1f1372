// Stand-in for the Baidu ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.baidu.mobads.sdk.api;

public interface IFeedPortraitListener {
    void playRenderingStart();
    void playPause();
    void playResume();
    void playCompletion();
    void playError();
    void pauseBtnClick();
}
