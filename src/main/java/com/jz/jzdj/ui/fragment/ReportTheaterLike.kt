/*
 * Fills analytics parameters for a like click on a theater. Each id and number falls back to zero
 * through orZero.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker
import com.lib.common.ext.orZero

/**
 * theater:点赞
 */
internal class ReportTheaterLike(private val bean: RecommendVideoBean) : Function1<AnalyticsTracker.LogParams, Unit> {
    override fun invoke(it: AnalyticsTracker.LogParams) {
        // is_like is read when the action is invoked: 2 when liked, 1 when not. The result
        // therefore depends on whether the caller toggles is_like before or after invoking.
        it["status"] = if (bean.is_like) 2 else 1
        it["theater_id"] = bean.parent_id.orZero()
        it["theater_number"] = bean.num.orZero()
        it["action"] = "click"
        it["page"] = PageSourceTracker.getCurrentPageSource()
        it["parent_element_type"] = "theater"
        it["parent_element_id"] = bean.parent_id.orZero()
        it["element_id"] = "like"
        it["element_args-theater_number"] = bean.num.orZero()
    }
}
