/*
 * Image view that plays one red packet's fall and tap-fade animations using its RedPacketData. Set
 * the bean before either animator is first used, because each lazy animator reads the bean once
 * and keeps null if it is missing. setDownCallbacks starts the fall. A click fades the view, and
 * the end of the fade cancels the fall, which hides the view.
 */
package com.jz.jzdj.ui.view.redPacketRain

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.jz.jzdj.ui.activity.redPacketRain.model.RedPacketData
import com.lib.common.ext.setOnClickWithInterval

class RedPacketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs),RedPacketRainControl {
    //开始掉落时回调
    private var normalCallback: (() -> Unit)? = null
    //点击动画开始时回调
    private var pressCallback: (() -> Unit)? = null
    private var redPacketBean: RedPacketData? = null
    //红包下落动画
    private val mDownAnimator by lazy {
        // If no bean is set on first access, the null is cached, so every later call on this
        // animator is skipped.
        redPacketBean?.let {
            // Moves the view vertically from the bean's fallSpeed value to its rotation value over
            // downDuration, at constant speed.
            ObjectAnimator.ofFloat(
                this@RedPacketView,
                "translationY",
                it.fallSpeed,
                it.rotation
            ).apply {
                duration = it.downDuration
                interpolator = LinearInterpolator()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        normalCallback?.invoke()
                    }

                    // Android calls onAnimationCancel and then onAnimationEnd on cancel, so hide
                    // may run twice, which only sets GONE again.
                    override fun onAnimationEnd(animation: Animator) {
                        hide()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        hide()
                    }
                })
            }
        }

    }
    //点击动画
    private val mClickAnimator by lazy {
        redPacketBean?.let {
            ObjectAnimator.ofFloat(
                this@RedPacketView,
                "alpha",
                1f,
                0f
            ).apply {
                duration = it.clickDuration
                interpolator = LinearInterpolator()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        pressCallback?.invoke()
                    }


                    override fun onAnimationEnd(animation: Animator) {
                        // Cancelling the fall triggers its listeners, so the tapped packet becomes
                        // GONE after fading out.
                        mDownAnimator?.cancel()
                    }
                })
            }
        }

    }

    override fun hide() {
        this.visibility = GONE
    }

    override fun setRedPacketBean(redPacketBean: RedPacketData) {
        this.redPacketBean = redPacketBean
    }

    override fun setOnRedPacketClick(onClick: () -> Unit) {
        setOnClickWithInterval {
            // The fade starts first, so pressCallback runs before the caller's onClick.
            mClickAnimator?.start()
            onClick.invoke()
        }
    }

    override fun setDownCallbacks(normal: () -> Unit, press: () -> Unit) {
        // Stored before the fall starts because onAnimationStart reads normalCallback at once.
        normalCallback = {
            normal.invoke()
        }
        pressCallback = {
            press.invoke()
        }
        mDownAnimator?.start()
    }

    /**
     * Pausing an animator that has not started has no effect.
     */
    override fun pause() {
        mDownAnimator?.pause()
        mClickAnimator?.pause()
    }

    override fun show(onShow: () -> Unit) {
        this.visibility = VISIBLE
        onShow.invoke()
    }

    override fun recycle() {
        // Clears both image and background so the view holds no drawable.
        setImageResource(0)
        setBackgroundResource(0)
        setImageDrawable(null)
    }

    override fun resume() {
        mDownAnimator?.resume()
        mClickAnimator?.resume()
    }

}
