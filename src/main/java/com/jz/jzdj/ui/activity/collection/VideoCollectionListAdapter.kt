/*
 * Binds recommended-video items in a two-layout list, wiring praise, follow, share, title, avatar,
 * entry-strip and "look all" controls. Each view holder's handlers are set once in onCreate, and
 * its data is refreshed in onBind. For viewType 0, onBind picks the V2 or the original binding by
 * ABTestPresenter.isTuijianNew(). It then passes the RecommendVideoBean to the matching
 * bindNormalViewHolder overload, which fills text, images and visibility and registers clicks and
 * exposure analytics. Callers receive clicks through the public listener fields, and
 * openTheaterDetail builds the route used for title and avatar navigation.
 */
package com.jz.jzdj.ui.activity.collection

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.doOnLayout
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.BindingAdapter
import com.jz.jzdj.R
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.databinding.ItemCollectionDetailVideosBinding
import com.jz.jzdj.databinding.ItemCollectionDetailVideosV2Binding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.log.expose.bindExposeEvent
import com.jz.jzdj.ui.activity.shortvideo.PlayListItem
import com.jz.jzdj.ui.binding.bindViewGroupItems
import com.jz.jzdj.ui.view.LottieStateView
import com.jz.jzdj.ui.viewmodel.ExpiryVideoRecommendViewModel
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.api.filterTagsByDiffApp
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.loadSized
import com.lib.common.ext.loadImageBasic
import com.lib.common.ext.setGone
import com.lib.common.ext.setInvisible
import com.lib.common.ext.setVisible
import com.lib.common.ext.setVisibleOrGone
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.formatCount
import theater.TheaterDescriptionFormatter

/**
 * BindingAdapter subclass whose data-binding layouts receive the given lifecycleOwner and
 * viewModel on each bind of a viewType 0 item.
 */
