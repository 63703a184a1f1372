/*
 * Draws its text range centred vertically in the line box instead of on the baseline, keeping the
 * paint's measured width.
 */
package com.lib.common.util

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 *  将文字在所在行内垂直居中绘制的 span
 */
class CenteredTextSpan : ReplacementSpan() {
    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        // With top 0, bottom 40, ascent -30 and descent 10, this gives 20 - (-10) = 30 as
        // baseline; (bottom - top) / 2 is integer division.
        val transY: Float = (bottom - top) / 2 + top - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(
            text!!, start, end, x,
            transY, paint
        )
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // fm is left unchanged, so this span does not alter the line height.
        return paint.measureText(text, start, end).toInt()
    }

}
