/*
 * Binds one row of the history list. It sets the binding's item, picks horizontal padding from the
 * row's position, registers an exposure callback with the item's expose helper using the
 * fragment's viewLifecycleOwner, and sets a click handler through setOnClickWithInterval. Both
 * callbacks hold the item and the holder, so the position they report is read when they fire.
 */
package com.jz.jzdj.ui.fragment

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.vm.MePageHistoryListItemVM
import com.jz.jzdj.databinding.LayoutNewMeCollectItemBinding
import com.lib.common.ext.dpToPx
import com.lib.common.ext.setOnClickWithInterval

internal class HistoryItemBinder(
    private val adapter: BindingAdapter,
    private val fragment: MeFragment
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<MePageHistoryListItemVM>()
        val binding = holder.getBinding<LayoutNewMeCollectItemBinding>()
        binding.item = item
        // 第一个item左边有padding，最后一个item右边padding更大
        when (holder.modelPosition) {
            // The first row gets 16dp left and 8dp right padding. A one-row list also lands here,
            // so its single row never gets the wider right padding.
            0 -> {
                binding.container.setPadding(16f.dpToPx().toInt(), 0, 8f.dpToPx().toInt(), 0)
            }

            (adapter.models?.size ?: 1) - 1 -> {
                // Last row: with five models the last index is 4 and gets 16dp right padding. With
                // null models the size falls back to 1, giving index 0, which the first branch has
                // already taken.
                binding.container.setPadding(0, 0, 16f.dpToPx().toInt(), 0)
            }

            else -> {
                binding.container.setPadding(0, 0, 8f.dpToPx().toInt(), 0)
            }
        }
        // 绑定剧曝光
        item.exposeHelper.bindWithOwner(
            binding.root,
            fragment.viewLifecycleOwner,
            TheaterShowAction(item, holder)
        )
        // 绑定剧情点击
        binding.root.setOnClickWithInterval(action = TheaterClickAction(item, holder))
    }

}
