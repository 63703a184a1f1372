package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.HolderPlayVideoDetailBinding

internal class PraiseClickListener(
    private val holder: BindingAdapter.BindingViewHolder,
    private val binding: HolderPlayVideoDetailBinding,
    private val adapter: VideoDetailAdapter
) : (View) -> Unit {
    override fun invoke(it: View) {
        val item = holder.getModel<PlayListItem>()
        val theaterDetail = item.theaterDetail ?: return
        // LikeStateListener re-enables ivLike after the state change; until then, further
        // taps on it are dropped.
        binding.ivLike.isEnabled = false
        item.recommendVideo?.likeVO?.enable?.set(false)
        adapter.onItemLongClick?.invoke(theaterDetail, holder.modelPosition)
    }
}
