/*
 * Click helpers that pass every click to an action, optionally dropping clicks that come too soon
 * after the last accepted one.
 */
package com.lib.common.ext

import android.os.SystemClock
import android.view.View

fun View.setOnClickWithInterval(
    interval: Long = 500L,
    action: (View) -> Unit
) {
    setOnClickListener(object : View.OnClickListener {
        // Each listener keeps its own timestamp, so the throttling is per view.
        var lastClickTime: Long = 0L

        override fun onClick(it: View) {
            val current = SystemClock.elapsedRealtime()
            // Zero means no click has been accepted yet. With interval 500, clicks at 1000, 1300
            // and 1500 ms run the action at 1000 and 1500 only.
            if (lastClickTime == 0L || current - lastClickTime >= interval) {
                lastClickTime = current
                action(it)
            }
        }
    })
}

fun setOnClickListeners(views: Array<View?>, onClick: (View) -> Unit) {
    for (view in views) {
        view?.setOnClickListener { onClick(it) }
    }
}

fun setOnclickNoRepeat(views: Array<View?>, interval: Long = 500L, onClick: (View) -> Unit) {
    for (view in views) {
        view?.setOnClickWithInterval(interval) {
            onClick(it)
        }
    }
}
