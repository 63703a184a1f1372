package com.jz.jzdj.ui.activity

import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.y0_2
import com.jz.jzdj.R
import com.jz.jzdj.ui.view.CommonPagerIndicator
import com.lib.common.ext.dpToPx
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.setBoldTypeface
import com.lib.common.ext.spToPx
import dg.a_2
import dg.c_2
import dg.d_2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class TabNavigatorAdapter(
    private val list: ArrayList<String>,
    private val activity: LikeItAppointmentActivity
) : a_2() {

    /**
     * The title count follows the same list as the pager pages.
     */
    override fun a(): Int {
        return list.size
    }

    override fun c(context: Context?, index: Int): d_2 {
        val simplePagerTitleView = ColorTransitionPagerTitleView(activity)
        simplePagerTitleView.normalColor = Color.parseColor("#999999")
        simplePagerTitleView.selectedColor = Color.parseColor("#131216")
        simplePagerTitleView.text = list[index]
        simplePagerTitleView.setBoldTypeface(true)
        simplePagerTitleView.textSize = 16f
        simplePagerTitleView.setLineSpacing(2f.spToPx(), 0f)
        simplePagerTitleView.height = 24.dpToPxInt()
        simplePagerTitleView.setPadding(0, 0, 0, 4.dpToPxInt())
        // Tapping a title jumps straight to that page, and the pager callbacks then update the
        // indicator.
        simplePagerTitleView.setOnClickListener {
            activity.binding.viewPager.setCurrentItem(index, false)
        }
        return simplePagerTitleView
    }

    override fun b(context: Context?): c_2 {
        val battleIndicator = CommonPagerIndicator(activity)
        battleIndicator.setDrawableHeight(6f.dpToPx())
        battleIndicator.setDrawableWidth(20f.dpToPx())
        // With only one tab, a transparent drawable is used so no indicator bar appears under the
        // single title.
        if (list.size <= 1) {
            battleIndicator.setIndicatorDrawable(y0_2.f(R.drawable.bg_transparent_placeholder))
        } else {
            battleIndicator.setIndicatorDrawable(y0_2.f(R.drawable.shape_gradient_edffd7_7ff1b2_38e2ff))
        }
        battleIndicator.setMode(2)
        return battleIndicator

    }
}
