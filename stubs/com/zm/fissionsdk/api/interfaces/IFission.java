// Stand-in for the Fission ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.zm.fissionsdk.api.interfaces;

public interface IFission {
    interface VideoListener {
        void onVideoPlay();
        void onVideoPause();
        void onVideoContinuePlay();
        void onVideoComplete();
        void onVideoError(int code, String msg);
    }

    interface AppDownloadListener {
        void onDownloadStart();
        void onDownloadActive(long current, long total);
        void onDownloadPause(long current, long total);
        void onDownloadFinish();
        void onDownloadFail(int code, String msg);
        void onInstall();
    }
}
