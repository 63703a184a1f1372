/*
 * Loads ads for one scene by handing each request to a new SingleGatherLoaderTask. The task gets
 * the scene's strategyParser, the load params, the callback and preload=false. Any exception
 * thrown while the task is set up or started is logged and reported through callback.onLoadFail.
 * preload, cleanAd and onActivityDestroy have empty bodies.
 */
package com.jz.ad.core.strategyloader

import android.app.Activity
import android.content.Context
import com.jz.ad.core.LoadParams
import com.jz.ad.core.utils.AdLog

class SingleGatherStrategyLoader constructor(adScene: String) : BaseStrategyLoader(adScene) {

    override fun load(context: Context?, params: LoadParams?, callback: IAdStrategyLoadCallback?) {
        try {
            loadAdInnerNew(context, params, callback)
        } catch (e: Exception) {
            AdLog.print(adScene, "广告加载异常 e=$e")
            callback?.onLoadFail()
        }
    }

    private fun loadAdInnerNew(
        context: Context?,
        params: LoadParams? = null,
        callback: IAdStrategyLoadCallback?,
        preload: Boolean = false
    ) {
        AdLog.print(adScene, "使用SingleGatherStrategyLoader 单聚合请求策略 preload=$preload")
        // A fresh task per call, so two loads through this loader share no task state.
        val task = SingleGatherLoaderTask(adScene, strategyParser)
        task.loadParams = params
        task.callback = callback
        task.preload = preload
        task.loadAd(context)
    }

    override fun preload(context: Context?) {

    }

    override fun cleanAd() {

    }

    override fun onActivityDestroy(activity: Activity) {

    }
}
