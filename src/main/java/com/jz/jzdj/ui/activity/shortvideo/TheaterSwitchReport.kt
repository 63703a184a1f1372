/*
 * Fills click params for switching theater from the chooser popup. The page args carry the current
 * theater's id, and element_id carries the target's theater_parent_id.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.JumpTheaterItemBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

/**
 * 选集弹窗中切换剧集的点击上报。
 */
class TheaterSwitchReport(
    private val activity: ShortVideoActivity2,
    private val jumpBean: JumpTheaterItemBean
) : (AnalyticsTracker.LogParams) -> Unit {

    override fun invoke(p: AnalyticsTracker.LogParams) {
        p.putAnyValue("action", "click")
        p.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        // Throws if theaterDetail is null at invoke time.
        p.putAnyValue("page_args-theater_id", activity.theaterDetail!!.id)
        p.putAnyValue("block", "pop_choose_tail")
        p.putAnyValue("element_type", "theater")
        p.putAnyValue("element_id", jumpBean.theater_parent_id)
    }
}
