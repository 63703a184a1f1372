/*
 * RecyclerView helpers. One reports swipe direction from raw touch events, one snaps a partly
 * shown first item when the list is attached, and others read the adapter or turn off overscroll.
 */
package com.lib.common.ext

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import kotlin.math.abs

fun RecyclerView.OnScrollReport(
    upScrollReport: () -> Unit,
    downScrollReport: () -> Unit
) {
    this.setOnTouchListener(object : View.OnTouchListener {
        // Zero stands for "no start recorded", so a gesture whose ACTION_DOWN was missed takes its
        // start from the first MOVE.
        private var startY = 0F
        private val scaledTouchSlop: Int by lazy {
            ViewConfiguration.get(appContext).scaledTouchSlop
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> startY = event.y
                MotionEvent.ACTION_MOVE -> {
                    if (startY.toInt() == 0) startY = event.y
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val endY = event.y
                    // Direction is judged from the net vertical travel against the touch slop.
                    // With a slop of 24, going from y 500 to 400 is an upward swipe.
                    if (startY - endY > scaledTouchSlop) {
                        upScrollReport()
                    } else if (endY - startY > scaledTouchSlop) {
                        downScrollReport()
                    } else if (abs(endY - startY) < scaledTouchSlop) {
                        this@OnScrollReport.performClick()
                    }
                    startY = 0F
                }
            }
            // Returning false lets the RecyclerView still handle scrolling and clicks itself.
            return false
        }
    })
}


fun RecyclerView.alignOnAttach() {
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(rv: View) {
            if (rv !is RecyclerView) return
            val layoutManager = rv.layoutManager as? LinearLayoutManager ?: return
            // 获取第一个可见项的位置
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            // If the first visible item is also fully visible, the list is already aligned.
            if (firstVisiblePosition == layoutManager.findFirstCompletelyVisibleItemPosition()) {
                return
            }

            val firstVisibleView = layoutManager.findViewByPosition(firstVisiblePosition) ?: return
            // 判断是横向还是纵向滚动
            val isHorizontal = layoutManager.orientation == RecyclerView.HORIZONTAL

            if (isHorizontal) {
                //横向时
                val width = firstVisibleView.width
                val offset = firstVisibleView.left
                // The offset is zero or negative when the item is cut off at the start. With
                // height 200, a top of -60 (30% hidden) scrolls back 60 to show it whole, and a
                // top of -140 scrolls forward 60 so the next item sits at the top.
                if (abs(offset) / width.toFloat() < 0.5f) {
                    rv.scrollBy(offset, 0)
                } else {
                    rv.scrollBy(width + offset, 0)
                }
            } else {
                //竖向时
                val height = firstVisibleView.height
                val offset = firstVisibleView.top
                if (abs(offset) / height.toFloat() < 0.5f) {
                    rv.scrollBy(0, offset)
                } else {
                    rv.scrollBy(0, height + offset)
                }
            }
        }

        override fun onViewDetachedFromWindow(v: View) {

        }
    })
}

/**
 * Returns null when there is no adapter or it is not a BindingAdapter.
 */
fun RecyclerView.getBindingAdapterOrNull(): BindingAdapter? = adapter as? BindingAdapter

fun RecyclerView.disableOverScroll() {
    // Removes the edge glow and stretch effect shown when scrolling past either end.
    overScrollMode = View.OVER_SCROLL_NEVER
}
