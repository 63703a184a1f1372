/*
 * In doBeforeLoadAd it passes the context and adStrategy.adScene to
 * KsAdManager.instance.foreUpdateInit, so every Ks loader subclass gets this step without
 * repeating it.
 */
package com.jz.ad.provider.adapter.ks.loader

import android.content.Context
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.ks.KsAdManager

/**
 * 快手的广告加载器
 *
 * 构造函数参数 [adStrategy]
 */
abstract class KsBaseAdLoader<T>(adStrategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<T>(adStrategy) {

    override fun doBeforeLoadAd(context: Context) {
        /**
         * 快手前置初始化
         */
        KsAdManager.instance.foreUpdateInit(context, adStrategy.adScene)
    }
}
