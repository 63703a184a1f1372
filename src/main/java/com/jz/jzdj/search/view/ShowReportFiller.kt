/*
 * Fills the analytics parameters for showing one theater search result, reading the result, the
 * current page source, the fragment's hint and the search source when invoked.
 */
package com.jz.jzdj.search.view

import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.search.vm.SearchResultVO

internal class ShowReportFiller(
    private val searchResult: SearchResultVO,
    private val fragment: SearchResultTheaterFragment
) : (AnalyticsTracker.LogParams) -> Unit {
    
    fun fillShowParams(params: AnalyticsTracker.LogParams) {
        params["action"] = "show"
        params["page"] = PageSourceTracker.instance.getCurrentPageSource()
        params["element_type"] = "theater"
        params["element_id"] = searchResult.id
        params["theater_id"] = searchResult.id
        // The same statPosition goes under both position keys, just as the id fills both id keys.
        params["element_args-position"] = searchResult.statPosition
        params["position"] = searchResult.statPosition
        // A null hint or search source is logged as an empty string.
        params["page_args-word"] = fragment.parentViewModel.hint.value ?: ""
        params["search_source"] = SearchActivity.searchSource ?: ""
    }
    
    override fun invoke(params: AnalyticsTracker.LogParams) {
        fillShowParams(params)
    }
}
