/*
 * Binds each row of the collection's top theater list. It fills the data binding and the cover
 * image, and shows the icon_lok marker only for the selected item. It reports a show event when
 * the row is exposed. On a tap, it opens the theater's play detail screen and reports a click. The
 * row model supplies the position, theater and material ids, and the activity supplies
 * collectionId and tag for the analytics.
 */
package com.jz.jzdj.ui.activity.collection

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.R
import com.jz.jzdj.databinding.ItemCollectionTopVideosBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.AnalyticsTracker.LogParams
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.log.expose.bindExposeEvent
import com.jz.jzdj.ui.activity.collection.model.VideoCollectionDetailsItemVm
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.binding.loadImage
import com.lib.common.ext.loadSized

internal class VideoCollectionDetailsActivityInitCollectionTopView21(
    private val activity: VideoCollectionDetailsActivity
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    /**
     * Each bind reruns every step below, so the root's click listener and expose hook are replaced
     * on every reuse of the view holder.
     */
    override fun invoke(p1: BindingAdapter.BindingViewHolder) = onBind(p1)
    private fun onBind(onBind: BindingAdapter.BindingViewHolder) {
        val item = onBind.getModel<VideoCollectionDetailsItemVm>()
        val binding = onBind.getBinding<ItemCollectionTopVideosBinding>()
        binding.model = item
        loadSized(
            binding.collectionTopCover,
            item.topCover,
            R.mipmap.icon_hot_top_cover_default,
            false
        )
        binding.collectionTopNumber.loadImage(R.drawable.icon_lok)
        binding.collectionTopNumber.visibility = if (item.selected) { View.VISIBLE } else { View.GONE }
        // The show event takes its page from the current page source, whereas the click event
        // below uses activity.tag.
        binding.root.bindExposeEvent(ExposeEventHelper {
            AnalyticsEvents.trackShow("theater_collection_feed-theater_list-theater-show",
                PageSourceTracker.getCurrentPageSource()
            ) {
                this.putAnyValue("position", item.position)
                this.putAnyValue("theater_id", item.theaterParentId)
                this.putAnyValue("action", "show")
                this.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                this.putAnyValue("page_args-collection_id", activity.collectionId)
                this.putAnyValue("block", "theater_list")
                this.putAnyValue("element_type", "theater")
                this.putAnyValue("element_id", item.theaterParentId)
                this.putAnyValue("element_args-position", item.position)
            }
        })
        binding.root.setOnClickListener { v ->
            val params = LogParams()
            // The route's log params carry position as a string, while both analytics events keep
            // it as a number.
            params.putAnyValue("position", item.position.toString())
            params.putAnyValue("collection_id", activity.collectionId)
            // materialId is passed as a string in fromTypeId, and num comes straight from the row
            // model.
            ShortVideoActivity2.routeToPlayDetail(
                theaterId = item.theaterParentId,
                fromType = 43,
                title = item.topName,
                fromTypeId = item.materialId.toString(),
                num = item.num,
                seekTime = 0,
                logParams = params
            )

            AnalyticsEvents.trackClick("theater_collection_feed-theater_list-theater-click",
                activity.tag
            ) {
                putAnyValue("position", item.position)
                putAnyValue("theater_id", item.theaterParentId)
                putAnyValue("action", "click")
                putAnyValue("page", activity.tag)
                putAnyValue("page_args-collection_id", activity.collectionId)
                putAnyValue("block", "theater_list")
                putAnyValue("element_type", "theater")
                putAnyValue("element_id", item.theaterParentId)
                putAnyValue("element_args-position", item.position)
            }
        }
        // Applies the binding updates immediately, so a reused row does not briefly show the
        // previous item's values.
        binding.executePendingBindings()
    }
}
