/*
 * Serves as the app-facing entry to the ad aggregation layer, reached through the lazily built
 * singleton instance. init passes setup to AGGInner, then starts the strategy config, compliance
 * and universal config requests. load and preload resolve a BaseStrategyLoader for each scene,
 * built once and cached in a concurrent map. Later strategy refreshes, ad cleanup and
 * activity-destroy notices walk that same map. A successful load attaches the container and
 * listener to the ad, stores it through AGGInner, and shows it on the main thread unless
 * loadParams turns loadAndShow off.
 */
package com.jz.ad

import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import com.jz.ad.core.AGGInner
import com.jz.ad.core.LoadParams
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.event.EventReportHelper
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.AdApiRequest
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.strategy.IStrategyUpdateCallback
import com.jz.ad.core.strategy.StrategyParser
import com.jz.ad.core.strategyloader.BaseStrategyLoader
import com.jz.ad.core.strategyloader.IAdStrategyLoadCallback
import com.jz.ad.core.strategyloader.MultiRecallStrategyLoader
import com.jz.ad.core.strategyloader.SingleGatherStrategyLoader
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.StoreHelper
import com.jz.ad.core.utils.Sync
import java.util.concurrent.ConcurrentHashMap
import kotlin.LazyThreadSafetyMode

class JzAGGAds private constructor() {

    /**
     * Keyed by ad scene, with one loader per scene, so each scene's strategy parser and cached ads
     * persist across load calls.
     */
    private val mAdStrategyLoaderMap = ConcurrentHashMap<String, BaseStrategyLoader>()

    /**
     * Returns the cached loader or builds one: scenes the interceptor flags get a
     * SingleGatherStrategyLoader, others a MultiRecallStrategyLoader. The loader type is fixed at
     * first use, so a later change in the interceptor's answer does not replace a cached loader.
     */
    private fun getStrategyLoader(adScene: String): BaseStrategyLoader {
        return if (mAdStrategyLoaderMap.containsKey(adScene)) {
            mAdStrategyLoaderMap[adScene]!!
        } else {
            val loader = if (AGGInner.instance.interceptor.isSceneUseGromore(adScene)) {
                SingleGatherStrategyLoader(adScene)
            } else {
                MultiRecallStrategyLoader(adScene)
            }
            mAdStrategyLoaderMap[adScene] = loader
            loader
        }
    }

    //region public methods

    fun init(app: Application, config: InitConfig) {
        // Core setup runs first so the requests below find AGGInner initialized; the config check
        // is forced, so it ignores the stored next-update time.
        AGGInner.instance.init(app, config)
        // 广告配置全量更新检查
        allAdConfigCheck(true)
        // 广告合规配置更新检查
        AdApiRequest.requestAdValidInfo()
        // 通用配置更新
        AdApiRequest.requestAdUniversalConfigInfo()
    }

    /**
     * Assigns app directly before calling preInit, so the field is already set while preInit runs,
     * even if init has not been called yet.
     */
    fun preInit(app: Application) {
        AGGInner.instance.app = app
        AGGInner.instance.preInit(app)
    }

    /**
     * Context-only overload: there is no container, so the private load uses this context for
     * loading, storing and showing.
     */
    fun load(
        adScene: String?,
        context: Context?,
        loadParams: LoadParams? = null,
        callback: IAdListener? = null
    ) {
        load(adScene, null, context, loadParams, callback)
    }

    /**
     * Container overload: loading uses container.context, while putAd and show receive a null
     * context.
     */
    fun load(
        adScene: String?,
        container: ViewGroup?,
        loadParams: LoadParams? = null,
        callback: IAdListener? = null
    ) {
        load(adScene, container, null, loadParams, callback)
    }

    fun preload(adScene: String?, context: Context?) {
        try {
            if (AdLog.getDebug()) {
                AdLog.print("\n\n")
            }
            // A null or empty scene returns with no callback and no failure report; any exception
            // below is logged, not rethrown.
            if (TextUtils.isEmpty(adScene)) {
                if (AdLog.getDebug()) {
                    AdLog.print(adScene, "广告预加载--》物理场景参数为空")
                }
                return
            }
            getStrategyLoader(adScene!!)?.preload(context)
        } catch (exception: Exception) {
            AdLog.print(adScene, exception)
        }
    }

    //endregion


    //region about strategy

    /**
     * 广告策略启用状态
     */
    fun enable(adScene: String): Boolean {
        // Builds a fresh StrategyParser on each call instead of using a cached loader's parser.
        return StrategyParser(adScene).isOpen()
    }

    /**
     * 手动触发策略配置更新
     */
    fun allAdConfigCheck(forceRefresh: Boolean = false) {
        // Requests only when forced or when the current time has passed the stored next
        // full-update timestamp; with a stored value of 1000, now=1500 triggers a request and
        // now=900 does not.
        if (forceRefresh || System.currentTimeMillis() > StoreHelper.getNextStrategyFullUpdateTs()) {
            AdApiRequest.requestAdConfig(null, object : IStrategyUpdateCallback {
                override fun onUpdateStrategy(adConfigBean: AdConfigBean?) {
                    try {
                        adConfigBean ?: return
                        val adScene = adConfigBean.adScene ?: return
                        // A config for a scene with no cached loader is dropped here, so only
                        // parsers already in use are refreshed in memory.
                        val strategyParser = mAdStrategyLoaderMap[adScene]?.strategyParser
                            ?: return
                        strategyParser.refresh(adConfigBean)
                    } catch (throwable: Throwable) {
                        AdLog.print(throwable)
                    }
                }
            })
        } else {
            if (AdLog.getDebug()) {
                AdLog.print("【策略】全量更新有效期内不需要请求")
            }
        }
    }

