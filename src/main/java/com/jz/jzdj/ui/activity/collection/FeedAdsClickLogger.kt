/*
 * Fills click-event params for the feed-ads VIP element, attributing it to the theater of the
 * activity's current video and using the activity's tag as the page.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.AnalyticsTracker

internal class FeedAdsClickLogger(
    private val activity: VideoCollectionDetailsActivity,
) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(reportClick: AnalyticsTracker.LogParams) {
        val currentBean = activity.getCurrentVideo()
        // With no current video, the theater id falls back to the string "0".
        reportClick.putAnyValue("theater_id", currentBean?.parent_id ?: "0")
        reportClick.putAnyValue("action", "click")
        reportClick.putAnyValue("page", activity.tag)
        reportClick.putAnyValue("parent_element_type", "theater")
        val currentBean2 = activity.getCurrentVideo()
        reportClick.putAnyValue("parent_element_id", currentBean2?.parent_id ?: "0")
        reportClick.putAnyValue("element_type", "feed_ads_vip")
    }
}
