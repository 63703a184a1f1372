/*
 * Fills click log parameters for a drama in the history block: the action, the current page
 * source, the block, the element type, the item id and its list position.
 */
package com.jz.jzdj.ui.fragment

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.vm.MePageHistoryListItemVM
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

/**
 * 短剧点击事件上报
 */
internal class TheaterClickReporter(
    private val item: MePageHistoryListItemVM,
    private val holder: BindingAdapter.BindingViewHolder
) : (AnalyticsTracker.LogParams) -> Unit {

    override fun invoke(p1: AnalyticsTracker.LogParams) {
        p1.putAnyValue("action", "click")
        p1.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        p1.putAnyValue("block", "history")
        p1.putAnyValue("element_type", "theater")
        p1.putAnyValue("element_id", item.id)
        // The position is one-based, so modelPosition 0 reports 1 and modelPosition 2 reports 3.
        // It is read when this runs, not when the reporter was built.
        p1.putAnyValue("element_args-position", holder.modelPosition + 1)
    }

}
