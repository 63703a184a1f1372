/*
 * Binds a search-results row by the runtime type of its SearchListItem model. Tip rows set their
 * text directly. Theater rows go to the fragment's bindUI and full-match rows to its bindAllMatch,
 * each with the binding class for that row's layout. A model of any other subtype leaves the row
 * unbound, since the when has no else branch.
 */
package com.jz.jzdj.search.view

import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.LayoutSearchNoMoreTipItemBinding
import com.jz.jzdj.databinding.LayoutSearchResultItemBinding
import com.jz.jzdj.databinding.LayoutSearchResultMatchItemBinding
import com.jz.jzdj.databinding.LayoutSearchSimilarTipItemBinding
import com.jz.jzdj.search.vm.NoMoreTipItem
import com.jz.jzdj.search.vm.SearchDataAllMatchItem
import com.jz.jzdj.search.vm.SearchDataItem
import com.jz.jzdj.search.vm.SearchListItem
import com.jz.jzdj.search.vm.SimilarDataItemVO
import com.jz.jzdj.search.vm.SimilarTipItemVO

class ResultBindAction(
    private val fragment: SearchResultTheaterFragment,
) : Function1<BindingAdapter.BindingViewHolder, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The holder's model must be a SearchListItem; the cast happens on each bind.
        when (val item = holder.getModel<SearchListItem>()) {
            is NoMoreTipItem -> {
                holder.getBinding<LayoutSearchNoMoreTipItemBinding>().tvTip.text = item.tip
            }

            is SimilarTipItemVO -> {
                holder.getBinding<LayoutSearchSimilarTipItemBinding>().tvTip.text = item.tip
            }

            is SearchDataItem -> {
                // The final flag is true for direct search hits and false for SimilarDataItemVO
                // below. Both share LayoutSearchResultItemBinding, and the fragment is passed
                // twice, as receiver and as argument.
                fragment.bindUI(
                    fragment,
                    holder.getBinding<LayoutSearchResultItemBinding>(), item, true
                )
            }

            is SearchDataAllMatchItem -> {
                fragment.bindAllMatch(item, holder.getBinding<LayoutSearchResultMatchItemBinding>())
            }

            is SimilarDataItemVO -> {
                // Similar items reuse the search-hit layout, so only the false flag tells bindUI
                // this row is a recommendation.
                fragment.bindUI(
                    fragment,
                    holder.getBinding<LayoutSearchResultItemBinding>(), item, false
                )
            }
        }
    }
}
