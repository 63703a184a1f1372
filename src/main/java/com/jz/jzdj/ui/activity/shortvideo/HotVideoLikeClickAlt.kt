/*
 * Starts a like for a row in the v2 layout, passing its video, possibly null, to the adapter's
 * like listener.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.ItemFindHotVideosV2Binding

internal class HotVideoLikeClickAlt(
	private val holder: BindingAdapter.BindingViewHolder,
	private val binding: ItemFindHotVideosV2Binding,
	private val adapter: VideoHotListAdapter
) : (View) -> Unit {
	override fun invoke(it: View) {
        val item = holder.getModel<PlayListItem>()
        // Blocks repeat taps; HotVideoLikeEndListenerAlt sets likeVO.enable back to true after the
        // animation.
        binding.likeView.isEnabled = false
        item.recommendVideo?.likeVO?.enable?.set(false)
        adapter.likeClickListener?.invoke(item.recommendVideo)
    }
}
