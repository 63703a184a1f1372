/*
 * Shows a full-screen, semi-transparent black overlay with a looping Lottie swipe guide centered
 * in it. attachTo adds it to a parent at match-parent size and starts playback, and detach removes
 * it and stops the animation.
 */
package com.jz.jzdj.app.player.scroll

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.jz.jzdj.R
import com.lib.common.ext.dpToPxInt

/**
 * 滑动引导
 */
class ScrollUpAndDownGuideView(context: Context) : LinearLayout(context) {

    private val guideAnimation = LottieAnimationView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setupAnimation(guideAnimation)
        setBackgroundColor(Color.parseColor("#99000000"))
    }

    fun attachTo(parent: ViewGroup) {
        parent.addView(
            this,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        startAnimation()
    }

    fun stopAnimation() {
        guideAnimation.cancelAnimation()
    }

    fun detach() {
        (parent as? ViewGroup)?.removeView(this)
        stopAnimation()
    }

    fun setupAnimation(view: LottieAnimationView) {
        // The animation box has a fixed size of 144×211 dp.
        this.addView(view, LayoutParams(144.dpToPxInt(), 211.dpToPxInt()))
        view.setAnimation(R.raw.scroll_guide)
        // Loops forever, so it keeps playing until stopAnimation or detach cancels it.
        view.repeatCount = LottieDrawable.INFINITE
    }

    fun startAnimation() {
        guideAnimation.playAnimation()
    }
}
