/*
 * Runs one ad load for a scene: it requests every bidding ad code at once and waterfall ad codes
 * in parallel batches, puts each returned ad into the shared MultiRecallCache, and then takes the
 * winner from that cache. loadAd is the entry point. It runs checkEnableLoadAd, assigns a request
 * id, trims the waterfall list, starts both request kinds and posts an overall waterfall timeout
 * on the main thread. Each loader callback updates the response maps, the ecpm maxima and the
 * flags, then calls tryBid. tryBid goes on only once bidding has settled and either a high enough
 * ad is in hand or the waterfall is finished, or when the timeout forces it. mAlreadyBid lets
 * tryBid reach its final report and callback at most once, and loadAd must run first because
 * mRequestId is lateinit.
 */
package com.jz.ad.core.strategyloader

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import com.jz.ad.core.LoadParams
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.cache.MultiRecallCache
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
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * adScene tags every log line and event. strategyParser supplies the strategies, switches, floor
 * and wait times. cache receives every loaded ad and is where tryBid picks the result.
 */
class MultiRecallLoaderTaskPlus(
    var adScene: String,
    var strategyParser: StrategyParser,
    var cache: MultiRecallCache
) {

    /** 请求id */
    private lateinit var mRequestId: String

    /**
     * Receives onLoadSuccess/onLoadFail and policy tags from loaders. When it is null, results are
     * only reported as events.
     */
    var callback: IAdStrategyLoadCallback? = null

    /**
     * Copied onto every loader and onto a cache-first ad. Its timeoutForceBid decides whether the
     * waterfall timeout skips the waiting rules in tryBid.
     */
    var loadParams: LoadParams? = null

    /** 是否预加载 */
    var preload = false

    /** 发出曝光/报错后就终止 */
    private val mAlreadyBid = AtomicBoolean(false)

    /** 是否需要竞价并回调结果 */
    var needBid = true

    /**
     * Set in loadAd to the size of the bidding list, counting strategies that get no loader. A
     * value of zero makes isBiddingRequestFinish true without looking at the map.
     */
    private var mBiddingRequestNum: Int = 0
    /**
     * Incremented on bidding failure and success, and read only by log output.
     */
    private var mBiddingResponseNum: Int = 0

    /** 待请求的瀑布流策略 */
    private var mWaterfallStrategyList: MutableList<AdConfigBean.AdStrategy>? = null

    /** key：addi, value：请求是否完成 */
    private val mWaterfallResponseMap = ConcurrentHashMap<String, Boolean>()
    /**
     * Bidding addi to finished flag. Only codes that actually got a loader are entered, as false
     * before load, so an empty map with a non-zero request count still counts as finished.
     */
    private val mBiddingResponseMap = ConcurrentHashMap<String, Boolean>()

    /** 瀑布流当前请求的策略 */
    private val mWaterfallCurrRequestStrategyList = CopyOnWriteArrayList<AdConfigBean.AdStrategy>()

    /** 开始时间 */
    private var mStartTs: Long = 0

    /** 当前批次bidding最大ecpm：用于判断是否中断waterfall请求 */
    private var mCurrMaxEcpmOfBiddingAd: Float = 0f

    /** 当前批次waterfall最大ecpm：用于判断是否中断waterfall请求 */
    private var mCurrMaxEcpmOfWaterfallAd: Float = 0f

    /** 瀑布流是否全部完成 */
    private val mWaterfallRequestFinish = AtomicBoolean(false)

    /** 当前请求的瀑布流策略最后一个索引位置 */
    private val mWaterfallRequestIndex = AtomicInteger(0)

    /** 是否有返回可用的广告 */
    private val mHasAdResponse = AtomicBoolean(false)

    /** 是否已拿到不低于当前瀑布流请求最高价的广告 */
    private val mHasWaterfallMaxEcpmAd = AtomicBoolean(false)

    /** 是否取消瀑布流超时处理 */
    private val mTimeoutCancel = AtomicBoolean(false)

    /** 瀑布流请求超时 */
    private val mWaterfallRequestTimeoutRunnable = Runnable {
        // 被主动取消掉了
        if (mTimeoutCancel.get()) return@Runnable
        // Reached only if tryBid has not already set mTimeoutCancel before the delay elapsed.
        onWaterfallTimeout()
    }

    private fun biddingRequest(
        context: Context,
        biddingAdStrategyList: List<AdConfigBean.AdStrategy>?
    ) {
        // All bidding codes are started together without waiting for each other. A strategy that
        // yields no loader is skipped and tryBid is re-checked.
        if (biddingAdStrategyList != null) {
            for (adStrategy in biddingAdStrategyList) {
                var loader: BaseAdLoader<*>? = generateAdLoader(adStrategy)
                if (loader == null) {
                    tryBid()
                    continue
                }
                // Non-null here because generateAdLoader returns null for an empty addi.
                val addi = adStrategy.addi!!
                // Entered as unfinished before load starts, so a tryBid from another callback
                // waits for this code.
                mBiddingResponseMap[addi] = false
                loader.load(context, object : IAdLoaderCallback {

                    override fun onAdLoadPolicyTag(adLoad: String) {
                        callback?.onGetAdPolicyTag(adLoad)
                    }

                    override fun onFail(code: Int, msg: String?) {
                        // Failure counts as a finished response with no ads, so the winner may
                        // come from other codes or the cache.
                        mBiddingResponseNum++
                        mBiddingResponseMap[addi] = true
                        tryBid()

                        loader = null
                    }

                    override fun onSuccess(adList: List<AbstractAd<*>>) {
                        // Marked finished before onBiddingResponseSuccess so the tryBid at its end
                        // sees this code as done.
                        mBiddingResponseMap[addi] = true
                        onBiddingResponseSuccess(adList)
                    }

                    // A timed-out bidding code is treated like a finished one with no ads.
                    override fun onTimeOut() {
                        mBiddingResponseMap[addi] = true
                        tryBid()
                    }
                })
            }
        }
    }

    /**
     * Returns false in three cases: no strategy, scene switched off, or null context. The first
     * two always call onLoadFail, and the last calls it only when no cached ad was already
     * delivered.
     */
    private fun checkEnableLoadAd(context: Context?): Boolean {
        if (!strategyParser.hasAdStrategy()) {
            EventReportHelper.reportFailedBeforeReq(adScene, "no strategy")
            AdLog.print(adScene, "广告请求终止--》本地没有广告策略")
            // The config is fetched only to refresh the parser for later loads; this load still
            // fails at once.
            AdApiRequest.requestAdConfig(adScene, object : IStrategyUpdateCallback {
                    override fun onUpdateStrategy(bean: AdConfigBean?) {
                        strategyParser.refresh(bean)
                    }
                })
            callback?.onLoadFail()
            return false
        }

        // 未开启
        if (!strategyParser.isOpen()) {
            EventReportHelper.reportFailedBeforeReq(adScene, "is not open")
            AdLog.print(adScene, "广告请求终止--》物理场景广告未开启")
            callback?.onLoadFail()
            return false
        }

        // 是否已用缓存广告回调成功
        var servedFromCache = false
        // Preload or non-cache-first mode: the cache is checked and a network round follows.
        // needBid becomes false for preload, so tryBid then only reports and never calls back.
        if (preload || !strategyParser.isCacheFirst()) {
            // 非缓存优先策略
            cache.check()
            needBid = !preload
        } else {
            // Cache-first mode: a cached ad at or above the show floor is delivered at once, and
            // needBid=false turns the following network round into a cache refill that never calls
            // back.
            AdLog.print(adScene, "缓存优先")
            // 只需要拿第一个缓存的
            var cachedAd: AbstractAd<*>? = cache.get()
            if (floorFilter(cachedAd))
                cachedAd = null
            if (cachedAd != null) {
                // 设置缓存广告为true
                cachedAd.cacheAd = true
                cachedAd.loadParams = loadParams
                EventReportHelper.reportAdCodeBidSuccess(EventParams.build(cachedAd))
                callback?.onLoadSuccess(cachedAd)
                needBid = false
                servedFromCache = true
            }
        }

        // Checked after the cache path so a cache-first ad can still be delivered. servedFromCache
        // keeps the caller from also getting a failure.
        if (context == null) {
            EventReportHelper.reportFailedBeforeReq(adScene, "context is null")
            AdLog.print(adScene, "广告请求终止--》context is null")
            if (!servedFromCache) {
                callback?.onLoadFail()
            }
            return false
        }

        return true
    }

    /**
     * Compares against the earliest still-pending waterfall strategy. For example, if its bidEcpm
     * is 50 and a waterfall or bidding ad already reached 60, the flag is set and tryBid stops
     * waiting on the waterfall.
     */
    private fun checkHasMaxEcpmWaterfallAd() {
        val bidAdStrategy = getFirstStrategyOfCurrRequestStrategyList()
        if (bidAdStrategy != null) {
            if (mCurrMaxEcpmOfWaterfallAd >= bidAdStrategy.bidEcpm || mCurrMaxEcpmOfBiddingAd >= bidAdStrategy.bidEcpm) {
                mHasWaterfallMaxEcpmAd.compareAndSet(false, true)
            }
        }
    }

    /**
     * Only raises the flag and cancels no loader. In-flight codes still answer into the cache, but
     * failures no longer start further strategies.
     */
    private fun finishWaterfallRequest(normal: Boolean) {
        if (AdLog.getDebug()) {
            if (normal) {
                AdLog.print(adScene, "waterfall请求终止--原因：waterfall代码位请求成功")
            } else {
                AdLog.print(
                    adScene,
                    "waterfall请求终止--原因：bidding代码位请求成功,ecpm大于正在请求的瀑布流策略最大ecpm"
                )
            }
        }
        mWaterfallRequestFinish.compareAndSet(false, true)
    }

    /**
     * 过滤掉低于曝光价格的广告
     * @param ad 广告
     * @return true：过滤 false：没过滤
     */
    private fun floorFilter(ad: AbstractAd<*>?): Boolean {
        // A null ad is never filtered. An ad with bidEcpm 8 against a show floor of 10 returns
        // true and is reported as dropped.
        if (ad != null) {
            if (ad.bidEcpm < strategyParser.getFloorEcpmOfShow()) {
                val params = EventParams.build(ad)
                params.reason = "2"
                if (AdLog.getDebug()) {
                    AdLog.print(adScene, "广告ecpm不满足曝光低价，丢弃 floorEcpm=${strategyParser.getFloorEcpmOfShow()}")
                }
                EventReportHelper.reportAdCodeDrop(params)
                return true
            }
        }
        return false
    }

    /**
     * 生成广告加载器
     * @param adStrategy 广告策略
     * @return 广告加载器
     */
    private fun generateAdLoader(adStrategy: AdConfigBean.AdStrategy): BaseAdLoader<*>? {
        // Every null return here is handled by the caller as a missing code: bidding skips it, and
        // waterfall treats it as a failure.
        if (TextUtils.isEmpty(adStrategy.addi)) {
            // addi为空的代码位直接忽略
            return null
        }

        if (AdProviderFactory.pendingInitSdkBecauseAppIdEmpty) {
            AdLog.print(adStrategy.adScene, "${adStrategy.adnSrc()} 因为动态appid为空，sdk未初始化")
            // 待初始化sdk
            return null
        }

        val adProvider = AdProviderFactory.getAdProvider(adStrategy.adnSrc())
        if (adProvider == null) {
            AdLog.print(adStrategy.adScene, "adn ${adStrategy.adnSrc()} 不支持")
            return null
        }

        // The per-code timeout is picked by bidding or waterfall type. originalRequestId is later
        // compared in tryBid to tell this request's ads from older cached ones.
        val loader = adProvider.generateAdLoader(adStrategy)
        loader?.apply {
            needCountDown = true
            timeout = if (adStrategy.isBiddingAd) {
                strategyParser.getBiddingAdCodeRequestWaitTime()
            } else {
                strategyParser.getWaterfallAdCodeRequestWaitTime()
            }
            originalRequestId = mRequestId
            loadParams = this@MultiRecallLoaderTaskPlus.loadParams
        }

        if (AdLog.getDebug()) {
            AdLog.print(adStrategy.adScene, "广告请求 $adStrategy loader=$loader ")
        }
        return loader
    }

    /**
     * 获取当前请求列表中的最大ecpm,用于判断bidding是否需要终止waterfall请求
     */
    private fun getCurrWaterfallRequestMaxEcpm(): Float {
        // Returns 0 when no waterfall code is pending, so any bidding ad with a non-negative ecpm
        // then counts as beating the waterfall.
        var maxEcpm = 0f
        for (entry in mWaterfallCurrRequestStrategyList) {
            maxEcpm = entry.bidEcpm.coerceAtLeast(maxEcpm)
        }
        return maxEcpm
    }

    /**
     * 获取当前请求列表的第一个策略,用于判断waterfall单个代码位请求成功是否需要终止其他waterfall请求
     */
    private fun getFirstStrategyOfCurrRequestStrategyList(): AdConfigBean.AdStrategy? {
        // The earliest-added strategy still in flight; entries leave the list on success or
        // non-timeout failure.
        return if (mWaterfallCurrRequestStrategyList.isEmpty()) {
            null
        } else {
            mWaterfallCurrRequestStrategyList[0]
        }
    }

    /**
     * 获取下一条waterfall策略
     */
    private fun getNextWaterfallStrategy(): AdConfigBean.AdStrategy? {
        // Moves the head of the pending list into the in-flight list, so the next waterfall code
        // keeps the request order.
        val adStrategyList = mWaterfallStrategyList
        if (adStrategyList.isNullOrEmpty()) {
            // 没有策略列表了
            return null
        } else {
            // 从策略列表中移除首元素并返回
            val adStrategy = adStrategyList[0]
            adStrategyList.remove(adStrategy)
            // 新增到当前请求列表
            mWaterfallCurrRequestStrategyList.add(adStrategy)
            return adStrategy
        }
    }

    private fun isBiddingRequestFinish(): Boolean {
        // True with no bidding strategies at all; otherwise true only when every code that got a
        // loader has answered.
        if (mBiddingRequestNum == 0) return true

        for (entry in mBiddingResponseMap) {
            if (!entry.value) return false
        }
        return true
    }

    private fun isWaterfallAllRequestFinish(): Boolean {
        // Every waterfall code that got a loader must have answered, including those still running
        // after finishWaterfallRequest.
        for (entry in mWaterfallResponseMap) {
            if (!entry.value) {
                AdLog.print(adScene, "waterfall 代码位 ${entry.key} 请求未结束，不做竞价")
                return false
            }
        }
        return true
    }

    private fun loadWaterfallAd(
        context: Context,
        adStrategy: AdConfigBean.AdStrategy
    ) {
        // A missing addi becomes an empty key, and a code with no loader is treated as a failure
        // so the next pending strategy is started.
        val addi = adStrategy.addi ?: ""
        var loader: BaseAdLoader<*>? = generateAdLoader(adStrategy)
        if (loader == null) {
            onWaterfallRequestFail(context, addi, adStrategy)
            return
        }
        // Entered as unfinished before load so isWaterfallAllRequestFinish waits for it.
        mWaterfallResponseMap[addi] = false
        loader.load(context, object : IAdLoaderCallback {

            override fun onAdLoadPolicyTag(adLoad: String) {
                callback?.onGetAdPolicyTag(adLoad)
            }

            override fun onSuccess(adList: List<AbstractAd<*>>) {
                // Success from the earliest in-flight strategy counts as having the top waterfall
                // ad; a later one counts only if the earliest's bidEcpm is already matched. For
                // example, in-flight 50 and 40 with 40 succeeding and no earlier ad at 50 or more
                // leaves the flag unset.
                if (mWaterfallCurrRequestStrategyList.indexOf(adStrategy) == 0) {
                    mHasWaterfallMaxEcpmAd.compareAndSet(false, true)
                } else {
                    checkHasMaxEcpmWaterfallAd()
                }
                // Records the strategy's configured bidEcpm rather than the ecpm of the returned
                // ads.
                mCurrMaxEcpmOfWaterfallAd =
                    mCurrMaxEcpmOfWaterfallAd.coerceAtLeast(adStrategy.bidEcpm)
                if (AdLog.getDebug()) {
                    AdLog.print(adScene, "waterfall代码位最高价检查 mHasWaterfallMaxEcpmAd=${mHasWaterfallMaxEcpmAd}, strategyEcpm=${adStrategy.bidEcpm} mCurrMaxEcpmOfWaterfallAd=${mCurrMaxEcpmOfWaterfallAd}, waterfallRequestListMaxEcpm=${getCurrWaterfallRequestMaxEcpm()}")
                }
                // Removed only after the position check above, which depends on where this
                // strategy sits in the list.
                mWaterfallCurrRequestStrategyList.remove(adStrategy)
                mWaterfallResponseMap[addi] = true
                onWaterfallResponseSuccess(adList)
            }

            override fun onFail(code: Int, msg: String?) {
                onWaterfallRequestFail(context, addi, adStrategy)

                loader = null
            }

            // quiet=true keeps a timed-out strategy in the in-flight list and skips the ecpm
            // re-check.
            override fun onTimeOut() {
                onWaterfallRequestFail(context, addi, adStrategy, true)
            }
        })
    }

    /**
     * The bidding ads go into the cache first; the code below only decides whether the waterfall
     * can stop waiting.
     */
    private fun onBiddingResponseSuccess(adList: List<AbstractAd<*>>) {
        mBiddingResponseNum++
        cache.put(true, adList)
        mHasAdResponse.set(true)

        if (AdLog.getDebug())
            adList.forEach { AdLog.print(adScene, "bidding代码位请求成功 $it") }

        // Computed once before the loop. With in-flight waterfall codes at 30 and 50, a bidding ad
        // at 55 sets the flag and stops new waterfall requests, while one at 45 only raises
        // mCurrMaxEcpmOfBiddingAd.
        val currWaterfallRequestListMaxEcpm = getCurrWaterfallRequestMaxEcpm()
        AdLog.print(
            adScene,
            "bidding代码位请求成功 biddingRequestNum=$mBiddingRequestNum biddingResponseNum =$mBiddingResponseNum " +
                " maxWaterfallEcpm=$currWaterfallRequestListMaxEcpm, mCurrMaxEcpmOfBiddingAd=$mCurrMaxEcpmOfBiddingAd"
        )
        for (ad in adList) {
            if (!mHasWaterfallMaxEcpmAd.get()) {
                if (ad.bidEcpm >= currWaterfallRequestListMaxEcpm) {
                    mHasWaterfallMaxEcpmAd.compareAndSet(false, true)
                    finishWaterfallRequest(false)
                }
            }
            mCurrMaxEcpmOfBiddingAd = mCurrMaxEcpmOfBiddingAd.coerceAtLeast(ad.bidEcpm)
        }

        tryBid()
    }

    /**
     * While the waterfall is not finished, each failure starts the next pending strategy, which
     * keeps the parallel count. tryBid runs only when nothing is left to start or the waterfall is
     * already finished.
     */
    private fun onWaterfallRequestFail(
        context: Context,
        addi: String,
        adStrategy: AdConfigBean.AdStrategy,
        quiet: Boolean = false
    ) {
        if (!quiet) {
            mWaterfallCurrRequestStrategyList.remove(adStrategy)
            checkHasMaxEcpmWaterfallAd()
        }
        mWaterfallResponseMap[addi] = true
        if (!mWaterfallRequestFinish.get()) {
            if (!waterfallNextRequest(context)) {
                tryBid()
            }
        } else {
            tryBid()
        }
    }

    /**
     * Any waterfall success stops new waterfall codes from starting, even if it is not the
     * highest-priced one in flight.
     */
    private fun onWaterfallResponseSuccess(adList: List<AbstractAd<*>>) {
        // 成功，终止其他请求
        finishWaterfallRequest(true)
        mHasAdResponse.set(true)
        cache.put(false, adList)

        if (AdLog.getDebug())
            adList.forEach { AdLog.print(adScene, "waterfall代码位请求成功 $it") }

        tryBid()
    }

    /**
     * Marks the waterfall finished and the timer as spent. Unless timeoutForceBid is true, tryBid
     * still waits for bidding and for every waterfall code that is still running.
     */
    private fun onWaterfallTimeout() {
        AdLog.print(adScene, "waterfall请求超时")
        mWaterfallRequestFinish.compareAndSet(false, true)
        mTimeoutCancel.compareAndSet(false, true)

        tryBid(loadParams?.timeoutForceBid == true)
    }

    // region AGG
    private fun reportAGGSdkResponseFail() {
        // Reported when tryBid ends with no usable ad, or with needBid false and nothing returned.
        EventReportHelper.reportAGGSdkResponseFail(
            EventParams(
                adScene = adScene,
                adPosId = strategyParser.getAdPosId(),
                requestId = mRequestId,
                adType = strategyParser.getAdType(),
                ext = loadParams?.reportExt,
            )
        )
    }

    /**
     * duration is measured from mStartTs, which loadAd sets just before requests start.
     */
    private fun reportAGGSdkResponseSuccess() {
        EventReportHelper.reportAGGSdkResponseSuccess(
            EventParams(
                adScene = adScene,
                adPosId = strategyParser.getAdPosId(),
                requestId = mRequestId,
                adType = strategyParser.getAdType(),
                ext = loadParams?.reportExt,
                duration = SystemClock.elapsedRealtime() - mStartTs
            )
        )
    }
    // endregion

    private fun tryBid(force: Boolean = false) {
        // Every callback funnels into here, so this log shows which condition held a bid back.
        if (AdLog.getDebug()) {
            AdLog.print(
                adScene,
                "try bid mRequestId=$mRequestId needBid=$needBid " +
                    "alreadyBid=${mAlreadyBid.get()} biddingRequestNum=${mBiddingRequestNum}, " +
                    "biddingResponseNum=$mBiddingResponseNum, biddingAllRequestFinish=${isBiddingRequestFinish()}, waterfallAllRequestFinish=${mWaterfallRequestFinish.get()}, mHasWaterfallMaxEcpmAd=${mHasWaterfallMaxEcpmAd.get()}, force=$force"
            )
        }

        // 发出曝光/报错后就终止
        if (mAlreadyBid.get()) return

        // 非强制竞价时：bidding全部请求完成，且已有最高价广告或waterfall全部请求完成，才进入竞价
        if (!force) {
            // Without force, bidding must be fully answered first. Then either a high enough ad is
            // in hand, or the waterfall is finished and every started waterfall code has answered.
            if (!isBiddingRequestFinish()) {
                // 1、bidding代码位请求未完成
                return
            }

            // 2、bidding代码位请求完成，进入waterfall
            if (!mHasWaterfallMaxEcpmAd.get()) {
                if (!mWaterfallRequestFinish.get()) {
                    // 3、还有waterfall请求还没完成，可能请求入选
                    return
                }

                // 走到这里认为是waterfall请求完成，并且没有入选
                if (!isWaterfallAllRequestFinish()) {
                    // 4、waterfall还有没完成的
                    return
                }
            }
        }

        // The bid is now certain, so the pending timeout runnable is cancelled both by flag and by
        // removal from the main handler.
        mTimeoutCancel.compareAndSet(false, true)
        Sync.removeRunnable(mWaterfallRequestTimeoutRunnable)

        // 执行bid流程
        mAlreadyBid.set(true)

        // Preload and cache-first rounds stop here after reporting whether any ad arrived; the
        // caller gets no callback.
        if (!needBid) {
            // 无需回填，提前返回
            if (mHasAdResponse.get()) {
                reportAGGSdkResponseSuccess()
            } else {
                reportAGGSdkResponseFail()
            }
            return
        }

        if (AdLog.getDebug()) {
            AdLog.print(adScene, "bid 开始 耗时time=${SystemClock.elapsedRealtime() - mStartTs}")
        }

        // 处理竞价逻辑，返回胜出的广告给调用者
        var bidAd: AbstractAd<*>? = cache.get()
        // The cache's pick is discarded if it is below the show floor, and then the load fails.
        if (floorFilter(bidAd))
            bidAd = null
        if (bidAd != null) {
            // 缓存广告需要重新设置是否使用缓存变量
            bidAd.cacheAd = !TextUtils.equals(mRequestId, bidAd.originalRequestId)
            reportAGGSdkResponseSuccess()

            EventReportHelper.reportAdCodeBidSuccess(EventParams.build(bidAd))
            callback?.onLoadSuccess(bidAd)
        } else {
            reportAGGSdkResponseFail()
            callback?.onLoadFail()
        }
    }

    /**
     * 开始下一条瀑布流请求
     * @return true：开始请求了，false：没有策略可请求了
     */
    private fun waterfallNextRequest(context: Context): Boolean {
        // Returns false and marks the waterfall finished when no pending strategy remains.
        val waterfallStrategy = getNextWaterfallStrategy()
        if (waterfallStrategy != null) {
            loadWaterfallAd(context, waterfallStrategy)
            return true
        } else {
            // 没有策略了，执行bid流程
            AdLog.print(adScene, "瀑布流所有代码位都已请求")

            mWaterfallRequestFinish.compareAndSet(false, true)
            return false
        }
    }

    /**
     * 瀑布流请求
     * 对代码位进行分组，并发请求
     */
    private fun waterfallRequest(context: Context) {
        // An empty waterfall list finishes the waterfall at once, so tryBid depends on bidding
        // alone.
        val waterfallList = mWaterfallStrategyList
        if (waterfallList.isNullOrEmpty()) {
            // 所有的请求都完成了或者没有可用的策略了
            mWaterfallRequestFinish.set(true)
            tryBid()
            return
        }

        // The index is the last position of the first batch. For example, a parallel count of 3
        // with five strategies starts the first three and leaves two pending for
        // waterfallNextRequest.
        mWaterfallRequestIndex.set(strategyParser.getWaterfallRequestAdCodeParallelCount() - 1)
        if (AdLog.getDebug()) {
            AdLog.print(
                adScene,
                "waterfall请求 waterfallRequestIndex=${mWaterfallRequestIndex.get()} timeout=${strategyParser.getWaterfallRequestAllWaitTime()}"
            )
        }

        val currRequestStrategyList = mutableListOf<AdConfigBean.AdStrategy>()

        // 选取前 waterfallRequestIndex+1 个策略作为本次并发请求的代码位
        for (index in waterfallList.indices) {
            if (index > mWaterfallRequestIndex.get()) {
                break
            }
            currRequestStrategyList.add(waterfallList[index])
        }
        // The batch is removed from the pending list before loading, so a synchronous failure
        // pulls a strategy beyond the batch.
        for (adStrategy in currRequestStrategyList) {
            waterfallList.remove(adStrategy)
        }
        // Added to the in-flight list before any load so callbacks can find their position in it.
        mWaterfallCurrRequestStrategyList.addAll(currRequestStrategyList)

        for (adStrategy in currRequestStrategyList) {
            loadWaterfallAd(context, adStrategy)
        }
    }

    fun loadAd(context: Context?) {
        // A false result has already delivered any callback.
        if (!checkEnableLoadAd(context))
            return

        // Assigned only after the checks, so the lateinit id exists before any loader or report
        // reads it.
        mRequestId = IdGenerator.nextRequestId()
        AdLog.print(adScene, "广告请求开始 requestId=$mRequestId needBid=$needBid")

        val biddingAdStrategyList = strategyParser.getBiddingStrategy()
        val waterfallAdStrategyList = strategyParser.getWaterfallStrategy()

        // Waterfall strategies are copied up to the first one the cache already beats; that
        // strategy and everything after it are never requested.
        mWaterfallStrategyList = mutableListOf()
        // 过滤出来ecpm大于缓存广告的代码位
        if (waterfallAdStrategyList != null) {
            for (adStrategy in waterfallAdStrategyList) {
                if (cache.hasAdOfGreaterThanStrategyEcpm(adStrategy)) {
                    break
                }
                mWaterfallStrategyList?.add(adStrategy)
            }
        }

        // With nothing to request, the result comes straight from the cache, with no timeout
        // posted and no request event.
        if (
            (biddingAdStrategyList.isNullOrEmpty() && mWaterfallStrategyList.isNullOrEmpty())
        ) {
            // 无广告策略
            EventReportHelper.reportFailedBeforeReq(adScene, "both strategy null")
            AdLog.print(adScene, "广告请求终止--》bidding/瀑布流策略都为空")

            // 检查是否有缓存广告
            var bidAd: AbstractAd<*>? = cache.get()
            if (floorFilter(bidAd))
                bidAd = null
            if (bidAd != null) {
                bidAd.cacheAd = !TextUtils.equals(mRequestId, bidAd.originalRequestId)

                EventReportHelper.reportAdCodeBidSuccess(EventParams.build(bidAd))
                callback?.onLoadSuccess(bidAd)
            } else {
                callback?.onLoadFail()
            }
        } else {
            // 有广告策略
            mStartTs = SystemClock.elapsedRealtime()

            EventReportHelper.reportAGGSdkRequest(
                EventParams(
                    adScene = adScene,
                    adPosId = strategyParser.getAdPosId(),
                    requestId = mRequestId,
                    adType = strategyParser.getAdType(),
                    ext = loadParams?.reportExt
                )
            )

            if (AdLog.getDebug()) {
                AdLog.print(adScene, "-------请求策略打印开始")

                AdLog.print(adScene, "----------- bidding策略打印")
                if (biddingAdStrategyList != null) {
                    for (adStrategy in biddingAdStrategyList) {
                        AdLog.print(adScene, "               $adStrategy")
                    }
                }

                AdLog.print(adScene, "----------- waterfall策略打印")
                val listClone = mWaterfallStrategyList
                if (listClone != null) {
                    for (adStrategy in listClone) {
                        AdLog.print(adScene, "               $adStrategy")
                    }
                }

                AdLog.print(adScene, "-------请求策略打印结束")
            }

            // Set before biddingRequest so a tryBid fired by an early callback already sees the
            // bidding count.
            mBiddingRequestNum = biddingAdStrategyList?.size ?: 0
            // The context is non-null here because checkEnableLoadAd returned false for null.
            biddingRequest(context!!, biddingAdStrategyList)
            waterfallRequest(context)

            // Posted after both request kinds have started. tryBid removes it once the bid runs.
            Sync.runOnMain(mWaterfallRequestTimeoutRunnable, strategyParser.getWaterfallRequestAllWaitTime().toLong())
        }
    }
}
