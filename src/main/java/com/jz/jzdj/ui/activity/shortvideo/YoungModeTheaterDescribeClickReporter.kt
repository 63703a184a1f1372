/*
 * Fills the LogParams for a theater description click in young mode with the same keys as the
 * other description reporters, taking the page source when invoked.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker
import kotlin.jvm.functions.Function1

class YoungModeTheaterDescribeClickReporter(private val bean: TheaterDetailItemBean) :
    Function1<AnalyticsTracker.LogParams, Unit> {
    override fun invoke(it: AnalyticsTracker.LogParams) {
        it.putAnyValue("action", "click")
        it.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        it.putAnyValue("element_id", "theater_describe")
        it.putAnyValue("element_type", "theater_describe")
        // Unlike the avatar reporter, parent_id and num are not turned into strings here.
        it.putAnyValue("theater_id", bean.parent_id)
        it.putAnyValue("theater_number", bean.num)
    }
}
