/*
 * Data binding adapters that link tab indicators to a ViewPager2. They register a page-change
 * callback that forwards scroll state, scroll offset and selection to the indicator. A third
 * adapter switches pages without animation. The TheaterTabLayout version first passes the pager to
 * setViewPager, while the MagicIndicator version only forwards the events.
 */
package com.jz.jzdj.ui.binding

import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jz.jzdj.theatertab.widget.TheaterTabLayout
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 绑定 ViewPager2
 */
@BindingAdapter("bindViewPager2")
fun TheaterTabLayout.bindViewPager2(vp: ViewPager2) {
    this.setViewPager(vp)
    vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            this@bindViewPager2.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
            this@bindViewPager2.onPageScrolled(
                position, positionOffset, positionOffsetPixels
            )
        }

        override fun onPageSelected(position: Int) {
            // Selection goes to selectTab rather than to a page-selected callback on the layout.
            this@bindViewPager2.selectTab(position)
        }
    })
}

@BindingAdapter("bindViewPager2")
fun MagicIndicator.bindViewPager2(vp: ViewPager2) {
    vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            this@bindViewPager2.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
            this@bindViewPager2.onPageScrolled(
                position, positionOffset, positionOffsetPixels
            )
        }

        override fun onPageSelected(position: Int) {
            // Forwarding all three events lets the indicator follow a drag as well as the final
            // page selection.
            this@bindViewPager2.onPageSelected(position)
        }
    })
}

@BindingAdapter("currentItemNoSmooth")
fun ViewPager2.setCurrentItemNoSmooth(i: Int) {
    // Passing false jumps straight to page i with no smooth scroll animation.
    setCurrentItem(i, false)
}
