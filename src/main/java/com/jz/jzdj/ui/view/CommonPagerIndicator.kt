/*
 * Gets title positions through onPositionDataProvide, and on each onPageScrolled step blends the
 * left and right edges of the current and next title by positionOffset, then redraws. onDraw pins
 * the drawable to the bottom of the view between those two edges. Page selection and scroll-state
 * changes are ignored, so only onPageScrolled moves the indicator. Until position data arrives,
 * scrolling does nothing and both edges stay at 0.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * 标签页指示器：在选中标题下方绘制 indicatorDrawable，随页面滑动从一个标题移到下一个。
 * mode：MODE_MATCH_EDGE 占满标题宽度，MODE_WRAP_CONTENT 占满文字宽度，MODE_EXACTLY 宽度为 drawableWidth。
 */
class CommonPagerIndicator(context: Context) : View(context), IPagerIndicator {

    var mode = MODE_MATCH_EDGE
    var indicatorDrawable: Drawable? = null
    var drawableHeight = 0f
    var drawableWidth = 0f

    private var positions: List<PositionData> = emptyList()
    private var left = 0f
    private var right = 0f

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (positions.isEmpty()) return
        // Both indices are clamped into the list, so on the last page next equals current and the
        // indicator holds still.
        val current = positions[position.coerceIn(0, positions.size - 1)]
        val next = positions[(position + 1).coerceIn(0, positions.size - 1)]
        val (cl, cr) = edges(current)
        val (nl, nr) = edges(next)
        // With cl 100, nl 300 and offset 0.25, left becomes 100 + 200 × 0.25 = 150.
        left = cl + (nl - cl) * positionOffset
        right = cr + (nr - cr) * positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
    }

    private fun edges(data: PositionData): Pair<Float, Float> = when (mode) {
        MODE_WRAP_CONTENT -> data.contentLeft.toFloat() to data.contentRight.toFloat()
        // Centres a band drawableWidth wide on the title, so a centre of 200 and a width of 40
        // give 180 to 220.
        MODE_EXACTLY -> (data.horizontalCenter() - drawableWidth / 2) to (data.horizontalCenter() + drawableWidth / 2)
        else -> data.left.toFloat() to data.right.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        val drawable = indicatorDrawable ?: return
        val bottom = height
        // A drawableHeight of 0 or less fills the full height; otherwise a height of 48 and a
        // drawableHeight of 6 give a top of 42.
        val top = if (drawableHeight > 0) (bottom - drawableHeight).toInt() else 0
        drawable.setBounds(left.toInt(), top, right.toInt(), bottom)
        drawable.draw(canvas)
    }

    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_WRAP_CONTENT = 1
        const val MODE_EXACTLY = 2
    }
}
