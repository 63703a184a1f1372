/*
 * Fills the exposure log parameters for one search result. It sets a fixed action and element
 * type, uses the result id as both element_id and theater_id, and adds its statPosition and
 * search_result_type 0. The current page source, the parent view model's hint word and
 * SearchActivity.searchSource are read when the action runs.
 */
package com.jz.jzdj.search.view

import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.search.vm.SearchResultVO

class ResultExposeReportAction(
    private val result: SearchResultVO,
    private val fragment: SearchResultTheaterFragment,
) : Function1<AnalyticsTracker.LogParams, Unit> {

    override fun invoke(reportShow: AnalyticsTracker.LogParams) {
        reportShow.putAnyValue("action", "show")
        reportShow.putAnyValue(
            "page",
            PageSourceTracker.getCurrentPageSource(),
        )
        reportShow.putAnyValue("element_type", "theater")
        reportShow.putAnyValue("element_id", result.id)
        reportShow.putAnyValue("theater_id", result.id)
        reportShow.putAnyValue("position", result.statPosition)
        reportShow.putAnyValue( "search_result_type",0)
        // A null hint or search source becomes an empty string, so both keys are always present in
        // the report.
        reportShow.putAnyValue(
            "page_args-word",
            fragment.parentViewModel.hint.value ?: ""
        )
        reportShow.putAnyValue( "search_source",SearchActivity.searchSource ?: "")
    }
}
