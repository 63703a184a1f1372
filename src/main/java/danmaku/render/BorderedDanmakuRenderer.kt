/*
 * Draws a danmaku item as text on a translucent pill with a light outline, and leaves glyph
 * drawing and sizing to the parent text renderer. measure widens the parent's size by the padding
 * on every side. draw first fills the whole canvas with the pill, then shifts the canvas by that
 * padding so the parent's text lands inside the pill.
 */
package danmaku.render

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import androidx.core.graphics.withTranslation

import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.ui.DanmakuDisplayer
import com.kuaishou.akdanmaku.utils.Size
import com.lib.common.ext.dpToPx
import com.lib.common.ext.dpToPxInt

/**
 * 带背景描边的弹幕渲染器。
 */
class BorderedDanmakuRenderer : TextDanmakuRenderer() {
    private val backgroundRect = RectF()
    private val paddingX = dpToPxInt(8)
    private val paddingY = dpToPxInt(2)
    private val strokeWidth = dpToPx(1f)
    private val backgroundPaint = Paint().apply {
        isAntiAlias = true
        color = 0x33000000
    }
    private val borderPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = this@BorderedDanmakuRenderer.strokeWidth
        color = 0xccffffff.toInt()
    }

    override fun draw(item: DanmakuItem, canvas: Canvas, displayer: DanmakuDisplayer, config: DanmakuConfig) {
        // The pill spans the full canvas, inset by the stroke width so the outline is not clipped
        // at the canvas edges.
        backgroundRect.set(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        backgroundRect.inset(strokeWidth, strokeWidth)

        // Using half the canvas height as the corner radius turns both ends into semicircles.
        val radius = canvas.height * 0.5f

        canvas.drawRoundRect(backgroundRect, radius, radius, backgroundPaint)
        canvas.drawRoundRect(backgroundRect, radius, radius, borderPaint)

        val offsetX = paddingX.toFloat()
        val offsetY = paddingY.toFloat()

        // Translating by the padding lines the text up with the left and top space that measure
        // reserved.
        canvas.withTranslation(offsetX, offsetY) {
            super.draw(item, this, displayer, config)
        }
    }

    override fun measure(item: DanmakuItem, displayer: DanmakuDisplayer, config: DanmakuConfig): Size {
        val base = super.measure(item, displayer, config)

        val enhanced = addPadding(base)

        // If paddingX is 16 and paddingY is 4, a base size of 106 by 38 becomes 138 by 46.
        return Size(enhanced.width, enhanced.height)
    }

    private fun addPadding(contentSize: Size): Size {
        val width = contentSize.width + paddingX * 2
        val height = contentSize.height + paddingY * 2

        return Size(width, height)
    }
}
