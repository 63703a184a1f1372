/*
 * Exposure callback for a history drama item. It logs page_me-history-theater-show with parameters
 * from TheaterShowReporter, and HistoryItemBinder hands it to the item's expose helper, which
 * decides when it fires.
 */
package com.jz.jzdj.ui.fragment

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.vm.MePageHistoryListItemVM
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker

internal class TheaterShowAction(
    private val item: MePageHistoryListItemVM,
    private val holder: BindingAdapter.BindingViewHolder
) : () -> Unit {

    override fun invoke() {
        // 追踪短剧item的show事件
        AnalyticsEvents.trackShow(
            eventName = "page_me-history-theater-show",
            pageSource = PageSourceTracker.getCurrentPageSource(),
            params = TheaterShowReporter(item, holder)
        )
    }

}
