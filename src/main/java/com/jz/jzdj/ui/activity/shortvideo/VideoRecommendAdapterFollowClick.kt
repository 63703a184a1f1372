/*
 * Handles the follow button in the non-v2 recommend holder. It disables the follow view and the
 * item's followVO.enable flag, then hands the recommend video to the adapter's
 * praiseClickListener.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View

import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.HolderPlayVideoRecommendBinding

internal class VideoRecommendAdapterFollowClick(
    private val holder: BindingAdapter.BindingViewHolder,
    private val binding: HolderPlayVideoRecommendBinding,
    private val adapter: VideoRecommendAdapter
) : (View) -> Unit {
    override fun invoke(it: View) {
        val item = holder.getModel<PlayListItem>()
        // Both flags go false before the listener runs. This blocks repeat taps until a follow
        // sync end listener sets enable back to true.
        binding.followView.isEnabled = false
        item.recommendVideo?.followVO?.enable?.set(false)
        adapter.praiseClickListener?.invoke(item.recommendVideo)
    }
}
