/*
 * Shows rewarded video ads for an AdPosition, either through RewardAdSdkHelper for position types
 * 28, 6, 27 and 15, or through AdManager with at most one cached ad for all other types. Callers
 * set the callback fields and usually call loadAdConfig first, because rewardType picks the scene
 * name used by both paths. Each path attaches report parameters to the ad and runs reportAdShow on
 * every show, which updates per-user SPUtils counters. On close, isRewarded decides between
 * rewardedCloseCallback and closeCallback. The load listener and later calls share isLoading,
 * loadAttemptCount and currentAd.
 */
package reward

import android.content.Context
import com.jz.ad.IRewardAdListener
import com.jz.ad.core.LoadParams
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ActiveReportPresent
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.ReportContBean
import com.jz.jzdj.log.PageSourceTracker
import com.lib.base_module.User
import com.lib.base_module.api.ConstantChange
import com.lib.common.ext.dismissLoadingDialog
import com.lib.common.ext.findActivity
import com.lib.common.ext.logWarn
import com.lib.common.ext.showLoadingDialog
import com.lib.common.util.SPUtils

class RewardAdController {


    // 回调接口
    var closeCallback: (() -> Unit)? = null
    /**
     * Fired on close when isRewarded is true; closeCallback is fired instead when it is false.
     */
    var rewardedCloseCallback: (() -> Unit)? = null
    var loadFailCallback: (() -> Unit)? = null
    var showCallback: (() -> Unit)? = null
    var limitReachedCallback: (() -> Unit)? = null  // 达到最大次数回调
    
    // 状态管理
    var isRewarded = false
    /**
     * Set only by loadAdConfig. getSceneName treats the value 24 specially and maps every other
     * value to the welfare scene.
     */
    var rewardType = 0
    /**
     * Read only in the AdManager close handler, where true starts a show=false preload of a
     * replacement ad.
     */
    var shouldReloadAfterClose = false  // 广告关闭后是否需要重新加载
    /**
     * Set only when a show=false load succeeds and cleared in the AdManager close handler.
     */
    private var currentAd: AbstractAd<*>? = null  // 当前缓存的广告
    var adConfig: AdConfigBean? = null  // 广告配置数据
    
    // 广告加载失败兜底机制
    private var loadAttemptCount = 0

    /**
     * Blocks overlapping AdManager loads. It is set before loading and cleared on success, on
     * failure, or when no Activity can be found.
     */
    private var isLoading: Boolean = false

    /**
     * 显示激励广告
     */
    fun showRewardAd(context: Context,adPosition: AdPosition,watchAdParams: Map<String, Any?>?=null) {
        showAd(context,adPosition,watchAdParams)
    }
    
    /**
     * 显示激励广告
     */
    private fun showAd(context: Context,adPosition: AdPosition,watchAdParams: Map<String, Any?>?=null) {
        // These positions never read or fill currentAd, so a preloaded ad stays cached for the
        // other types.
        if (shouldUseSdkScene(adPosition)) {
            // 这些任务类型直接使用SDK，跳过广告缓存逻辑
            showRewardAdBySdk(context, adPosition,watchAdParams)

        } else {
            // 其他任务走缓存逻辑
            logWarn("showRewardAdFromAGGAdSdk ${watchAdParams}","zdg")

            // 检查是否有缓存的广告
            currentAd?.let { ad ->
                // 有缓存广告，直接显示
                ad.updateReportParams("ad_task",adPosition.type)
                ad.updateReportParams("action", "action")
                ad.updateReportParams("page", PageSourceTracker.getCurrentPageSource())
                logWarn("watchAdParams:${watchAdParams}","zdg")
                watchAdParams?.forEach {
                    ad.updateReportParams(it.key,it.value?:"")
                }
                // The cached ad is not cleared here; currentAd becomes null only when the close
                // handler of the listener that loaded it runs.
                ad.show(context)
            } ?: run {
                // 没有缓存广告，走加载流程
                loadAndShowAd(context,true,adPosition,watchAdParams)
            }
        }
    }

