/*
 * Handles a tap on a tab. It stores the tab's position in the activity, then switches views by tab
 * kind. A SectionTab notifies the activity and shows the chapter list; an UpdateTab shows the
 * update-time layout instead. It then rebinds all tabs so the highlight moves.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.SectionTab
import com.jz.jzdj.data.UpdateTab
import section.tab.TabLabel

/**
 * 剧集点击事件监听器
 */
class SectionItemClickListener(private val adapter: BindingAdapter, private val activity: TheaterDetailActivity) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val item = holder.getModel<TabLabel>()
        
        // 查找选中项的索引
        val selectedIndex = adapter.models?.indexOf(item)
        // indexOf matches by equals and gives -1 when the model is absent; the let skips only when
        // models is null.
        selectedIndex?.let {
            activity.selectedSectionIndex = it
        }
        
        // 处理点击事件
        if (item is SectionTab) {
            activity.onSectionSelected(item)

            activity.binding.rvChapter.visibility = View.VISIBLE
            activity.binding.updateTimeLay.visibility = View.INVISIBLE
        } else if (item is UpdateTab) {
            activity.binding.rvChapter.visibility = View.INVISIBLE
            activity.binding.updateTimeLay.visibility = View.VISIBLE
        }

        adapter.notifyDataSetChanged()
    }
}
