/*
 * Supplies the main screen's ViewPager2 pages, one fragment per MainTab in list order, and passes
 * tab show and hide events to fragments that implement TabPage. selectPage finds the fragment in
 * the FragmentManager. If that fragment does not exist yet, it stores the index in
 * selectedPosition, and createFragment sends the show once it builds that page.
 */
package com.jz.jzdj.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.theatertab.view.TheaterFragment
import com.jz.jzdj.ui.activity.MainActivity.MainTab
import com.jz.jzdj.ui.fragment.CollectTabFragment
import com.jz.jzdj.ui.fragment.MeFragment
import com.jz.jzdj.ui.fragment.WelfareWebFragment

class MainAdapter(
    fa: FragmentActivity,
    private val tabs: List<MainTab>
) : FragmentStateAdapter(fa) {

    /**
     * Tab 页面接口
     *
     * 子 Fragment 如需感知 Tab 激活/隐藏状态，实现此接口。
     */
    interface TabPage {
        /** 页面被激活（变为当前显示页面） */
        fun onPageShow() {}
        /** 页面被隐藏（不再为当前显示页面） */
        fun onPageHide() {}
    }

    /** 当前已选中的页面索引，在 createFragment 创建后首次查询时用于触发 onPageShow */
    var selectedPosition: Int = -1

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        // The when has no else branch, so every MainTab value needs its own branch here.
        val fragment = when (tabs[position]) {
            MainTab.PAGE_THEATER -> TheaterFragment()
            MainTab.PAGE_FIND -> FindFragment()
            MainTab.PAGE_WELFARE -> WelfareWebFragment.newInstance(true)
            MainTab.PAGE_COLLECT -> CollectTabFragment()
            MainTab.PAGE_MINE -> MeFragment()
        }
        // 如果 Fragment 被创建后立即关联的选中索引，补调 onPageShow
        if (selectedPosition == position) {
            // Cleared before notifying, so a pending show is sent once and a later re-creation of
            // the same position does not repeat it.
            selectedPosition = -1
            fragment.onPageShow()
        }
        return fragment
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Caches one item view per tab, so tabs scrolled off screen are kept instead of recycled.
        recyclerView.setItemViewCacheSize(tabs.size)
        super.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * 查询指定索引的 Fragment 并通知 onPageHide
     *
     * 通过 FragmentStateAdapter 约定的 tag 格式查找：`"f${itemId}"`
     * 对于静态 tab id 即为 `"f${position}"`。
     */
    fun notifyPageHidden(fa: FragmentActivity, position: Int) {
        // Relies on the default item id being equal to the position. A missing fragment, or one
        // that does not implement TabPage, is ignored.
        val fragment = fa.supportFragmentManager.findFragmentByTag("f$position")
        (fragment as? TabPage)?.onPageHide()
    }

    /**
     * 查询指定索引的 Fragment 并通知 onPageShow
     */
    fun selectPage(fa: FragmentActivity, position: Int) {
        val fragment = fa.supportFragmentManager.findFragmentByTag("f$position")
        val page = fragment as? TabPage
        // Example: selecting tab 2 before its fragment exists sets selectedPosition to 2, and
        // createFragment(2) then calls onPageShow.
        if (page != null) {
            page.onPageShow()
        } else {
            // Fragment 尚未创建，记录待通知的索引
            selectedPosition = position
        }
    }
}
