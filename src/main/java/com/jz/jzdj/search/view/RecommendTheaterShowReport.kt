/*
 * Fills the analytics fields for a show event of a recommended theater. Invoked on a LogParams, it
 * writes the show action, page source, item id as element and theater, position, search hint and
 * search source.
 */
package com.jz.jzdj.search.view

import com.jz.jzdj.log.AnalyticsTracker.LogParams
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.search.vm.SearchResultVO

internal class RecommendTheaterShowReport(private val item: SearchResultVO, private val fragment: SearchResultTheaterFragment) :
    (LogParams) -> Unit {

    fun fillShowReport(reportShow: LogParams) {
        // Matches RecommendTheaterClickReport key for key except for the action value, which is
        // "show" here.
        reportShow.putAnyValue("action", "show")
        reportShow.putAnyValue("page", PageSourceTracker.instance.getCurrentPageSource())
        reportShow.putAnyValue("element_type", "theater")
        reportShow.putAnyValue("element_id", item.id)
        reportShow.putAnyValue("theater_id", item.id)
        reportShow.putAnyValue("position", item.statPosition)
        reportShow.putAnyValue("page_args-word",
            fragment.parentViewModel.hint.value ?: "")
        reportShow.putAnyValue("search_source", SearchActivity.searchSource ?: "")
    }

    override fun invoke(reportShow: LogParams) {
        fillShowReport(reportShow)
    }
}
