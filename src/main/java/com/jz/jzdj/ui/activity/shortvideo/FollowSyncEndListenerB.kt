/*
 * Runs when the follow Lottie animation ends. It copies the bound item's follow info into its
 * binding state, then sets followVO.enable back to true after the follow click set it false.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.drake.brv.BindingAdapter
import com.jz.jzdj.ui.view.LottieStateView

class FollowSyncEndListenerB(
    private val holder: BindingAdapter.BindingViewHolder
) : LottieStateView.LottieStateListener {
    override fun onAnimationEnd(value: Boolean) {
        // An item without a recommend video is skipped, so its enable flag stays as it was.
        val bean = holder.getModel<PlayListItem>().recommendVideo ?: return
        bean.syncBindingFollowInfo()
        bean.followVO?.enable?.set(true)
    }
}
