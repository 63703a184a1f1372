/*
 * Runs when a v2 row's like animation ends, whatever its end state. It syncs the like info and
 * sets likeVO.enable back to true.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.drake.brv.BindingAdapter
import com.jz.jzdj.ui.view.LottieStateView

internal class HotVideoLikeEndListenerAlt(
	private val holder: BindingAdapter.BindingViewHolder
) : LottieStateView.LottieStateListener {
	override fun onAnimationEnd(state: Boolean) {
        holder.getModel<PlayListItem>().recommendVideo?.let {
            it.syncBindingLikeInfo()
            it.likeVO?.enable?.set(true)
        }
    }
}
