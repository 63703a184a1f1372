/*
 * Handles a follow tap on the older detail layout by locking the follow controls and handing the
 * selection to the adapter's onSelectDramaAd callback.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.HolderPlayVideoDetailBinding

internal class FollowClickListener(
    private val holder: BindingAdapter.BindingViewHolder,
    private val binding: HolderPlayVideoDetailBinding,
    private val adapter: VideoDetailAdapter
) : (View) -> Unit {
    override fun invoke(it: View) {
        val item = holder.getModel<PlayListItem>()
        val theaterDetail = item.theaterDetail ?: return
        // The collect view and the recommendVideo followVO.enable flag are both switched off
        // before the callback, so further taps on the disabled view are not delivered.
        binding.ivCollect.isEnabled = false
        item.recommendVideo?.followVO?.enable?.set(false)
        // The adapter's own theaterDetail goes first, the tapped item's detail second, and
        // modelPosition identifies the row.
        adapter.onSelectDramaAd?.invoke(adapter.theaterDetail, theaterDetail, holder.modelPosition)
    }
}
