/*
 * When the like animation ends or pauses, re-syncs like info for the item bound to the holder and
 * re-enables its like flag and the like button.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding
import com.jz.jzdj.ui.view.LottieStateView

class LikeStateCallback(
    val holder: BindingAdapter.BindingViewHolder,
    val binding: HolderPlayVideoDetailV2Binding,
) : LottieStateView.LottieStateListener {
    override fun onAnimationEnd(endOrPause: Boolean) {
        (holder.getModel<PlayListItem>()).theaterDetail?.apply {
            syncBindingLikeInfo()
            likeVO?.enable?.set(true)
        }
        binding.ivLike.isEnabled = true
    }
}
