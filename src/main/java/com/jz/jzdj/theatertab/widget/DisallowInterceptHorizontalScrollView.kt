/*
 * A horizontal scroll view that, on every touch event, asks its parent to stop intercepting
 * touches before dispatching normally.
 */
package com.jz.jzdj.theatertab.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.HorizontalScrollView

class DisallowInterceptHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        parent.let {
            // The type check also skips a null parent.
            if (it is ViewGroup) {
                // 不允许父容器拦截点击事件
                it.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
