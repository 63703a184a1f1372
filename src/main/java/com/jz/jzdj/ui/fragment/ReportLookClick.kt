/*
 * Fills analytics parameters for a click on the view-all-theater element. Unlike the page-source
 * trackers, the page name comes from the given fragment.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker

/**
 * 观看全剧
 */
class ReportLookClick(private val bean: RecommendVideoBean, private val fragment: VideoFragment) : Function1<AnalyticsTracker.LogParams, Unit> {
    override fun invoke(it: AnalyticsTracker.LogParams) {
        it["theater_id"] = bean.parent_id
        it["theater_number"] = bean.num
        it["action"] = "click"
        it["page"] = fragment.getPageName()
        it["parent_element_type"] = "theater"
        it["element_id"] = "view_all_theater"
        // The element arguments carry both ids as strings, while theater_id and theater_number
        // keep the bean's own values.
        it["element_args—parent_theater_id"] = bean.parent_id.toString()
        it["element_args—parent_theater_number"] = bean.num.toString()
    }
}
