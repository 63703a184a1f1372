/*
 * Runs when the like Lottie animation ends. It syncs the bound item's like binding info, then sets
 * likeVO.enable back to true after the praise click set it false.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.drake.brv.BindingAdapter
import com.jz.jzdj.ui.view.LottieStateView

class LikeSyncEndListenerA(
    private val holder: BindingAdapter.BindingViewHolder
) : LottieStateView.LottieStateListener {
    override fun onAnimationEnd(value: Boolean) {
        // An item without a recommend video is skipped, so likeVO stays disabled.
        val bean = holder.getModel<PlayListItem>().recommendVideo ?: return
        bean.syncBindingLikeInfo()
        bean.likeVO?.enable?.set(true)
    }
}
