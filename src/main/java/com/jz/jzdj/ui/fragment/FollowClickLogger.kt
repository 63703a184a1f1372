/*
 * Writes analytics parameters for a click on the collect element of a theater card, using the
 * bean's parent_id and num for both the theater and the parent element fields.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

internal class FollowClickLogger(
    private val bean: RecommendVideoBean,
) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(params: AnalyticsTracker.LogParams) {
        params.putAnyValue("theater_id", bean.parent_id)
        params.putAnyValue("theater_number", bean.num)
        params.putAnyValue("action", "click")
        // The page is read from the global page-source tracker each time the logger runs, not from
        // a fragment.
        params.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        params.putAnyValue("parent_element_type", "theater")
        params.putAnyValue("parent_element_id", bean.parent_id)
        params.putAnyValue("element_id", "collect")
        params.putAnyValue("element_args-theater_number", bean.num)
    }
}
