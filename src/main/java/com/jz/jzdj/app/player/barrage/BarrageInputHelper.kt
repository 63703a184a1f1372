/*
 * Builds the input box backgrounds: light grey rounded rectangles, with an 8dp corner radius for
 * single-line mode and 18dp for multi-line mode.
 */
package com.jz.jzdj.app.player.barrage

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.lib.common.ext.dpToPx

object BarrageInputHelper {
    private fun createSingleLineBackground(): Drawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(0xFFF5F5F5.toInt())
            cornerRadius = 8f.dpToPx()
        }
    }

    private fun createMultiLineBackground(): Drawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(0xFFF5F5F5.toInt())
            cornerRadius = 18f.dpToPx()
        }
    }

    /**
     * Each background is created on first access and then shared. Lazy NONE does no locking, so
     * access from several threads at once could create it twice.
     */
    val singleLineBackground by lazy(LazyThreadSafetyMode.NONE) {
        createSingleLineBackground()
    }

    val multiLineBackground by lazy(LazyThreadSafetyMode.NONE) {
        createMultiLineBackground()
    }
}
