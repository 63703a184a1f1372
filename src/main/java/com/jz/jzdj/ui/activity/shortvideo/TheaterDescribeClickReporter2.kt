/*
 * Writes the same theater description click event as the first description reporter: fixed click
 * tags, the page source read at invoke time, and the bean's parent_id and num.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker
import kotlin.jvm.functions.Function1

class TheaterDescribeClickReporter2(private val bean: TheaterDetailItemBean) :
    Function1<AnalyticsTracker.LogParams, Unit> {
    override fun invoke(it: AnalyticsTracker.LogParams) {
        it.putAnyValue("action", "click")
        it.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        it.putAnyValue("element_id", "theater_describe")
        it.putAnyValue("element_type", "theater_describe")
        // parent_id and num are passed unconverted, so their logged type follows the bean's
        // fields.
        it.putAnyValue("theater_id", bean.parent_id)
        it.putAnyValue("theater_number", bean.num)
    }
}
