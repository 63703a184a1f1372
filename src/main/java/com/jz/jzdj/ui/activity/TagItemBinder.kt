/*
 * Shared stateless binder that fills each tag's text from its TheaterClazz model's class_name,
 * using an empty string when class_name is null.
 */
package com.jz.jzdj.ui.activity

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.TheaterClazz
import com.jz.jzdj.databinding.LayoutPlayletTagItemBinding

/**
 * 标签项绑定器
 */
object TagItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<LayoutPlayletTagItemBinding>()
        
        val item = holder.getModel<TheaterClazz>()
        binding.tvTag.text = item.class_name ?: ""
    }
}
