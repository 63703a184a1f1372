/*
 * Two of the switches take the ad scene, so they can answer per scene.
 */
package com.jz.ad;

/**
 * 宿主对聚合广告行为的开关
 */
public interface IInterceptor {

    boolean isShowCsjAdCouponAd();

    boolean isSceneUseGromore(String adScene);

    boolean isWillExpireAdPriority(String adScene);

    boolean isNeedGetADLoad();

    String getADLoadTag();
}
