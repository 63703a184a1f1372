/*
 * getName and getVersion identify the provider. init receives the application and the host config.
 * generateAdLoader builds a loader for a single strategy. The two update methods carry
 * personalization and per-key validity periods.
 */
package com.jz.ad.core.adprovider;

import android.app.Application;

import com.jz.ad.InitConfig;
import com.jz.ad.core.loader.BaseAdLoader;
import com.jz.ad.core.net.entity.AdConfigBean;

import java.util.Map;

/**
 * 一个广告联盟的接入：初始化其 SDK，并按策略给出代码位加载器；由 ServiceLoader 发现
 */
public interface IAdProvider {

    String getName();

    String getVersion();

    void init(Application app, InitConfig config);

    void updateAdPersonalization(boolean allow);

    void updateValidityPeriod(Map<String, Integer> validityPeriod);

    BaseAdLoader<?> generateAdLoader(AdConfigBean.AdStrategy strategy);
}
