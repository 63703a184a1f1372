/*
 * Wraps the density conversions as plain functions and reads the screen height and the framework's
 * status and navigation bar dimensions. Each comes from appContext's resources, except the
 * navigation bar, which uses the given context.
 */
package com.lib.common.ext

import android.util.DisplayMetrics

// Plain-call forms of the conversions in DensityExt.kt.

fun dpToPx(dp: Float): Float = dp.dpToPx()

fun dpToPxInt(dp: Int): Int = dp.dpToPxInt()

fun dpToPxRaw(dp: Float): Float = dp.dpToPx()

fun spToPx(sp: Float): Float = sp.spToPx()

/**
 * Divides by density and truncates: 100 px at density 3 gives 33 dp.
 */
fun pxToDpInt(px: Int): Int = (px / appContext.resources.displayMetrics.density).toInt()

fun getDisplayHeight(): Int = appContext.resources.displayMetrics.heightPixels

private fun dimenPixelSize(name: String): Int {
    val res = appContext.resources
    // Looks up the framework's own dimen by name. An id of 0 (no such resource) makes the result 0
    // rather than throwing.
    val id = res.getIdentifier(name, "dimen", "android")
    return if (id > 0) res.getDimensionPixelSize(id) else 0
}

fun getStatusBarHeight(): Int = dimenPixelSize("status_bar_height")

fun getNavBarResHeight(context: android.content.Context): Int {
    val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}

/** Gives [view] the status bar's height, so the content below it starts under the bar. */
fun fitStatusBar(view: android.view.View?) {
    view ?: return
    val params = view.layoutParams ?: return
    params.height = getStatusBarHeight()
    view.layoutParams = params
}
