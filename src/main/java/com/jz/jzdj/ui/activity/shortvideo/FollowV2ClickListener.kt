/*
 * Handles a follow tap on the V2 detail layout: items without a theater detail are ignored;
 * otherwise the follow controls are locked and the adapter's detail, the item's detail and the row
 * position go to onSelectDramaAd.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding

internal class FollowV2ClickListener(
    private val holder: BindingAdapter.BindingViewHolder,
    private val binding: HolderPlayVideoDetailV2Binding,
    private val adapter: VideoDetailAdapter
) : (View) -> Unit {
    override fun invoke(it: View) {
        val item = holder.getModel<PlayListItem>()
        val theaterDetail = item.theaterDetail ?: return
        // FollowStateListener re-enables ivCollect after a state change; until then, further
        // taps on it are dropped.
        binding.ivCollect.isEnabled = false
        // The item's recommendVideo follow flag is cleared together with the view.
        item.recommendVideo?.followVO?.enable?.set(false)
        adapter.onSelectDramaAd?.invoke(adapter.theaterDetail, theaterDetail, holder.modelPosition)
    }
}
