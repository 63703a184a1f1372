/*
 * Fills click-event params for the Moments platform choice in the share popup, built from the
 * theater id and number passed in and the activity's tag.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.AnalyticsTracker

internal class MomentsShareClickLogger(
    private val activity: VideoCollectionDetailsActivity,
    private val theaterId: Int,
    private val theaterNumber: Int,
) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(reportClick: AnalyticsTracker.LogParams) {
        reportClick.putAnyValue("action", "click")
        reportClick.putAnyValue("page", activity.tag)
        reportClick.putAnyValue("parent_element_type", "theater")
        reportClick.putAnyValue("parent_element_id", theaterId)
        reportClick.putAnyValue("element_type", "share_pop_platform")
        // The element id is a fixed Chinese label for the platform choice; WeChatShareClickLogger
        // fills the same keys with a different label and element type.
        reportClick.putAnyValue("element_id", "朋友圈")
        reportClick.putAnyValue("element_args-parent_theater_number", theaterNumber)
        reportClick.putAnyValue("theater_id", theaterId)
        reportClick.putAnyValue("theater_number", theaterNumber)
        reportClick.putAnyValue("parent_theater_number", theaterNumber)
    }
}
