/*
 * Fills click parameters for a book operation element inside a theater. The bean's parent_id is
 * the parent, and c_bid and c_title become the element id and banner name.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

internal class ReportBookOperationClickAlt(
    private val bean: RecommendVideoBean,
) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(params: AnalyticsTracker.LogParams) {
        params.putAnyValue("action", "click")
        params.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        params.putAnyValue("parent_element_type", "theater")
        // The bean cannot be null here, but each field still goes through toString(), so a null
        // field would be sent as "null".
        params.putAnyValue("parent_element_id", bean.parent_id.toString())
        params.putAnyValue("element_type", "book_operation")
        params.putAnyValue("element_id", bean.c_bid.toString())
        params.putAnyValue("element_args-banner_name", bean.c_title.toString())
    }
}