@SuppressLint("ClickableViewAccessibility")
class VideoCollectionListAdapter(
    val lifecycleOwner: LifecycleOwner,
    val viewModel: ExpiryVideoRecommendViewModel
) : BindingAdapter() {
    /**
     * Called with the bean and the holder's modelPosition when the card container is tapped, in
     * both layouts.
     */
    var itemClickListener: ((RecommendVideoBean?, position: Int) -> Unit)? = null
    var dramaClickListener: ((RecommendVideoBean?) -> Unit)? = null
    /**
     * Called with the bean and the holder's modelPosition from the share icon or the share count,
     * in both layouts.
     */
    var shareClickListener: ((RecommendVideoBean?, Int) -> Unit)? = null
    var cardClickListener: ((RecommendVideoBean?) -> Unit)? = null

    var selectedIndexProvider: (() -> Int)? = null

    // 看全集按钮点击回调
    var lookAllClickListener: ((RecommendVideoBean?) -> Unit)? = null


    init {
        // ItemLayoutSelector decides which of the two layouts each PlayListItem is inflated with,
        // and onCreate below branches on that layout id.
        addType<PlayListItem>(ItemLayoutSelector())
        // Runs once per created holder, so listeners set here stay on the holder across rebinds.
        // The handlers get the holder itself, plus the binding and adapter for clicks, rather than
        // a bean fixed at creation.
        onCreate { viewType ->
            when (viewType) {
                // Original layout: praise and follow icons get a selector drawable and a pair of
                // Lottie resources, plus a select-change handler and an interval click handler.
                R.layout.item_collection_detail_videos -> {
                    val binding = getBinding<ItemCollectionDetailVideosBinding>()
                    binding.lsvPraise.setImageResource(R.drawable.selector_icon_praise)
                    binding.lsvPraise.setStateLottieRes(R.raw.state_praise to R.raw.state_praise_cancel)
                    binding.lsvPraise.setOnSelectChangedListener(LikeSuccessHandler(this))
                    binding.lsvPraise.setOnClickWithInterval(action = PraiseClickV1(this, binding, this@VideoCollectionListAdapter))
                    binding.lsvFollow.setImageResource(R.drawable.selector_icon_collect)
                    binding.lsvFollow.setStateLottieRes(R.raw.state_collect to R.raw.state_collect_cancel)
                    binding.lsvFollow.setOnSelectChangedListener(FollowSuccessHandler(this))
                    binding.lsvFollow.setOnClickWithInterval(action = FollowClickV1(this, binding, this@VideoCollectionListAdapter))
                    binding.tvDesc.setOnClickWithInterval {
                        // Each tap on the description flips the secondary tag row between visible
                        // and gone.
                        binding.secondaryTags.setVisibleOrGone(binding.secondaryTags.visibility != View.VISIBLE)
                    }
                }

                // Same praise/follow setup as the original layout, but with the Alt select
                // handlers and the V2 click classes.
                R.layout.item_collection_detail_videos_v2 -> {
                    val binding = getBinding<ItemCollectionDetailVideosV2Binding>()
                    binding.ivPraise.setImageResource(R.drawable.selector_icon_praise)
                    binding.ivPraise.setStateLottieRes(R.raw.state_praise to R.raw.state_praise_cancel)
                    binding.ivPraise.setOnSelectChangedListener(LikeSuccessHandlerAlt(this))
                    binding.ivPraise.setOnClickWithInterval(action = PraiseClickV2(this, binding, this@VideoCollectionListAdapter))
                    binding.ivFollow.setImageResource(R.drawable.selector_icon_collect)
                    binding.ivFollow.setStateLottieRes(R.raw.state_collect to R.raw.state_collect_cancel)
                    binding.ivFollow.setOnSelectChangedListener(FollowSuccessHandlerAlt(this))
                    binding.ivFollow.setOnClickWithInterval(action = FollowClickV2(this, binding, this@VideoCollectionListAdapter))
                    binding.tvDesc.setOnClickWithInterval {
                        val item = getModel<PlayListItem>()
                        // Sends nothing when the current item has no recommendVideo. Otherwise it
                        // reports parent_id and whether tvDesc is visible, as "1" or "0".
                        item.recommendVideo?.let { bean ->
                            AnalyticsEvents.trackClick("action_intr_click", PageSourceTracker.getCurrentPageSource()) { mapOf("parent_id" to bean.parent_id, "is_show" to if (binding.tvDesc.visibility == View.VISIBLE) "1" else "0").forEach { (k, v) -> put(k, v.toString()) } }
                        }
                    }
                }
            }

        }
        onBind {
            val item = getModel<PlayListItem>()
            val bean = item.recommendVideo
            // Only viewType 0 is bound here. Any other viewType keeps whatever its layout shows
            // after inflation.
            when (item.viewType) {
                0 -> {
                    // The binding type chosen here must match the layout ItemLayoutSelector chose
                    // for this item, because getBinding is typed to one generated binding class.
                    if (ABTestPresenter.isTuijianNew()) {
                        val binding = getBinding<ItemCollectionDetailVideosV2Binding>()
                        binding.apply {
                            // When bean is null this block is skipped, so lifecycleOwner,
                            // followVo, praiseVo and recommendViewModel keep the values from this
                            // holder's previous bind.
                            bean?.let {
                                lifecycleOwner = this@VideoCollectionListAdapter.lifecycleOwner
                                // Each VO is synced and enabled before it is assigned, so the
                                // binding variable receives the object after
                                // syncBindingFollowInfo/syncBindingLikeInfo have run.
                                it.syncBindingFollowInfo()
                                it.followVO?.enable(true)
                                followVo = it.followVO
                                it.syncBindingLikeInfo()
                                it.likeVO?.enable(true)
                                praiseVo = it.likeVO
                                recommendViewModel = this@VideoCollectionListAdapter.viewModel
                            }
                            // Stores the item and its position as tags on the container, so code
                            // holding only the view can recover them.
                            cardContainer.setTag(R.id.item_info, item)
                            cardContainer.setTag(R.id.position, modelPosition)
                            // Drops any child views the recycled container still holds before the
                            // item is bound again.
                            cardContainer.removeAllViews()
                            this@onBind.bindNormalViewHolder(binding, bean)
                        }
                    } else {
                        // Same sequence as the V2 branch, using the original binding's variable
                        // names (follow, praise, viewModel) and clContainer.
                        val binding = getBinding<ItemCollectionDetailVideosBinding>()
                        binding.apply {
                            bean?.let {
                                lifecycleOwner = this@VideoCollectionListAdapter.lifecycleOwner
                                it.syncBindingFollowInfo()
                                it.followVO?.enable(true)
                                follow = it.followVO
                                it.syncBindingLikeInfo()
                                it.likeVO?.enable(true)
                                praise = it.likeVO
                                viewModel = this@VideoCollectionListAdapter.viewModel
                            }
                            clContainer.setTag(R.id.item_info, item)
                            clContainer.setTag(R.id.position, modelPosition)
                            clContainer.removeAllViews()
                            this@onBind.bindNormalViewHolder(binding, bean)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun BindingAdapter.BindingViewHolder.bindNormalViewHolder(binding: ItemCollectionDetailVideosBinding, bean: RecommendVideoBean?) {
        binding.apply {
            tvTitle.text = bean?.title
            loadSized(uvIcon, bean?.cover_url, R.color.white)
            // The avatar is hidden for these two app variants, and the click handler further down
            // is attached only when both checks are false.
            if (ConstantChange.isDcApp() || ConstantChange.isDlApp()) {
                uvIcon.setInvisible()
            }
            if (bean?.is_vip_theater == true) {
                vipTagLay.setVisible()
            } else {
                vipTagLay.setGone()
            }
            // Initial selected state of the praise icon; a null bean or null is_like gives false.
            lsvPraise.isSelected = bean?.is_like ?: false
            // Inflates one tag view per tag left after filterTagsByDiffApp, passing 16 through as
            // given.
            secondaryTags.bindViewGroupItems(R.layout.video_desc_secondary_tag_item, 16, bean?.descTags.filterTagsByDiffApp())
            tvDesc.setLeading(TheaterDescriptionFormatter.describe(bean?.num))
            tvDesc.text = bean?.introduction.orEmpty().ifEmpty { "暂无简介" }
            // Counts of zero or below, or null, fall back to the fixed label. For example,
            // like_num 0 shows the praise label, and 1200 shows formatCount's text.
            tvLike.text = bean?.like_num?.takeIf { it > 0 }?.run { formatCount() } ?: "点赞"
            tvShareCount.text = bean?.share_num?.takeIf { it > 0 }?.run { formatCount() } ?: "分享"
            tvFollow.text = bean?.collect_number?.takeIf { it > 0 }?.run { formatCount() } ?: "收藏"
            // show_first 0 hides the entry strip, 1 shows the hot-list entry and 2 shows the book
            // entry. Any other value, or a null bean, leaves the strip as the previous bind left
            // it.
            when (bean?.show_first) {
                0 -> enterInfoLay.setGone()
                // Hidden only when both descriptions are empty. Otherwise it shows the non-empty
                // ones joined by " | ", e.g. top_desc "A" with num7uv_person_desc null gives "A",
                // and both set gives "A | B".
                1 -> if (bean.top_desc.isNullOrEmpty() && bean.num7uv_person_desc.isNullOrEmpty()) {
                    enterInfoLay.setGone()
                } else {
                    enterInfoLay.setVisible()
                    hotListIcon.setImageResource(R.mipmap.icon_hot_list)
                    enterTopText.text = listOf(bean.top_desc, bean.num7uv_person_desc).filterNot { it.isNullOrEmpty() }.joinToString(" | ")
                    // Logs the click with parent_id, then hands the view to BottomRankClick for
                    // this bean.
                    enterInfoLay.setOnClickWithInterval {
                        AnalyticsEvents.trackClick("action_fire_board_entrance_click", PageSourceTracker.getCurrentPageSource()) { mapOf("parent_id" to bean.parent_id).forEach { (k, v) -> put(k, v.toString()) } }
                        BottomRankClick(bean).invoke(it)
                    }
                }

                // Book entry: shown only with a non-empty c_title. Its click only sends the
                // analytics event with parent_id and book_name.
                2 -> if (bean.c_title.isNullOrEmpty()) {
                    enterInfoLay.setGone()
                } else {
                    enterInfoLay.setVisible()
                    hotListIcon.setImageResource(R.mipmap.icon_book)
                    enterTopText.text = bean.c_title
                    enterInfoLay.setOnClickWithInterval {
                        AnalyticsEvents.trackClick("action_book_entrance_click", PageSourceTracker.getCurrentPageSource()) { mapOf("parent_id" to bean.parent_id, "book_name" to bean.c_title).forEach { (k, v) -> put(k, v.toString()) } }
                    }
                }

                else -> {}
            }
            tvLook.text = "看全集"
            tvLook.setBackgroundResource(R.drawable.shape_gradient_primary_100)
            // The frame image is visible only for a non-empty URL, but the load call runs either
            // way with black as the placeholder colour.
            ivCover.setVisibleOrGone(bean?.vframe0_image_url.orEmpty().isNotEmpty())
            loadImageBasic(ivCover, bean?.vframe0_image_url, R.color.black)
            // Listeners read modelPosition when tapped, not when bound, so a moved item reports
            // its current position.
            ivShare.setOnClickWithInterval { shareClickListener?.invoke(bean, modelPosition) }
            tvShareCount.setOnClickWithInterval { shareClickListener?.invoke(bean, modelPosition) }
            tvTitle.setOnClickWithInterval {
                // Title taps open the detail page with detail source 11, and avatar taps below use
                // 10.
                openTheaterDetail(it, bean?.parent_id, 11)
                AnalyticsEvents.trackClick("page_recommand_click_drama_name", PageSourceTracker.getCurrentPageSource()) { val params = this
                    params.put("parent_id", bean?.parent_id.toString())
                }
            }
            tvLook.setOnClickWithInterval { lookAllClickListener?.invoke(bean) }
            clContainer.setOnClickListener { itemClickListener?.invoke(bean, modelPosition) }
            if (ConstantChange.isNotDcApp() && ConstantChange.isNotDlApp()) {
                uvIcon.setOnClickWithInterval {
                    openTheaterDetail(it, bean?.parent_id, 10)
                    AnalyticsEvents.trackClick("action_avatar_click", PageSourceTracker.getCurrentPageSource()) { val params = this
                        params.put("parent_id", bean?.parent_id.toString())
                    }
                }
            }
            // Registers a callback run when the root is exposed. It sends the hot-list and book
            // exposure events only when their text is non-empty, then the general show event.
            root.bindExposeEvent(ExposeEventHelper {
                bean?.top_desc?.takeIf { it.isNotEmpty() }?.let {
                    AnalyticsEvents.trackShow("action_fire_board_entrance_expose", PageSourceTracker.getCurrentPageSource())
                }
                bean?.c_title?.takeIf { it.isNotEmpty() }?.let {
                    AnalyticsEvents.trackShow(
                        "action_book_entrance_expose", PageSourceTracker.getCurrentPageSource()
                    ) {
                        mapOf("parent_id" to bean.parent_id, "book_name" to bean.c_title).forEach { (k, v) -> put(k, v.toString()) }
                    }
                }
                // A null bean reports parent_id as "-1"; position is modelPosition at exposure
                // time.
                AnalyticsEvents.trackShow("show_recommand_action", PageSourceTracker.getCurrentPageSource()) { mapOf("parent_id" to (bean?.parent_id ?: -1), "position" to modelPosition).forEach { (k, v) -> put(k, v.toString()) }}
                bean?.let { TheaterShow(it, this@bindNormalViewHolder, this@VideoCollectionListAdapter).invoke() }
            })
            // Applies the data-binding variables set above right away instead of on the next
            // frame, so a rebound recycled view does not briefly show the previous bean's state.
            executePendingBindings()
        }
    }

    // v2 样式的绑定逻辑
    private fun BindingAdapter.BindingViewHolder.bindNormalViewHolder(binding: ItemCollectionDetailVideosV2Binding, bean: RecommendVideoBean?) {
        // Mirrors the original-layout binding, except that it loads no avatar or secondary tags,
        // counts are hidden only when exactly zero, and episode labels are filled in.
        binding.apply {
            tvTitle.text = bean?.title
            if (bean?.is_vip_theater == true) {
                llVipTag.setVisible()
            } else {
                llVipTag.setGone()
            }
            // Initial selected state of the praise icon; a null bean or null is_like gives false.
            ivPraise.isSelected = bean?.is_like ?: false
            tvDesc.text = bean?.introduction.orEmpty().ifEmpty { "暂无简介" }
            // TitleArrowClick runs once tvDesc has been laid out, or at once if it already has, so
            // it sees the text just set.
            tvDesc.doOnLayout(TitleArrowClick(binding, this@bindNormalViewHolder))
            // Only an exact 0 or null falls back to the label, so a negative count is still passed
            // to formatCount.
            tvPraise.text = bean?.like_num?.takeIf { it != 0 }?.run { formatCount() } ?: "点赞"
            tvShareCount.text = bean?.share_num?.takeIf { it != 0 }?.run { formatCount() } ?: "分享"
            tvFollow.text = bean?.collect_number?.takeIf { it != 0 }?.run { formatCount() } ?: "收藏"
            // Shows the current episode from num and the total from theater_parent_total inside
            // fixed text.
            curentNum.text = "第${bean?.num}集"
            allNum.text = "全${bean?.theater_parent_total}集"
            // Same show_first handling as the original layout: 0 hides, 1 is the hot-list entry, 2
            // is the book entry, and other values leave the strip untouched.
            when (bean?.show_first) {
                0 -> enterInfoLay.setGone()
                1 -> if (bean.top_desc.isNullOrEmpty() && bean.num7uv_person_desc.isNullOrEmpty()) {
                    enterInfoLay.setGone()
                } else {
                    enterInfoLay.setVisible()
                    hotListIcon.setImageResource(R.mipmap.icon_hot_list)
                    enterTopText.text = listOf(bean.top_desc, bean.num7uv_person_desc).filterNot { it.isNullOrEmpty() }.joinToString(" | ")
                    enterInfoLay.setOnClickWithInterval {
                        AnalyticsEvents.trackClick("action_fire_board_entrance_click", PageSourceTracker.getCurrentPageSource()) { mapOf("parent_id" to bean.parent_id).forEach { (k, v) -> put(k, v.toString()) } }
                        BottomRankClick(bean).invoke(it)
                    }
                }

                2 -> if (bean.c_title.isNullOrEmpty()) {
                    enterInfoLay.setGone()
                } else {
                    enterInfoLay.setVisible()
                    hotListIcon.setImageResource(R.mipmap.icon_book)
                    enterTopText.text = bean.c_title
                    enterInfoLay.setOnClickWithInterval {
                        AnalyticsEvents.trackClick("action_book_entrance_click", PageSourceTracker.getCurrentPageSource()) { mapOf("parent_id" to bean.parent_id, "book_name" to bean.c_title).forEach { (k, v) -> put(k, v.toString()) } }
                    }
                }

                else -> {}
            }
            ivCover.setVisibleOrGone(bean?.vframe0_image_url.orEmpty().isNotEmpty())
            loadImageBasic(ivCover, bean?.vframe0_image_url, R.color.black)
            ivShare.setOnClickWithInterval {
                shareClickListener?.invoke(bean, modelPosition)
            }
            tvShareCount.setOnClickWithInterval {
                shareClickListener?.invoke(bean, modelPosition)
            }
            tvTitle.setOnClickWithInterval {
                openTheaterDetail(it, bean?.parent_id, 11)
                AnalyticsEvents.trackClick("page_recommand_click_drama_name", PageSourceTracker.getCurrentPageSource()) { val params = this
                    params.put("parent_id", bean?.parent_id.toString())
                }
            }
            // The V2 "look all" view reports to the same listener as tvLook in the original
            // layout.
            lookAll.setOnClickWithInterval {
                lookAllClickListener?.invoke(bean)
            }
            // Card taps report the bean and the position read at tap time.
            cardContainer.setOnClickListener { itemClickListener?.invoke(bean, modelPosition) }
            // Same exposure events as the original layout, including "-1" for a missing parent_id.
            root.bindExposeEvent(ExposeEventHelper {
                bean?.top_desc?.takeIf { it.isNotEmpty() }?.let {
                    AnalyticsEvents.trackShow("action_fire_board_entrance_expose", PageSourceTracker.getCurrentPageSource())
                }
                bean?.c_title?.takeIf { it.isNotEmpty() }?.let {
                    AnalyticsEvents.trackShow(
                        "action_book_entrance_expose", PageSourceTracker.getCurrentPageSource()
                    ) { mapOf("parent_id" to bean.parent_id, "book_name" to bean.c_title).forEach { (k, v) -> put(k, v.toString()) }
                    }
                }
                AnalyticsEvents.trackShow("show_recommand_action", PageSourceTracker.getCurrentPageSource()) { mapOf("parent_id" to (bean?.parent_id ?: -1), "position" to modelPosition).forEach { (k, v) -> put(k, v.toString()) }}
                bean?.let { TheaterShow(it, this@bindNormalViewHolder, this@VideoCollectionListAdapter).invoke() }
            })
            // Pushes the pending data-binding values to the views now, as in the original layout.
            executePendingBindings()
        }
    }

    /**
     * Builds the detail route with the theater id, or "-1" when it is null, chapter index "0" and
     * the given detail source as a string, then navigates using the view's context.
     */
    private fun openTheaterDetail(view: View, theaterId: Int?, detailFrom: Int) {
        RouterJump.getRouteURL(
            "/app/playlet/detail", mapOf(
                "key_theater_id" to (theaterId?.toString() ?: "-1"),
                "key_chapter_index" to "0",
                "key_detail_from" to detailFrom.toString()
            )
        ).routerBy(view.context)
    }

}
