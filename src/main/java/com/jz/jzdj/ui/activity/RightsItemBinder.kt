/*
 * Binds one VIP rights row by loading the item's image into the icon and filling two text views
 * from its description and title.
 */
package com.jz.jzdj.ui.activity

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.member.VipRightsBean
import com.jz.jzdj.databinding.LayoutVipRightsItemBinding
import com.jz.jzdj.ui.binding.loadImage

internal val bindRights: BindingAdapter.BindingViewHolder.() -> Unit = {
    val binding = getBinding<LayoutVipRightsItemBinding>()
    val item = getModel<VipRightsBean>()
    binding.ivRightsIcon.loadImage(item.image)
    binding.tvRightsTile.text = item.desc
    binding.tvRightsTitle.text = item.title
}
