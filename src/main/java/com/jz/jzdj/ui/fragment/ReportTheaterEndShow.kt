/*
 * Fills analytics parameters for an exposure, with action show, of the theater cover on the
 * end-of-playback screen. The event is keyed by the bean's parent_id and num.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

/**
 * 播放结束界面，曝光片尾剧集封面
 */
class ReportTheaterEndShow(private val bean: RecommendVideoBean) : Function1<AnalyticsTracker.LogParams, Unit> {
    override fun invoke(it: AnalyticsTracker.LogParams) {
        it["theater_id"] = bean.parent_id
        it["theater_number"] = bean.num
        it["action"] = "show"
        it["page"] = PageSourceTracker.getCurrentPageSource()
        it["parent_element_type"] = "theater"
        it["parent_element_id"] = bean.parent_id
        it["element_id"] = "theater_end_picture"
        // num is written both as theater_number and as parent_theater_number.
        it["parent_theater_number"] = bean.num
    }
}
