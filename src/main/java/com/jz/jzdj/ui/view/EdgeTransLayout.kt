package com.jz.jzdj.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame whose children fade out towards the enabled edges: each enabled edge gets a band of its
 * trans padding (px) where the content goes from transparent at the edge to opaque.
 */
class EdgeTransLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val enabled = BooleanArray(4)
    private val padding = IntArray(4)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    /** Null leaves that edge as it is; order: top, bottom, left, right. */
    fun setTransEnable(top: Boolean?, bottom: Boolean?, left: Boolean?, right: Boolean?) {
        listOf(top, bottom, left, right).forEachIndexed { i, v -> if (v != null) enabled[i] = v }
        invalidate()
    }

    /** Null leaves that edge as it is; order: top, bottom, left, right. */
    fun setTransPadding(top: Int?, bottom: Int?, left: Int?, right: Int?) {
        listOf(top, bottom, left, right).forEachIndexed { i, v -> if (v != null) padding[i] = v }
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (enabled.none { it } || width == 0 || height == 0) {
            super.dispatchDraw(canvas)
            return
        }
        val count = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.dispatchDraw(canvas)
        val w = width.toFloat()
        val h = height.toFloat()
        for (i in 0..3) {
            val len = padding[i].toFloat()
            if (!enabled[i] || len <= 0f) continue
            val (x0, y0, x1, y1) = when (i) {
                0 -> listOf(0f, 0f, 0f, len)
                1 -> listOf(0f, h, 0f, h - len)
                2 -> listOf(0f, 0f, len, 0f)
                else -> listOf(w, 0f, w - len, 0f)
            }
            paint.shader = LinearGradient(x0, y0, x1, y1, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP)
            when (i) {
                0 -> canvas.drawRect(0f, 0f, w, len, paint)
                1 -> canvas.drawRect(0f, h - len, w, h, paint)
                2 -> canvas.drawRect(0f, 0f, len, h, paint)
                else -> canvas.drawRect(w - len, 0f, w, h, paint)
            }
        }
        canvas.restoreToCount(count)
    }
}
