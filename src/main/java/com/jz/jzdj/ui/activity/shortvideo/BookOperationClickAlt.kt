/*
 * Serves as a View click listener that logs the preferred-theater book operation click. The
 * clicked view is ignored, and ReportBookOperationClickAlt fills the parameters from the required
 * non-null bean.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker

internal class BookOperationClickAlt(
    private val bean: RecommendVideoBean,
) : (View) -> Unit {
    override fun invoke(it: View) {
        AnalyticsEvents.trackClick(
            "page_preferred_theater-book_operation-click",
            PageSourceTracker.getCurrentPageSource(),
            ReportBookOperationClickAlt(bean)
        )
    }
}
