package com.jz.jzdj.ui.activity.young

import com.jz.jzdj.data.response.JumpTheaterItemBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

/**
 * 埋点
 */
private fun YoungModeShortVideoActivity.theaterSwitchReport(bean: JumpTheaterItemBean): (AnalyticsTracker.LogParams.() -> Unit) =
    {
        putAnyValue("action", "click")
        putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        putAnyValue("page_args-theater_id", currentTheaterDetail!!.id)
        putAnyValue("block", "pop_choose_tail")
        putAnyValue("element_type", "theater")
        putAnyValue("element_id", bean.theater_parent_id)
    }
