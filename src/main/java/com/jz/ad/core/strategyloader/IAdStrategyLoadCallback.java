/*
 * Reports a strategy load's resulting ad, its failure, or a policy tag.
 */
package com.jz.ad.core.strategyloader;

import com.jz.ad.core.model.AbstractAd;

/**
 * 按场景策略加载的最终结果回调
 */
public interface IAdStrategyLoadCallback {

    void onLoadSuccess(AbstractAd<?> ad);

    void onLoadFail();

    void onGetAdPolicyTag(String gromoreAdPolicyTag);
}
