/*
 * Runs when a v2 row's follow animation ends, whatever its end state. It syncs the follow info and
 * sets followVO.enable back to true.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.drake.brv.BindingAdapter
import com.jz.jzdj.ui.view.LottieStateView

internal class HotVideoFollowEndListenerAlt(
	private val holder: BindingAdapter.BindingViewHolder
) : LottieStateView.LottieStateListener {
	override fun onAnimationEnd(state: Boolean) {
        holder.getModel<PlayListItem>().recommendVideo?.let {
            it.syncBindingFollowInfo()
            it.followVO?.enable?.set(true)
        }
    }
}
