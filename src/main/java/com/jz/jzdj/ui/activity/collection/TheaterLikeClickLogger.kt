/*
 * Fills click-event params for the like button on a recommended video, using the bean's parent_id
 * and num and the page from PageSourceTracker.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

internal class TheaterLikeClickLogger(
    private val bean: RecommendVideoBean,
) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(reportClick: AnalyticsTracker.LogParams) {
        reportClick.putAnyValue("theater_id", bean.parent_id)
        reportClick.putAnyValue("theater_number", bean.num)
        reportClick.putAnyValue("action", "click")
        reportClick.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        reportClick.putAnyValue("parent_element_type", "theater")
        // Unlike FollowClickLogger, the parent element id and the theater number arg keep the
        // bean's own types rather than strings.
        reportClick.putAnyValue("parent_element_id", bean.parent_id)
        reportClick.putAnyValue("element_id", "like")
        reportClick.putAnyValue("element_args-theater_number", bean.num)
    }
}
