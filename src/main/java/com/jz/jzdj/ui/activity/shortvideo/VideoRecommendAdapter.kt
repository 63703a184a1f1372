/*
 * Binds a vertical feed of recommended short-drama videos with ad slots between them, using two
 * item layouts chosen by an A/B flag plus one ad layout. Data flows from each PlayListItem's
 * RecommendVideoBean into data-binding fields, text, images, click handlers and exposure tracking.
 * Clicks are passed to nullable listener properties that the host screen sets. A single auto-next
 * countdown panel is shared across the adapter: showCountdown starts it on one row's binding,
 * dismissCountdown stops it, and binding checks countdownHolder so recycled rows do not show
 * another item's panel.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.BindingAdapter
import com.jz.jzdj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.databinding.HolderPlayVideoRecommendAdBinding
import com.jz.jzdj.databinding.HolderPlayVideoRecommendBinding
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.log.expose.bindExposeEvent
import com.jz.jzdj.ui.binding.bindViewGroupItems
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.api.filterTagsByDiffApp
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.formatCount
import com.lib.common.ext.loadNetImage
import com.lib.common.ext.loadSized
import com.lib.common.ext.setGone
import com.lib.common.ext.setInvisible
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisible
import com.lib.common.ext.setVisibleOrGone
import theater.TheaterDescriptionFormatter

/**
 * Holds the host's lifecycle owner and list view model, which each normal row gets through its
 * binding, so bound observables follow that owner's lifecycle.
 */
