/*
 * Fills slide-down analytics parameters, using the activity's tag as the page value.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.AnalyticsTracker.LogParams

class ReportScrollDownReport(private val activity: VideoCollectionDetailsActivity) {

    fun fillSlideDownReport(params: LogParams) {
        params.putAnyValue("action", "slide_down")
        params.putAnyValue("page", activity.tag)
    }
}
