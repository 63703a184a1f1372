/*
 * Fills the click analytics params for the feed's view-rank element, tagging the action, block
 * "feed" and the page name from HotVideoListFragment.pageName().
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.AnalyticsTracker

class ReportViewRankClick(private val fragment: HotVideoListFragment) :
    (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(
        reportClick: AnalyticsTracker.LogParams
    ) {
        reportClick.putAnyValue("action", "click")
        reportClick.putAnyValue("page", fragment.pageName())
        reportClick.putAnyValue("block", "feed")
        reportClick.putAnyValue("element_id", "view_rank")
    }
}
