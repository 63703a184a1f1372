/*
 * Binds one row of the hot top-10 rank list and handles taps on it. invoke is passed to
 * BindingAdapter as a holder callback. It reads the row's HotListItemVM, reuses or creates the
 * ItemFindHotTopVideosBinding cached on the holder, then fills in the vm, rank badge and cover. A
 * tap opens the play-detail screen for the item, then sends a rank cover click analytics event.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.R
import com.jz.jzdj.data.vm.HotListItemVM
import com.jz.jzdj.databinding.ItemFindHotTopVideosBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.binding.loadImage

class HotTop10ItemBinder(private val fragment: HotVideoListFragment) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        holder.apply {
            val itemModel = getModel<HotListItemVM>()
            // The binding is cached on holder.viewBinding, so bind() runs once per item view and
            // later rebinds of a recycled view reuse it.
            val itemBinding = viewBinding as ItemFindHotTopVideosBinding? ?: ItemFindHotTopVideosBinding.bind(
                itemView
            ).apply { viewBinding = this }
            itemBinding.vm = itemModel
            itemBinding.ivRank.setImageResource(itemModel.rankBg)
            itemBinding.ivCover.loadImage(
                itemModel.coverUrl,
                R.mipmap.icon_hot_top_cover_default
            )
            // The listener is set again on every bind, so it always captures the model for the
            // row's current position, not a recycled one.
            itemBinding.root.setOnClickListener { view ->
                onItemClick(itemModel, fragment, view)
            }
            // executePendingBindings applies the new vm at once instead of on the next frame, so a
            // recycled row does not briefly show the previous item.
            itemBinding.executePendingBindings()
        }
    }

    companion object {
        fun onItemClick(item: HotListItemVM, fragment: HotVideoListFragment, view: View) {
            val logParams = AnalyticsTracker.LogParams()
            // The rank goes into the route params as a string, while the analytics event below
            // records the raw value.
            logParams.putAnyValue("position", item.rank.toString())
            // The route uses parentId as the theater and materialId as the source id, and seekTime
            // 0 starts playback from the beginning.
            ShortVideoActivity2.routeToPlayDetail(
                theaterId = item.parentId,
                fromType = 34,
                title = item.title,
                fromTypeId = item.materialId.toString(),
                num = item.num,
                seekTime = 0,
                logParams = logParams
            )
            AnalyticsEvents.trackClick(
                "page_rank_rank_theater_cover_click",
                PageSourceTracker.getCurrentPageSource()
            ) {
                putAnyValue("action", "click")
                putAnyValue("page", fragment.pageName())
                putAnyValue("block", "rank_list")
                putAnyValue("element_type", "theater")
                // Both element_id and theater_id carry theaterId, while the detail route above is
                // keyed by parentId.
                putAnyValue("element_id", item.theaterId)
                putAnyValue("position", item.rank)
                putAnyValue("theater_id", item.theaterId)
            }
        }
    }
}
