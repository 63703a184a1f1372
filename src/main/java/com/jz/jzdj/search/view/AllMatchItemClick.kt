/*
 * Click handler for a fully matched search result. On each tap it first sends the
 * page_search_result_click_item event, whose fields AllMatchItemClickReport fills, and then opens
 * the play detail page for the item.
 */
package com.jz.jzdj.search.view

import android.view.View
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.AnalyticsTracker.LogParams
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.search.vm.SearchResultAllMatch
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

internal class AllMatchItemClick(private val item: SearchResultAllMatch,
    private val fragment: SearchResultTheaterFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        AnalyticsEvents.instance.trackClick("page_search_result_click_item",
            PageSourceTracker.instance.getCurrentPageSource(),
            AllMatchItemClickReport(item, fragment))
        // The fixed second argument is 15 here and in AllMatchPlayClick, but 16 in
        // RecommendTheaterClick.
        ShortVideoActivity2.routeToPlayDetail(item.id.toInt(), 15, item.title,
            logParams = LogParams().apply {
                putAnyValue("search_source", SearchActivity.searchSource ?: "")
                putAnyValue("page_args-word", fragment.parentViewModel.hint.value ?: "")
            })
    }
}
