/*
 * Fills the analytics fields for a click on a fully matched search result. Used as a function on a
 * LogParams, it writes the action, the current page source, the item id under both element_id and
 * theater_id, its stat position, the search hint, a result type of 1 and the search source.
 */
package com.jz.jzdj.search.view

import com.jz.jzdj.log.AnalyticsTracker.LogParams
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.search.vm.SearchResultAllMatch

/**
 * Keeps the item and fragment so values are read when the report is invoked, not when it is built.
 */
internal class AllMatchFavoriteClickReport(
    private val item: SearchResultAllMatch,
    private val fragment: SearchResultTheaterFragment,
) : (LogParams) -> Unit {

    fun fillClickReport(reportClick: LogParams) {
        reportClick.putAnyValue("action", "click")
        reportClick.putAnyValue("page", PageSourceTracker.instance.getCurrentPageSource())
        reportClick.putAnyValue("element_type", "theater")
        reportClick.putAnyValue("element_id", item.id)
        reportClick.putAnyValue("theater_id", item.id)
        reportClick.putAnyValue("position", item.statPosition)
        // A null hint becomes an empty string, so the key is always written.
        reportClick.putAnyValue(
            "page_args-word",
            fragment.parentViewModel.hint.value ?: "",
        )
        reportClick.putAnyValue("search_result_type", 1)
        // Search source is a shared static on SearchActivity, read at fill time.
        reportClick.putAnyValue("search_source", SearchActivity.searchSource ?: "")
    }

    override fun invoke(reportClick: LogParams) {
        fillClickReport(reportClick)
    }
}
