/*
 * Runs when a row's like animation ends, whatever its end state. It syncs the video's like info
 * into the binding and re-enables like taps.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.drake.brv.BindingAdapter
import com.jz.jzdj.ui.view.LottieStateView

internal class HotVideoLikeEndListener(
	private val holder: BindingAdapter.BindingViewHolder
) : LottieStateView.LottieStateListener {
	override fun onAnimationEnd(state: Boolean) {
        holder.getModel<PlayListItem>().recommendVideo?.let {
            it.syncBindingLikeInfo()
            it.likeVO?.enable?.set(true)
        }
    }
}
