/*
 * Fills the analytics fields for a click on a recommended theater. Invoked on a LogParams, it
 * writes the click action, page source, item id as element and theater, position, search hint and
 * search source.
 */
package com.jz.jzdj.search.view

import com.jz.jzdj.log.AnalyticsTracker.LogParams
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.search.vm.SearchResultVO

internal class RecommendTheaterClickReport(
    private val item: SearchResultVO,
    private val fragment: SearchResultTheaterFragment,
) : (LogParams) -> Unit {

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
        // Unlike the all-match reports, this report writes no search_result_type key.
        reportClick.putAnyValue("search_source", SearchActivity.searchSource ?: "")
    }

    override fun invoke(reportClick: LogParams) {
        fillClickReport(reportClick)
    }
}
