/*
 * A RecyclerView that decides during each gesture whether its parent may intercept touches. On
 * down it records the raw start point and checks whether a vertically scrolling RecyclerView under
 * the nearest SmartRefreshLayout ancestor shows item 0 fully. On move it compares the drag
 * direction with the axis its own layout manager scrolls. It keeps the touch while the drag is
 * short or along that axis, and releases it otherwise or when pulling down at the top. Up or
 * cancel clears the start point, the lock and the edge flag.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lib.common.ext.dpToPxInt
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

class DirectionPreferenceRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    /**
     * While true, moves along the other axis no longer release the parent; setting it true also
     * disallows interception at once.
     */
    var lockParentDisallowIntercept = false
        set(value) {
            field = value
            if (value) setParentDisallowIntercept(true)
        }

    /**
     * Fixed on first access; if no layout manager is set by then, the axis is vertical.
     */
    private val preferenceAxis by lazy {
        if ((layoutManager?.canScrollHorizontally() == true))
            ViewCompat.SCROLL_AXIS_HORIZONTAL else ViewCompat.SCROLL_AXIS_VERTICAL
    }
    private val touchStart = FloatArray(2)
    /**
     * The |dx|/|dy| threshold above which a drag counts as horizontal. A horizontal list uses a
     * low value so it claims sideways drags easily; for example, dx 30 and dy 50 give 0.6, which
     * is horizontal.
     */
    private val xyRatio by lazy {
        when (preferenceAxis) {
            ViewCompat.SCROLL_AXIS_HORIZONTAL -> 0.5f
            ViewCompat.SCROLL_AXIS_VERTICAL -> 3.5f
            else -> error("wrong Axis")
        }
    }
    private var atEdge = false
    private fun setParentDisallowIntercept(disallow: Boolean) {
        (parent as? ViewGroup)?.requestDisallowInterceptTouchEvent(disallow)

    }

    /**
     * A vertical list needs a steep ratio. For example, dx 70 and dy 20 give 3.5, which is not
     * above 3.5, so the drag stays vertical. dy 0 with dx nonzero yields infinity, which is
     * horizontal.
     */
    private fun resolveAxis(offsetX: Float, offsetY: Float): Int = if (offsetX == 0f) {
        ViewCompat.SCROLL_AXIS_VERTICAL
    } else {
        val curXYRatio = offsetX / offsetY
        if (curXYRatio > xyRatio) ViewCompat.SCROLL_AXIS_HORIZONTAL
        else ViewCompat.SCROLL_AXIS_VERTICAL
    }

    private fun isAtTop(): Boolean {
        // Walks up the ancestors to the first SmartRefreshLayout; if none is found, the view is
        // never at the top.
        var parent = (parent as? ViewGroup)
        while (parent !is SmartRefreshLayout && parent != null) {
            parent = (parent.parent as? ViewGroup)
        }
        if (parent !is SmartRefreshLayout) {
            return false
        }
        // Uses the first RecyclerView among the refresh layout's direct children, and only when
        // its layout manager scrolls vertically.
        val view = parent.children.find { it is RecyclerView } as? RecyclerView
        val manager =
            view?.layoutManager?.takeIf { view.layoutManager?.canScrollVertically() == true }
        return when {
            manager is LinearLayoutManager -> manager.findFirstCompletelyVisibleItemPosition() == 0
            // True when any span's first fully visible position is 0.
            manager is StaggeredGridLayoutManager -> manager.findFirstCompletelyVisibleItemPositions(
                null
            ).contains(0)

            manager is GridLayoutManager -> manager.findFirstCompletelyVisibleItemPosition() == 0
            else -> false
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStart[0] = ev.rawX
                touchStart[1] = ev.rawY
                // At the top, the parent keeps the right to intercept so a pull-down can reach it.
                atEdge = isAtTop()
                if (!atEdge) {
                    setParentDisallowIntercept(true)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val offsetX = abs(ev.rawX - touchStart[0])
                val offsetY = abs(ev.rawY - touchStart[1])
                if (offsetX == 0f && offsetY == 0f) return super.dispatchTouchEvent(
                    ev
                )
                val mov =
                    sqrt(offsetX.toDouble().pow(2.0) + offsetY.toDouble().pow(2.0))
                val curAxis = resolveAxis(offsetX, offsetY)
                // At the top, a vertical drag downward is handed to the parent.
                if (atEdge && curAxis == ViewCompat.SCROLL_AXIS_VERTICAL && ev.rawY - touchStart[1] > 0f) {
                    setParentDisallowIntercept(false)
                } else if (mov < dpToPxInt(10)) {
                    setParentDisallowIntercept(true)
                } else if (curAxis == preferenceAxis) {
                    setParentDisallowIntercept(true)
                    lockParentDisallowIntercept = true
                } else if (!lockParentDisallowIntercept) {
                    setParentDisallowIntercept(false)
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // The start point, lock and edge flag are cleared so the next gesture starts
                // fresh.
                touchStart[0] = -1f
                touchStart[1] = -1f
                lockParentDisallowIntercept = false
                atEdge = false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Once this view intercepts, for example to start its own scroll, it also asks the parent
        // not to take the gesture.
        return super.onInterceptTouchEvent(e).apply {
            if (this) {
                setParentDisallowIntercept(true)
            }
        }
    }


}
