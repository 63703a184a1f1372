package com.lib.common.widget.alpha

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

// Views that fade while pressed or disabled, so a tap on them shows.

private const val FADED_ALPHA = 0.5f

private fun View.fadeWithState() {
    alpha = if (!isEnabled || (isPressed && isClickable)) FADED_ALPHA else 1f
}

open class UIConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val borderPaint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
        style = android.graphics.Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = android.graphics.Color.TRANSPARENT
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        fadeWithState()
    }

    /** Draws a border of this colour round the layout; transparent (0) draws none. */
    fun setBorderColor(color: Int) {
        borderPaint.color = color
        setWillNotDraw(false)
        invalidate()
    }

    override fun dispatchDraw(canvas: android.graphics.Canvas) {
        super.dispatchDraw(canvas)
        if (borderPaint.color != android.graphics.Color.TRANSPARENT) {
            val half = borderPaint.strokeWidth / 2
            canvas.drawRect(half, half, width - half, height - half, borderPaint)
        }
    }
}

open class UIFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        fadeWithState()
    }
}

open class UIImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        fadeWithState()
    }
}

open class UITextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        fadeWithState()
    }
}
