/*
 * Runs when the like Lottie animation ends: refreshes the like binding of the holder's current
 * theater detail, sets its likeVO flag back on, then re-enables the like button so taps are
 * accepted again.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.HolderPlayVideoDetailBinding
import com.jz.jzdj.ui.view.LottieStateView

class LikeStateListener(
    private val holder: BindingAdapter.BindingViewHolder,
    private val binding: HolderPlayVideoDetailBinding
) : LottieStateView.LottieStateListener {
    override fun onAnimationEnd(state: Boolean) {
        holder.getModel<PlayListItem>().theaterDetail?.apply {
            syncBindingLikeInfo()
            likeVO?.enable?.set(true)
        }
        binding.ivLike.isEnabled = true
    }
}
