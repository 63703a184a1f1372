/*
 * Checks the tapped card only when it is unchecked, so tapping the card that is already checked
 * changes nothing.
 */
package com.jz.jzdj.ui.activity

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.member.VipGoodsBean

class ItemClickHandler(private val adapter: BindingAdapter) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, id: Int) {
        val bean: VipGoodsBean = adapter.getModel(holder.modelPosition)
        if (!bean.checked) {
            adapter.setChecked(holder.modelPosition, true)
        }

    }
}