    /**
     * 使用SDK直接显示广告
     * @param context Activity上下文
     * @param adPosition 任务类型
     */
    private fun showRewardAdBySdk(context: Context,adPosition: AdPosition,watchAdParams: Map<String, Any?>?=null) {
        // 使用安全查找确保获得Activity上下文
        val activity = context.findActivity() ?: return
        // Order matters. watchAdParams can override ad_task, but action and page are written last
        // and win over same-named keys. In the cached path, watchAdParams is applied last and wins
        // instead.
        val updateReportParams = mutableMapOf<String,Any?>()
        updateReportParams.apply {
            put("ad_task",adPosition.type)
            watchAdParams?.let {
                putAll(it)
            }
            put("action", "action")
            put("page", PageSourceTracker.getCurrentPageSource())
        }
        // Only type 28 is flagged as a withdraw show for the helper.
        val isWithdraw = adPosition.type == 28
        // The scene comes from rewardType, not from adPosition. For example, rewardType 24 gives
        // "withdrawvideo" even for type 6.
        val sceneName = getSceneName()
        // 加载并显示广告
        RewardAdSdkHelper.loadAndShow(sceneName, activity, updateReportParams, isWithdraw, object : RewardAdSdkHelper.RewardSdkListener {
            override fun onLoadStart() {
                // 可选：加载开始时的回调
            }

            // A null ad skips reporting and showCallback. Otherwise the ecpm is turned into a
            // string, and reportAdShow later parses it with toFloat.
            override fun onAdShowCallback(baseAbstractAd: AbstractAd<*>?) {
                baseAbstractAd?.let { ad ->
                    reportAdShow("${ad.getEcpm()}")
                    ActiveReportPresent.instanceLazy.exposeVideoAd()
                    showCallback?.invoke()
                }
            }

            override fun onRewarded() {
                isRewarded = true
                ActiveReportPresent.instanceLazy.finishWatchVideoAd()
            }

            override fun onAdClose() {
                if (isRewarded) {
                    rewardedCloseCallback?.invoke()
                } else {
                    closeCallback?.invoke()
                }
            }

            override fun onLoadFail() {
                loadFailCallback?.invoke()
            }
        })
    }
    
    /**
     * 判断是否使用SDK方式
     */
    private fun shouldUseSdkScene(adPosition: AdPosition): Boolean {
        return when (adPosition.type) {
            28,
            6,
            27,
            15 -> true
            else -> false
        }
    }

    /**
     * 获取场景名称
     */
    private fun getSceneName(): String {
        return if (rewardType == 24) "withdrawvideo" else "welfarevideo"
    }

    /**
     * 检查是否达到最大次数限制
     */
    private fun checkGameAddiction(
        maxCount: Int,
        ecpm: String,
        limitEcpm: Int
    ) {
        // A maxCount of 0 or less turns the check off.
        if (maxCount > 0) {
            val ecpmValue = ecpm.toFloat().toInt()

            // limitEcpm arrives as the user ecpm times 100, and 0 disables the check. For example,
            // user ecpm 5 gives 500, and an ecpm of "612.8" truncates to 612, which counts.
            if (ecpmValue > limitEcpm && limitEcpm != 0) {
                val isReport = SPUtils.getUserValue("is_report_config", true)
                if (isReport) {
                    // With maxCount 3, qualifying shows store 1 and then 2. The third computes 3,
                    // fires limitReachedCallback and sets is_report_config to false, which stops
                    // all later counting. The stored count stays at 2.
                    val count = SPUtils.getUserValue("v1/report/game_addiction", 0) + 1
                    if (count >= maxCount) {
                        limitReachedCallback?.invoke()
                        SPUtils.putUserValue("is_report_config", false)
                    } else {

                        SPUtils.putUserValue("v1/report/game_addiction", count)
                    }
                }
            }
        }
    }

