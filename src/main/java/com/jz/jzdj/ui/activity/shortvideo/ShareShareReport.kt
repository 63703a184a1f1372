/*
 * Fills click params for a platform tapped in the share popup. elementId names the platform, and
 * the theater id and number are each written under two keys.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.AnalyticsTracker

/**
 * 分享弹窗中分享平台的点击上报。
 */
class ShareShareReport(
    private val activity: ShortVideoActivity2,
    private val theaterId: Int,
    private val elementId: String,
    private val theaterNumber: Int
) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(logParams: AnalyticsTracker.LogParams) {
        logParams.putAnyValue("action", "click")
        // The page value is the activity's tag, not PageSourceTracker's current source that the
        // recommend and switch reports use.
        logParams.putAnyValue("page", activity.getTag())
        logParams.putAnyValue("parent_element_type", "theater")
        logParams.putAnyValue("parent_element_id", theaterId)
        logParams.putAnyValue("element_type", "share_pop_platform")
        logParams.putAnyValue("element_id", elementId)
        logParams.putAnyValue("theater_id", theaterId)
        logParams.putAnyValue("theater_number", theaterNumber)
        logParams.putAnyValue("element_args-parent_theater_number", theaterNumber)
    }
}
