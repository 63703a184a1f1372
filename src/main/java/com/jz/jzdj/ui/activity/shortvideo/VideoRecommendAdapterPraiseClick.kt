/*
 * Handles the like button in the non-v2 recommend holder. It disables the like view and
 * likeVO.enable, then hands the recommend video to the adapter's detailClickListener.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View

import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.HolderPlayVideoRecommendBinding

internal class VideoRecommendAdapterPraiseClick(
    private val holder: BindingAdapter.BindingViewHolder,
    private val binding: HolderPlayVideoRecommendBinding,
    private val adapter: VideoRecommendAdapter
) : (View) -> Unit {
    override fun invoke(it: View) {
        val item = holder.getModel<PlayListItem>()
        // Both flags go false before the listener runs. This blocks repeat taps until a like sync
        // end listener sets enable back to true.
        binding.likeView.isEnabled = false
        item.recommendVideo?.likeVO?.enable?.set(false)
        adapter.detailClickListener?.invoke(item.recommendVideo)
    }
}
