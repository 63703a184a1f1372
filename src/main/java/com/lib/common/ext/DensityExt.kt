/*
 * Converts dp and sp to pixels with the application's current display metrics, so appContext must
 * be set before any call.
 */
package com.lib.common.ext

import android.util.TypedValue

private fun applyDimension(unit: Int, value: Float): Float =
    TypedValue.applyDimension(unit, value, appContext.resources.displayMetrics)

fun Float.dpToPx(): Float = applyDimension(TypedValue.COMPLEX_UNIT_DIP, this)

/**
 * toInt truncates: 1.5 dp at density 2.75 gives 4.125, so 4 px.
 */
fun Int.dpToPxInt(): Int = toFloat().dpToPx().toInt()

fun Float.dpToPxRaw(): Float = dpToPx()

fun Float.spToPx(): Float = applyDimension(TypedValue.COMPLEX_UNIT_SP, this)

fun Int.spToPxInt(): Int = toFloat().spToPx().toInt()

val Int.dpToPxInt: Int
    get() = dpToPxInt()

val Float.dpToPxRaw: Float
    get() = dpToPx()
