/*
 * Handles the follow button in the v2 holder, in the same steps as the non-v2 handler.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View

import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding

internal class VideoRecommendAdapterFollowClickV2(
    private val holder: BindingAdapter.BindingViewHolder,
    private val binding: HolderPlayVideoRecommendV2Binding,
    private val adapter: VideoRecommendAdapter
) : (View) -> Unit {
    override fun invoke(it: View) {
        val item = holder.getModel<PlayListItem>()
        // Disabling first stops repeat taps until followVO.enable is set true again when the
        // animation ends.
        binding.followView.isEnabled = false
        item.recommendVideo?.followVO?.enable?.set(false)
        // recommendVideo is passed even when null.
        adapter.praiseClickListener?.invoke(item.recommendVideo)
    }
}
