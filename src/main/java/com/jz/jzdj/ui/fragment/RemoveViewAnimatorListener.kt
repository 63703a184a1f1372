/*
 * Acts only when the animation ends: it records the swipe dialog as disabled, then removes the
 * given view from the fragment's root layout. The other callbacks do nothing.
 */
package com.jz.jzdj.ui.fragment

import android.animation.Animator
import android.view.View
import android.view.ViewGroup

import com.jz.jzdj.app.config.ConfigPresenter

// 动画结束后记录配置并从根布局移除该视图
class RemoveViewAnimatorListener(private val fragment: VideoFragment, private val view: View) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        ConfigPresenter.disableSwipeDialog()
        (fragment.binding.root as ViewGroup).removeView(view)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
