/*
 * Fills analytics parameters for a click on the collect element of a theater. The bean's parent_id
 * serves as both theater_id and the parent element id, and the page comes from the current page
 * source.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

/**
 * 收藏按钮
 */
internal class ReportFollowClick(private val bean: RecommendVideoBean) : Function1<AnalyticsTracker.LogParams, Unit>{
    override fun invoke(it: AnalyticsTracker.LogParams) {
        it["theater_id"] = bean.parent_id
        it["theater_number"] = bean.num
        it["action"] = "click"
        it["page"] = PageSourceTracker.getCurrentPageSource()
        it["parent_element_type"] = "theater"
        it["parent_element_id"] = bean.parent_id
        it["element_id"] = "collect"
        // The theater number is written a second time, under an element-argument key.
        it["element_args-theater_number"] = bean.num
    }
}
