/*
 * Description toggle for the V2 layout: the expanded state of tvDesc is reported to
 * onPlayStateChange, and the same flag, together with a right-arrow drawable, is passed to
 * setEllipsizeOrDrawable on tvTitle.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import androidx.core.content.ContextCompat
import com.drake.brv.BindingAdapter
import com.jz.jzdj.R
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding
import com.lib.common.ext.setEllipsizeOrDrawable

/**
 * 文案展开/收起
 */
internal class V2TitleToggleListener(
    private val binding: HolderPlayVideoDetailV2Binding,
    private val adapter: VideoDetailAdapter,
    private val holder: BindingAdapter.BindingViewHolder
) : (View) -> Unit {
    override fun invoke(it: View) {
        val isExpanded = binding.tvDesc.isExpanded()
        adapter.onPlayStateChange?.invoke(isExpanded)
        // The drawable is loaded again from the holder's context on every tap.
        binding.tvTitle.setEllipsizeOrDrawable(isExpanded, ContextCompat.getDrawable(holder.context, R.mipmap.ic_arrow_right_white_12_with_shadow))
    }
}
