/*
 * Sends the guess-like theater show event for one recommended item when invoked, with fields
 * filled by RecommendTheaterShowReport.
 */
package com.jz.jzdj.search.view

import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.search.vm.SearchResultVO

internal class RecommendTheaterShow(
    private val item: SearchResultVO,
    private val fragment: SearchResultTheaterFragment,
) : () -> Unit {

    override fun invoke() {
        reportShow()
    }

    /**
     * The page source is passed to the tracker and is also read again inside the report.
     */
    private fun reportShow() {
        AnalyticsEvents.instance.trackShow(
            "page_search_result_guess_like_theater_show",
            PageSourceTracker.instance.getCurrentPageSource(),
            RecommendTheaterShowReport(item, fragment)
        )
    }
}
