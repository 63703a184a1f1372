/*
 * Fills show log parameters for a drama in the history block, mirroring the click reporter except
 * that the action is show.
 */
package com.jz.jzdj.ui.fragment

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.vm.MePageHistoryListItemVM
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

/**
 * 短剧曝光事件上报
 */
internal class TheaterShowReporter(
    private val item: MePageHistoryListItemVM,
    private val holder: BindingAdapter.BindingViewHolder
) : (AnalyticsTracker.LogParams) -> Unit {

    override fun invoke(p1: AnalyticsTracker.LogParams) {
        p1.putAnyValue("action", "show")
        p1.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        p1.putAnyValue("block", "history")
        p1.putAnyValue("element_type", "theater")
        p1.putAnyValue("element_id", item.id)
        // The position is one-based, so modelPosition 0 reports 1. It is read from the holder when
        // the event is built, so it follows the holder's current position.
        p1.putAnyValue("element_args-position", holder.modelPosition + 1)
    }

}
