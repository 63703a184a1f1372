/*
 * Base class for per-scene strategy loaders. It holds the scene name and a StrategyParser built
 * for that scene. It gives no-op defaults for loading, preloading, ad cleanup and activity
 * destruction, which subclasses override.
 */
package com.jz.ad.core.strategyloader

import android.app.Activity
import android.content.Context
import com.jz.ad.core.LoadParams
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.strategy.StrategyParser

abstract class BaseStrategyLoader(adScene: String) {

    var adScene: String = adScene
    /**
     * Built once from the constructor argument, so assigning a new adScene later does not rebuild
     * the parser.
     */
    var strategyParser: StrategyParser = StrategyParser(adScene)

    /**
     * 加载广告
     */
    open fun load(ctx: Context?, loadParam: LoadParams? = null, callBack: IAdStrategyLoadCallback?) {
    }

    /**
     * 预加载
     */
    open fun preload(ctx: Context?) {
    }

    /**
     * loader单例场景 触发广告清理
     */
    open fun cleanAd() {
    }

    /**
     * 竞价成功通知
     * @param ad 成功的广告
     */
    fun onBidSuccess(ad: AbstractAd<*>) {}

    /**
     * 竞价失败通知
     * @param exceptSuccessAd 非 成功的广告
     * @param fail 参与竞价但是失败的广告
     */
    fun onBidFail(exceptSuccessAd : AbstractAd<*> , fail: List<AbstractAd<*>>?){}

    open fun onActivityDestroy(activity: Activity) {}
}
