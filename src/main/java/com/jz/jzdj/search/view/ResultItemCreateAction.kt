/*
 * When a view holder is created for layout_search_result_item, this attaches a throttled click
 * listener to its content view. On a tap it logs a click event and opens the play detail screen
 * for the bound theater. Search hits and similar-theater items use different event names and
 * fromType values, and tip rows ignore the tap. Page source, hint word and search source are all
 * read at click time, not at creation.
 */
package com.jz.jzdj.search.view

import com.drake.brv.BindingAdapter
import com.jz.jzdj.R
import com.jz.jzdj.databinding.LayoutSearchResultItemBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.search.vm.SearchDataItem
import com.jz.jzdj.search.vm.SearchListItem
import com.jz.jzdj.search.vm.SimilarDataItemVO
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.common.ext.setOnClickWithInterval

class ResultItemCreateAction(
    private val fragment: SearchResultTheaterFragment,
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    /**
     * viewType is matched against a layout resource id, so it must carry the row's layout id.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        when (viewType) {
            // Holders of any other layout get no click handling from this action.
            R.layout.layout_search_result_item -> {
                val binding = holder.getBinding<LayoutSearchResultItemBinding>()
                // The listener is set once per holder at creation rather than on every bind.
                binding.clContent.setOnClickWithInterval {
                    // The model is fetched inside the listener, so a recycled holder acts on
                    // whichever item is bound when tapped, not the one bound at creation.
                    when (val item = holder.getModel<SearchListItem>()) {
                        is SearchDataItem -> {
                            // The click is logged before navigation, with the same keys as the
                            // exposure report in ResultExposeReportAction, so show and click
                            // events can be matched.
                            AnalyticsEvents.trackClick(
                                "page_search_result_click_item",
                                PageSourceTracker.getCurrentPageSource()
                            ) {
                                putAnyValue("action", "click")
                                putAnyValue(
                                    "page",
                                    PageSourceTracker.getCurrentPageSource(),
                                )
                                putAnyValue("element_type", "theater")
                                // The theater id is sent twice, as element_id and as theater_id.
                                putAnyValue("element_id", item.data.id)
                                putAnyValue("theater_id", item.data.id)
                                putAnyValue("position", item.data.statPosition)
                                putAnyValue(
                                    "page_args-word",
                                    fragment.parentViewModel.hint.value ?: "",
                                )
                                putAnyValue( "search_result_type",0)
                                putAnyValue( "search_source",SearchActivity.searchSource ?: "")
                            }
                            // fromType 15 separates direct hits from similar items, which use 33.
                            // The logParams carry only the search source and hint word into the
                            // player.
                            ShortVideoActivity2.routeToPlayDetail(
                                theaterId = item.data.id.toInt(), fromType = 15,
                                title = item.data.title,
                                logParams = AnalyticsTracker.LogParams().apply {
                                    putAnyValue(
                                        "search_source",
                                        SearchActivity.searchSource ?: ""
                                    )
                                    putAnyValue(
                                        "page_args-word",
                                        fragment.parentViewModel.hint.value ?: ""
                                    )
                                }
                            )
                        }

                        is SimilarDataItemVO -> {
                            // Similar items log a separate event name and add
                            // element_args-position alongside position.
                            AnalyticsEvents.trackClick(
                                "page_search_result_recommend_theater_click",
                                PageSourceTracker.getCurrentPageSource()
                            ) {
                                putAnyValue("action", "click")
                                putAnyValue(
                                    "page",
                                    PageSourceTracker.getCurrentPageSource(),
                                )
                                putAnyValue("element_type", "theater")
                                putAnyValue("element_id", item.data.id)
                                putAnyValue("theater_id", item.data.id)
                                putAnyValue("element_args-position", item.data.statPosition)
                                putAnyValue("position", item.data.statPosition)
                                putAnyValue(
                                    "page_args-word",
                                    fragment.parentViewModel.hint.value ?: ""
                                )
                                putAnyValue( "search_source",SearchActivity.searchSource ?: "")
                            }
                            // Unlike the direct-hit path, these logParams also pass the item's
                            // statPosition to the player.
                            ShortVideoActivity2.routeToPlayDetail(
                                theaterId = item.data.id.toInt(), fromType = 33,
                                title = item.data.title,
                                logParams = AnalyticsTracker.LogParams().apply {
                                    putAnyValue("position", item.data.statPosition)
                                    putAnyValue(
                                        "search_source",
                                        SearchActivity.searchSource ?: ""
                                    )
                                    putAnyValue(
                                        "page_args-word",
                                        fragment.parentViewModel.hint.value ?: ""
                                    )
                                }
                            )
                        }
                        // Tip rows share no click.
                        else -> Unit
                    }
                }
            }
        }
    }
}
