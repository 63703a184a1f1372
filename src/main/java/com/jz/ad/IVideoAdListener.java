/*
 * AbstractAd calls these only when its adListener also implements this interface. Progress and
 * error calls carry numbers or a message, not the ad.
 */
package com.jz.ad;

import com.jz.ad.core.model.AbstractAd;

/**
 * 视频类广告的播放事件回调
 */
public interface IVideoAdListener {

    void onVideoAdPlayStart(AbstractAd<?> ad);

    void onVideoAdPlayComplete(AbstractAd<?> ad);

    void onVideoAdPlayPaused(AbstractAd<?> ad);

    void onVideoAdPlayContinue(AbstractAd<?> ad);

    void onVideoLoad(AbstractAd<?> ad);

    void onVideoAdPlayProgressUpdate(long position, long duration);

    void onVideoError(int code, String msg);
}
