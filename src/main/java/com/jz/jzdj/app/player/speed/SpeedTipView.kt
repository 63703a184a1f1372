/*
 * Small rounded translucent banner that shows the current playback speed near the top of a parent.
 * showRate attaches it on first use or unhides it, then shows either a highlighted "playing at N×
 * speed" text with a looping Lottie icon (success) or a plain "switched to N×" text without the
 * icon. dismiss pauses the icon and sets the view GONE without removing it, so the next showRate
 * reuses the same view.
 */
package com.jz.jzdj.app.player.speed

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.jz.jzdj.R
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.jz.jzdj.ui.binding.bindClipRoundRectRadius
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.getColor
import com.lib.common.ext.setGone
import com.lib.common.ext.setVisible
import kotlin.LazyThreadSafetyMode

/**
 * 显示倍速切换的提示
 *
 */
@SuppressLint("ViewConstructor")
class SpeedTipView constructor(
    context: Context
) : LinearLayout(context) {
    val textView = AppCompatTextView(context)
    /**
     * setupLottie touches this during init, so it is created immediately rather than deferred.
     */
    private val lottie: LottieAnimationView by lazy(LazyThreadSafetyMode.NONE) {
        LottieAnimationView(context)
    }

    private val highlight by lazy(LazyThreadSafetyMode.NONE) {
        getColor(R.color.common_text_color)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setBackgroundColor(Color.parseColor("#99000000"))
        setPadding(
            12.dpToPxInt(),
            10.dpToPxInt(),
            12.dpToPxInt(),
            10.dpToPxInt()
        )
        setupLottie()
        setupText()
        bindClipRoundRectRadius(8f)
    }

    /**
     * Property initializers below the init block run after it, so init must not use this template.
     */
    private val formatTemplate = "%s倍速播放中"

    fun showRate(parent: ViewGroup, rate: SpeedRate, success: Boolean = false) {
        // Only the first call adds the view, centered horizontally 115dp from the top; once
        // attached, a different parent argument is ignored.
        if (this.parent == null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.CENTER_HORIZONTAL
            params.topMargin = 115.dpToPxInt()
            parent.addView(this, params)
        } else {
            setVisible()
        }

        // The icon appears only on the success path.
        lottie.visibility = if (success) View.VISIBLE else View.GONE

        if (success) {
            // The span covers the rate plus 倍速: for rate 1.5 the text is 1.5倍速播放中 and characters 0
            // to 5, "1.5倍速", take the highlight color.
            val finally: Spannable = SpannableString.valueOf(
                String.format(formatTemplate, rate.rate.toString())
            )
            finally.setSpan(
                ForegroundColorSpan(highlight), 0, "${rate.rate}倍速".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = finally
            lottie.playAnimation()
        } else {
            // For rate 1.5 this reads 已切换至1.5倍播放, with no highlight.
            textView.text = "已切换至${rate.rate}倍播放"
        }
    }

    private fun setupLottie() {
        lottie.setAnimation(R.raw.speed_changing)
        lottie.repeatCount = ValueAnimator.INFINITE
        addView(
            lottie,
            LinearLayout.LayoutParams(
                21.dpToPxInt(),
                10.dpToPxInt()
            ).also {
                it.marginEnd = 6.dpToPxInt()
            }
        )
    }

    private fun setupText() {
        textView.textSize = 14f
        textView.setTextColor(Color.WHITE)
        addView(textView, LinearLayout.LayoutParams(-2, -2))
    }

    /**
     * Pausing instead of cancelling lets the next playAnimation continue from this point.
     */
    fun dismiss() {
        lottie.pauseAnimation()
        setGone()
    }
}
