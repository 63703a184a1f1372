/*
 * switchSelectedState stores the target state and plays the select or cancel animation from
 * stateLottieRes. The animator listener added in init then calls finishSwitch. With no animation
 * resources set, finishSwitch runs at once. finishSwitch puts back the image last set through
 * setImageResource, sets isSelected and calls the one held listener. The OnSelectChangedListener
 * overload wraps its listener into that same single slot.
 */
package com.jz.jzdj.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/**
 * 两态按钮（点赞、收藏）：平时显示 selector 图片，切换状态时播放对应的 Lottie 动画，
 * 动画结束后回到图片并更新 isSelected，再通知监听者。
 */
class LottieStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LottieAnimationView(context, attrs, defStyleAttr) {

    /** 状态切换（动画）结束，state 为新的选中状态 */
    fun interface LottieStateListener {
        fun onAnimationEnd(state: Boolean)
    }

    interface OnSelectChangedListener {
        fun onSelectSuccessFul(view: LottieStateView?)
        fun onSuccessFulCancel(view: LottieStateView?)
    }

    /** 选中动画、取消动画的 raw 资源 */
    private var stateLottieRes: Pair<Int, Int>? = null
    private var imageRes = 0
    private var listener: LottieStateListener? = null
    /**
     * This is read only when the switch finishes, so a second switch call before an animation ends
     * changes the state that gets reported.
     */
    private var targetState = false

    init {
        addAnimatorListener(object : AnimatorListenerAdapter() {
            // The listener hears the end of any animation this view plays, not only those started
            // by switchSelectedState.
            override fun onAnimationEnd(animation: Animator) = finishSwitch()
        })
    }

    fun setStateLottieRes(res: Pair<Int, Int>) {
        stateLottieRes = res
    }

    fun setOnSelectChangedListener(listener: LottieStateListener?) {
        this.listener = listener
    }

    fun setOnSelectChangedListener(listener: OnSelectChangedListener) {
        // True goes to onSelectSuccessFul and false goes to onSuccessFulCancel. This replaces any
        // listener set earlier.
        this.listener = LottieStateListener {
            if (it) listener.onSelectSuccessFul(this) else listener.onSuccessFulCancel(this)
        }
    }

    override fun setImageResource(resId: Int) {
        // The id is kept so that finishSwitch can restore the image after an animation has
        // replaced it.
        imageRes = resId
        super.setImageResource(resId)
    }

    /** 切换到 selected：有动画资源时先播放动画，结束后更新状态并回调 */
    fun switchSelectedState(selected: Boolean) {
        targetState = selected
        val res = stateLottieRes
        if (res == null) {
            finishSwitch()
            return
        }
        setAnimation(if (selected) res.first else res.second)
        playAnimation()
    }

    private fun finishSwitch() {
        // When imageRes is 0 no image was ever set, so the animation's last frame stays on screen.
        if (imageRes != 0) super.setImageResource(imageRes)
        isSelected = targetState
        listener?.onAnimationEnd(targetState)
    }
}
