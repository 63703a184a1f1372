/*
 * Example: bids of 30 and 20 sort 30 first; two bids of 25 sort the earlier loadTime first.
 */
package com.jz.ad.core.comparator

import com.jz.ad.core.model.AbstractAd

/**
 * 缓存广告排序：出价高的在前，出价相同时先加载的在前(先过期)
 */
open class AdComparator : Comparator<AbstractAd<*>> {
    override fun compare(o1: AbstractAd<*>, o2: AbstractAd<*>): Int {
        val byEcpm = o2.bidEcpm.compareTo(o1.bidEcpm)
        return if (byEcpm != 0) byEcpm else o1.loadTime.compareTo(o2.loadTime)
    }
}
