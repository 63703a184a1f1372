// Replacement for MagicIndicator (not served): a text title whose colour moves from normalColor to
// selectedColor as the pager reaches it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles

import android.animation.ArgbEvaluator
import android.content.Context
import android.view.Gravity
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Sets the text to selectedColor or normalColor on select and deselect, and blends between the two
 * by the pager's progress on enter and leave.
 */
open class ColorTransitionPagerTitleView(context: Context) : TextView(context), IPagerTitleView {
    var normalColor = 0
    var selectedColor = 0
    private val evaluator = ArgbEvaluator()

    init {
        gravity = Gravity.CENTER
        setSingleLine()
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(selectedColor)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(normalColor)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        setTextColor(evaluator.evaluate(leavePercent, selectedColor, normalColor) as Int)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        setTextColor(evaluator.evaluate(enterPercent, normalColor, selectedColor) as Int)
    }
}