    /**
     * 更新游戏成瘾上报数据
     */
    private fun updateAddictionReport(maxCount: Int, ecpm: String) {
        // 用户ecpm平均值为0或次数上限无效时不上报
        val ecpmAvg = User.get()?.ecpm_avg ?: 0
        // No user record, an average of 0 or a non-positive maxCount all return before touching
        // storage.
        if (ecpmAvg == 0 || maxCount <= 0) return

        // Counting happens only while the stored record has isTransfer set. Once it is cleared
        // below, nothing more is accumulated.
        val reportCount = SPUtils.getParcelable("report_ecpm_avg", ReportContBean::class.java) ?: ReportContBean()
        if (reportCount.isTransfer) {
            reportCount.count += 1
            reportCount.emcp_list.add(ecpm)

            // 计算平均ecpm（Float转Int再计算）
            val avgEcpm = reportCount.emcp_list.sumOf {
                // The sum and division are integer math, and the list is never empty here because
                // an entry was just added. For example, "300.9" and "500.2" give (300+500)/2 =
                // 400.
                it.toFloat().toInt()
            } / reportCount.emcp_list.size

            // 当次数和ecpm都超过配置时，触发达到限制回调
            if (reportCount.count > maxCount && avgEcpm > ecpmAvg) {
                reportCount.isTransfer = false
                limitReachedCallback?.invoke()
            }
            SPUtils.putUserValue("report_ecpm_avg", reportCount)
        }
    }

    /**
     * 更新无广告计数器
     */
    fun updateNoAdCounter() {
        // With ad_num 3, calls store 1 and then 2, and the third sets is_show_not_ad to true.
        // After that the counter stops, and a limit of 0 or less disables it.
        val adNumLimit = User.get()?.ad_num ?: 0
        if (adNumLimit > 0 && !SPUtils.getUserValue("is_show_not_ad", false)) {
            val count =  SPUtils.getUserValue("show_not_ad_count", 0) + 1
            if (count >= adNumLimit) {
                SPUtils.putUserValue("is_show_not_ad", true)
            } else {
                SPUtils.putUserValue("show_not_ad_count", count)
            }
        }
    }

    /**
     * 加载广告配置
     */
    fun loadAdConfig(trigger: Int) {
        // Only the rewardType assignment affects later loads and shows, through getSceneName.
        this.rewardType = trigger
        val adConfigList = ConfigPresenter.getAdConfig()
        this.adConfig = adConfigList?.getAdConfigBeanByTrigger(trigger)
    }
    
