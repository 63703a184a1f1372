/*
 * Same as the A variant: when the like animation ends, it syncs the like binding info and
 * re-enables likeVO.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.drake.brv.BindingAdapter
import com.jz.jzdj.ui.view.LottieStateView

class LikeSyncEndListenerC(
    private val holder: BindingAdapter.BindingViewHolder
) : LottieStateView.LottieStateListener {
    override fun onAnimationEnd(value: Boolean) {
        // Returns early when the bound PlayListItem has no recommend video.
        val bean = holder.getModel<PlayListItem>().recommendVideo ?: return
        bean.syncBindingLikeInfo()
        bean.likeVO?.enable?.set(true)
    }
}
