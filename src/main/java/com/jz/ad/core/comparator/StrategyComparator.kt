/*
 * Both keys sort in descending order. For example, ecpm 50 comes before 40, and at equal ecpm,
 * priority 3 comes before priority 1.
 */
package com.jz.ad.core.comparator

import com.jz.ad.core.net.entity.AdConfigBean

/**
 * 瀑布流代码位排序：价格高的在前，价格相同时按配置的优先级
 */
class StrategyComparator : Comparator<AdConfigBean.AdStrategy> {
    override fun compare(o1: AdConfigBean.AdStrategy, o2: AdConfigBean.AdStrategy): Int {
        val byEcpm = o2.ecpm.compareTo(o1.ecpm)
        return if (byEcpm != 0) byEcpm else o2.priority.compareTo(o1.priority)
    }
}
