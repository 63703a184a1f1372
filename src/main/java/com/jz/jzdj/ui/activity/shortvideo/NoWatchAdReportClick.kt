/*
 * Fills analytics parameters for a click on the no-watch-ad element, reading the theater detail
 * from the activity at invoke time.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.AnalyticsTracker.LogParams
import com.lib.common.ext.orZero

// 点击免广告按钮
internal class NoWatchAdReportClick(private val activity: ShortVideoActivity2) : (LogParams) -> Unit {
    override fun invoke(params: LogParams) {
        val detailBean = activity.theaterDetail
        params.putAnyValue("action", "click")
        params.putAnyValue("page", activity.getTag())
        params.putAnyValue("parent_element_type", "theater")
        // A null detail or id is reported as 0 via orZero.
        params.putAnyValue("parent_element_id", detailBean?.id.orZero())
        params.putAnyValue("element_type", "no_watch_ad")
    }
}
