/*
 * Builds the tab titles and the moving indicator for a CommonNavigator, picking colours, sizes and
 * drawables by checking which activity type it holds. getCount bounds the indices passed to
 * createTitleView. Each title's click listener reaches back into that activity's binding to switch
 * its pager without animation, so tabs and pages stay tied through the shared list.
 */
package com.jz.jzdj.ui.activity

import android.app.Activity
import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.ResourceUtils
import com.jz.jzdj.R
import com.jz.jzdj.ui.view.CommonPagerIndicator
import com.lib.common.ext.dpToPx
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.setBoldTypeface
import com.lib.common.ext.spToPx
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * The titles and indicator of a pager's tabs, for LikeItAppointmentActivity and for
 * MineIncomeActivity, each in its own style.
 */
class TabNavigatorAdapter private constructor(
    private val list: ArrayList<String>,
    private val activity: Activity
) : CommonNavigatorAdapter() {

    /**
     * The primary constructor is private, so these two overloads are the only way in, and activity
     * is always one of the two types checked below.
     */
    constructor(list: ArrayList<String>, activity: LikeItAppointmentActivity) : this(list, activity as Activity)

    constructor(titles: ArrayList<String>, activity: MineIncomeActivity) : this(titles, activity as Activity)

    override fun getCount(): Int {
        return list.size
    }

    /**
     * index must lie within list, since list[index] throws otherwise.
     */
    override fun createTitleView(context: Context?, index: Int): IPagerTitleView {
        if (activity is MineIncomeActivity) {
            val mColorTransitionPagerTitleView = ColorTransitionPagerTitleView(activity)
            mColorTransitionPagerTitleView.normalColor = Color.GRAY
            mColorTransitionPagerTitleView.selectedColor = Color.BLACK
            mColorTransitionPagerTitleView.text = list[index]
            mColorTransitionPagerTitleView.setOnClickListener {
                activity.binding.pager.setCurrentItem(index, false)
            }
            return mColorTransitionPagerTitleView
        }
        // Any activity that is not a MineIncomeActivity came through the LikeItAppointmentActivity
        // constructor, so this cast holds and smart-casts activity for the binding access below.
        activity as LikeItAppointmentActivity
        val simplePagerTitleView = ColorTransitionPagerTitleView(activity)
        simplePagerTitleView.normalColor = Color.parseColor("#999999")
        simplePagerTitleView.selectedColor = Color.parseColor("#131216")
        simplePagerTitleView.text = list[index]
        simplePagerTitleView.setBoldTypeface(true)
        simplePagerTitleView.textSize = 16f
        simplePagerTitleView.setLineSpacing(2f.spToPx(), 0f)
        simplePagerTitleView.height = 24.dpToPxInt()
        simplePagerTitleView.setPadding(0, 0, 0, 4.dpToPxInt())
        simplePagerTitleView.setOnClickListener {
            activity.binding.viewPager.setCurrentItem(index, false)
        }
        return simplePagerTitleView
    }

    override fun createIndicator(context: Context?): IPagerIndicator {
        if (activity is MineIncomeActivity) {
            val mLinePagerIndicator = CommonPagerIndicator(activity)
            mLinePagerIndicator.drawableHeight = dpToPx(4f)
            mLinePagerIndicator.drawableWidth = dpToPx(22f)
            mLinePagerIndicator.indicatorDrawable = ResourceUtils.getDrawable(R.drawable.shape_ff0055_ff5533_30)
            mLinePagerIndicator.mode = 2
            return mLinePagerIndicator
        }
        val battleIndicator = CommonPagerIndicator(activity)
        battleIndicator.drawableHeight = 6f.dpToPx()
        battleIndicator.drawableWidth = 20f.dpToPx()
        // With zero or one tab the bar gets a transparent drawable, so a lone likes tab shows no
        // visible indicator.
        if (list.size <= 1) {
            battleIndicator.indicatorDrawable = ResourceUtils.getDrawable(R.drawable.bg_transparent_placeholder)
        } else {
            battleIndicator.indicatorDrawable = ResourceUtils.getDrawable(R.drawable.shape_gradient_edffd7_7ff1b2_38e2ff)
        }
        battleIndicator.mode = 2
        return battleIndicator

    }
}
