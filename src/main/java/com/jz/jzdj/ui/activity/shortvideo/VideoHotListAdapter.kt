/*
 * Adapts recommended-video models into list rows that use one of two data-binding layouts, which
 * one chosen per row by VideoHotListAdapterLayoutSelector. onCreate runs once for each new view
 * holder and attaches the like, collect, barrage and description handlers that stay with that
 * holder. onBind runs on every bind. It refreshes the follow and like view objects, clears the
 * video container, and then fills in the text, images and the click handlers that belong to the
 * item. The page provides its reactions through the nullable listener fields, and every call site
 * checks those fields with ?.invoke, so an action whose listener was never set does nothing.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.BindingAdapter
import com.jz.jzdj.R
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.databinding.ItemFindHotVideosBinding
import com.jz.jzdj.databinding.ItemFindHotVideosV2Binding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.log.expose.bindExposeEvent
import com.jz.jzdj.ui.binding.bindViewGroupItems
import com.jz.jzdj.ui.viewmodel.HotVideoListViewModel
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.api.filterTagsByDiffApp
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.formatCount
import com.lib.common.ext.loadImageBasic
import com.lib.common.ext.loadNetImageOriginal
import com.lib.common.ext.setGone
import com.lib.common.ext.setInvisible
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisible
import com.lib.common.ext.setVisibleOrGone
import theater.TheaterDescriptionFormatter

@SuppressLint("ClickableViewAccessibility")
class VideoHotListAdapter(
    val lifecycleOwner: LifecycleOwner,
    val viewModel: HotVideoListViewModel
) : BindingAdapter() {

    /**
     * Receives the bean and the adapter position of the row's video container. The position is
     * read when the click happens, not when the row is bound.
     */
    var itemClickListener: ((bean: RecommendVideoBean?, position: Int) -> Unit)? = null

    /**
     * Stays null until setOnLikeClick is called.
     */
    var likeClickListener: ((bean: RecommendVideoBean?) -> Unit)? = null

    /**
     * 分享按钮事件
     */
    var shareClickListener: ((bean: RecommendVideoBean?, position: Int) -> Unit)? = null

    /**
     * Stays null until setOnFollowClick is called.
     */
    var followClickListener: ((bean: RecommendVideoBean?) -> Unit)? = null

    /**
     * 看全集事件
     */
    var lookAllClickListener: ((bean: RecommendVideoBean?) -> Unit)? = null

    /**
     * Stays null until setOnBarrageClick is called.
     */
    var danmuClickListener: ((bean: RecommendVideoBean?) -> Unit)? = null

    // The page sets the listeners through these.
    fun setOnItemClick(l: (RecommendVideoBean?, Int) -> Unit) { itemClickListener = l }
    fun setOnLikeClick(l: (RecommendVideoBean?) -> Unit) { likeClickListener = l }
    fun setOnFollowClick(l: (RecommendVideoBean?) -> Unit) { followClickListener = l }
    fun setOnShareClick(l: (RecommendVideoBean?, Int) -> Unit) { shareClickListener = l }
    fun setOnLookClick(l: (RecommendVideoBean?) -> Unit) { lookAllClickListener = l }
    fun setOnBarrageClick(l: (RecommendVideoBean?) -> Unit) { danmuClickListener = l }

    init {
        // Each PlayListItem gets its layout from VideoHotListAdapterLayoutSelector, and onCreate below branches on that
        // same layout id, so a new layout needs a branch in both places.
        addType<PlayListItem>(VideoHotListAdapterLayoutSelector)
        // Handlers attached here persist while the holder is recycled across items. The per-item
        // click targets are attached in the bind helpers, which replace them on every bind.
        onCreate { viewType ->
            val collectCancel = R.raw.state_collect_cancel
            val collect = R.raw.state_collect
            val praiseCancel = R.raw.state_praise_cancel
            val praise = R.raw.state_praise
            // No handlers are attached for any other layout id.
            when (viewType) {
                // The classic layout and the v2 layout receive the same Lottie pairs and
                // drawables. The listener and click classes differ except for the barrage handler,
                // which both layouts share.
                R.layout.item_find_hot_videos -> {
                    val v2d = getBinding<ItemFindHotVideosBinding>()
                    v2d.ivLike.setImageResource(R.drawable.selector_icon_praise)
                    v2d.ivLike.setStateLottieRes(Pair(praise, praiseCancel))
                    v2d.ivLike.setOnSelectChangedListener(HotVideoLikeEndListener(this))
                    v2d.ivLike.setOnClickWithInterval(action = HotVideoLikeClick(this, v2d, this@VideoHotListAdapter))
                    v2d.ivCollect.setImageResource(R.drawable.selector_icon_collect)
                    v2d.ivCollect.setStateLottieRes(Pair(collect, collectCancel))
                    v2d.ivCollect.setOnSelectChangedListener(HotVideoFollowEndListener(this))
                    v2d.ivCollect.setOnClickWithInterval(action = HotVideoCollectClick(this, v2d, this@VideoHotListAdapter))
                    v2d.incBarrageSquare.root.setOnClickWithInterval(action = HotVideoBarrageClick(this, this@VideoHotListAdapter))
                    v2d.tvDesc.setOnClickWithInterval(action = HotVideoDescClick(v2d))
                }
                R.layout.item_find_hot_videos_v2 -> {
                    val v2d = getBinding<ItemFindHotVideosV2Binding>()
                    v2d.ivLike.setImageResource(R.drawable.selector_icon_praise)
                    v2d.ivLike.setStateLottieRes(Pair(praise, praiseCancel))
                    v2d.ivLike.setOnSelectChangedListener(HotVideoLikeEndListenerAlt(this))
                    v2d.ivLike.setOnClickWithInterval(action = HotVideoLikeClickAlt(this, v2d, this@VideoHotListAdapter))
                    v2d.ivCollect.setImageResource(R.drawable.selector_icon_collect)
                    v2d.ivCollect.setStateLottieRes(Pair(collect, collectCancel))
                    v2d.ivCollect.setOnSelectChangedListener(HotVideoFollowEndListenerAlt(this))
                    v2d.ivCollect.setOnClickWithInterval(action = HotVideoCollectClickAlt(this, v2d, this@VideoHotListAdapter))
                    v2d.incBarrageSquare.root.setOnClickWithInterval(action = HotVideoBarrageClick(this, this@VideoHotListAdapter))
                    v2d.tvDesc.setOnClickWithInterval(action = HotVideoDescClickAlt(v2d, this))
                }
            }
        }
        // This only handles models whose viewType is 0. Any other value leaves the recycled row
        // exactly as it was bound last time.
        onBind {
            val itemModel = getModel<PlayListItem>()
            val recommendVideo = itemModel.recommendVideo
            when (itemModel.viewType) {
                0 -> {
                    // getBinding casts to the class that is requested. This branch therefore
                    // assumes the selector inflated item_find_hot_videos_v2 when this flag is on.
                    if (ABTestPresenter.isTuijianNew()) {
                        val v2d = getBinding<ItemFindHotVideosV2Binding>()
                        // With a null recommendVideo, the lifecycle owner, view objects and view
                        // model are not set. The bind helper still runs and shows its fallback
                        // labels.
                        recommendVideo?.run {
                            v2d.setLifecycleOwner(lifecycleOwner)
                            // Syncing comes before enable and before handing the object to the
                            // binding, so the binding picks up the refreshed values.
                            syncBindingFollowInfo()
                            followVO?.enable(true)
                            v2d.setFollowVO(followVO)

                            syncBindingLikeInfo()
                            likeVO?.enable(true)
                            v2d.setLikeVO(likeVO)

                            v2d.setViewModel(viewModel)
                        }
                        // The item model and its position are stored as tags on the container.
                        // Code that looks up the container can then find which item it belongs to.
                        v2d.videoContainer.setTag(R.id.item_info, itemModel)
                        v2d.videoContainer.setTag(R.id.position, modelPosition)
                        // Recycled holders can still contain views added for an earlier item, so
                        // they are removed before this item is bound.
                        v2d.videoContainer.removeAllViews()
                        bindV2ViewHolder(this, v2d, recommendVideo)
                    } else {
                        // Same steps as the v2 branch, but for the classic layout.
                        val v2d = getBinding<ItemFindHotVideosBinding>()
                        recommendVideo?.run {
                            v2d.setLifecycleOwner(lifecycleOwner)
                            syncBindingFollowInfo()
                            followVO?.enable(true)
                            v2d.setFollowVO(followVO)

                            syncBindingLikeInfo()
                            likeVO?.enable(true)
                            v2d.setLikeVO(likeVO)

                            v2d.setViewModel(viewModel)
                        }
                        v2d.videoContainer.setTag(R.id.item_info, itemModel)
                        v2d.videoContainer.setTag(R.id.position, modelPosition)
                        v2d.videoContainer.removeAllViews()
                        bindNormalViewHolder(this, v2d, recommendVideo)
                    }
                }
            }
        }
    }

    private fun bindNormalViewHolder(
        itemRecommendBinding: BindingViewHolder,
        binding: ItemFindHotVideosBinding,
        itemBean: RecommendVideoBean?
    ) {
        val v2d = binding
        val viewHolder = itemRecommendBinding
        val bean = itemBean
        // 短剧名称
        v2d?.tvTitle?.text = bean?.title

        //头像
        loadNetImageOriginal(bean?.cover_url, v2d.uvIcon, R.color.white)
        // For these two app variants the avatar is made invisible, so its space is kept. The
        // avatar click handler further down is also skipped for them.
        if (ConstantChange.isDcApp() || ConstantChange.isDlApp()) {
            v2d.uvIcon.setInvisible()
        }

        if (bean?.is_vip_theater == true) {
            v2d.vipTag.setVisible()
        } else {
            v2d.vipTag.setGone()
        }
        // A null bean shows as not liked.
        v2d.ivLike.setSelected(bean?.is_like ?: false)
        v2d.secondaryTags.bindViewGroupItems(
            R.layout.video_desc_secondary_tag_item,
            16,
            bean?.descTags.filterTagsByDiffApp()
        )
        // The episode number is passed through TheaterDescriptionFormatter to set the leading part
        // of the description.
        v2d.tvDesc.setLeading(TheaterDescriptionFormatter.describe(bean?.num))
        //描述内容
        v2d.tvDesc.text = bean?.introduction?.takeIf { text ->
            text.isNotEmpty()
        } ?: "暂无简介"
        // The check here is num >= 0, so a like count of 0 is formatted like any other number.
        // Only a missing or negative count falls back to the 点赞 label.
        v2d.tvLikeCount.text = bean?.like_num?.takeIf { num ->
            num >= 0
        }?.let { num ->
            num.formatCount()
        } ?: "点赞"
        // Shares and collects use num > 0, so a count of 0 shows the label text instead of a
        // number.
        v2d.tvShareCount.text = bean?.share_num?.takeIf { num ->
            num > 0
        }?.let { num ->
            num.formatCount()
        } ?: "分享"
        v2d.tvCollectCount.text = bean?.collect_number?.takeIf { num ->
            num > 0
        }?.let { num ->
            num.formatCount()
        } ?: "收藏"
        // Pairs top_desc with num7uv_person_desc. Both null or empty hides the bar. One present
        // shows that one alone. Both present gives, for example, "A | B".
        val pair = bean?.top_desc.run { this to bean?.num7uv_person_desc }
        if (pair.first.isNullOrEmpty() && pair.second.isNullOrEmpty()) {
            v2d.hotInfoLay.visibility = View.GONE
        } else if (pair.first.isNullOrEmpty().not() && pair.second.isNullOrEmpty()) {
            v2d.hotInfoLay.visibility = View.VISIBLE
            v2d.tvHotInfo.text = "${pair.first}"
        } else if (pair.first.isNullOrEmpty() && !pair.second.isNullOrEmpty()) {
            v2d.hotInfoLay.visibility = View.VISIBLE
            v2d.tvHotInfo.text = "${pair.second}"
        } else {
            v2d.hotInfoLay.visibility = View.VISIBLE
            v2d.tvHotInfo.text = "${pair.first} | ${pair.second}"
        }
        v2d.tvLook.text = "看全集"
        v2d.tvLook.setBackgroundResource(R.drawable.shape_gradient_primary_100)
        // consume clicks on the hot info bar
        v2d.hotInfoLay.setOnClickWithInterval {
        }
        // A null bean or a null frame URL becomes "", which hides the frame view. The image load
        // below is still called with the raw URL.
        val url: String? = bean?.vframe0_image_url ?: ""
        v2d.ivVframe.setVisibleOrGone(url?.isNotEmpty() == true)
        loadImageBasic(v2d.ivVframe, bean?.vframe0_image_url, R.color.black)
        // Both share targets report the same bean and the current position.
        v2d.ivShare.setOnClickWithInterval {
            shareClickListener?.invoke(bean, viewHolder.modelPosition)
        }
        v2d.tvShareCount.setOnClickWithInterval { shareClickListener?.invoke(bean, viewHolder.modelPosition) }
        v2d.tvTitle.setOnClickWithInterval {
            // A title tap routes with source 9. An avatar tap routes with source 7.
            navigateToDetail(it, bean?.parent_id, 9)
            AnalyticsEvents.instance.trackClick("page_recommand_click_drama_name", PageSourceTracker.getCurrentPageSource(), ReportDescribeClick(bean))
        }
        v2d.tvLook.setOnClickWithInterval {
            lookAllClickListener?.invoke(bean)
        }
        // This uses a plain click listener rather than the interval wrapper used by the other
        // targets.
        v2d.videoContainer.setOnClickListener {
            itemClickListener?.invoke(bean, viewHolder.modelPosition)
        }
        if (ConstantChange.isNotDcApp() && ConstantChange.isNotDlApp()) {
            v2d.uvIcon.setOnClickWithInterval {
                navigateToDetail(it, bean?.parent_id, 7)
                AnalyticsEvents.instance.trackClick("action_avatar_click", PageSourceTracker.getCurrentPageSource(), AvatarClickReport(bean))
            }
        }
        // The exposure report is rebuilt on every bind, so it always refers to the bean currently
        // bound.
        v2d.root.bindExposeEvent(
            ExposeEventHelper(
                onExposeAction = RankCoverShowReporter(bean, viewHolder)
            )
        )
        // Applies the view objects and view model right away instead of waiting for the next
        // frame. Without this, a recycled row could briefly show the previous item's state.
        v2d.executePendingBindings()
    }

    /**
     * Mirrors bindNormalViewHolder for the v2 layout. It has no avatar, secondary tags or
     * description leading text, but it adds episode labels and a lookAll target.
     */
    private fun bindV2ViewHolder(
        itemRecommendBinding: BindingViewHolder,
        binding: ItemFindHotVideosV2Binding,
        itemBean: RecommendVideoBean?
    ) {
        val v2d = binding
        val viewHolder = itemRecommendBinding
        val bean = itemBean
        // 短剧名称
        v2d?.tvTitle?.text = bean?.title
        if (bean?.is_vip_theater == true) {
            v2d.vipTag.setVisible()
        } else {
            v2d.vipTag.setGone()
        }
        v2d.ivLike.setSelected(bean?.is_like ?: false)
        //描述内容
        v2d.tvDesc.text = bean?.introduction?.takeIf { text ->
            text.isNotEmpty()
        } ?: "暂无简介"
        // Counts in this layout use num != 0, so only 0 or null falls back to a label. A negative
        // count is still formatted. For example, share_num 0 shows 分享 and like_num 12 shows
        // formatCount(12).
        v2d.tvLikeCount.text = bean?.like_num?.takeIf { num ->
            num != 0
        }?.let { num ->
            num.formatCount()
        } ?: "点赞"
        v2d.tvShareCount.text = bean?.share_num?.takeIf { num ->
            num != 0
        }?.let { num ->
            num.formatCount()
        } ?: "分享"
        v2d.tvCollectCount.text = bean?.collect_number?.takeIf { num ->
            num != 0
        }?.let { num ->
            num.formatCount()
        } ?: "收藏"
        val pair = bean?.top_desc.run { this to bean?.num7uv_person_desc }
        if (pair.first.isNullOrEmpty() && pair.second.isNullOrEmpty()) {
            v2d.hotInfoLay.visibility = View.GONE
        } else if (pair.first.isNullOrEmpty().not() && pair.second.isNullOrEmpty()) {
            v2d.hotInfoLay.visibility = View.VISIBLE
            v2d.tvHotInfo.text = "${pair.first}"
        } else if (pair.first.isNullOrEmpty() && !pair.second.isNullOrEmpty()) {
            v2d.hotInfoLay.visibility = View.VISIBLE
            v2d.tvHotInfo.text = "${pair.second}"
        } else {
            v2d.hotInfoLay.visibility = View.VISIBLE
            v2d.tvHotInfo.text = "${pair.first} | ${pair.second}"
        }
        // Builds the labels from the current episode num and theater_parent_total.
        v2d.tvCurrentEpisode.text = "第${bean?.num}集"
        v2d.tvTotalEpisodes.text = "全${bean?.theater_parent_total}集"
        // consume clicks on the hot info bar
        v2d.hotInfoLay.setOnClickWithInterval {
        }
        val url: String? = bean?.vframe0_image_url ?: ""
        v2d.ivVframe.setVisibleOrGone(url?.isNotEmpty() == true)
        loadImageBasic(v2d.ivVframe, bean?.vframe0_image_url, R.color.black)
        v2d.ivShare.setOnClickWithInterval {
            shareClickListener?.invoke(bean, viewHolder.modelPosition)
        }
        v2d.tvShareCount.setOnClickWithInterval {
            shareClickListener?.invoke(bean, viewHolder.modelPosition)
        }
        v2d.tvTitle.setOnClickWithInterval {
            navigateToDetail(it, bean?.parent_id, 9)
            AnalyticsEvents.instance.trackClick("page_recommand_click_drama_name", PageSourceTracker.getCurrentPageSource(), ReportDescribeClickAlt(bean))
        }
        // The look-all action is wired to lookAll here, while the classic layout wires it to
        // tvLook.
        v2d.lookAll.setOnClickWithInterval {
            lookAllClickListener?.invoke(bean)
        }
        v2d.videoContainer.setOnClickListener {
            itemClickListener?.invoke(bean, viewHolder.modelPosition)
        }
        v2d.root.bindExposeEvent(
            ExposeEventHelper(
                onExposeAction = RankCoverShowReporterAlt(bean, viewHolder)
            )
        )
        v2d.executePendingBindings()
    }

    /**
     * Opens the playlet detail route for the given theater, always starting at chapter index 0.
     * For example, theaterId 123 with source 9 sends key_theater_id "123" and key_detail_from "9".
     * A null id sends "-1".
     */
    private fun navigateToDetail(it: View, theaterId: Int?, source: Int) {
        val routeURL = RouterJump.getRouteURL(
            "/app/playlet/detail",
            mapOf(
                "key_theater_id" to (theaterId ?: -1).toString(),
                "key_chapter_index" to "0",
                "key_detail_from" to source.toString()
            )
        )
        // Routing uses the context of the tapped view.
        routeURL.routerBy(it.context)
    }


}
