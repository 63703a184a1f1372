/*
 * Once the follow animation stops, syncs follow info from the adapter's theater detail and
 * re-enables both the follow model flag and the collect button.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.databinding.HolderPlayVideoDetailBinding
import com.jz.jzdj.ui.view.LottieStateView

class FollowStateCallback(
    val adapter: VideoDetailAdapter,
    val binding: HolderPlayVideoDetailBinding,
) : LottieStateView.LottieStateListener {
    /**
     * endOrPause is ignored, so a pause is handled the same as a finished animation.
     */
    override fun onAnimationEnd(endOrPause: Boolean) {
        adapter.theaterDetail?.apply {
            syncBindingFollowInfo()
            followVO?.enable?.set(true)
        }
        // Runs even when theaterDetail is null.
        binding.ivCollect.isEnabled = true
    }
}
