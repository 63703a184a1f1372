/*
 * Binds a recommended-theater row: title, episode-count text, and cover image, with the first
 * tag's picture as an 18-size label. It also sets an exposure hook, owned by the activity, that
 * sends the show event.
 */
package com.jz.jzdj.ui.activity

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.databinding.LayoutPlayletLikeItemBinding
import com.lib.common.ext.loadImageBasic

class TheaterDetailLikeBindHandler(val activity: TheaterDetailActivity) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.viewBinding as LayoutPlayletLikeItemBinding?
            ?: LayoutPlayletLikeItemBinding.bind(holder.itemView).also { holder.viewBinding = it }
        val model = holder.getModel<TheaterBean>()
        binding.tvTitle.text = model.title ?: ""
        binding.tvTotal.text = model.total.toString() + "集全"
        loadImageBasic(binding.ivCover, model.cover_url)
        // A null or empty tags list gives a null label.
        val label = model.tags?.firstOrNull()?.picture
        binding.ivCover.setTagAndSize(label, 18)
        model.expose.bindWithOwner(
            binding.root, activity,
            TheaterDetailLikeExposeAction(activity, model)
        )
    }
}
