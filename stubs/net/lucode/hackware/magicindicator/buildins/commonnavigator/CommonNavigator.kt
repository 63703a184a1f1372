// Replacement for MagicIndicator (not served): a row of titles, scrolling or (in adjust mode)
// sharing the width evenly, with the adapter's indicator drawn over them, following the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import net.lucode.hackware.magicindicator.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * Puts the adapter's titles in a LinearLayout, weighted to equal widths in adjust mode or else
 * inside a scroll view, and adds the indicator after them. notifyDataSetChanged rebuilds every
 * view, onLayout passes the indicator each title's bounds, and the pager callbacks recolour the
 * titles and move the indicator.
 */
class CommonNavigator(context: Context) : FrameLayout(context), IPagerNavigator {
    var isAdjustMode = false
    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            field?.onChanged = null
            field = value
            value?.onChanged = ::notifyDataSetChanged
            notifyDataSetChanged()
        }

    private val titleContainer = LinearLayout(context)
    private var indicator: IPagerIndicator? = null
    private val positions = ArrayList<PositionData>()
    private var selected = 0

    override fun onAttachToMagicIndicator() = notifyDataSetChanged()

    override fun onDetachFromMagicIndicator() {}

    /** Rebuilds the titles and the indicator from the adapter. */
    override fun notifyDataSetChanged() {
        removeAllViews()
        titleContainer.removeAllViews()
        (titleContainer.parent as? ViewGroup)?.removeView(titleContainer)
        val adapter = adapter ?: return
        val count = adapter.getCount()
        for (i in 0 until count) {
            val title = adapter.createTitleView(context, i)
            val params = if (isAdjustMode) LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            else LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            titleContainer.addView(title as View, params)
        }
        if (isAdjustMode) {
            addView(titleContainer, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        } else {
            addView(HorizontalScrollView(context).apply {
                isHorizontalScrollBarEnabled = false
                addView(titleContainer, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        indicator = adapter.createIndicator(context)?.also { addView(it as View, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) }
        if (count > 0) selected = selected.coerceIn(0, count - 1)
        selectTitles()
        requestLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        positions.clear()
        for (i in 0 until titleContainer.childCount) {
            val v = titleContainer.getChildAt(i)
            positions += PositionData().apply {
                this.left = v.left
                this.top = v.top
                this.right = v.right
                this.bottom = v.bottom
                val textWidth = (v as? TextView)?.let { it.paint.measureText(it.text.toString()).toInt() } ?: v.width
                contentLeft = v.left + (v.width - textWidth) / 2
                contentRight = contentLeft + textWidth
                contentTop = v.top
                contentBottom = v.bottom
            }
        }
        indicator?.onPositionDataProvide(positions)
        indicator?.onPageSelected(selected)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        val count = titleContainer.childCount
        if (positionOffset > 0f && position + 1 < count) {
            // This stub always passes leftToRight as true, whichever way the pager moves, unlike
            // MagicIndicator, which passes the real scroll direction.
            title(position)?.onLeave(position, count, positionOffset, true)
            title(position + 1)?.onEnter(position + 1, count, positionOffset, true)
        }
    }

    override fun onPageSelected(position: Int) {
        selected = position
        selectTitles()
        indicator?.onPageSelected(position)
        titleContainer.getChildAt(position)?.let { v ->
            (titleContainer.parent as? HorizontalScrollView)?.smoothScrollTo(v.left + v.width / 2 - width / 2, 0)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        indicator?.onPageScrollStateChanged(state)
    }

    private fun title(index: Int) = titleContainer.getChildAt(index) as? IPagerTitleView

    private fun selectTitles() {
        val count = titleContainer.childCount
        for (i in 0 until count) {
            if (i == selected) title(i)?.onSelected(i, count) else title(i)?.onDeselected(i, count)
        }
    }
}