@SuppressLint("ClickableViewAccessibility")
class VideoRecommendAdapter(
    val lifecycleOwner: LifecycleOwner,
    val viewModel: RecommendVideoListViewModel
) : BindingAdapter() {

    init {
        // An item's viewType picks its layout: 1 always inflates the ad holder, and any other
        // value inflates the v2 or classic recommend layout depending on
        // ABTestPresenter.isTuijianNew() at creation time.
        addType<PlayListItem> {
            when (viewType) {
                1 -> R.layout.holder_play_video_recommend_ad
                else -> if (ABTestPresenter.isTuijianNew()) {
                    R.layout.holder_play_video_recommend_v2
                } else {
                    R.layout.holder_play_video_recommend
                }
            }
        }

        // Like, collect, barrage and description handlers are attached once per created holder,
        // not on every bind. Each handler gets the holder, and usually the binding and this
        // adapter. Both layouts have the same wiring, but each uses its own handler classes.
        onCreate {
            when (it) {
                R.layout.holder_play_video_recommend -> {
                    val binding = getBinding<HolderPlayVideoRecommendBinding>()
                    // The static selector drawable and the pair of Lottie resources (select,
                    // cancel) are set together, so the like button has both a resting image and an
                    // animation for each state change.
                    binding.ivLike.setImageResource(R.drawable.selector_icon_praise)
                    binding.ivLike.setStateLottieRes(Pair(R.raw.state_praise, R.raw.state_praise_cancel))
                    binding.ivLike.setOnSelectChangedListener(LikeSyncEndListenerA(this))
                    binding.ivLike.setOnClickWithInterval(action = VideoRecommendAdapterPraiseClick(this, binding, this@VideoRecommendAdapter))

                    binding.ivCollect.setImageResource(R.drawable.selector_icon_collect)
                    binding.ivCollect.setStateLottieRes(Pair(R.raw.state_collect, R.raw.state_collect_cancel))
                    binding.ivCollect.setOnSelectChangedListener(FollowSyncEndListenerB(this))
                    binding.ivCollect.setOnClickWithInterval(action = VideoRecommendAdapterFollowClick(this, binding, this@VideoRecommendAdapter))

                    binding.incBarrageSquare.root.setOnClickWithInterval(action = VideoRecommendAdapterDanmuClick(this, this@VideoRecommendAdapter))

                    binding.tvDesc.setOnClickWithInterval(action = VideoRecommendAdapterDanmuToggle(binding))
                }

                R.layout.holder_play_video_recommend_v2 -> {
                    val binding = getBinding<HolderPlayVideoRecommendV2Binding>()
                    binding.ivLike.setImageResource(R.drawable.selector_icon_praise)
                    binding.ivLike.setStateLottieRes(Pair(R.raw.state_praise, R.raw.state_praise_cancel))
                    binding.ivLike.setOnSelectChangedListener(LikeSyncEndListenerC(this))
                    binding.ivLike.setOnClickWithInterval(action = VideoRecommendAdapterPraiseClickV2(this, binding, this@VideoRecommendAdapter))

                    binding.ivCollect.setImageResource(R.drawable.selector_icon_collect)
                    binding.ivCollect.setStateLottieRes(Pair(R.raw.state_collect, R.raw.state_collect_cancel))
                    binding.ivCollect.setOnSelectChangedListener(FollowSyncEndListenerD(this))
                    binding.ivCollect.setOnClickWithInterval(action = VideoRecommendAdapterFollowClickV2(this, binding, this@VideoRecommendAdapter))

                    binding.incBarrageSquare.root.setOnClickWithInterval(action = VideoRecommendAdapterDanmuClickV2(this, this@VideoRecommendAdapter))

                    binding.tvDesc.setOnClickWithInterval(action = VideoRecommendAdapterEllipsizeToggle(binding, this))
                }
            }
        }

        // The branch follows item.viewType. It must match the layout chosen in addType, because
        // getBinding casts to the binding class of that layout.
        onBind {
            val item = getModel<PlayListItem>()

            val bean = item.recommendVideo
            when (item.viewType) {
                0 -> {
                    // The A/B flag is read again here. It must give the same answer it gave when
                    // the holder was created, or getBinding will be asked for a binding class that
                    // does not match the inflated layout.
                    if (ABTestPresenter.isTuijianNew()) {
                        val binding = getBinding<HolderPlayVideoRecommendV2Binding>()
                        // With a null bean the follow and like objects are not set, and no
                        // lifecycle owner or view model is set either, so those fields keep
                        // whatever an earlier bind left. The plain views below are still reset
                        // from null values.
                        bean?.apply {
                            binding.setLifecycleOwner(lifecycleOwner)
                            syncBindingFollowInfo()
                            followVO?.enable(true)
                            binding.setFollowVO(followVO)
                            syncBindingLikeInfo()
                            likeVO?.enable(true)
                            binding.setLikeVO(likeVO)
                            binding.setViewModel(viewModel)
                        }
                        // The item and its adapter position are stored as tags on the video
                        // container, so code that only has the container view can find which model
                        // it belongs to.
                        binding.videoContainer.setTag(R.id.item_info, item)
                        binding.videoContainer.setTag(R.id.position, modelPosition)
                        // Any child views added to the container for the item this holder showed
                        // before are removed before the new item is bound.
                        binding.videoContainer.removeAllViews()
                        bindNormalViewHolder(this, binding, bean)
                    } else {
                        val binding = getBinding<HolderPlayVideoRecommendBinding>()
                        bean?.apply {
                            binding.setLifecycleOwner(lifecycleOwner)
                            syncBindingFollowInfo()
                            followVO?.enable(true)
                            binding.setFollowVO(followVO)
                            syncBindingLikeInfo()
                            likeVO?.enable(true)
                            binding.setLikeVO(likeVO)
                            binding.setViewModel(viewModel)
                        }
                        binding.videoContainer.setTag(R.id.item_info, item)
                        binding.videoContainer.setTag(R.id.position, modelPosition)
                        binding.videoContainer.removeAllViews()
                        bindNormalViewHolder(this, binding, bean)
                    }
                }

                1 -> {
                    val binding = getBinding<HolderPlayVideoRecommendAdBinding>()

                    // When the "draw_full_click" ad switch is on, the close button is hidden.
                    // Otherwise it is shown, and a tap calls closeListener if one is set.
                    if (ConfigPresenter.isAdSwitchOn("draw_full_click")) {
                        binding.btnCloseDrawAd.setGone()
                    } else {
                        binding.btnCloseDrawAd.setVisible()
                    }
                    binding.btnCloseDrawAd.setOnClickWithInterval { _ ->
                        closeListener?.invoke()
                    }

                    // The ad container is emptied on every bind, so a recycled ad holder starts
                    // without the previous ad's views.
                    binding.adContainer.removeAllViews()
                    binding.setLifecycleOwner(lifecycleOwner)
                }
            }
        }
    }

    /**
     * Fills the classic layout from one bean. Every field falls back to a placeholder or default
     * when the bean or its value is null, so the method is safe to call with null and resets views
     * left over from recycling.
     */
    private fun bindNormalViewHolder(
        holder: BindingAdapter.BindingViewHolder,
        binding: HolderPlayVideoRecommendBinding,
        bean: RecommendVideoBean?
    ) {
        // The introduction panel stays visible only on the row whose bean is the one held by the
        // running countdown. Any other row, including one recycled from the countdown row, has the
        // panel hidden.
        if (countdownHolder?.bean != bean) {
            binding.clIntroduction.visibility = View.GONE
        }

        binding.tvTitle.text = bean?.title

        loadNetImage(bean?.cover_url, binding.uvIcon, R.color.white)

        // Under either of these app checks the avatar is made invisible but keeps its space. The
        // avatar click handler further down is registered only when both checks are false.
        if (ConstantChange.isDcApp() || ConstantChange.isDlApp()) {
            binding.uvIcon.setInvisible()
        }

        if (bean?.is_vip_theater == true) {
            binding.ivVipTag.setVisible()
        } else {
            binding.ivVipTag.setGone()
        }

        // A null bean counts as not liked, so a recycled row never keeps the previous item's
        // selected state.
        binding.ivLike.isSelected = bean?.let { it.is_like } ?: false
        binding.tvDesc.setLeading(TheaterDescriptionFormatter.describe(bean?.num))
        // A null bean or an empty introduction both show the "暂无简介" placeholder, so the
        // description line is never blank.
        binding.tvDesc.text = (bean?.let { it.introduction } ?: "")
            .takeIf { it.isNotEmpty() } ?: "暂无简介"

        binding.secondaryTags.bindViewGroupItems(
            R.layout.video_desc_secondary_tag_item,
            16,
            bean?.descTags.filterTagsByDiffApp()
        )

        // Only positive counts are formatted. Zero, a negative value or a null bean shows the
        // action label instead, so like_num = 0 shows "点赞" and share_num = 0 shows "分享".
        binding.tvLikeCount.text = bean?.let { it.like_num }?.takeIf { it > 0 }?.formatCount() ?: "点赞"
        binding.tvShareCount.text = bean?.let { it.share_num }?.takeIf { it > 0 }?.formatCount() ?: "分享"
        binding.tvCollectCount.text =
            bean?.let { it.collect_number }?.takeIf { it > 0 }?.formatCount() ?: "收藏"


        // 处理 show_first 字段
        when (bean?.show_first) {
            // show_first 0 always hides the entry row. Any value other than 0, 1 or 2, including a
            // null bean, leaves the row's visibility and text as an earlier bind set them.
            0 -> {
                binding.enterInfoLay.visibility = View.GONE
            }

            // The row is hidden only when both texts are empty. Otherwise the non-empty ones are
            // joined with " | ".
            1 -> {
                if (bean?.top_desc.isNullOrEmpty() &&
                    bean?.num7uv_person_desc.isNullOrEmpty()
                ) {
                    binding.enterInfoLay.visibility = View.GONE
                } else {
                    binding.enterInfoLay.visibility = View.VISIBLE
                    binding.ivEnterInfo.setImageResource(R.mipmap.icon_hot_list)
                    // Example: top_desc "A" with an empty num7uv_person_desc gives "A". With both
                    // set, the text is "A | B".
                    binding.tvEnterInfo.text = listOf(bean?.top_desc, bean?.num7uv_person_desc)
                        .filter { !it.isNullOrEmpty() }.joinToString(" | ")
                    binding.enterInfoLay.setOnClickWithInterval(action = RankClick)
                }
            }

            // Mode 2 shows the book icon with c_title and opens a handler built from this bean.
            // With an empty c_title the row is hidden.
            2 -> {
                if (bean?.c_title.isNullOrEmpty()) {
                    binding.enterInfoLay.visibility = View.GONE
                } else {
                    binding.enterInfoLay.visibility = View.VISIBLE
                    binding.ivEnterInfo.setImageResource(R.mipmap.icon_book)
                    binding.tvEnterInfo.text = "${bean?.c_title}"
                    bean?.let { binding.enterInfoLay.setOnClickWithInterval(action = BookOperationClick(it)) }
                }
            }
        }

        // The watch-all button's text and background are reset on every bind.
        binding.tvLook.text = "看全集"
        binding.tvLook.setBackgroundResource(R.drawable.shape_gradient_primary_100)

        // The first-frame image is shown only when vframe0_image_url is non-empty. The load call
        // still runs with the possibly null URL, so a recycled view also gets its image replaced.
        val coverUrl: String = bean?.vframe0_image_url ?: ""
        binding.ivFirstFrame.setVisibleOrGone(coverUrl.isNotEmpty())
        loadSized(binding.ivFirstFrame, bean?.vframe0_image_url, R.color.black)

        // The share icon and the share count both report the holder's current modelPosition, read
        // at click time rather than at bind time.
        binding.ivShare.setOnClickWithInterval {
            shareClickListener?.invoke(bean, holder.modelPosition)
        }

        binding.tvShareCount.setOnClickWithInterval {
            shareClickListener?.invoke(bean, holder.modelPosition)
        }
        // A title tap opens the detail page with source 8 and logs the drama id as gid and the
        // episode id as vid.
        binding.tvTitle.setOnClickWithInterval {
            openDetailFromView(it, bean?.parent_id, 8)
            AnalyticsEvents.trackClick(
                "page_recommand_click_drama_name",
                PageSourceTracker.getCurrentPageSource()
            ) {
                gid = bean?.parent_id
                vid = bean?.id
            }
        }
        binding.tvLook.setOnClickWithInterval {
            lookAllClickListener?.invoke(bean)
        }

        // The video area uses a plain click listener without the interval guard, and passes the
        // bean and the holder's current position.
        binding.videoContainer.setOnClickListener {
            itemClickListener?.invoke(bean, holder.modelPosition)
        }

        if (ConstantChange.isNotDcApp() && ConstantChange.isNotDlApp()) {
            binding.uvIcon.setOnClickWithInterval {
                // An avatar tap opens the same detail page as the title, but with source 6.
                openDetailFromView(it, bean?.parent_id, 6)
                AnalyticsEvents.trackClick("action_avatar_click", PageSourceTracker.getCurrentPageSource(), ReportAvatarClick(bean))
            }
        }

        // Exposure sends "page_recommand_view" when the bean has no c_title and the special-column
        // event when it has one. A null bean sends nothing.
        binding.root.bindExposeEvent(ExposeEventHelper {
            bean?.apply {
                if (c_title.isNullOrEmpty()) {
                    AnalyticsEvents.trackShow(
                        "page_recommand_view",
                        PageSourceTracker.getCurrentPageSource()
                    ) {
                        gid = parent_id
                        vid = id
                    }
                } else {
                    AnalyticsEvents.trackShow(
                        "page_recommand_view_special_column",
                        PageSourceTracker.getCurrentPageSource()
                    ) {
                        gid = parent_id
                        vid = id
                    }
                }
            }
        })

        // Pending data-binding updates, such as the like and follow objects set in onBind, are
        // applied now instead of on the next frame, so the row is complete when it is shown.
        binding.executePendingBindings()
    }


    /**
     * Fills the v2 layout the same way as the classic one. It has no avatar, tags or description
     * leading, but it adds episode and total-episode labels and uses a lookAll button.
     */
    private fun bindNormalViewHolder(
        holder: BindingAdapter.BindingViewHolder,
        binding: HolderPlayVideoRecommendV2Binding,
        bean: RecommendVideoBean?
    ) {
        if (countdownHolder?.bean != bean) {
            binding.clIntroduction.visibility = View.GONE
        }

        binding.tvTitle.text = bean?.title

        if (bean?.is_vip_theater == true) {
            binding.ivVipTag.setVisible()
        } else {
            binding.ivVipTag.setGone()
        }

        binding.ivLike.isSelected = bean?.let { it.is_like } ?: false
        binding.tvDesc.text = (bean?.let { it.introduction } ?: "")
            .takeIf { it.isNotEmpty() } ?: "暂无简介"

        // Unlike the classic layout, any non-zero count is formatted here, so only 0 or a null
        // value falls back to the label.
        binding.tvLikeCount.text = bean?.let { it.like_num }?.takeIf { it != 0 }?.formatCount() ?: "点赞"
        binding.tvShareCount.text = bean?.let { it.share_num }?.takeIf { it != 0 }?.formatCount() ?: "分享"
        binding.tvCollectCount.text =
            bean?.let { it.collect_number }?.takeIf { it != 0 }?.formatCount() ?: "收藏"

        // Example: num 3 and theater_parent_total 80 give "第3集" and "全80集".
        binding.tvEpisode.text = "第${bean?.num}集"

        binding.tvTotalEpisode.text = "全${bean?.theater_parent_total}集"

        // 处理 show_first 字段
        when (bean?.show_first) {
            0 -> {
                binding.enterInfoLay.visibility = View.GONE
            }

            1 -> {
                if (bean?.top_desc.isNullOrEmpty() &&
                    bean?.num7uv_person_desc.isNullOrEmpty()
                ) {
                    binding.enterInfoLay.visibility = View.GONE
                } else {
                    binding.enterInfoLay.visibility = View.VISIBLE
                    binding.ivEnterInfo.setImageResource(R.mipmap.icon_hot_list)
                    binding.tvEnterInfo.text = listOf(bean?.top_desc, bean?.num7uv_person_desc)
                        .filter { !it.isNullOrEmpty() }.joinToString(" | ")
                    // In v2, rank and book taps use their own handler objects, while show_first
                    // keeps the same rules as in the classic layout.
                    binding.enterInfoLay.setOnClickWithInterval(action = RankClickCopy)
                }
            }

            2 -> {
                if (bean?.c_title.isNullOrEmpty()) {
                    binding.enterInfoLay.visibility = View.GONE
                } else {
                    binding.enterInfoLay.visibility = View.VISIBLE
                    binding.ivEnterInfo.setImageResource(R.mipmap.icon_book)
                    binding.tvEnterInfo.text = "${bean?.c_title}"
                    bean?.let { binding.enterInfoLay.setOnClickWithInterval(action = BookOperationClickAlt(it)) }
                }
            }
        }

        val coverUrl: String = bean?.vframe0_image_url ?: ""
        binding.ivFirstFrame.setVisibleOrGone(coverUrl.isNotEmpty())
        loadSized(binding.ivFirstFrame, bean?.vframe0_image_url, R.color.black)

        binding.ivShare.setOnClickWithInterval {
            shareClickListener?.invoke(bean, holder.modelPosition)
        }

        binding.tvShareCount.setOnClickWithInterval {
            shareClickListener?.invoke(bean, holder.modelPosition)
        }
        binding.tvTitle.setOnClickWithInterval {
            openDetailFromView(it, bean?.parent_id, 8)
            AnalyticsEvents.trackClick(
                "page_recommand_click_drama_name",
                PageSourceTracker.getCurrentPageSource()
            ) {
                gid = bean?.parent_id
                vid = bean?.id
            }
        }
        // Here the watch-all action is on lookAll, not on tvLook.
        binding.lookAll.setOnClickWithInterval {
            lookAllClickListener?.invoke(bean)
        }

        binding.videoContainer.setOnClickListener {
            itemClickListener?.invoke(bean, holder.modelPosition)
        }

        binding.root.bindExposeEvent(ExposeEventHelper {
            bean?.apply {
                if (c_title.isNullOrEmpty()) {
                    AnalyticsEvents.trackShow(
                        "page_recommand_view",
                        PageSourceTracker.getCurrentPageSource()
                    ) {
                        gid = parent_id
                        vid = id
                    }
                } else {
                    AnalyticsEvents.trackShow(
                        "page_recommand_view_special_column",
                        PageSourceTracker.getCurrentPageSource()
                    ) {
                        gid = parent_id
                        vid = id
                    }
                }
            }
        })

        binding.executePendingBindings()
    }

    /**
     * 找到最后一个普通项（非广告项）的索引
     * @return 普通项的索引，未找到则返回-1，列表为空(null)时返回null
     */
    fun findLastNormalIndex(): Int? {
        // indexOfLast gives -1 when no item has viewType 0, and the safe call gives null when
        // models is null. Items that are not PlayListItem are never matched.
        return models?.indexOfLast { (it as? PlayListItem)?.viewType == 0 }
    }

    /**
     * 打开剧集详情页
     * @param theaterId 剧集id，为空时传-1
     * @param source 详情页来源
     */
    private fun openDetailFromView(it: View, theaterId: Int?, source: Int) {
        // Always opens at chapter index 0. A null theaterId becomes "-1", and source is passed
        // through as text, for example 8 for a title tap.
        val routeURL = RouterJump.getRouteURL(
            "/app/playlet/detail",
            mapOf(
                "key_theater_id" to (theaterId ?: -1).toString(),
                "key_chapter_index" to "0",
                "key_detail_from" to source.toString()
            )
        )
        val context = it.context
        routeURL.routerBy(context)
    }

    /**
     * 显示倒计时
     * @param binding 绑定的视图
     * @param bean 推荐视频数据
     */
    fun showCountdown(binding: ViewDataBinding, bean: RecommendVideoBean) {
        // 如果已有倒计时在运行，先取消
        if (countdownHolder != null) {
            // Only one countdown may run at a time. Dismissing the old one cancels its timer and
            // hides its panel before the new holder replaces it.
            dismissCountdown()
        }

        // 创建新的倒计时
        countdownHolder = AutoNextCountdown(binding, bean).apply {
            // An empty class_name hides the type label with INVISIBLE, so the label keeps its
            // space and the other views in the panel do not shift.
            container.visibility = View.VISIBLE
            if (TextUtils.isEmpty(bean.class_name)) {
                typeView.visibility = View.INVISIBLE
            } else {
                typeView.visibility = View.VISIBLE
                typeView.text = bean.class_name
            }
            loadSized(coverImage, bean.cover_url)
            recTitleView.text = bean.title
            introductionView.text =
                if (TextUtils.isEmpty(bean.introduction)) "暂无简介" else bean.introduction

            // 设置初始时间
            timeView.text = "${this.remainingSeconds}S"

            // 启动倒计时
            this.timer.start()

            // 设置点击事件
            watchView.setOnClickListener {
                // Watch reports the countdown's bean to onNext and the close view calls onClose.
                // Both then dismiss, which cancels the timer so onFinish cannot also fire.
                countdownCallback?.onNext(this.bean)
                dismissCountdown()
            }
            nextView.setOnClickListener {
                countdownCallback?.onClose()
                dismissCountdown()
            }
        }
    }

    /**
     * 关闭倒计时
     */
    fun dismissCountdown() {
        // Safe to call when no countdown exists. The holder is cleared only after its timer is
        // cancelled and its panel hidden.
        countdownHolder?.apply {
            container.visibility = View.GONE
            timer.cancel()
            countdownHolder = null
        }
    }

    // 倒计时持有者内部类
    inner class AutoNextCountdown(binding: ViewDataBinding, bean: RecommendVideoBean) {
        /**
         * The binding must be a v2 or a classic recommend binding, because every view field below
         * resolves through one of those two and any other type fails the cast.
         */
        var binding: ViewDataBinding = binding
        var bean: RecommendVideoBean = bean
        /**
         * Starts at 5 to match the 5000 ms length of the timer below.
         */
        var remainingSeconds: Int = 5 // 剩余秒数

        var container: ConstraintLayout = if (binding is HolderPlayVideoRecommendV2Binding) {
            binding.clIntroduction
        } else {
            (binding as HolderPlayVideoRecommendBinding).clIntroduction
        }

        var nextView: TextView = if (binding is HolderPlayVideoRecommendV2Binding) {
            binding.tvNext
        } else {
            (binding as HolderPlayVideoRecommendBinding).tvNext
        }

        var typeView: TextView = if (binding is HolderPlayVideoRecommendV2Binding) {
            binding.tvType
        } else {
            (binding as HolderPlayVideoRecommendBinding).tvType
        }

        var coverImage: ImageView = if (binding is HolderPlayVideoRecommendV2Binding) {
            binding.playImg
        } else {
            (binding as HolderPlayVideoRecommendBinding).playImg
        }

        var recTitleView: TextView = if (binding is HolderPlayVideoRecommendV2Binding) {
            binding.tvRecTitle
        } else {
            (binding as HolderPlayVideoRecommendBinding).tvRecTitle
        }

        var introductionView: TextView = if (binding is HolderPlayVideoRecommendV2Binding) {
            binding.tvIntroduction
        } else {
            (binding as HolderPlayVideoRecommendBinding).tvIntroduction
        }

        var watchView: TextView = if (binding is HolderPlayVideoRecommendV2Binding) {
            binding.tvWatch
        } else {
            (binding as HolderPlayVideoRecommendBinding).tvWatch
        }

        var timeView: TextView = if (binding is HolderPlayVideoRecommendV2Binding) {
            binding.tvTime
        } else {
            (binding as HolderPlayVideoRecommendBinding).tvTime
        }

        // 使用CountDownTimer实现倒计时
        var timer: CountDownTimer = object : CountDownTimer(5000, 1000) {
            // Each tick shows the current value and then lowers it. The first tick, at start,
            // shows 5S, the next shows 4S, and so on, one step each 1000 ms interval.
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                timeView.text = "${remainingSeconds}S"
                remainingSeconds--
            }

            // At the end the panel is hidden and the finish listener gets this countdown's bean.
            // countdownHolder is not cleared here.
            override fun onFinish() {
                // 倒计时结束
                container.visibility = View.GONE
                // 通知外部倒计时结束
                countdownFinishListener?.onCountdownFinished(bean)
            }
        }
    }

    /**
     * 倒计时状态回调接口
     */
    interface CountdownCallback {
        /**
         * 用户点击立即观看
         * @param bean 当前视频信息
         */
        fun onNext(bean: RecommendVideoBean)

        /**
         * 用户关闭倒计时弹窗
         */
        fun onClose()
    }

    /**
     * 倒计时结束监听器
     */
    interface CountdownFinishListener {
        /**
         * Receives the bean whose countdown ran to the end without a watch or close tap.
         */
        fun onCountdownFinished(bean: RecommendVideoBean)
    }

    /**
     * Shared by all rows. It is non-null only between showCountdown and dismissCountdown, and bind
     * code compares its bean to decide whether a row keeps its introduction panel.
     */
    var countdownHolder: AutoNextCountdown? = null
    var countdownCallback: CountdownCallback? = null
    var countdownFinishListener: CountdownFinishListener? = null

    /**
     * The Int passed to item and share listeners is the holder's modelPosition at the moment of
     * the click.
     */
    var itemClickListener: ((RecommendVideoBean?, Int) -> Unit)? = null
    var detailClickListener: ((RecommendVideoBean?) -> Unit)? = null
    var shareClickListener: ((RecommendVideoBean?, Int) -> Unit)? = null
    var praiseClickListener: ((RecommendVideoBean?) -> Unit)? = null
    var lookAllClickListener: ((RecommendVideoBean?) -> Unit)? = null
    var titleClickListener: ((RecommendVideoBean) -> Unit)? = null

    // 关闭广告的回调
    var closeListener: (() -> Unit)? = null
}

// The recommend events name the drama as gid and the episode as vid.
private var AnalyticsTracker.LogParams.gid: Int?
    get() = get("gid")?.toIntOrNull()
    set(value) { if (value != null) putAnyValue("gid", value) }

/**
 * A null setter value is ignored, so a bean without an id leaves the key out of the event instead
 * of writing an empty entry. The getter gives null for a missing or non-numeric value.
 */
private var AnalyticsTracker.LogParams.vid: Int?
    get() = get("vid")?.toIntOrNull()
    set(value) { if (value != null) putAnyValue("vid", value) }
