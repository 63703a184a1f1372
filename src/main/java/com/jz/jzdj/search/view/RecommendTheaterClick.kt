/*
 * Click handler for an item in the recommended theater list. It sends the guess-like click event
 * with fields from RecommendTheaterClickReport, then opens the play detail page with the search
 * source and hint.
 */
package com.jz.jzdj.search.view

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.AnalyticsTracker.LogParams
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.search.vm.SearchResultVO
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

internal class RecommendTheaterClick(private val holder: BindingAdapter.BindingViewHolder,
    private val fragment: SearchResultTheaterFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        // The model is taken from the holder at click time, so a recycled holder reports the item
        // it currently shows.
        val item = holder.getModel<SearchResultVO>()
        AnalyticsEvents.instance.trackClick("page_search_result_guess_like_theater_click",
            PageSourceTracker.instance.getCurrentPageSource(),
            RecommendTheaterClickReport(item, fragment))
        // Passes 16 as the fixed second argument, where the all-match click handlers pass 15.
        ShortVideoActivity2.routeToPlayDetail(item.id.toInt(), 16, item.title,
            logParams = LogParams().apply {
                putAnyValue("search_source", SearchActivity.searchSource ?: "")
                putAnyValue("page_args-word", fragment.parentViewModel.hint.value ?: "")
            })
    }
}
