/*
 * Runs when the adapter creates a view holder and attaches the recommended-theater click handler
 * to the content area of holders using the search result item layout.
 */
package com.jz.jzdj.search.view

import com.drake.brv.BindingAdapter
import com.jz.jzdj.R
import com.jz.jzdj.databinding.LayoutSearchResultItemBinding
import com.lib.common.ext.setOnClickWithInterval

internal class RecommendTheaterCreate(private val fragment: SearchResultTheaterFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        // Other view types get no listener from this handler.
        when (viewType) {
            R.layout.layout_search_result_item -> {
                val b = holder.getBinding<LayoutSearchResultItemBinding>()
                // The handler gets the holder itself rather than a model, since no model is bound
                // yet when the holder is created.
                b.clContent.setOnClickWithInterval(action = RecommendTheaterClick(holder, fragment))
            }
        }
    }
}
