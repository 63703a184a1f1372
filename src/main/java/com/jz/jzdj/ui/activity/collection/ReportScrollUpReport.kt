/*
 * Fills slide-up analytics parameters, using the activity's tag as the page value.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.AnalyticsTracker.LogParams

class ReportScrollUpReport(private val activity: VideoCollectionDetailsActivity) {

    fun fillSlideUpReport(params: LogParams) {
        params.putAnyValue("action", "slide_up")
        params.putAnyValue("page", activity.tag)
    }
}
