/*
 * Click handler for the V2 item layout that refreshes the title's trailing arrow from the
 * description's current state. It ignores the clicked view.
 */
package com.jz.jzdj.ui.activity.collection

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.brv.BindingAdapter
import com.jz.jzdj.R
import com.jz.jzdj.databinding.ItemCollectionDetailVideosV2Binding
import com.lib.common.ext.setEllipsizeOrDrawable

class TitleArrowClick(
    private val binding: ItemCollectionDetailVideosV2Binding,
    private val holder: BindingAdapter.BindingViewHolder
) :
    (View) -> Unit {
    /**
     * The title arrow follows tvDesc's ellipsis state at call time, not the ellipsis state of
     * tvTitle.
     */
    fun handleArrowClick() {
        // 根据描述是否被省略，更新标题右侧箭头
        val isEllipsized = binding.tvDesc.isEllipsized
        val view: TextView = binding.tvTitle
        // The arrow drawable is resolved from the holder's context on every click.
        // ContextCompat.getDrawable may return null, and that null is passed on unchanged.
        view.setEllipsizeOrDrawable(
            isEllipsized,
            ContextCompat.getDrawable(holder.context, R.mipmap.ic_arrow_right_white_12_with_shadow)
        )
    }

    override fun invoke(p1: View) {
        handleArrowClick()
    }
}
