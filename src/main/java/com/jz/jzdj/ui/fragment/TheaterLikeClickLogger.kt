/*
 * Writes analytics parameters for a click on a theater's like button, taking the page from the
 * global page-source tracker and the ids from the bean.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker
import com.lib.common.ext.orZero

internal class TheaterLikeClickLogger(
    private val bean: RecommendVideoBean
) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(params: AnalyticsTracker.LogParams) {
        // Status reflects bean.is_like when the logger runs, not when it was built: 2 if true, 1
        // if false.
        params.putAnyValue("status", if (bean.is_like) 2 else 1)
        params.putAnyValue("theater_id", bean.parent_id.orZero())
        params.putAnyValue("theater_number", bean.num.orZero())
        params.putAnyValue("action", "click")
        params.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        params.putAnyValue("parent_element_type", "theater")
        params.putAnyValue("parent_element_id", bean.parent_id.orZero())
        params.putAnyValue("element_id", "like")
        params.putAnyValue("element_args-theater_number", bean.num.orZero())
    }
}
