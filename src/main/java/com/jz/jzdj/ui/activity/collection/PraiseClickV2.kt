/*
 * Praise-button click for the V2 item layout. It disables ivPraise and the bean's likeVO.enable
 * flag, then passes the current item's bean to the adapter's dramaClickListener.
 */
package com.jz.jzdj.ui.activity.collection

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.ItemCollectionDetailVideosV2Binding
import com.jz.jzdj.ui.activity.shortvideo.PlayListItem

/**
 * 点赞按钮点击处理 V2
 */
class PraiseClickV2(
    private val holder: BindingAdapter.BindingViewHolder,
    private val binding: ItemCollectionDetailVideosV2Binding,
    private val adapter: VideoCollectionListAdapter
) : (View) -> Unit {
    fun bindPraiseClick() {
        val item = holder.getModel<PlayListItem>()
        //点赞按钮点击
        binding.ivPraise.isEnabled = false
        // LikeSuccessHandlerAlt later sets this flag back to true. A null recommendVideo skips it
        // but still calls the listener with null.
        item.recommendVideo?.likeVO?.enable?.set(false)
        adapter.dramaClickListener?.invoke(item.recommendVideo)
    }

    override fun invoke(p1: View) {
        bindPraiseClick()
    }
}
