/*
 * Starts a follow for a row in the classic layout, passing its video, possibly null, to the
 * adapter's follow listener.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.ItemFindHotVideosBinding

internal class HotVideoCollectClick(
	private val holder: BindingAdapter.BindingViewHolder,
	private val binding: ItemFindHotVideosBinding,
	private val adapter: VideoHotListAdapter
) : (View) -> Unit {
	override fun invoke(it: View) {
        val item = holder.getModel<PlayListItem>()
        // Blocks repeat taps; HotVideoFollowEndListener sets followVO.enable back to true after
        // the animation.
        binding.followView.isEnabled = false
        item.recommendVideo?.followVO?.enable?.set(false)
        adapter.followClickListener?.invoke(item.recommendVideo)
    }
}
