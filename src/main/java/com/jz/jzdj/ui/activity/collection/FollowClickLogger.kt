/*
 * Fills click-event params for the collect button on a recommended video, taking parent_id and num
 * from the bean and the page from PageSourceTracker.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

internal class FollowClickLogger(
    private val bean: RecommendVideoBean,
) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(reportClick: AnalyticsTracker.LogParams) {
        reportClick.putAnyValue("theater_id", bean.parent_id)
        reportClick.putAnyValue("theater_number", bean.num)
        reportClick.putAnyValue("action", "click")
        reportClick.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        reportClick.putAnyValue("parent_element_type", "theater")
        // Parent element id and the theater number arg are sent as strings, while theater_id and
        // theater_number keep the bean's own types.
        reportClick.putAnyValue("parent_element_id", bean.parent_id.toString())
        reportClick.putAnyValue("element_id", "collect")
        reportClick.putAnyValue("element_args-theater_number", bean.num.toString())
    }
}
