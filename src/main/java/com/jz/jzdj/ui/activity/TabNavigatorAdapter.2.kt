package com.jz.jzdj.ui.activity

import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.ResourceUtils
import com.jz.jzdj.R
import com.jz.jzdj.ui.view.CommonPagerIndicator
import com.lib.common.ext.dpToPx
import dg.a_2
import dg.c_2
import dg.d_2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class TabNavigatorAdapter(
    private val titles: ArrayList<String>,
    private val activity: MineIncomeActivity
) : a_2() {
    /**
     * Counts the same titles list the pager counts, so each tab has a page.
     */
    override fun a(): Int {
        return titles.size
    }

    override fun b(context: Context?): c_2 {
        // Built with the activity rather than the nullable context parameter.
        val mLinePagerIndicator = CommonPagerIndicator(activity)
        mLinePagerIndicator.drawableHeight = dpToPx(4f)
        mLinePagerIndicator.drawableWidth = dpToPx(22f)
        mLinePagerIndicator.indicatorDrawable = ResourceUtils.getDrawable(R.drawable.shape_ff0055_ff5533_30)
        mLinePagerIndicator.mode = 2
        return mLinePagerIndicator
    }


    override fun c(context: Context?, index: Int): d_2 {
        val mColorTransitionPagerTitleView = ColorTransitionPagerTitleView(activity)
        mColorTransitionPagerTitleView.normalColor = Color.GRAY
        mColorTransitionPagerTitleView.selectedColor = Color.BLACK
        mColorTransitionPagerTitleView.text = titles[index]
        mColorTransitionPagerTitleView.setOnClickListener {
            // Switches without animation, like the other tab changes in MineIncomeActivity.
            activity.binding.pager.setCurrentItem(index, false)
        }
        return mColorTransitionPagerTitleView
    }
}
