/*
 * Fills the analytics fields for the play-click event of a fully matched search result. Invoked on
 * a LogParams, it writes the click action, page source, item id twice, position, search hint,
 * result type 1 and search source.
 */
package com.jz.jzdj.search.view

import com.jz.jzdj.log.AnalyticsTracker.LogParams
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.search.vm.SearchResultAllMatch

internal class AllMatchPlayClickReport(
    private val item: SearchResultAllMatch,
    private val fragment: SearchResultTheaterFragment,
) : (LogParams) -> Unit {

    /**
     * Each call reads the hint and search source again, so a report built early still carries the
     * values present when it is filled.
     */
    fun fillClickReport(reportClick: LogParams) {
        reportClick.putAnyValue("action", "click")
        reportClick.putAnyValue("page", PageSourceTracker.instance.getCurrentPageSource())
        reportClick.putAnyValue("element_type", "theater")
        reportClick.putAnyValue("element_id", item.id)
        reportClick.putAnyValue("theater_id", item.id)
        reportClick.putAnyValue("position", item.statPosition)
        reportClick.putAnyValue(
            "page_args-word",
            fragment.parentViewModel.hint.value ?: "",
        )
        // The result type is fixed at 1 for every all-match report.
        reportClick.putAnyValue("search_result_type", 1)
        reportClick.putAnyValue("search_source", SearchActivity.searchSource ?: "")
    }

    override fun invoke(reportClick: LogParams) {
        fillClickReport(reportClick)
    }
}
