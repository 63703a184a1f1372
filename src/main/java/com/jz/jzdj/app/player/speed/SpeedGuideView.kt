/*
 * Full-screen translucent overlay that hosts a looping Lottie guide animation. attachTo adds it to
 * a parent and starts playback, and detach removes it and cancels the animation.
 */
package com.jz.jzdj.app.player.speed

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.jz.jzdj.R
import com.lib.common.ext.dpToPxInt

@SuppressLint("ViewConstructor")
class SpeedGuideView(
    context: Context
) : LinearLayout(context) {
    private val animationView = LottieAnimationView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setupAnimation(animationView)
        setBackgroundColor(Color.parseColor("#99000000"))
    }

    fun attachTo(parent: ViewGroup) {
        // -1 is MATCH_PARENT for both sizes, so the overlay covers the whole parent.
        parent.addView(this, ViewGroup.LayoutParams(-1, -1))
        startAnimation()
    }

    fun cancelAnimation() {
        animationView.cancelAnimation()
    }

    fun detach() {
        (parent as? ViewGroup)?.removeView(this)
        cancelAnimation()
    }

    private fun setupAnimation(animationView: LottieAnimationView) {
        addView(
            animationView,
            LayoutParams(
                144.dpToPxInt(),
                211.dpToPxInt()
            )
        )
        animationView.setAnimation(R.raw.speed_guide)
        // Loops until cancelled, so detach or cancelAnimation is needed to stop it.
        animationView.repeatCount = ValueAnimator.INFINITE
    }

    private fun startAnimation() {
        animationView.playAnimation()
    }
}
