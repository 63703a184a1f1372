/*
 * Writes analytics parameters for a click on the view_all_theater element of a theater card, with
 * the page name from the fragment and the theater id and number from the bean.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker

internal class LookClickLogger(
    private val bean: RecommendVideoBean,
    private val fragment: HotVideoListFragment
) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(params: AnalyticsTracker.LogParams) {
        params.putAnyValue("theater_id", bean.parent_id)
        params.putAnyValue("theater_number", bean.num)
        params.putAnyValue("action", "click")
        params.putAnyValue("page", fragment.pageName())
        params.putAnyValue("parent_element_type", "theater")
        params.putAnyValue("element_id", "view_all_theater")
        // Unlike theater_id and theater_number above, these two values are sent as strings through
        // toString.
        params.putAnyValue("element_args—parent_theater_id", bean.parent_id.toString())
        params.putAnyValue("element_args—parent_theater_number", bean.num.toString())
    }
}
