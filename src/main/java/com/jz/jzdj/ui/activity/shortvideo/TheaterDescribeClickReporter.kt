/*
 * Supplies parameters for a click on a theater's description: when the tracker calls invoke, it
 * writes fixed click tags, the current page source and the bean's parent_id and num.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker
import kotlin.jvm.functions.Function1

class TheaterDescribeClickReporter(private val bean: TheaterDetailItemBean) :
    Function1<AnalyticsTracker.LogParams, Unit> {
    override fun invoke(it: AnalyticsTracker.LogParams) {
        it.putAnyValue("action", "click")
        it.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        it.putAnyValue("element_id", "theater_describe")
        it.putAnyValue("element_type", "theater_describe")
        // These values go in as their own types, unlike the avatar reporter, which stringifies
        // them.
        it.putAnyValue("theater_id", bean.parent_id)
        it.putAnyValue("theater_number", bean.num)
    }
}
