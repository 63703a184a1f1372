/*
 * Toggles a v2 row's description and restyles its title to match. It uses the white right-arrow
 * drawable, loaded through the holder's context.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import androidx.core.content.ContextCompat
import com.drake.brv.BindingAdapter
import com.jz.jzdj.R
import com.jz.jzdj.databinding.ItemFindHotVideosV2Binding
import com.lib.common.ext.setEllipsizeOrDrawable

internal class HotVideoDescClickAlt(
	private val binding: ItemFindHotVideosV2Binding,
	private val holder: BindingAdapter.BindingViewHolder
) : (View) -> Unit {
	/**
	 * The drawable is loaded again on each tap, so nothing is held across rebinds.
	 */
	override fun invoke(it: View) {
        // The toggle's resulting state decides how the title is shown.
        binding.tvTitle.setEllipsizeOrDrawable(binding.expandView.toggleExpanded(),
            ContextCompat.getDrawable(
                holder.context,
                R.mipmap.ic_arrow_right_white_12_with_shadow,
            )
        )
    }
}
