/*
 * A smooth scroller that lands its target item a fixed pixel offset from the start edge and moves
 * at a set speed.
 */
package com.lib.common.ext

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class LinearTopSmoothScroller(context: Context, val offset: Int) :
    LinearSmoothScroller(context) {

    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {
        // Shifting both box edges by offset moves the place the item snaps to. With snap-to-start
        // and offset 100, the item's start ends 100 px past the list's start.
        return super.calculateDtToFit(
            viewStart,
            viewEnd,
            boxStart + offset,
            boxEnd + offset,
            snapPreference
        )
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Returns milliseconds per pixel. At 480 dpi this is about 0.104 ms per pixel, so a 1000
        // px scroll takes about 104 ms.
        return 50f / displayMetrics.densityDpi

    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
