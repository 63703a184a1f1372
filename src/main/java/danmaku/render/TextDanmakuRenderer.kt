/*
 * Draws a danmaku item's content as filled text over a thin contrasting outline, and measures the
 * space that text needs. Both draw and measure call updatePaint first. This loads the item's size
 * and color and the config's bold and scale settings into the two paints before any text is drawn
 * or measured.
 */
package danmaku.render

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint

import androidx.core.math.MathUtils

import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.render.DanmakuRenderer
import com.kuaishou.akdanmaku.ui.DanmakuDisplayer
import com.kuaishou.akdanmaku.utils.Size
import com.lib.common.ext.dpToPx

import kotlin.math.roundToInt

/**
 * 基础文本弹幕渲染器，支持颜色、描边、尺寸测量。
 */
open class TextDanmakuRenderer : DanmakuRenderer {
    private val fillPaint = TextPaint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private val strokePaint = TextPaint().apply {
        textSize = fillPaint.textSize
        val borderColor = 0x414141
        color = borderColor
        strokeWidth = dpToPx(0.5f)
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    override fun draw(item: DanmakuItem, canvas: Canvas, displayer: DanmakuDisplayer, config: DanmakuConfig) {
        updatePaint(item, displayer, config)
        val data = item.data

        val startX = 3f
        // ascent is negative, so subtracting it puts the baseline one ascent below y = 3, which
        // keeps the top of the glyphs at 3.
        val startY = 3f - fillPaint.ascent()

        // 绘制描边 + 填充
        canvas.drawText(data.content, startX, startY, strokePaint)
        // The fill is drawn after the stroke so it covers the inner half of the outline.
        canvas.drawText(data.content, startX, startY, fillPaint)
    }

    override fun measure(item: DanmakuItem, displayer: DanmakuDisplayer, config: DanmakuConfig): Size {
        updatePaint(item, displayer, config)
        val data = item.data

        val width = fillPaint.measureText(data.content)
        val height = measureHeight(fillPaint)
        // For example, a width of 100.4 and a height of 31.6 round to 100 and 32, and adding 6 to
        // each gives 106 by 38.
        return Size(width.roundToInt() + padding, height.roundToInt() + padding)
    }

    /** 更新绘制用画笔 */
    override fun updatePaint(item: DanmakuItem, displayer: DanmakuDisplayer, config: DanmakuConfig) {
        val data = item.data
        // Item sizes are clamped to 12..25 before scaling, so a size of 30 at density 3 and scale
        // 1.0 gives 25 × 3 = 75.
        val baseSize = MathUtils.clamp(data.textSize.toFloat(), 12f, 25f)
        val scaledSize = baseSize * displayer.density
        fillPaint.color = data.textColor
        fillPaint.textSize = scaledSize * config.textSizeScale
        fillPaint.typeface = if (config.bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        strokePaint.textSize = fillPaint.textSize
        strokePaint.typeface = fillPaint.typeface
        // Only an exact match with darkColor switches the outline to white, and every other text
        // color gets black.
        strokePaint.color = if (fillPaint.color == darkColor) Color.WHITE else Color.BLACK
    }

    companion object {
        /** 文本四周的边距 */
        private const val padding = 6

        /** 文字为此深色时描边改用白色 */
        private val darkColor = Color.argb(0xff, 0x22, 0x22, 0x22)

        /** 文本高度缓存，按字号索引 */
        private val heightCache = HashMap<Float, Float>()

        /** 测量文本行高，结果按字号缓存 */
        private fun measureHeight(paint: Paint): Float {
            val key = paint.textSize
            // Heights are keyed only by text size, and the first call for a size computes descent
            // minus ascent plus leading.
            return heightCache.getOrPut(key) {
                val metrics = paint.fontMetrics
                metrics.descent - metrics.ascent + metrics.leading
            }
        }
    }
}
