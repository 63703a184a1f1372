/*
 * Hosts a floating panel that follows a dragged finger, slides to the nearer left or right edge on
 * release, and stays above bottom-docked items. The host calls setScreenSize and setLayoutBounds
 * first, then setDockState whenever the docked items change. setDockState picks a bottom line,
 * recomputes the available area and repositions the view. isMove, shifted and shiftOffset persist
 * across calls and decide whether a reposition pins the view to the bottom-right corner or only
 * shifts it.
 */
package com.jz.jzdj.ui.view.dragview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.lib.common.ext.dpToPx
import kotlin.math.sqrt

class DragFloatConstraintLayout(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val BACK_TO_TOP_HEIGHT by lazy { dpToPx(44f) }
    private val LAST_PLAYINFO_HEIGHT by lazy { dpToPx(72f) }
    private val LAST_PLAYINFO_TO_BACK_TO_TOP_MARGIN by lazy { dpToPx(12f) }
    /**
     * The panel's assumed size, used by resetPosition and the shiftAboveLimit threshold; the
     * clamps and snapToEdge use the real width and height.
     */
    private val DRAGVIEW_WIDTH by lazy { dpToPx(80f) }
    private val DRAGVIEW_HEIGHT by lazy { dpToPx(80f) }
    /**
     * These margins also serve as the top stop and the left stop.
     */
    private val DRAGVIEW_BOTTOM_MARGIN by lazy { dpToPx(12f) }
    private val DRAGVIEW_RIGHT_MARGIN by lazy { dpToPx(12f) }

    /**
     * Candidate bottom lines for setDockState, all 0 until setLayoutBounds runs.
     */
    private var lastPlayInfoY = 0f
    private var backToTopY = 0f
    private var topLimitY = 0f

    private var targetY = 0f

    private var availableHeight = 0

    private var availableWidth = 0

    /**
     * Set while the view is raised by shiftOffset, so it can later be lowered by the same amount.
     */
    private var shifted = false

    private var shiftOffset = 0f

    private var screenHeight = 0

    private var screenWidth = 0

    /**
     * Raw screen point of the last applied move, not of every event, so small moves add up until
     * one axis passes the threshold.
     */
    private var lastTouchX = 0
    private var lastTouchY = 0

    private var dragging = false

    private var hasMoved = false

    /**
     * After any drag, resetPosition no longer pins the view to the corner; nothing in this class
     * clears it.
     */
    var isMove = false

    private var topInset = 0f

    private var baseY = 0f


    /**
     * x picks the side against half the available width; y decides whether the top or bottom stop
     * is also animated, e.g. width 1080 and x 400 slide left to DRAGVIEW_RIGHT_MARGIN.
     */
    fun snapToEdge(x: Int, y: Int) {
        // 获取可用区域的宽度和高度
        val screenWidth = availableWidth
        val screenHeight = availableHeight

        // 创建移向四个边界的动画
        val distanceToTop = ObjectAnimator.ofFloat(this, "y", this.y, DRAGVIEW_BOTTOM_MARGIN)
        val distanceToBottom = ObjectAnimator.ofFloat(
            this,
            "y",
            this.y,
            (screenHeight - this.height - DRAGVIEW_BOTTOM_MARGIN)
        )
        val distanceToLeft = ObjectAnimator.ofFloat(this, "x", this.x, DRAGVIEW_RIGHT_MARGIN)
        val distanceToRight = ObjectAnimator.ofFloat(
            this,
            "x",
            this.x,
            (screenWidth - this.width - DRAGVIEW_RIGHT_MARGIN)
        )

        // 根据当前位置选择贴边动画
        if (y > DRAGVIEW_BOTTOM_MARGIN && y < screenHeight - this.height - DRAGVIEW_BOTTOM_MARGIN) {
            if (x < screenWidth / 2) {
                AnimatorSet().apply {
                    play(distanceToLeft)
                    interpolator = DecelerateInterpolator()
                    setDuration(200)
                    start()
                }
            } else {
                AnimatorSet().apply {
                    play(distanceToRight)
                    interpolator = DecelerateInterpolator()
                    setDuration(200)
                    start()
                }
            }
        } else if (y <= DRAGVIEW_BOTTOM_MARGIN) {
            if (x < screenWidth / 2) {
                AnimatorSet().apply {
                    play(distanceToLeft)?.with(distanceToTop)
                    interpolator = DecelerateInterpolator()
                    setDuration(200)
                    start()
                }
            } else {
                AnimatorSet().apply {
                    play(distanceToRight)?.with(distanceToTop)
                    interpolator = DecelerateInterpolator()
                    setDuration(200)
                    start()
                }
            }
        } else if (y >= screenHeight - this.height - DRAGVIEW_BOTTOM_MARGIN) {
            if (x < screenWidth / 2) {
                AnimatorSet().apply {
                    play(distanceToLeft)?.with(distanceToBottom)
                    interpolator = DecelerateInterpolator()
                    setDuration(200)
                    start()
                }
            } else {
                AnimatorSet().apply {
                    play(distanceToRight)?.with(distanceToBottom)
                    interpolator = DecelerateInterpolator()
                    setDuration(200)
                    start()
                }
            }
        }
    }

    fun updateAvailableArea() {
        availableWidth = screenWidth
        // toInt truncates; before setDockState targetY is 0, so this is zero or negative, which
        // onTouchEvent treats as no usable area.
        availableHeight = (targetY - topInset).toInt()
    }

    fun resetPosition() {
        if (!isMove) {
            // e.g. width 1080 with converted sizes 240 and 36 gives x 804.
            val newX = availableWidth - DRAGVIEW_WIDTH - DRAGVIEW_RIGHT_MARGIN
            val newY = availableHeight - DRAGVIEW_HEIGHT - DRAGVIEW_BOTTOM_MARGIN
            x = newX
            y = newY
        } else {
            shiftAboveLimit()
        }
    }


    // 可用高度变小时把悬浮窗上移，恢复后再移回原位
    fun shiftAboveLimit() {
        // Example: screenHeight 2000, availableHeight 1600, height 240, margin 36, y 1500 passes
        // threshold 1324, so the view rises by 400 to 1100; when availableHeight returns to 2000,
        // the threshold is 1724 and the stored 400 brings it back to 1500.
        val thresholdY = availableHeight - DRAGVIEW_HEIGHT - DRAGVIEW_BOTTOM_MARGIN
        if (y > thresholdY) {
            shifted = true
            shiftOffset = (screenHeight - availableHeight).toFloat()
            y = when {
                // Clamps keep the view between the top stop and availableHeight less its real
                // height and margin.
                y - shiftOffset < 0 -> DRAGVIEW_BOTTOM_MARGIN
                (y - shiftOffset + height) > availableHeight - DRAGVIEW_BOTTOM_MARGIN -> availableHeight - height - DRAGVIEW_BOTTOM_MARGIN
                else -> y - shiftOffset
            }
        } else if (shifted) {
            shifted = false
            y = when {
                y + shiftOffset < 0 -> DRAGVIEW_BOTTOM_MARGIN
                (y + shiftOffset + height) > availableHeight - DRAGVIEW_BOTTOM_MARGIN -> availableHeight - height - DRAGVIEW_BOTTOM_MARGIN
                else -> y + shiftOffset
            }
            shiftOffset = 0f
        }
    }


    public fun setLayoutBounds(topInset: Int, bottom: Int) {
        this.topInset = topInset.toFloat()
        baseY = bottom.toFloat()
        lastPlayInfoY = bottom.toFloat() - LAST_PLAYINFO_HEIGHT
        backToTopY = bottom.toFloat() - BACK_TO_TOP_HEIGHT - LAST_PLAYINFO_TO_BACK_TO_TOP_MARGIN
        // Bottom less both items and their gap, e.g. bottom 2000 with converted 132, 36 and 216
        // gives 1616.
        topLimitY =
            bottom.toFloat() - BACK_TO_TOP_HEIGHT - LAST_PLAYINFO_TO_BACK_TO_TOP_MARGIN - LAST_PLAYINFO_HEIGHT
    }


    fun isAtEdge(): Boolean {
        return if (dragging) {
            false
        } else x == 0f || x == (screenWidth - width).toFloat()
    }

    /**
     * Exactly one of the four checks matches; the area and position refresh afterwards, so screen
     * size and bounds must already be set.
     */
    public fun setDockState(backToTopVisible: Boolean, lastPlayInfoVisible: Boolean) {
        if (backToTopVisible && lastPlayInfoVisible) {
            targetY = topLimitY
        }
        if (!backToTopVisible && lastPlayInfoVisible) {
            targetY = lastPlayInfoY
        }
        if (backToTopVisible && !lastPlayInfoVisible) {
            targetY = backToTopY
        }
        if (!backToTopVisible && !lastPlayInfoVisible) {
            targetY = baseY
        }

        updateAvailableArea()
        resetPosition()

    }

    public fun setScreenSize(screenWidth: Int, screenHeight: Int) {
        this.screenHeight = screenHeight
        this.screenWidth = screenWidth
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rawX = event.rawX.toInt()
        val rawY = event.rawY.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dragging = false
                hasMoved = false
                // Keeps the parent from taking the move events once the finger travels.
                this.parent.requestDisallowInterceptTouchEvent(true)
                lastTouchX = rawX
                lastTouchY = rawY
            }

            MotionEvent.ACTION_MOVE -> {
                dragging = availableHeight > 0 && availableWidth != 0

                val dx = rawX - lastTouchX
                val dy = rawY - lastTouchY

                // Truncation gives 0 only when dx and dy are both 0.
                val moveDistance = sqrt((dx * dx + dy * dy).toDouble()).toInt()

                if (moveDistance == 0) {
                    dragging = false
                } else {
                    // e.g. a move of 3 px, then 3 more, gives dx 6 and moves the view by 6.
                    if (Math.abs(dx) > 5 || Math.abs(dy) > 5) {
                        dragging = true
                        isMove = true
                        hasMoved = true
                        val newX = x + dx
                        val newY = y + dy

                        // 跟随手指移动悬浮窗
                        x = newX
                        y = newY

                        // 更新上一次触摸的位置
                        lastTouchX = rawX
                        lastTouchY = rawY
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (hasMoved) {
                    if (!isAtEdge()) {
                        // Passes the raw screen x but the view's own y.
                        snapToEdge(rawX, y.toInt())
                    }
                    hasMoved = false
                } else if (event.action == MotionEvent.ACTION_UP) {
                    performClick()
                }
            }
        }
        // Consuming every event keeps the rest of the gesture coming here.
        return true
    }

}
