/*
 * The host's callbacks for one ad. AbstractAd sends load, show, click, close, render and expiry
 * events to its adListener, and download events to the separate adDownloadListener.
 */
package com.jz.ad;

import android.view.View;

import com.jz.ad.core.model.AbstractAd;

import java.util.List;

/**
 * 广告加载、展示与下载事件回调
 */
public interface IAdListener {

    void onLoadSuccess(List<AbstractAd<?>> ads);

    void onLoadFail();

    void onAdShow(AbstractAd<?> ad);

    void onAdClose(AbstractAd<?> ad);

    void onAdRenderFail(AbstractAd<?> ad, int code, String msg);

    void onAdClicked(View view, AbstractAd<?> ad, boolean showVideoClick);

    void onAdShowCallback(AbstractAd<?> ad);

    void onAdExpiredWhenShow(AbstractAd<?> ad);

    void onAdPolicyTagCallback(String tag);

    /**
     * Current comes before total. AbstractAd.callAdDownloadActive takes total first and swaps the
     * two before calling this.
     */
    void onDownloadActive(long current, long total);

    void onDownloadPaused(long current, long total);

    void onDownloadFailed(long current, long total);

    void onDownloadFinished(long current);

    void onInstalled();

    void onIdle();
}
