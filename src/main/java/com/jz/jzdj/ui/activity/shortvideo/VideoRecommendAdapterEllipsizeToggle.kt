/*
 * Click handler for the v2 recommend holder. It expands or collapses toggleView and then redraws
 * the title to match the new state.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View

import androidx.core.content.ContextCompat

import com.drake.brv.BindingAdapter
import com.jz.jzdj.R
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding
import com.lib.common.ext.setEllipsizeOrDrawable

internal class VideoRecommendAdapterEllipsizeToggle(
    private val binding: HolderPlayVideoRecommendV2Binding,
    private val holder: BindingAdapter.BindingViewHolder
) : (View) -> Unit {
    override fun invoke(it: View) {
        // toggleExpanded returns the new state. That state is passed on, so the title always
        // follows the toggle rather than tracking its own flag.
        val toggle = binding.toggleView.toggleExpanded()
        binding.tvTitle.setEllipsizeOrDrawable(
            toggle,
            ContextCompat.getDrawable(
                holder.context,
                R.mipmap.ic_arrow_right_white_12_with_shadow
            )
        )
    }
}
