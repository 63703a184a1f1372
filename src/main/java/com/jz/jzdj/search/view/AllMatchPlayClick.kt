/*
 * Click handler for the play action of a fully matched search result. It sends the
 * page_search_result_play_click event with fields from AllMatchPlayClickReport, then routes to the
 * play detail page with the search source and hint attached.
 */
package com.jz.jzdj.search.view

import android.view.View
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.AnalyticsTracker.LogParams
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.search.vm.SearchResultAllMatch
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

internal class AllMatchPlayClick(
    private val item: SearchResultAllMatch,
    private val fragment: SearchResultTheaterFragment,
) : (View) -> Unit {

    /**
     * Only the event name differs from AllMatchItemClick; the routing call and its arguments are
     * the same.
     */
    override fun invoke(it: View) {
        AnalyticsEvents.instance.trackClick(
            "page_search_result_play_click",
            PageSourceTracker.instance.getCurrentPageSource(),
            AllMatchPlayClickReport(item, fragment)
        )
        // The event is tracked before navigation starts, so tracking happens even if routing
        // fails.
        ShortVideoActivity2.routeToPlayDetail(
            item.id.toInt(),
            15,
            item.title,
            logParams = LogParams().apply {
                putAnyValue("search_source", SearchActivity.searchSource ?: "")
                putAnyValue("page_args-word", fragment.parentViewModel.hint.value ?: "")
            }
        )
    }
}
