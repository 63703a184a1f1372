/*
 * Loads ads for one scene through a MultiRecallCache that this loader owns. At construction the
 * cache gets this loader's parser and a will-expire priority flag from the interceptor. Each load
 * or preload creates a fresh MultiRecallLoaderTaskPlus that shares the same parser and cache, so
 * results from every task go into one cache. Cleanup and activity destruction are passed straight
 * to the cache.
 */
package com.jz.ad.core.strategyloader

import android.app.Activity
import android.content.Context
import com.jz.ad.core.AGGInner
import com.jz.ad.core.LoadParams
import com.jz.ad.core.cache.MultiRecallCache
import com.jz.ad.core.utils.AdLog

class MultiRecallStrategyLoader(adScene: String) : BaseStrategyLoader(adScene) {

    /**
     * 单场景多个loader
     */
    private val mCache: MultiRecallCache = MultiRecallCache(adScene)

    init {
        mCache.strategyParser = strategyParser
        mCache.willExpirePriority = AGGInner.instance.interceptor.isWillExpireAdPriority(adScene)
    }

    /**
     * 加载广告 new
     */
    private fun loadAdInnerNew(
        context: Context?,
        loadParams: LoadParams? = null,
        loaderCallback: IAdStrategyLoadCallback?,
        preload: Boolean = false
    ) {
        AdLog.print(
            adScene,
            "使用MultiRecallStrategyLoader 新竞价策略 preload=$preload"
        )
        val task = MultiRecallLoaderTaskPlus(adScene, strategyParser, mCache)
        task.loadParams = loadParams
        task.callback = loaderCallback
        task.preload = preload
        task.loadAd(context)
    }

    /**
     * loader单例场景 触发广告清理
     */
    override fun cleanAd() {
        mCache.check()
    }

    /**
     * 加载广告
     */
    override fun load(ctx: Context?, loadParam: LoadParams?, callBack: IAdStrategyLoadCallback?) {
        // Only exceptions thrown while the task is built and started are caught here, and each
        // becomes a single onLoadFail call.
        try {
            loadAdInnerNew(context = ctx, loadParams = loadParam, loaderCallback = callBack)
        } catch (e: Exception) {
            AdLog.print(adScene, "广告加载异常 e=$e")
            callBack?.onLoadFail()
        }
    }

    /**
     * 预加载
     */
    override fun preload(ctx: Context?) {
        // Preloads only when the cache holds no ad and the interceptor does not mark the scene as
        // using Gromore. The preload runs without params or a callback, so its only effect is on
        // the cache.
        if (!mCache.hasAd() && !AGGInner.instance.interceptor.isSceneUseGromore(adScene)) {
            loadAdInnerNew(
                context = ctx,
                loadParams = null,
                loaderCallback = null,
                preload = true
            )
        }
    }

    override fun onActivityDestroy(activity: Activity) {
        mCache.onActivityDestroy(activity)
    }

}
