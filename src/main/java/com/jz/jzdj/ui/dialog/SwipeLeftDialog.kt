/*
 * Plays an animation in a full-width dialog that back and outside touches cannot close, and
 * dismisses itself when the animation ends. The binding is inflated in init so it exists before
 * onCreate. onCreate makes the binding's root the content view and attaches the end listener. show
 * then starts playback.
 */
package com.jz.jzdj.ui.dialog

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.R
import com.jz.jzdj.databinding.DialogSwipeLeftBinding

class SwipeLeftDialog(context: Context) : Dialog(context, R.style.MyDialog) {

    var binding: DialogSwipeLeftBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_swipe_left, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        // This assumes the window exists here. Only the width is changed to MATCH_PARENT, and the
        // other attributes stay as they were.
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp

        // Back and outside touches are both disabled, so the dismiss in onAnimationEnd is the only
        // close path in this class.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // 动画结束后自动关闭弹窗
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                dismiss()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
    }

    override fun show() {
        super.show()
        // On first display, super.show runs onCreate before this line, so the end listener is
        // already attached when playback starts.
        binding.animationView.playAnimation()
    }
}
