/*
 * Binds one section tab: it highlights the view when its model is the same object as the one at
 * the activity's selectedSectionIndex, shows the label, and sets the item width from the adapter's
 * model count. SectionItemClickListener writes that index and then rebinds every tab.
 */
package com.jz.jzdj.ui.activity

import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.LayoutPlayletSectionItemBinding
import com.lib.common.ext.dpToPx
import section.tab.TabLabel

/**
 * 剧集项绑定器
 */
class SectionItemBinder(private val adapter: BindingAdapter, private val activity: TheaterDetailActivity) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    
    /**
     * When models is non-null, selectedSectionIndex must be a valid index into it, or get throws.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<TabLabel>()
        val binding = holder.getBinding<LayoutPlayletSectionItemBinding>()
        
        // 设置选中状态
        binding.root.isSelected = (adapter.models?.get(activity.selectedSectionIndex) === item)
        
        // 设置数据
        binding.tvLabel.text = item.label()
        
        val layoutParams = holder.itemView.layoutParams
        
        // 少于 5 项时按屏幕宽度四等分，否则使用固定宽度
        if (adapter.models == null || adapter.models!!.size < 5) {
            // A quarter of ScreenUtils.getScreenWidth(), e.g. 1080 gives 270, so up to four items fill the row.
            layoutParams.width = (1f / 4f * ScreenUtils.getScreenWidth()).toInt()
        } else {
            // With five or more tabs, each item gets a fixed width of 82 dp converted to pixels,
            // whatever the screen width.
            layoutParams.width = 82F.dpToPx().toInt()
        }
        
        // Setting the params back makes the view apply the new width.
        holder.itemView.layoutParams = layoutParams
    }
}
