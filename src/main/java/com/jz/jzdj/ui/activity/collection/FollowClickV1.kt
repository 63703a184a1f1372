/*
 * Follow-button click for the V1 item layout. It disables the button on the view and in the model,
 * then passes the current item's bean to the adapter's cardClickListener.
 */
package com.jz.jzdj.ui.activity.collection

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.ItemCollectionDetailVideosBinding
import com.jz.jzdj.ui.activity.shortvideo.PlayListItem

/**
 * 追剧按钮点击处理 V1
 */
class FollowClickV1(
    private val holder: BindingAdapter.BindingViewHolder,
    private val binding: ItemCollectionDetailVideosBinding,
    private val adapter: VideoCollectionListAdapter
) : (View) -> Unit {
    fun bindFollowClick() {
        val item = holder.getModel<PlayListItem>()
        //追剧按钮点击
        binding.lsvFollow.isEnabled = false
        // The model is read at click time, so a recycled holder reports its current item. A null
        // recommendVideo skips this flag but still calls the listener with null.
        item.recommendVideo?.followVO?.enable?.set(false)
        adapter.cardClickListener?.invoke(item.recommendVideo)
    }

    override fun invoke(p1: View) {
        bindFollowClick()
    }
}
