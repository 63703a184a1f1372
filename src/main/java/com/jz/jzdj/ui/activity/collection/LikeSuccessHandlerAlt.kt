/*
 * Listener run when the like Lottie animation ends. It syncs the bean's like binding data, then
 * sets likeVO.enable back to true, undoing the disable made by the V2 praise click.
 */
package com.jz.jzdj.ui.activity.collection

import com.drake.brv.BindingAdapter
import com.jz.jzdj.ui.activity.shortvideo.PlayListItem
import com.jz.jzdj.ui.view.LottieStateView

/**
 * 点赞 LottieState 成功后的处理 V2
 */
class LikeSuccessHandlerAlt(private val holder: BindingAdapter.BindingViewHolder) :
    LottieStateView.LottieStateListener {
    /**
     * isLike is not read, so both outcomes take the same path.
     */
    override fun onAnimationEnd(isLike: Boolean) {
        // 点赞成功
        holder.getModel<PlayListItem>().recommendVideo?.syncBindingLikeInfo()
        holder.getModel<PlayListItem>().recommendVideo?.likeVO?.enable?.set(true)
    }
}
