/*
 * Loads one ad for a scene by racing bidding ad codes against a waterfall of ad codes, putting
 * every loaded ad into a shared MultiRecallCache and then handing the cache's pick to the
 * callback. loadAd must run first, after context, callback, loadParams and needBid are set. It
 * creates the request id, skips strategies the cache can already serve, starts every bidding
 * loader at once, and starts the waterfall with one parallel batch and an overall timeout. Each
 * loader callback updates the response maps and flags and then calls tryBid. tryBid waits until
 * bidding and waterfall have both settled, or a forced timeout arrives, and then decides once.
 */
package com.jz.ad.core.strategyloader

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils

import com.jz.ad.core.LoadParams
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.adprovider.IAdProvider
import com.jz.ad.core.cache.MultiRecallCache
import com.jz.ad.core.event.EventParams
import com.jz.ad.core.event.EventReportHelper
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.loader.IAdLoaderCallback
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.strategy.StrategyParser
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.IdGenerator
import com.jz.ad.core.utils.Sync

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max

class MultiRecallLoaderTask(
  var adScene: String,
  var strategyParser: StrategyParser,
  var cache: MultiRecallCache
) {
  /**
   * Number of bidding strategies selected for request. While it is zero, isBiddingRequestFinish
   * reports finished at once. The response counter below it is only used in log output.
   */
  private var mBiddingRequestNum = 0
  private var mBiddingResponseNum = 0


  /**
   * Set once the outcome is decided, so the cache pick, the report and the callback run at most
   * once per task.
   */
  private val mAlreadyBid = AtomicBoolean(false)
  private lateinit var mRequestId: String
  /**
   * Keyed by addi. The value is false while a waterfall load is in flight and true once it
   * succeeded, failed or timed out. Without force, tryBid waits until every entry is true.
   */
  private val mWaterfallResponseMap = ConcurrentHashMap<String, Boolean>()
  /**
   * Same contract for bidding loads. A strategy whose loader could not be built never gets an
   * entry, so it is never waited for.
   */
  private val mBiddingResponseMap = ConcurrentHashMap<String, Boolean>()
  /**
   * Waterfall strategies currently in flight. Their highest ecpm is the bar a bidding ad must
   * reach to stop the waterfall.
   */
  private val mWaterfallCurrRequestStrategyList = CopyOnWriteArrayList<AdConfigBean.AdStrategy>()
  /**
   * Set when the waterfall stops: on a waterfall success, a bidding ad that reaches the bar,
   * running out of strategies, or the overall timeout. Once it is set, a failed waterfall load no
   * longer starts the next strategy.
   */
  private val mWaterfallRequestFinish = AtomicBoolean(false)
  /**
   * Holds the parallel count minus one, which is the last index taken into the first batch.
   */
  private val mWaterfallRequestIndex = AtomicInteger(0)
  /**
   * Whether any bidding or waterfall load returned ads. It chooses between the success and fail
   * report when needBid is false.
   */
  private val mHasAdResponse = AtomicBoolean(false)
  private var mStartTs: Long = 0
  /**
   * Waterfall strategies not yet requested, kept in order and consumed from the head.
   */
  private var mWaterfallStrategyList: MutableList<AdConfigBean.AdStrategy>? = null
  var needBid = true
  var context: Context? = null
  var callback: IAdStrategyLoadCallback? = null
  var loadParams: LoadParams? = null

  /**
   * Posted to the main thread for the whole-waterfall wait time. It does nothing if the waterfall
   * has already ended.
   */
  private val mWaterfallRequestTimeoutRunnable: Runnable = Runnable {
    if (mWaterfallRequestFinish.get()) {
      return@Runnable
    }
    onWaterfallTimeout()
  }

  /**
   * Called on a waterfall success, or when a bidding ad reaches the highest in-flight waterfall
   * ecpm. It marks the waterfall as ended and cancels the pending overall timeout.
   */
  private fun finishWaterfallRequest(fromWaterfallResponseSuccess: Boolean) {
    if (AdLog.getDebug()) {
      if (fromWaterfallResponseSuccess) {
        AdLog.print(adScene, "waterfall请求终止--原因：waterfall代码位请求成功")
      } else {
        AdLog.print(adScene, "waterfall请求终止--原因：bidding代码位请求成功,ecpm大于正在请求的瀑布流策略最大ecpm")
      }
    }
    mWaterfallRequestFinish.compareAndSet(false, true)
    Sync.removeRunnable(mWaterfallRequestTimeoutRunnable)
  }

  /**
   * Returns null when the strategy has no addi or its adn has no provider, and callers treat null
   * as an immediate failure. Bidding and waterfall loaders get different per-code timeouts. Each
   * loader is stamped with this task's request id, which tryBid later compares to mark cached ads.
   */
  private fun generateAdLoader(strategy: AdConfigBean.AdStrategy): BaseAdLoader<*>? {
    if (TextUtils.isEmpty(strategy.addi)) {
      return null
    }
    val adProvider: IAdProvider? = AdProviderFactory.getAdProvider(strategy.adnSrc())
    if (adProvider == null) {
      AdLog.print(strategy.adScene, "adn " + strategy.adnSrc() + " 不支持")
      return null
    }
    val loader = adProvider.generateAdLoader(strategy)
    if (loader != null) {
      loader.apply {
        needCountDown = true
        timeout =
          if (strategy.isBiddingAd) strategyParser.getBiddingAdCodeRequestWaitTime() else strategyParser.getWaterfallAdCodeRequestWaitTime()
        originalRequestId = mRequestId
        loadParams = this@MultiRecallLoaderTask.loadParams
      }
    }
    if (AdLog.getDebug()) {
      AdLog.print(strategy.adScene, "广告请求 $strategy loader=$loader ")
    }
    return loader
  }

  /**
   * 获取当前瀑布流策略最大的ecpm
   */
  private val currWaterfallRequestMaxEcpm: Int
    get() {
      // Zero when nothing is in flight, so any bidding ad with a non-negative ecpm then ends the
      // waterfall. Example: in-flight strategies at 300 and 500 give 500.
      var result = 0
      for (strategy in mWaterfallCurrRequestStrategyList) {
        result = max(strategy.ecpm, result)
      }
      return result
    }

  /**
   * 获取下一个要请求的瀑布流代码位
   *
   * @return null：没有下一个
   */
  private val nextWaterfallStrategy: AdConfigBean.AdStrategy?
    private get() = if (mWaterfallStrategyList.isNullOrEmpty()) {
      null
    } else {
      mWaterfallStrategyList!![0].also {
        mWaterfallStrategyList!!.remove(it)
        mWaterfallCurrRequestStrategyList.add(it)
      }
    }

  /**
   * 竞价策略是否都请求完了
   */
  private fun isBiddingRequestFinish(): Boolean {
    // No bidding requests counts as finished. Otherwise every map entry must be true, and an empty
    // map also counts as finished.
    if (mBiddingRequestNum == 0) {
      return true
    }
    for (entry in mBiddingResponseMap.entries) {
      if (!entry.value) {
        return false
      }
    }
    return true
  }

  /**
   * 瀑布流全部请求完成，成功、失败、超时算完成
   */
  private fun isWaterfallAllRequestFinish(): Boolean {
    // An empty map, for example when no waterfall load was started, counts as finished.
    for (entry in mWaterfallResponseMap.entries) {
      if (!entry.value) {
        AdLog.print(adScene, "waterfall 代码位 ${entry.key} 请求未结束，不做竞价")
        return false
      }
    }
    return true
  }

  private fun loadWaterfallAd(strategy: AdConfigBean.AdStrategy) {
    val addi = strategy.addi ?: ""
    val loader = generateAdLoader(strategy)
    // A strategy that cannot get a loader is failed at once, which may in turn start the next
    // pending strategy.
    if (loader == null) {
      onWaterfallRequestFail(addi, strategy)
      return
    }
    // Marked pending before load starts, so tryBid cannot decide while this request is
    // outstanding.
    mWaterfallResponseMap[addi] = false
    loader.load(context!!, object : IAdLoaderCallback {
      override fun onAdLoadPolicyTag(code: String) {
        callback?.onGetAdPolicyTag(code)
      }

      override fun onSuccess(result: List<AbstractAd<*>>) {
        // Leaving the in-flight list removes this strategy's ecpm from the bar that bidding ads
        // are compared against.
        mWaterfallCurrRequestStrategyList.remove(strategy)
        mWaterfallResponseMap[addi] = true
        onWaterfallResponseSuccess(result)
      }

      override fun onFail(code: Int, msg: String?) {
        onWaterfallRequestFail(addi, strategy)
      }

      override fun onTimeOut() {
        onWaterfallRequestFail(addi, strategy)
      }
    })
  }

  private fun onBiddingResponseSuccess(result: List<AbstractAd<*>>) {
    mBiddingResponseNum++
    cache.put(result)
    mHasAdResponse.set(true)
    if (AdLog.getDebug()) {
      result.forEach {
        AdLog.print(adScene, "bidding代码位请求成功 $it")
      }
    }
    val maxWaterfallEcpm = currWaterfallRequestMaxEcpm
    AdLog.print(
      adScene, "bidding代码位请求成功 biddingRequestNum=" + mBiddingRequestNum +
          " biddingResponseNum =" + mBiddingResponseNum
          + "  maxWaterfallEcpm=" + maxWaterfallEcpm
    )
    // One ad at or above the highest in-flight waterfall ecpm is enough to stop the waterfall.
    // Loads already in flight are still waited for. Example: with 300 and 500 in flight, a bid of
    // 500 stops it and a bid of 499 does not.
    for (ad in result) {
      if (ad.bidEcpm >= maxWaterfallEcpm) {
        finishWaterfallRequest(false)
        break
      }
    }
    tryBid()
  }

  private fun onWaterfallRequestFail(addi: String, strategy: AdConfigBean.AdStrategy) {
    mWaterfallCurrRequestStrategyList.remove(strategy)
    mWaterfallResponseMap[addi] = true
    // After the waterfall has ended, no replacement is started. Otherwise the next pending
    // strategy is loaded, and only when none remains does this try to decide.
    if (mWaterfallRequestFinish.get() || !waterfallNextRequest()) {
      tryBid()
    }
  }

  private fun onWaterfallResponseSuccess(result: List<AbstractAd<*>>) {
    // The first waterfall success ends the waterfall, so no further pending strategies are
    // requested.
    finishWaterfallRequest(true)
    mHasAdResponse.set(true)
    cache.put(result)
    if (AdLog.getDebug()) {
      result.forEach {
        AdLog.print(adScene, "waterfall代码位请求成功 $it")
      }
    }
    if (AdLog.getDebug()) {
      AdLog.print(adScene, "waterfall代码位请求成功 maxWaterfallEcpm=" + currWaterfallRequestMaxEcpm)
    }
    tryBid()
  }

  /**
   * 瀑布流请求超时
   */
  private fun onWaterfallTimeout() {
    AdLog.print(adScene, "waterfall请求超时")
    mWaterfallRequestFinish.compareAndSet(false, true)
    // Force skips the wait for outstanding loads when loadParams asks for it. Otherwise tryBid
    // still waits for loads in flight, but no new waterfall strategies are started.
    tryBid(loadParams?.timeoutForceBid == true)
  }

  private fun reportAGGSdkResponseFail() {
    EventReportHelper.reportAGGSdkResponseFail(
      EventParams(
        adScene = adScene,
        originalRequestId = mRequestId,
        adPosId = strategyParser.getAdPosId(),
        adType = strategyParser.getAdType(),
        ext = loadParams?.reportExt,
      )
    )
  }

  private fun reportAGGSdkResponseSuccess() {
    EventReportHelper.reportAGGSdkResponseSuccess(
      EventParams(
        adScene = adScene,
        originalRequestId = mRequestId,
        adPosId = strategyParser.getAdPosId(),
        adType = strategyParser.getAdType(),
        duration = SystemClock.elapsedRealtime() - mStartTs,
        ext = loadParams?.reportExt,
      )
    )
  }

  /**
   * Decides at most once per task. Without force it needs every bidding load settled, every
   * started waterfall load settled and the waterfall ended. With needBid false it only reports
   * whether any ad arrived and does not call the callback. Otherwise it takes the cache's pick,
   * drops it if it is below the show floor ecpm, then reports and calls back success or failure.
   */
  private fun tryBid(force: Boolean = false) {
    if (AdLog.getDebug()) {
      AdLog.print(
        adScene, "try bid needBid=" + needBid + " alreadyBid=" + mAlreadyBid.get()
            + " biddingRequestNum=" + mBiddingRequestNum + ", biddingResponseNum=" + mBiddingResponseNum
            + ", biddingAllRequestFinish=" + isBiddingRequestFinish() + ", waterfallAllRequestFinish="
            + mWaterfallRequestFinish.get() + ", force=" + force
      )
    }
    if (mAlreadyBid.get()) {
      return
    }
    if (!force) {
      if (!isBiddingRequestFinish()) {
        return
      }
      if (!isWaterfallAllRequestFinish()) {
        return
      }
      if (!mWaterfallRequestFinish.get()) {
        return
      }
    }
    if (!needBid) {
      mAlreadyBid.set(true)
      if (mHasAdResponse.get()) {
        reportAGGSdkResponseSuccess()
      } else {
        reportAGGSdkResponseFail()
      }
      return
    }
    if (AdLog.getDebug()) {
      AdLog.print(adScene, "bid 开始 耗时time=" + (SystemClock.elapsedRealtime() - mStartTs))
    }
    mAlreadyBid.set(true)
    var ad = cache.get()
    if (ad != null) {
      // Example: with a floor of 100, a picked ad at 80 is reported as a drop with reason 2, and
      // the load fails.
      if (ad.bidEcpm < strategyParser.getFloorEcpmOfShow()) {
        val params = EventParams.build(ad)
        params.reason = "2"
        if (AdLog.getDebug()) {
          AdLog.print(adScene, "广告ecpm不满足曝光低价，丢弃 floorEcpm=" + strategyParser.getFloorEcpmOfShow())
        }
        EventReportHelper.reportAdCodeDrop(params)
        ad = null
      }
    }
    if (ad != null) {
      // True when the ad was loaded under an earlier request id rather than this task's own.
      ad.cacheAd = !TextUtils.equals(mRequestId, ad.originalRequestId)
      reportAGGSdkResponseSuccess()
      EventReportHelper.reportAdCodeBidSuccess(EventParams.build(ad))
      callback?.onLoadSuccess(ad)
    } else {
      reportAGGSdkResponseFail()
      callback?.onLoadFail()
    }
  }

  /**
   * Returns false and ends the waterfall when no strategy is pending.
   */
  private fun waterfallNextRequest(): Boolean {
    val nextWaterfallStrategy = nextWaterfallStrategy
    return if (nextWaterfallStrategy != null) {
      loadWaterfallAd(nextWaterfallStrategy)
      true
    } else {
      AdLog.print(adScene, "瀑布流所有代码位都已请求")
      mWaterfallRequestFinish.compareAndSet(false, true)
      false
    }
  }

  private fun waterfallRequest() {

    // 如果没有waterfall策略就不用启动瀑布流请求了
    if (mWaterfallStrategyList.isNullOrEmpty()) {
      // With no waterfall, only bidding responses can complete the task. This tryBid returns at
      // once while bidding loads are pending.
      mWaterfallRequestFinish.set(true)
      tryBid()
      return
    }

    mWaterfallRequestIndex.set(strategyParser.getWaterfallRequestAdCodeParallelCount() - 1)
    if (AdLog.getDebug()) {
      AdLog.print(
        adScene, "waterfall请求 waterfallRequestIndex=" + mWaterfallRequestIndex.get() +
            " timeout=" + strategyParser.getWaterfallRequestAllWaitTime()
      )
    }

    // 取出并发数的策略
    val list = ArrayList<AdConfigBean.AdStrategy>()
    val size = mWaterfallStrategyList!!.size
    var i = 0
    // Takes up to the parallel count. Example: a parallel count of 3 with 5 pending strategies
    // takes indices 0 to 2; with 2 pending, both are taken.
    while (i < size && i <= mWaterfallRequestIndex.get()) {
      list.add(mWaterfallStrategyList!![i])
      i++
    }
    // 从总队列中移除
    for (s in list) {
      mWaterfallStrategyList!!.remove(s)
    }
    // The whole batch is in flight before any load starts, so the ecpm bar covers every batch
    // member from the first response on.
    mWaterfallCurrRequestStrategyList.addAll(list)
    // 发起请求
    for (s in list) {
      loadWaterfallAd(s)
    }

    // 启动超时机制
    Sync.runOnMain(mWaterfallRequestTimeoutRunnable, strategyParser.getWaterfallRequestAllWaitTime().toLong())
  }

  fun loadAd() {
    if (context == null) {
      AdLog.print(adScene, "广告请求终止--》context is null")
      callback?.onLoadFail()
      return
    }
    // Must be set before any loader is built, because generateAdLoader stamps it on each loader.
    mRequestId = IdGenerator.nextRequestId()
    AdLog.print(adScene, "广告请求开始 requestId=" + mRequestId + " needBid=" + needBid)

    // 取bidding策略缓存不满足的策略请求
    val biddingStrategy = strategyParser.getBiddingStrategy()
    val finalRealBiddingStrategyList = mutableListOf<AdConfigBean.AdStrategy>()
    biddingStrategy?.forEach {
      // Strategies the cache can already serve are not requested again.
      if (!cache.hasAd(it)) {
        finalRealBiddingStrategyList.add(it)
      }
    }

    // 取瀑布流策略缓存不满足的策略请求
    val waterfallStrategy = strategyParser.getWaterfallStrategy()
    mWaterfallStrategyList = mutableListOf()
    waterfallStrategy?.forEach {
      if (!cache.hasAd(it)) {
        mWaterfallStrategyList?.add(it)
      }
    }
    // When the cache covers every strategy, or none exist, the cache pick is returned at once. No
    // request report is sent and no floor check is applied.
    if (finalRealBiddingStrategyList.isNullOrEmpty() && mWaterfallStrategyList.isNullOrEmpty()) {
      AdLog.print(adScene, "广告请求终止--》bidding/瀑布流策略都为空")
      val ad = cache.get()
      if (ad != null) {
        ad.cacheAd = !TextUtils.equals(mRequestId, ad.originalRequestId)
        EventReportHelper.reportAdCodeBidSuccess(EventParams.build(ad))
        callback?.onLoadSuccess(ad)
      } else {
        callback?.onLoadFail()
      }
      return
    }
    mStartTs = SystemClock.elapsedRealtime()
    EventReportHelper.reportAGGSdkRequest(
      EventParams(
        adScene = adScene,
        originalRequestId = mRequestId,
        adPosId = strategyParser.getAdPosId(),
        adType = strategyParser.getAdType(),
        ext = loadParams?.reportExt,
      )
    )

    if (AdLog.getDebug()) {
      AdLog.print(adScene, "-------请求策略打印开始")
      AdLog.print(adScene, "----------- bidding策略打印")
      for (strategy in finalRealBiddingStrategyList) {
        AdLog.print(adScene, "               $strategy")
      }
      AdLog.print(adScene, "----------- waterfall策略打印")
      if (mWaterfallStrategyList != null) {
        for (s in mWaterfallStrategyList!!) {
          AdLog.print(adScene, "               $s")
        }
      }
      AdLog.print(adScene, "-------请求策略打印结束")
    }

    // bidding策略直接请求
    mBiddingRequestNum = finalRealBiddingStrategyList.size
    for (strategy in finalRealBiddingStrategyList) {
      val loader = generateAdLoader(strategy)
      if (loader == null) {
        // No loader means no map entry, so this strategy is never waited for. tryBid returns early
        // here while the waterfall has not ended.
        tryBid()
        continue
      }
      // Non-null here, because generateAdLoader already returned null for an empty addi.
      val addi = strategy.addi!!
      mBiddingResponseMap[addi] = false
      loader.load(context!!, object : IAdLoaderCallback {
        override fun onAdLoadPolicyTag(code: String) {
          callback?.onGetAdPolicyTag(code)
        }

        override fun onSuccess(result: List<AbstractAd<*>>) {
          mBiddingResponseMap[addi] = true
          onBiddingResponseSuccess(result)
        }

        override fun onFail(code: Int, msg: String?) {
          mBiddingResponseNum++
          mBiddingResponseMap[addi] = true
          tryBid()
        }

        override fun onTimeOut() {
          mBiddingResponseMap[addi] = true
          tryBid()
        }
      })
    }
    // waterfall策略瀑布流请求
    waterfallRequest()
  }
}
