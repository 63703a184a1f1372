/*
 * Listener run when the follow Lottie animation ends. It syncs the bean's follow binding data,
 * then sets followVO.enable back to true, undoing the disable made by the follow click.
 */
package com.jz.jzdj.ui.activity.collection

import com.drake.brv.BindingAdapter
import com.jz.jzdj.ui.activity.shortvideo.PlayListItem
import com.jz.jzdj.ui.view.LottieStateView

/**
 * 追剧 LottieState 成功后的处理
 */
class FollowSuccessHandler(private val holder: BindingAdapter.BindingViewHolder) :
    LottieStateView.LottieStateListener {
    /**
     * isFollow is not read, so both outcomes take the same path.
     */
    override fun onAnimationEnd(isFollow: Boolean) {
        // 追剧成功
        holder.getModel<PlayListItem>().recommendVideo?.syncBindingFollowInfo()
        holder.getModel<PlayListItem>().recommendVideo?.followVO?.enable?.set(true)
    }
}