    /**
     * 加载并显示广告
     * @param show true:加载并显示 false:仅加载缓存
     */
    fun loadAndShowAd(
        context: Context, 
        show: Boolean = true, 
        adPosition: AdPosition,
        watchAdParams: Map<String, Any?>?=null
    ) {
        // 如果正在加载中，直接返回，避免重复请求
        if (isLoading) return

        // 检查是否有缓存的广告
        currentAd?.let { ad ->
            if (show) {
                // 需要显示，展示缓存的广告
                ad.updateReportParams("ad_task",adPosition.type)
                ad.updateReportParams("action", "action")
                ad.updateReportParams("page", PageSourceTracker.getCurrentPageSource())
                logWarn("watchAdParams:${watchAdParams}","zdg")
                watchAdParams?.forEach {
                    ad.updateReportParams(it.key,it.value?:"")
                }
                // With show=false and a cached ad, the call returns without loading, so repeated
                // preloads do nothing.
                ad.show(context)
            }
            // 如果不需要显示则直接返回，使用缓存
            return
        }

        // 没有缓存广告，开始加载
        isLoading = true
        // Counted before the Activity lookup, so a call without an Activity still uses up an
        // attempt.
        loadAttemptCount++

        val activity = context.findActivity() ?: run {
            isLoading = false
            return
        }

        // 显示加载框（仅在需要显示时）
        if (show) {
            // The dialog is dismissed in the success, failure and close handlers.
            activity.showLoadingDialog( "广告加载中...")
        }

        // 使用AdManager统一加载广告
        val params = LoadParams.newBuilder()
            .loadAndShow(show)
            .ext("RewardAdShowClose",ConstantChange.isNotDlApp())
            .build()

        // 确定广告场景名称
        val sceneName = getSceneName()

        AdManager.loadAd(
            adPos = sceneName,
            activity = activity,
            loadParams = params,
            listener = object : IRewardAdListener.RewardAdListenerAdapter() {

                override fun onAdShowCallback(baseAbstractAd: AbstractAd<*>?) {
                    super.onAdShowCallback(baseAbstractAd)
                    baseAbstractAd?.let { ad ->
                        reportAdShow("${ad.getEcpm()}")
                        ActiveReportPresent.instanceLazy.exposeVideoAd()
                        showCallback?.invoke()
                    }
                }

                override fun onLoadSuccess(ads: List<AbstractAd<*>>) {
                    super.onLoadSuccess(ads)
                    isLoading = false
                    dismissLoadingDialog()
                    // Resetting here gives later preload failures a fresh retry.
                    loadAttemptCount = 0
                    
                    // 获取加载成功的广告并缓存
                    if (ads.isNotEmpty()) {
                        // Only a preload (show=false) caches the ad. With show=true the loaded ad
                        // is not kept and only receives its report parameters.
                        if (!show) {
                            currentAd = ads[0]
                        } else {
                            val ad = ads[0]
                            ad.updateReportParams("ad_task", adPosition.type)
                            logWarn("watchAdParams:$watchAdParams", "zdg")
                            ad.updateReportParams("action", "action")
                            ad.updateReportParams("page", PageSourceTracker.getCurrentPageSource())
                            watchAdParams?.forEach {
                                ad.updateReportParams(it.key, it.value ?: "")
                            }
                        }
                    }
                }
                
                override fun onLoadFail() {
                    super.onLoadFail()
                    isLoading = false
                    dismissLoadingDialog()
                    
                    // 加载失败处理
                    if (!show) {
                        // A first failed preload has loadAttemptCount 1 and retries once. The
                        // retry then has count 2 and stops. loadFailCallback fires on every
                        // failure, including preloads.
                        if (loadAttemptCount < 2) {
                            loadAndShowAd(context, false, adPosition, watchAdParams)
                        }
                    }
                    loadFailCallback?.invoke()
                }
                
                // isRewarded is only ever set to true here and is never set back to false.
                override fun onRewardArrived(baseAbstractAd: AbstractAd<*>?, rewardVerified: Boolean) {
                    if (rewardVerified) {
                        isRewarded = rewardVerified
                        ActiveReportPresent.instanceLazy.finishWatchVideoAd()
                    }
                }
                
                override fun onAdClose(baseAbstractAd: AbstractAd<*>?) {
                    super.onAdClose(baseAbstractAd)
                    dismissLoadingDialog()
                    // The cache is cleared even when the closed ad was shown straight from a
                    // show=true load.
                    currentAd = null  // 清除当前广告缓存
                    // 如果需要关闭后重新加载
                    if (shouldReloadAfterClose) {
                        // The preload starts before the close callbacks run, and isLoading keeps a
                        // caller's own reload from overlapping it.
                        loadAndShowAd(context, false, adPosition, watchAdParams)
                    }
                    
                    // 触发回调
                    if (isRewarded) {
                        rewardedCloseCallback?.invoke()
                    } else {
                        closeCallback?.invoke()
                    }
                }
            }
        )
    }


    
    /**
     * 上报广告展示
     */
    private fun reportAdShow(ecpm: String) {
        // 更新游戏成瘾上报
        val maxCount = User.get()?.ad_pull_num ?: 0
        val ecpmLimit = User.get()?.ecpm ?: 0
        // The user's ecpm is multiplied by 100 to match the scale of the ad ecpm it is compared
        // with.
        checkGameAddiction(maxCount, ecpm, ecpmLimit * 100)
        updateAddictionReport(maxCount, ecpm)
        // 更新无广告计数器
        updateNoAdCounter()
    }
}
