/*
 * Fills the analytics fields for the item-click event of a fully matched search result. Invoked on
 * a LogParams, it writes the click action, page source, item id as element and theater, position,
 * search hint, result type 1 and search source.
 */
package com.jz.jzdj.search.view

import com.jz.jzdj.log.AnalyticsTracker.LogParams
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.search.vm.SearchResultAllMatch

/**
 * Writes the same keys and values as AllMatchPlayClickReport and AllMatchFavoriteClickReport, so a
 * change to the report format may need the same edit in all three.
 */
internal class AllMatchItemClickReport(private val item: SearchResultAllMatch, private val fragment: SearchResultTheaterFragment) :
    (LogParams) -> Unit {

    fun fillClickReport(reportClick: LogParams) {
        reportClick.putAnyValue("action", "click")
        reportClick.putAnyValue("page", PageSourceTracker.instance.getCurrentPageSource())
        reportClick.putAnyValue("element_type", "theater")
        reportClick.putAnyValue("element_id", item.id)
        reportClick.putAnyValue("theater_id", item.id)
        reportClick.putAnyValue("position", item.statPosition)
        reportClick.putAnyValue("page_args-word",
            fragment.parentViewModel.hint.value ?: "")
        // The fixed 1 is what separates these all-match reports from the recommend reports, which
        // write no search_result_type.
        reportClick.putAnyValue("search_result_type", 1)
        reportClick.putAnyValue("search_source", SearchActivity.searchSource ?: "")
    }

    override fun invoke(reportClick: LogParams) {
        fillClickReport(reportClick)
    }
}
