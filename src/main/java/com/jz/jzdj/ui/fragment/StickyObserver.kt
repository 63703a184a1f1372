/*
 * Ties the swipe dialog's animation to the owner's lifecycle once registered as an observer: it
 * resumes on each onResume and pauses on each onPause.
 */
package com.jz.jzdj.ui.fragment

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.jz.jzdj.databinding.DialogSwipeLeftBinding

// 随页面生命周期暂停/恢复弹窗中的动画
class StickyObserver(private val binding: DialogSwipeLeftBinding) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        binding.animationView.resumeAnimation()
    }

    override fun onPause(owner: LifecycleOwner) {
        binding.animationView.pauseAnimation()
    }
}
