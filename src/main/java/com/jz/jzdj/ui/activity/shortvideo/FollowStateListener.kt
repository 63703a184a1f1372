/*
 * Runs when the follow Lottie animation ends: refreshes the follow binding of the adapter's
 * theater detail, sets its followVO flag back on, then re-enables the V2 collect button.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding
import com.jz.jzdj.ui.view.LottieStateView

class FollowStateListener(
    private val adapter: VideoDetailAdapter,
    private val binding: HolderPlayVideoDetailV2Binding
) : LottieStateView.LottieStateListener {
    override fun onAnimationEnd(state: Boolean) {
        adapter.theaterDetail?.apply {
            syncBindingFollowInfo()
            followVO?.enable?.set(true)
        }
        binding.ivCollect.isEnabled = true
    }
}
