/*
 * Fills click-event params for choosing WeChat in the share popup, reporting the passed theater id
 * and number with the activity's tag as the page.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.AnalyticsTracker

internal class WeChatShareClickLogger(
    private val activity: VideoCollectionDetailsActivity,
    private val theaterId: Int,
    private val theaterNumber: Int,
) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(reportClick: AnalyticsTracker.LogParams) {
        reportClick.putAnyValue("action", "click")
        reportClick.putAnyValue("page", activity.tag)
        reportClick.putAnyValue("parent_element_type", "theater")
        reportClick.putAnyValue("parent_element_id", theaterId)
        // The element type and the fixed Chinese element id label distinguish this event from
        // MomentsShareClickLogger, which fills the same keys.
        reportClick.putAnyValue("element_type", "share_pop")
        reportClick.putAnyValue("element_id", "微信")
        reportClick.putAnyValue("element_args-parent_theater_number", theaterNumber)
        reportClick.putAnyValue("theater_id", theaterId)
        reportClick.putAnyValue("theater_number", theaterNumber)
        reportClick.putAnyValue("parent_theater_number", theaterNumber)
    }
}
