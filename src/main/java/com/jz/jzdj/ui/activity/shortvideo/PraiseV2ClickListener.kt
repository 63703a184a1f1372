/*
 * Handles a like tap on the V2 layout: items without a theater detail are ignored; otherwise the
 * like button and the recommendVideo like flag are disabled, then the detail and row position go
 * to onItemLongClick.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding

internal class PraiseV2ClickListener(
    private val holder: BindingAdapter.BindingViewHolder,
    private val binding: HolderPlayVideoDetailV2Binding,
    private val adapter: VideoDetailAdapter
) : (View) -> Unit {
    override fun invoke(it: View) {
        val item = holder.getModel<PlayListItem>()
        val detail = item.theaterDetail ?: return
        binding.ivLike.isEnabled = false
        item.recommendVideo?.likeVO?.enable?.set(false)
        adapter.onItemLongClick?.invoke(detail, holder.modelPosition)
    }
}
