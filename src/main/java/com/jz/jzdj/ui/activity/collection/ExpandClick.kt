/*
 * Click handler usable as a (View) -> Unit: it ignores the clicked view and toggles the expanded
 * state of the bound tvDesc.
 */
package com.jz.jzdj.ui.activity.collection

import android.view.View
import com.jz.jzdj.databinding.ItemCollectionDetailVideosBinding

class ExpandClick(private val binding: ItemCollectionDetailVideosBinding) :
    (View) -> Unit {
    fun handleExpandClick() {
        // 切换描述文字的展开/折叠
        binding.tvDesc.toggleExpanded()
    }

    override fun invoke(p1: View) {
        handleExpandClick()
    }
}
