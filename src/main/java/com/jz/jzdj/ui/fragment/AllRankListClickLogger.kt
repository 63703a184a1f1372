/*
 * Writes analytics parameters for a click on the all_rank element in the rank_list block, with the
 * page name read from the fragment when invoked.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.AnalyticsTracker

internal class AllRankListClickLogger(
    private val fragment: HotVideoListFragment
) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(params: AnalyticsTracker.LogParams) {
        params.putAnyValue("action", "click")
        params.putAnyValue("page", fragment.pageName())
        params.putAnyValue("block", "rank_list")
        params.putAnyValue("element_id", "all_rank")
    }
}
