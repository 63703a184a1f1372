/*
 * Runs one ad request for a scene against the first single-aggregation strategy from the parser,
 * and picks the highest-bidding ad that comes back. Set callback and loadParams before calling
 * loadAd. loadAd checks preconditions, assigns a request id and reports the request. It then
 * starts a provider loader and, if a wait time is configured, schedules an overall timeout on the
 * main thread. Loader success, failure and timeout, the scheduled timeout, and a missing loader
 * all go through tryBid. tryBid settles the outcome once, cancels the timer, reports it, and calls
 * back with the winning ad or a failure.
 */
package com.jz.ad.core.strategyloader

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import com.jz.ad.core.LoadParams
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.event.EventParams
import com.jz.ad.core.event.EventReportHelper
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.loader.IAdLoaderCallback
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.AdApiRequest
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.strategy.IStrategyUpdateCallback
import com.jz.ad.core.strategy.StrategyParser
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.IdGenerator
import com.jz.ad.core.utils.Sync
import java.util.concurrent.atomic.AtomicBoolean

class SingleGatherLoaderTask(
    var adScene : String,
    var strategyParser: StrategyParser
) {

    var needBid : Boolean = true

    /**
     * Assigned in loadAd after the precondition checks; the report methods and generateAdLoader
     * read it, so they must run only after that.
     */
    private lateinit var mRequestId: String

    private var mStartTs: Long = 0L

    // 单聚合请求策略列表
    private var mSingleGatherStrategyList: List<AdConfigBean.AdStrategy> ?= null

    /**
     * Set by the first tryBid call; every later result, failure or timeout then returns before
     * reporting or calling back.
     */
    private val mAlreadyBid = AtomicBoolean(false)

    private val mHasAdResponse = AtomicBoolean(false)

    /**
     * Set when the outcome is settled or the timer fires, so a queued timeout that runs late does
     * nothing.
     */
    private val mTimeoutCancel = AtomicBoolean(false)

    private val mRequestTimeoutRunnable = Runnable {
        if (mTimeoutCancel.get()) {
            return@Runnable
        }
        onRequestTimeout()
    }

    /**
     * 广告加载监听
     */
    var callback: IAdStrategyLoadCallback?= null

    /**
     * 请求参数
     */
    var loadParams: LoadParams? = null

    /**
     * 是否预加载
     */
    var preload: Boolean = false

    /**
     * Checks run in order: a local strategy exists, the scene is open, and the context is
     * non-null. The first failing check reports the reason, calls onLoadFail and stops the load.
     */
    private fun checkEnableLoadAd(context: Context?): Boolean {

        // 检测是否有广告策略
        if (!strategyParser.hasAdStrategy()) {
            AdLog.print(adScene, "广告请求终止--》本地没有广告策略")
            EventReportHelper.reportFailedBeforeReq(adScene, "no strategy")
            // 主动拉取策略
            AdApiRequest.requestAdConfig(adScene, object : IStrategyUpdateCallback {
                override fun onUpdateStrategy(bean: AdConfigBean?) {
                    strategyParser.refresh(bean)
                }
            })
            callback?.onLoadFail()
            return false
        }

        if (!strategyParser.isOpen()) {
            EventReportHelper.reportFailedBeforeReq(adScene, "is not open")
            AdLog.print(adScene, "广告请求终止--》物理场景广告未开启")
            callback?.onLoadFail()
            return false
        }

        if (context == null) {
            EventReportHelper.reportFailedBeforeReq(adScene, "context is null")
            AdLog.print(adScene, "广告请求终止--》context is null")
            callback?.onLoadFail()
            return false
        }

        return true
    }

    /**
     * Returns null when addi is empty, when SDK init is pending because the app id is empty, or
     * when no provider matches adnSrc. The caller treats null as an immediate failure.
     */
    private fun generateAdLoader(strategy: AdConfigBean.AdStrategy): BaseAdLoader<*>?{

        if (TextUtils.isEmpty(strategy.addi)) {
            return null
        }

        if (AdProviderFactory.pendingInitSdkBecauseAppIdEmpty) {
            AdLog.print(strategy.adScene, "" + strategy.adnSrc() + " 因为动态appid为空，sdk未初始化")
            return null
        }

        val provider = AdProviderFactory.getAdProvider(strategy.adnSrc())
        if (provider == null) {
            AdLog.print(strategy.adScene, "adn " + strategy.adnSrc() + " 不支持")
            return null
        }
        val adLoader = provider.generateAdLoader(strategy)
        if (adLoader != null) {
            adLoader.needCountDown = false
            adLoader.timeout = 0
            // Links the loader to this request; tryBid compares an ad's originalRequestId against
            // mRequestId to set cacheAd.
            adLoader.originalRequestId = mRequestId
            adLoader.loadParams = loadParams
        }
        if (AdLog.getDebug()) {
            AdLog.print(strategy.adScene, "广告请求 $strategy loader=$adLoader ")
        }
        return adLoader
    }

    //请求 所有 策略超时
    private fun onRequestTimeout() {
        AdLog.print(adScene, "单策略请求超时")
        mTimeoutCancel.compareAndSet(false, true)
        tryBid(null)
    }

    /**
     * 代码位请求成功
     */
    private fun onResponseSuccess(adList: List<AbstractAd<*>>?) {

        // An empty or null list counts the same as a loader failure.
        if (adList == null || adList.isEmpty()) {
            tryBid(null)
            return
        }

        mHasAdResponse.set(true)
        if (AdLog.getDebug()) {
            for (ad in adList) {
                AdLog.print(adScene, "代码位请求成功 $ad")
            }
        }

        // 竞价最大值
        var maxEcpm = 0f
        // 竞价成功的最大ecpm广告
        var mMaxEcpmAdOfAll: AbstractAd<*>? = adList[0]
        maxEcpm = mMaxEcpmAdOfAll?.bidEcpm ?: 0f
        for (ad in adList) {
            AdLog.print(adScene, "单策略代码位请求成功 currentResponseBidEcpm="+ad.bidEcpm+";maxResponseBidEcpm="+maxEcpm+", mCurrMaxEcpmOfAd=$mMaxEcpmAdOfAll")
            // Strict greater-than keeps the earliest ad on a tie: for bids 1.5, 3.0, 3.0 the
            // second ad wins with maxEcpm 3.0.
            if (ad.bidEcpm > maxEcpm) {
                maxEcpm = ad.bidEcpm
                mMaxEcpmAdOfAll = ad
            }
        }

        tryBid(mMaxEcpmAdOfAll)
    }

    private fun reportAGGSdkResponseFail() {
        EventReportHelper.reportAGGSdkResponseFail(EventParams(
            adScene = adScene,
            adPosId = strategyParser.getAdPosId(),
            adType = strategyParser.getAdType(),
            requestId = mRequestId,
            ext = loadParams?.reportExt
        ))
    }

    private fun reportAGGSdkResponseSuccess() {
        // Duration runs from mStartTs, which loadAd sets just before reporting the request.
        val now = SystemClock.elapsedRealtime()
        EventReportHelper.reportAGGSdkResponseSuccess(EventParams(
            adScene = adScene,
            adPosId = strategyParser.getAdPosId(),
            adType = strategyParser.getAdType(),
            requestId = mRequestId,
            ext = loadParams?.reportExt,
            duration = now - mStartTs
        ))
    }

    private fun singleGatherRequest(context: Context, strategy: AdConfigBean.AdStrategy?) {

        // Fails directly without going through tryBid; no timer has been scheduled yet at this
        // point.
        if (strategy == null) {
            AdLog.print(adScene, "广告请求终止--》单聚合请求策略为空")
            callback?.onLoadFail()
            return
        }

        var adLoader: BaseAdLoader<*>? = generateAdLoader(strategy)
        if (adLoader == null) {
            tryBid(null)
            return
        }

        // A success or failure settles the request through onResponseSuccess or tryBid. The policy
        // tag is passed straight to the caller's callback.
        adLoader?.load(context, object : IAdLoaderCallback {
            override fun onSuccess(adList: MutableList<AbstractAd<*>>) {
                onResponseSuccess(adList)
                adLoader = null
            }

            override fun onFail(errorCode: Int, message: String?) {
                tryBid(null)
                adLoader = null
            }

            override fun onAdLoadPolicyTag(path: String) {
                callback?.onGetAdPolicyTag(path)
            }

            override fun onTimeOut() {
                tryBid(null)
            }
        })
    }

    /**
     * Called from every outcome path, but only the first call has any effect, because of
     * mAlreadyBid.
     */
    private fun tryBid(ad :AbstractAd<*>?) {
        if (mAlreadyBid.get()) {
            //已经竞价过 直接返回
            return
        }
        mTimeoutCancel.compareAndSet(false, true)
        // Removes the pending timeout so it cannot fire after a loader result has already settled
        // the request.
        Sync.removeRunnable(mRequestTimeoutRunnable)
        mAlreadyBid.set(true)
        if (AdLog.getDebug()) {
            AdLog.print(
                adScene,
                "请求 开始 耗时time=" + (SystemClock.elapsedRealtime() - mStartTs)
            )
        }

        if (ad != null) {
            // The ad counts as a cache ad when it was not produced for this request's id.
            ad.cacheAd = !TextUtils.equals(mRequestId, ad.originalRequestId)
            reportAGGSdkResponseSuccess()
            EventReportHelper.reportAdCodeBidSuccess(EventParams.build(ad))
            callback?.onLoadSuccess(ad)
        }else{
            reportAGGSdkResponseFail()
            callback?.onLoadFail()
        }
    }

    fun loadAd(context: Context?) {

        if (!checkEnableLoadAd(context)) {
            return
        }

        // A new id for each loadAd call; generateAdLoader stamps it on the loader.
        mRequestId = IdGenerator.nextRequestId()
        AdLog.print(
            adScene,
            "广告请求开始 requestId=" + mRequestId + " needBid=" + needBid
        )

        mSingleGatherStrategyList = strategyParser.getSingleGatherStrategy()
        // Only the first strategy in this list is requested.
        if (mSingleGatherStrategyList == null || mSingleGatherStrategyList!!.isEmpty()) {
            EventReportHelper.reportFailedBeforeReq(adScene, "both strategy null")
            AdLog.print(adScene, "场景" + adScene + "广告请求终止--》单聚合请求策略为空")
            callback?.onLoadFail()
            return
        }

        mStartTs = SystemClock.elapsedRealtime()
        EventReportHelper.reportAGGSdkRequest(EventParams(
            adScene = adScene,
            adPosId = strategyParser.getAdPosId(),
            adType = strategyParser.getAdType(),
            requestId = mRequestId,
            ext = loadParams?.reportExt
        ))

        //打印策略
        if (AdLog.getDebug()) {
            AdLog.print(adScene, "-------请求策略打印开始")
            AdLog.print(adScene, "----------- 单聚合请求策略打印")
            if (mSingleGatherStrategyList != null) {
                for (adStrategy in mSingleGatherStrategyList!!) {
                    AdLog.print(
                        adScene,
                        "               " + adStrategy
                    )
                }
            }
            AdLog.print(adScene, "-------请求策略打印结束")
        }
        // checkEnableLoadAd has already returned false for a null context, so this line runs only
        // with a non-null one.
        singleGatherRequest(context!!, mSingleGatherStrategyList?.get(0))

        // The timer is scheduled after the request starts. If the wait time is zero or less, no
        // overall timeout is set, and only the loader callbacks settle the request.
        val waitTime = strategyParser.getSingleGatherRequestAllWaitTime()
        if (waitTime > 0) {
            Sync.runOnMain(mRequestTimeoutRunnable, waitTime)
        }

    }
}
