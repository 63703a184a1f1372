/*
 * Binds one VIP goods card by having the activity work out its width and fill its content, then
 * applying checked or unchecked sizing and tags to the card's margin params. A checked card is
 * also scrolled so it sits near the middle of the goods list.
 */
package com.jz.jzdj.ui.activity

import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.databinding.LayoutVipGoodsItemBinding
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.smoothScrollToPositionWithOffset

class GoodsItemBinder(
    private val activity: NewVipRechargeActivity,
    private val adapter: BindingAdapter,
    private val dpI: Float
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<LayoutVipGoodsItemBinding>()
        val goodsBean = holder.getModel<VipGoodsBean>()
        activity.calcGoodsItemWidth(adapter, binding, holder.modelPosition)
        activity.bindGoodsItem(binding, goodsBean)
        val params = binding.vipLayout.layoutParams as ViewGroup.MarginLayoutParams
        if (goodsBean.checked) {
            activity.adjustGoodsItemSize(adapter, binding, dpI, params)
            //计算偏移量
            val width = ScreenUtils.getScreenWidth()
            // The offset is half of ScreenUtils.getScreenWidth(), minus 16dp, minus half a card scaled by 1.1. With
            // 1080, 48px and a 300 card: 540 - 48 - 165 = 327.
            val targetX = (width / 2.0 - dpToPxInt(16) - (activity.goodsItemWidth * 1.1f / 2.0f))
            //选中状态的item滑动到中间；
            val recyclerView = activity.binding.rvVipGoods
            // This scroll runs on every bind of a checked card, including the rebinds after the
            // whole list is refreshed.
            recyclerView.smoothScrollToPositionWithOffset(holder.modelPosition, targetX.toInt())

            activity.bindSelectedTopTag(binding, goodsBean)

        } else {
            activity.applyGoodsItemSize(adapter, binding, dpI, params)

            activity.bindLeftTag(binding, goodsBean)
        }

        // The params were edited in place by either branch, and only this assignment applies the
        // new size to the card.
        binding.vipLayout.layoutParams = params
    }
}
