/*
 * The remaining time is read from the clock at every comparison, so the order of the same ads can
 * change between sorts.
 */
package com.jz.ad.core.comparator

import com.jz.ad.core.model.AbstractAd

/**
 * 将过期广告优先：距过期不足 [limitTime] 毫秒的广告排在前面(其中先过期的在前)，其余按 [AdComparator]
 */
class AdComparatorOfWillExpirePriority(private val limitTime: Long) : AdComparator() {

    private fun remain(ad: AbstractAd<*>): Long =
        ad.loadTime + ad.validPeriod * 60_000L - System.currentTimeMillis()

    override fun compare(o1: AbstractAd<*>, o2: AbstractAd<*>): Int {
        val r1 = remain(o1)
        val r2 = remain(o2)
        // Ads that have expired (negative remaining time) or that have limitTime or more left do
        // not count as soon. Example: with limit 120000, remaining times of 60000 and 500000 put
        // the first ad ahead.
        val soon1 = r1 in 0 until limitTime
        val soon2 = r2 in 0 until limitTime
        return when {
            soon1 && soon2 -> r1.compareTo(r2)
            soon1 -> -1
            soon2 -> 1
            else -> super.compare(o1, o2)
        }
    }
}
