/*
 * Fills click params for closing the share popup from the ids fixed at construction, plus the
 * activity's tag read when invoked.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.AnalyticsTracker

/**
 * 分享弹窗关闭点击上报。
 * 使用 AnalyticsTracker.LogParams 填充上报参数。
 */
class ShareCancelReport(
    private val activity: ShortVideoActivity2,
    private val theaterId: Int,
    private val theaterNumber: Int
) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(logParams: AnalyticsTracker.LogParams) {
        logParams.putAnyValue("action", "click")
        logParams.putAnyValue("page", activity.getTag())
        logParams.putAnyValue("parent_element_type", "theater")
        // The theater id goes under both parent_element_id and theater_id, and no element_id is
        // set.
        logParams.putAnyValue("parent_element_id", theaterId)
        logParams.putAnyValue("element_type", "share_pop_close")
        // theaterNumber is written under three keys: parent_theater_number, theater_number and
        // element_arg-parent_theater_number.
        logParams.putAnyValue("parent_theater_number", theaterNumber)
        logParams.putAnyValue("theater_id", theaterId)
        logParams.putAnyValue("theater_number", theaterNumber)
        logParams.putAnyValue("element_arg-parent_theater_number", theaterNumber)
    }
}
