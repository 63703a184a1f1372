/*
 * Keeps a pool of loaded ads for one scene in a copy-on-write list and hands out the best one when
 * asked. The put methods fill the pool; one of them can drop ads below an ecpm floor and trim the
 * pool to a size limit, both taken from strategyParser. get sorts the pool, drops ads that may no
 * longer bid, then removes and returns the first one. The check, hasAd(strategy), ecpm and
 * activity-destroy methods each prune ads whose isAllowAdBid is false and call destroyAd on them,
 * so a read can also shrink the pool. Only get and the put methods are synchronized.
 */
package com.jz.ad.core.cache

import android.app.Activity
import android.text.TextUtils
import com.jz.ad.core.comparator.AdComparator
import com.jz.ad.core.comparator.AdComparatorOfWillExpirePriority
import com.jz.ad.core.event.EventParams
import com.jz.ad.core.event.EventReportHelper
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.strategy.StrategyParser
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.ConfigHelper
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

/**
 * adScene is used in this class only as the tag for log output.
 */
class MultiRecallCache(
    var adScene: String
) : ICache {
    /** 是否优先使用即将过期的广告 */
    var willExpirePriority = false

    /*** 内部维护的多召回缓存池，会排序，会用于竞价 */
    private val mAdsList = CopyOnWriteArrayList<AbstractAd<*>>()

    /*** 多召回策略解析器 */
    var strategyParser: StrategyParser? = null

    /**
     * With no strategyParser the limit is Int.MAX_VALUE, so the trimming in put never runs.
     */
    private val cacheNum
        get() = strategyParser?.getCacheNum() ?: Int.MAX_VALUE

    /**
     * With no strategyParser the floor is 0, so put with checkEcpm keeps every ad whose bidEcpm is
     * at least 0.
     */
    private val limitEcpm
        get() = strategyParser?.getLimitEcpm() ?: 0


    /**
     * Drops ads that may no longer bid and calls destroyAd on them, as get() does.
     */
    override fun check() {
        AdLog.print(adScene, "----内存广告检查----")
        if (mAdsList.isEmpty()) {
            // 缓存内容为空，不走下面逻辑，直接返回
            return
        }

        try {
            AdLog.print(adScene, "----------内存广告检查开始【size=${mAdsList.size}】-------")
            // 这里做中间farray，防止多个操作mAdsList数据，导致ConcurrentModificationException
            val removes = arrayListOf<AbstractAd<*>>()
            // The list's iterator works on a snapshot and does not support remove, so removals are
            // gathered and applied with removeAll after the loop.
            val it = mAdsList.iterator()
            while (it.hasNext()) {
                val ad = it.next()
                if (AdLog.getDebug()) {
                    AdLog.print(adScene, "            $ad")
                }
                if (!ad.isAllowAdBid) {
                    removes.add(ad)
                }
            }
            AdLog.print(adScene, "----------内存广告检查结束-------")
            if (!removes.isEmpty()) {
                removes.forEach { it.destroyAd() }
                mAdsList.removeAll(removes)
            }
        } catch (e: Throwable) {
            // Any failure is only logged, and the pool may be left partly pruned.
            AdLog.print(adScene, e)
        }
    }

    @Synchronized
    override fun get(): AbstractAd<*>? {
        if (AdLog.getDebug()) {
            AdLog.print(adScene, "----开始竞价----")
        }

        return try {
            // The will-expire comparator takes its time window from ConfigHelper, and the same
            // window is checked again below when the winner is chosen.
            val mComparator: Comparator<AbstractAd<*>> =
                if (willExpirePriority) AdComparatorOfWillExpirePriority(ConfigHelper.getLimitTimeOfWillExpiredAdPriority()) else AdComparator()

            // This sorts the shared pool itself, so the new order stays for later calls.
            Collections.sort(mAdsList, mComparator)
            if (AdLog.getDebug()) {
                AdLog.print(adScene, "----------打印缓存池中广告开始【size=${mAdsList.size}】-------")
                mAdsList.forEachIndexed { _, ad ->
                    AdLog.print(adScene, "            $ad")
                }
                AdLog.print(adScene, "----------打印缓存池中广告结束-------")
            }

            // 做中间farray，防止多个操作mAdsList数据，导致ConcurrentModificationException
            val removes = arrayListOf<AbstractAd<*>>()
            // Pruning after the sort keeps the order of the remaining ads, so index 0 is still the
            // top-ranked ad that may bid.
            val it = mAdsList.iterator()
            while (it.hasNext()) {
                val ad = it.next()
                if (!ad.isAllowAdBid) {
                    removes.add(ad)
                }
            }

            removes.forEach { it.destroyAd() }
            mAdsList.removeAll(removes)

            val winAd: AbstractAd<*>? = if (!mAdsList.isEmpty()) mAdsList[0] else null
            if (AdLog.getDebug()) {
                AdLog.print(adScene, "----竞价结束，胜出广告 $winAd")
            }
            if (winAd != null) {
                // Taking the winner out of the pool means get returns each stored ad at most once.
                mAdsList.remove(winAd)
                // 如果开启优先展示配置，在优先展示时间内展示一次后，改展示最大时长，防止一次性消耗掉
                if (willExpirePriority) {
                    // Example: with a window of 60 and remainExpiredTime 30, the ad gets the
                    // configured show duration; with 90 it keeps its own.
                    if (winAd.remainExpiredTime <= ConfigHelper.getLimitTimeOfWillExpiredAdPriority()) {
                        winAd.allowShowDuration = ConfigHelper.getShowDurationOfWillExpiredAdPriority()
                    }
                }
            }
            return winAd
        } catch (e: Throwable) {
            AdLog.print(adScene, e)
            // Any error while sorting or pruning makes get return null, even when the pool holds
            // ads.
            null
        }
    }

    /**
     * Also prunes and destroys non-biddable ads. TextUtils.equals treats two null addi
     * values as a match.
     */
    override fun hasAd(strategy: AdConfigBean.AdStrategy): Boolean {
        return try {
            var result = false
            val removes = arrayListOf<AbstractAd<*>>()
            val it = mAdsList.iterator()
            while (it.hasNext()) {
                val ad = it.next()
                if (!ad.isAllowAdBid) {
                    removes.add(ad)
                } else {
                    if (TextUtils.equals(
                            ad.addi,
                            strategy.addi
                        )
                    ) {
                        // The loop does not stop at a match, so every non-biddable ad is still
                        // pruned.
                        result = true
                    }
                }
            }
            if (!removes.isEmpty()) {
                removes.forEach { it.destroyAd() }
                mAdsList.removeAll(removes)
            }
            result
        } catch (e: Throwable) {
            AdLog.print(adScene, e)
            false
        }
    }

    /**
     * Unlike the other checks, this does not prune, so it can return true when only ads that may
     * no longer bid remain.
     */
    override fun hasAd(): Boolean = !mAdsList.isEmpty()

    /**
     * Returns true when any ad that may still bid has a bidEcpm equal to or above the strategy's.
     * For example, 100 against 100 counts as a match. It prunes non-biddable ads in the same way
     * as hasAd(strategy).
     */
    fun hasAdOfGreaterThanStrategyEcpm(strategy: AdConfigBean.AdStrategy): Boolean {
        return try {
            var result = false
            val removes = arrayListOf<AbstractAd<*>>()
            val it = mAdsList.iterator()
            while (it.hasNext()) {
                val ad = it.next()
                if (!ad.isAllowAdBid) {
                    removes.add(ad)
                } else {
                    if (ad.bidEcpm >= strategy.bidEcpm) {
                        result = true
                    }
                }
            }
            if (!removes.isEmpty()) {
                removes.forEach { it.destroyAd() }
                mAdsList.removeAll(removes)
            }
            result
        } catch (e: Throwable) {
            AdLog.print(adScene, e)
            false
        }
    }

    /**
     * Removes and destroys ads that may no longer bid, plus those whose
     * isNeedCleanFromCacheWhenHostDestroy returns true for the destroyed activity.
     */
    override fun onActivityDestroy(activity: Activity) {
        AdLog.print(adScene, "----onActivityDestroy----")
        if (mAdsList.isEmpty()) {
            // 缓存内容为空，不走下面链路，直接返回
            return
        }

        try {
            // 这里做中间farray，防止多个操作mAdsList数据，导致ConcurrentModificationException；因为for里面会检查用户Activity的生命周期
            val removes = arrayListOf<AbstractAd<*>>()
            mAdsList.forEach { ad ->
                if (!ad.isAllowAdBid) {
                    removes.add(ad)
                } else if (ad.isNeedCleanFromCacheWhenHostDestroy(activity)) { // 广告的持有者Activity销毁时，移除广告，并释放广告，防止内存泄漏
                    removes.add(ad)
                }
            }
            removes.forEach { it.destroyAd() }

            if (!removes.isEmpty()) {
                mAdsList.removeAll(removes)
            }
        } catch (e: Throwable) {
            AdLog.print(adScene, e)
        }
    }

    @Synchronized
    override fun put(ad: AbstractAd<*>?) {
        if (ad != null) {
            // No ecpm floor, size limit or duplicate check applies here, so the pool can grow past
            // cacheNum until a put with checkEcpm trims it.
            mAdsList.add(ad)
        }
    }

    @Synchronized
    override fun put(adList: List<AbstractAd<*>>?) {
        if (adList != null) {
            mAdsList.addAll(adList)
        }
    }

    @Synchronized
    override fun put(checkEcpm: Boolean, adList: List<AbstractAd<*>>?) {
        if (AdLog.getDebug()) {
            AdLog.print(adScene, "缓存池大小：${mAdsList.size}，限制大小=${cacheNum}")
        }

        if (adList != null) {
            adList.forEach { ad ->
                if (!checkEcpm || ad.bidEcpm >= limitEcpm) {
                    mAdsList.add(ad)
                } else {
                    AdLog.print(adScene, "添加到缓存失败，ecpm小于${limitEcpm}，$ad")
                    val params = EventParams.build(ad)
                    params.reason = "1"
                    EventReportHelper.reportAdCodeDrop(params)
                }

                // 缓存中的广告达到最大时，移除低ecpm广告
                if (mAdsList.size > cacheNum) {
                    // The ranking is done on a copy with AdComparator, whatever willExpirePriority
                    // is set to, so the pool's own order does not change here.
                    val mAdsListCopy = CopyOnWriteArrayList(mAdsList)
                    Collections.sort(mAdsListCopy, AdComparator())
                    // 截取给定范围内的元素视图，第1个参数：起始的索引值（包含此索引值），第2个参数：结束的索引值（不包含此索引值），与String.substring是一样的
                    val lowerEcpmAds = mAdsListCopy.subList(cacheNum, mAdsListCopy.size)
                    if (AdLog.getDebug()) {
                        AdLog.print(adScene, "----------缓存池满【个数=${cacheNum}】，低价广告开始移除-------")
                        lowerEcpmAds.forEach {
                            AdLog.print(adScene, "            $it")
                        }
                        AdLog.print(adScene, "----------缓存池满，低价广告结束移除-------")
                    }

                    lowerEcpmAds.forEach {
                        it.destroyAd()
                    }
                    mAdsList.removeAll(lowerEcpmAds)
                }
            }
        }
    }
}
