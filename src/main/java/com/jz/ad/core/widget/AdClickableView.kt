/*
 * Reports taps on an ad area through onClickCallback, while leaving taps on close views, action
 * buttons and clickable children to those children. dispatchTouchEvent records the raw screen
 * position on ACTION_DOWN. On ACTION_UP at exactly that position, it walks the child tree with
 * enableClick, which uses eventInView to compare screen bounds with the event's raw coordinates.
 * Touch state is cleared on UP and CANCEL, and every event still goes on to the children through
 * the normal dispatch.
 */
package com.jz.ad.core.widget

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.jz.ad.core.utils.AdLog

class AdClickableView : FrameLayout {
    private var mHasTouchDown = false
    private var mHasTouchMove = false
    private var mDownX = 0f
    private var mDownY = 0f

    var onClickCallback: (() -> Unit)? = null

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
    }

    // A click is only reported when the touch does not land on a close view,
    // an action button or any child with its own click listener.
    private fun enableClick(view: ViewGroup, event: MotionEvent): Boolean {
        val childCount = view.childCount
        // Children are checked in index order, and a match at any depth vetoes the click at once.
        for (i in 0 until childCount) {
            val child = view.getChildAt(i)
            if (child is AdCloseView) {
                val inview = eventInView(child, event)
                if (inview) {
                    return false
                }
            }
            if (child is AdActionButton) {
                val inview = eventInView(child, event)
                if (inview) {
                    return false
                }
            }
            if (child.hasOnClickListeners()) {
                if (eventInView(child, event)) {
                    return false
                }
            }
            // A nested group is searched even when the touch lies outside it, so only the
            // descendant actually under the finger decides.
            if (child is ViewGroup) {
                if (!enableClick(child, event)) {
                    return false
                }
            }
        }
        return true
    }

    private fun eventInView(view: View, event: MotionEvent): Boolean {
        // Bounds are the on-screen location plus the measured size, which puts them in the same
        // screen space as rawX and rawY. For example, a view at (100, 200) measuring 50×40
        // contains x from 100 up to, but not including, 150, and y from 200 up to 240.
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)
        val rect = RectF(
            loc[0].toFloat(),
            loc[1].toFloat(),
            loc[0].toFloat() + view.measuredWidth,
            loc[1].toFloat() + view.measuredHeight
        )
        AdLog.print("closeView loc =" + rect + ", rawX=" + event.rawX + ", rawY=" + event.rawY)
        if (rect.contains(event.rawX, event.rawY)) {
            return true
        }
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                mHasTouchDown = true
                mDownX = ev.rawX
                mDownY = ev.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                mHasTouchMove = true
            }
            MotionEvent.ACTION_UP -> {
                val difX = ev.rawX - mDownX
                val difY = ev.rawY - mDownY
                AdLog.print(
                    "AdClickableView action_up, mHasTouchDown=" + mHasTouchDown + ", mHasTouchMove=" + mHasTouchMove
                            + ",difX=" + difX + ", difY=" + difY
                )
                // A tap counts only if the finger lifts at exactly the down position; any drift,
                // even under a pixel, suppresses it. mHasTouchMove is logged but takes no part in
                // this test.
                if (mHasTouchDown && difX == 0f && difY == 0f) {
                    if (this.enableClick(this, ev!!)) {
                        onClickCallback?.invoke()
                    }
                }
                // Clearing the state here and on CANCEL means an UP that arrives without a fresh
                // DOWN finds mHasTouchDown false and reports nothing.
                mHasTouchDown = false
                mHasTouchMove = false
                mDownX = 0f
                mDownY = 0f
            }
            MotionEvent.ACTION_CANCEL -> {
                mHasTouchDown = false
                mHasTouchMove = false
                mDownX = 0f
                mDownY = 0f
            }
        }
        // The event is always passed on, so children receive the whole gesture whether or not a
        // click was reported.
        return super.dispatchTouchEvent(ev)
    }
}
