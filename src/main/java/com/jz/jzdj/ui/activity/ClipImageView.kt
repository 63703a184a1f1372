/*
 * Draws an image with two overlays on top: a vertical gradient band and a solid block below it,
 * both in the colour set by setFilterColor. onSizeChanged recomputes both rectangles and marks the
 * shader stale, and setFilterColor marks it stale only when the colour changes. onDraw then
 * rebuilds the shader lazily before painting.
 */
package com.jz.jzdj.ui.activity

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ColorUtils
import com.lib.common.ext.dpToPx
import com.lib.common.ext.dpToPxInt

class ClipImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {

    private val clipRect = RectF()
    private val gradientRect = RectF()
    private val filterRect = RectF()

    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val filterPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var shaderDirty = true

    private var filterColor = Color.WHITE

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The shader is rebuilt only when drawing after a colour or size change. It is also built
        // on the first draw, so gradientPaint always has a shader when drawn.
        if (shaderDirty) {
            shaderDirty = false
            updateGradientShader()
        }

        canvas.drawRect(gradientRect, gradientPaint)
        canvas.drawRect(filterRect, filterPaint)
    }

// 设置裁剪大小

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        clipRect.left = 0f
        clipRect.right = w.toFloat()
        clipRect.top = 40f.dpToPx()
        // The band starts 40dp down and its height scales with width at 236/375; on a 750px-wide
        // view it ends at 472px plus 40dp.
        clipRect.bottom = 236f * w / 375f + 40f.dpToPx()

        // 设置渐变区域
        gradientRect.set(clipRect)

        filterRect.left = 0f
        filterRect.right = w.toFloat()
        // The solid block begins 2dp above the band's end, so the two overlap, and runs to the
        // view's bottom.
        filterRect.top = clipRect.bottom - 2.dpToPxInt()
        filterRect.bottom = h.toFloat()
        shaderDirty = true
    }

    fun setFilterColor(color: Int){
        if(filterColor != color){
            shaderDirty = true
        }
        filterColor = color
        filterPaint.color = color
        invalidate()
    }

    fun updateGradientShader() {

        val startColor = ColorUtils.setAlphaComponent(filterColor, 0.8f)
        val endColor = filterColor

        // The gradient runs from y=0, not from the band's top, so the band shows only its lower
        // part, going from the colour at 80% alpha towards full colour; CLAMP holds the end
        // colours beyond the gradient's ends.
        val shader = LinearGradient(
            0f, 0f,
            0f, gradientRect.bottom,
            startColor,
            endColor,
            Shader.TileMode.CLAMP
        )
        gradientPaint.shader = shader
    }
}
