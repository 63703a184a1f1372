/*
 * A loader reports ads, a failure code with message, a policy tag, or a timeout.
 */
package com.jz.ad.core.loader;

import com.jz.ad.core.model.AbstractAd;

import java.util.List;

/**
 * 单个代码位加载器的结果回调
 */
public interface IAdLoaderCallback {

    void onSuccess(List<AbstractAd<?>> ads);

    void onFail(int code, String msg);

    void onAdLoadPolicyTag(String tag);

    void onTimeOut();
}
