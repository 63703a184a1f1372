/*
 * Same as the B variant: when the follow animation ends, it syncs the item's follow binding info
 * and re-enables followVO.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.drake.brv.BindingAdapter
import com.jz.jzdj.ui.view.LottieStateView

class FollowSyncEndListenerD(
    private val holder: BindingAdapter.BindingViewHolder
) : LottieStateView.LottieStateListener {
    override fun onAnimationEnd(value: Boolean) {
        // Returns early when the bound PlayListItem has no recommend video.
        val bean = holder.getModel<PlayListItem>().recommendVideo ?: return
        bean.syncBindingFollowInfo()
        bean.followVO?.enable?.set(true)
    }
}