    /**
     * 手动触发清空所有本地缓存的策略
     */
    fun cleanLocalStrategy(context: Context?) {
        StoreHelper.cleanLocalStrategy(context)
    }

    /**
     * 手动触发策略配置及合规配置强制拉取更新
     */
    fun forceRefreshAllAdConfig() {
        // Forces both the strategy config and the compliance config, skipping the time check in
        // allAdConfigCheck.
        allAdConfigCheck(true)
        AdApiRequest.requestAdValidInfo(true)
    }

    //endregion


    // region internal interface
    /**
     * 点击刷新广告
     */
    internal fun clickRefresh(
        adScene: String?,
        adContainer: ViewGroup?,
        context: Context?,
        loadParams: LoadParams? = null,
        callback: IAdListener?
    ) {
        // Takes the same path as a normal load, with both container and context passed through.
        load(adScene, adContainer, context, loadParams, callback)
    }

    /**
     * 清除所有场景的广告
     */
    internal fun onAdClean() {
        try {
            // The catch wraps the whole forEach, so an error from one loader stops the loop for
            // the remaining scenes.
            mAdStrategyLoaderMap.forEach {
                it.value.cleanAd()
            }
        } catch (throwable: Throwable) {
            AdLog.print(throwable)
        }
    }

    /**
     * 页面销毁时通知所有场景的加载器
     */
    internal fun onActivityDestroy(activity: Activity) {
        try {
            mAdStrategyLoaderMap.forEach {
                it.value.onActivityDestroy(activity)
            }
        } catch (throwable: Throwable) {
            AdLog.print(throwable)
        }
    }

    //endregion

    //region private

    private fun load(
        adScene: String?,
        container: ViewGroup?,
        context: Context?,
        loadParams: LoadParams? = null,
        callback: IAdListener?
    ) {
        if (AdLog.getDebug()) {
            AdLog.print("\n\n")
        }
        // A null or empty scene reports a pre-request failure and fails the callback
        // synchronously, before any loader is touched.
        if (TextUtils.isEmpty(adScene)) {
            if (AdLog.getDebug()) {
                AdLog.print(
                    adScene,
                    "广告请求终止--》物理场景参数为空 container=$container activity=$context"
                )
            }
            EventReportHelper.reportFailedBeforeReq(
                adScene,
                "adScene null"
            )
            callback?.onLoadFail()
            return
        }
        try {
            // Loading prefers the container's context when a container is given and falls back to
            // the caller's context otherwise.
            getStrategyLoader(adScene!!)
                .also {
                    AdLog.print(adScene, "loader=$it")
                    if (it == null) {
                        EventReportHelper.reportFailedBeforeReq(
                            adScene,
                            "loader null"
                        )
                        callback?.onLoadFail()
                        return
                    }
                }.load(
                    container?.context ?: context,
                    loadParams,
                    object : IAdStrategyLoadCallback {

                        override fun onGetAdPolicyTag(gromoreAdPolicyTag: String?) {
                            AdLog.print(
                                adScene,
                                "JzAGGAds 回调gromore敏感标签=$gromoreAdPolicyTag"
                            )
                            callback?.onAdPolicyTagCallback(gromoreAdPolicyTag)
                        }

                        // The container and listeners are attached before onLoadSuccess, so the
                        // listener receives a ready ad; the same callback also serves as the
                        // download listener.
                        override fun onLoadSuccess(ad: AbstractAd<*>?) {
                            ad?.adContainer = container
                            ad?.adListener = callback
                            ad?.adDownloadListener = callback
                            ad?.let {
                                callback?.onLoadSuccess(listOf(it))
                            }
                            // Passes the ad to putAd even when it is null, keyed by the caller's
                            // context, which is null on the container overload.
                            AGGInner.instance.putAd(context, ad)
                            // A null loadParams means load-and-show; show is posted through
                            // Sync.runOnMain so it runs on the main thread.
                            if (loadParams == null || loadParams.loadAndShow) {
                                Sync.runOnMain {
                                    ad?.show(context)
                                }
                            }
                        }

                        override fun onLoadFail() {
                            callback?.onLoadFail()
                        }
                    })
        } catch (exception: Exception) {
            // Exceptions thrown synchronously by the loader lookup or loader.load are reported,
            // passed to the callback as a failure, and logged.
            EventReportHelper.reportFailedBeforeReq(
                adScene,
                "exception: " + exception.message
            )
            callback?.onLoadFail()
            AdLog.print(adScene, exception)
        }
    }

    //endregion


    //region extra public interface
    fun requestPermissionIfNecessary(context: Context) {
        AdProviderFactory.requestPermissionIfNecessary(context)
    }

    /**
     * Provider version lines come from the factory, then the aggregation SDK line is inserted at
     * index 0 so it appears first.
     */
    fun getVersionInfo(): MutableList<String> {
        return AdProviderFactory.getADNVersionInfo().toMutableList().apply {
            add(0, "聚合sdk：V${getAGGSdkVersion()}")
        }
    }

    /**
     * Appends a newline after each line, so a non-empty result always ends with one.
     */
    fun getVersionInfoString(): String {
        val versionInfo = getVersionInfo()
        val builder = StringBuffer()
        for (line in versionInfo) {
            builder.append(line)
            builder.append("\n")
        }
        return builder.toString()
    }
    //endregion

    companion object {
        /**
         * SYNCHRONIZED lazy initialization yields a single instance across threads, and the
         * private constructor leaves this as the only way to get one.
         */
        val instance: JzAGGAds by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            JzAGGAds()
        }
    }

    /**
     * 聚合sdk版本号
     */
    fun getAGGSdkVersion(): String {
        // Hard-coded version string used in the first line of getVersionInfo.
        return "1.4.7"
    }
}
