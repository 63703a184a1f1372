/*
 * Fills click parameters for the theater description element. It gives element_id and element_type
 * the same fixed value and adds the bean's parent_id and num.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

internal class ReportDescribeClick(private val bean: RecommendVideoBean?) :
    (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(params: AnalyticsTracker.LogParams) {
        params.putAnyValue("action", "click")
        params.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        params.putAnyValue("element_id", "theater_describe")
        params.putAnyValue("element_type", "theater_describe")
        // If bean is null, both theater_id and theater_number are sent as the text "null".
        params.putAnyValue("theater_id", bean?.parent_id.toString())
        params.putAnyValue("theater_number", bean?.num.toString())
    }
}
