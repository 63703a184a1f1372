/*
 * Fills a log parameter map for a click on a theater's description with the current page, element
 * labels, the theater id and the bean's num.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

internal class TheaterDescribeClickParams(private val bean: RecommendVideoBean?) :
    (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(reportClick: AnalyticsTracker.LogParams) {
        with(reportClick) {
            putAnyValue("action", "click")
            putAnyValue("page", PageSourceTracker.getCurrentPageSource())
            putAnyValue("element_id", "theater_describe")
            putAnyValue("element_type", "theater_describe")
            // With a null bean, this value and theater_number are both written as the text "null".
            putAnyValue("theater_id", bean?.parent_id.toString())
            putAnyValue("theater_number", bean?.num.toString())
        }
    }
}
