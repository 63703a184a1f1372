/*
 * Binds a recommended-theater row: it reads the holder's SearchResultVO model and
 * LayoutSearchResultItemBinding, fills the cover, texts, play count, score and tag views, then
 * registers exposure tracking on the row. Instances act as a one-argument function taking the view
 * holder.
 */
package com.jz.jzdj.search.view

import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.LayoutSearchResultItemBinding
import com.jz.jzdj.search.vm.SearchResultVO
import com.lib.common.ext.loadSized
import com.lib.common.ext.setVisibleOrGone

class RecommendItemBindAction(
    private val fragment: SearchResultTheaterFragment,
) : Function1<BindingAdapter.BindingViewHolder, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<SearchResultVO>()
        val binding = holder.getBinding<LayoutSearchResultItemBinding>()
        loadSized(binding.ivCover, item.cover)
        binding.tvIntro.text = item.intro
        binding.tvTitle.text = item.title
        // The play-count view is gone when the string is empty, but its text is still assigned
        // below.
        binding.tvPlayNum.setVisibleOrGone(item.playNum.isNotEmpty())
        binding.tvPlayNum.text = item.playNum
        // Placeholder text when the item has no score
        binding.tvScore.text = item.scoreNum.ifEmpty { "暂无评分" }
        // Fill the tag views in order, hiding those without a tag
        binding.llTags.children.forEachIndexed { index, view ->
            (view as TextView).apply {
                // Each child of llTags is cast to TextView. Tags beyond the child count are
                // dropped; with 2 tags and 3 views, views 0 and 1 show the tags and view 2 is
                // hidden.
                if (index < item.tags.size) {
                    text = item.tags[index]
                    isVisible = true
                } else {
                    isVisible = false
                }
            }
        }
        // Exposure is tied to the row's root view and the fragment's view lifecycle owner, with a
        // RecommendTheaterShow built from this item and fragment.
        item.exposeEventHelper.bindWithOwner(
            binding.root,
            fragment.viewLifecycleOwner,
            RecommendTheaterShow(item, fragment),
        )
    }
}
