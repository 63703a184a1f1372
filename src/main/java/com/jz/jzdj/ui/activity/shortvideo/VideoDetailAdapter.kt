/*
 * Builds the vertical short-video list for one drama, choosing a holder layout per model: a detail
 * layout (one of two, picked by ABTestPresenter.isTuijianNew()), a young-mode layout, or an ad
 * layout. The init block maps each PlayListItem viewType to a layout, wires the per-holder
 * listeners once in onCreate, and fills each holder in onBind from two sources: the adapter-wide
 * theaterDetail for drama-level fields and the item's own theaterDetail for episode fields. Taps,
 * long presses, shares and episode selection are not handled here; they are forwarded to the
 * nullable callback properties that the owning screen assigns. The adapter also owns one shared
 * pressed flag and at most one AdCountdownView at a time.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.BindingAdapter
import com.jz.jzdj.R
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.HolderPlayVideoAdBinding
import com.jz.jzdj.databinding.HolderPlayVideoDetailBinding
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding
import com.jz.jzdj.databinding.HolderYoungModePlayBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.binding.bindViewGroupItems
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.api.filterTagsByDiffApp
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.setOnClickWithInterval as clickToInterval
import com.lib.common.ext.logWarn
import com.lib.common.ext.loadNetImage
import com.lib.common.ext.loadImageBasic
import com.lib.common.ext.setInvisible
import com.lib.common.ext.setVisibleOrGone
import theater.TheaterDescriptionFormatter

/**
 * 视频列表适配器
 */
class VideoDetailAdapter(
    private val lifecycleOwner: LifecycleOwner,
    val viewModel: ShortVideoViewModel
) : BindingAdapter() {
    /**
     * Called with the episode and its current adapter position when the video area of a detail or
     * young-mode holder is tapped.
     */
    var onItemClick: ((item: TheaterDetailItemBean, index: Int) -> Unit)? = null
    var onItemLongClick: ((item: TheaterDetailItemBean, index: Int) -> Unit)? = null
    /**
     * Fired from three places: the share icon, the share count, and the barrage square's root
     * view. All three pass the episode and the holder's position at click time.
     */
    var onShareClick: ((item: TheaterDetailItemBean, index: Int) -> Unit)? = null
    /**
     * Receives the adapter-wide theaterDetail, which may be null, along with the episode and its
     * position when the select-episode control is tapped.
     */
    var onSelectDrama: ((TheaterDetailBean?,
            TheaterDetailItemBean, Int) -> Unit)? = null
    var onSelectDramaAd: ((TheaterDetailBean?,
            TheaterDetailItemBean, Int) -> Unit)? = null
    /**
     * Called right after pressed is set, once a holder's video area reports a long click.
     */
    var onLongPressStart: (() -> Unit)? = null
    /**
     * Called on the first up or cancel after a long press. It is not called for a plain tap,
     * because pressed is still false then.
     */
    var onPressEnd: (() -> Unit)? = null
    var onTagClick: ((item: TheaterDetailItemBean, name: String) -> Unit)? = null
    var onTitleClick: ((item: TheaterDetailItemBean, title: String) -> Unit)? = null

    // 广告页跳过点击回调
    var onCoverClick: (() -> Unit)? = null

    // 广告页关闭点击回调
    var onCloseClick: (() -> Unit)? = null

    var onPlayStateChange: ((isPlaying: Boolean) -> Unit)? = null

    // 按下时的触摸拦截回调，返回 true 表示消费该事件
    var onTouchEvent: ((event: MotionEvent) -> Boolean)? = null

    // 剧集详情数据
    var theaterDetail: TheaterDetailBean? = null
    /**
     * 是否处于长按中（松手时结束）
     */
    private var pressed = false

    /**
     * 广告倒计时管理
     */
    var adCountdownView: AdCountdownView? = null

    /**
     * All type, create and bind handlers are registered here before any model is set. Each binding
     * handler below relies on the layout that this mapping chose.
     */
    init {
        addType<PlayListItem> {
            // viewType 0 is a playable episode and 4 is young mode. Every other value, including 1
            // and 2, falls back to the ad layout.
            when (viewType) {
                // The same check is repeated in onBind. Both calls must give the same answer, or
                // onBind will ask for a binding class that does not match the inflated layout.
                0 -> if (ABTestPresenter.isTuijianNew()) {
                    R.layout.holder_play_video_detail_v2
                } else {
                    R.layout.holder_play_video_detail
                }
                4 -> R.layout.holder_young_mode_play
                else -> R.layout.holder_play_video_ad
            }
        }
        // The value passed in here is the layout id returned by the mapping above, not the model's
        // viewType. This block runs once per created holder, so listeners built here must read the
        // holder's model when they fire rather than capture it now.
        onCreate { viewType ->
            when (viewType) {
                R.layout.holder_play_video_detail_v2 -> {
                    // clickToInterval is the setOnClickWithInterval extension, imported under that
                    // alias.
                    val binding = getBinding<HolderPlayVideoDetailV2Binding>()
                    binding.ivLike.setImageResource(com.jz.jzdj.R.drawable.selector_icon_praise)
                    binding.ivLike.setStateLottieRes(
                        Pair(
                            com.jz.jzdj.R.raw.state_praise,
                            com.jz.jzdj.R.raw.state_praise_cancel,
                        )
                    )
                    binding.ivLike.setOnSelectChangedListener(LikeStateCallback(this, binding))
                    binding.ivLike.clickToInterval(action = PraiseV2ClickListener(this, binding, this@VideoDetailAdapter))
                    binding.ivCollect.setImageResource(R.drawable.selector_icon_collect)
                    binding.ivCollect.setStateLottieRes(
                        Pair(
                            com.jz.jzdj.R.raw.state_collect,
                            com.jz.jzdj.R.raw.state_collect_cancel,
                        )
                    )
                    binding.ivCollect.setOnSelectChangedListener(FollowStateListener(this@VideoDetailAdapter, binding))
                    binding.ivCollect.clickToInterval(action = FollowV2ClickListener(this, binding, this@VideoDetailAdapter))
                    binding.incBarrageSquare.root.clickToInterval {
                        // The model is read when the click happens, so a reused holder reports its
                        // current episode. A model with no detail ignores the click.
                        val item = getModel<PlayListItem>().theaterDetail ?: return@clickToInterval
                        this@VideoDetailAdapter.onShareClick?.invoke(item, modelPosition)
                    }
                    // the danmaku entry above the title: its icon and text open the barrage input
                    binding.incBarrageSquare.ivBarrageIcon.clickToInterval(action = TopItemClickListener(this, this@VideoDetailAdapter))
                    binding.incBarrageSquare.tvBarrageText.clickToInterval(action = TopTitleClickListener(this, this@VideoDetailAdapter))
                    binding.tvDesc.clickToInterval(action = V2TitleToggleListener(binding, this@VideoDetailAdapter, this))

                    return@onCreate
                }

                R.layout.holder_play_video_detail -> {
                    val binding = getBinding<HolderPlayVideoDetailBinding>()


                    binding.ivLike.setImageResource(R.drawable.selector_icon_praise)
                    binding.ivLike.setStateLottieRes(
                        Pair(
                            com.jz.jzdj.R.raw.state_praise,
                            com.jz.jzdj.R.raw.state_praise_cancel,
                        )
                    )
                    binding.ivLike.setOnSelectChangedListener(LikeStateListener(this, binding))
                    binding.ivLike.clickToInterval(action = PraiseClickListener(this, binding, this@VideoDetailAdapter))
                    binding.ivCollect.setImageResource(R.drawable.selector_icon_collect)
                    binding.ivCollect.setStateLottieRes(
                        Pair(
                            com.jz.jzdj.R.raw.state_collect,
                            com.jz.jzdj.R.raw.state_collect_cancel,
                        )
                    )

                    binding.ivCollect.setOnSelectChangedListener(FollowStateCallback(this@VideoDetailAdapter, binding))
                    binding.ivCollect.clickToInterval(action = FollowClickListener(this, binding, this@VideoDetailAdapter))

                    binding.incBarrageSquare.root.clickToInterval {
                        val item = getModel<PlayListItem>().theaterDetail ?: return@clickToInterval
                        this@VideoDetailAdapter.onShareClick?.invoke(item, modelPosition)
                    }
                    binding.incBarrageSquare.ivBarrageIcon.clickToInterval(action = TopItemClickListener(this, this@VideoDetailAdapter))
                    binding.incBarrageSquare.tvBarrageText.clickToInterval(action = TopTitleClickListener(this, this@VideoDetailAdapter))
                    binding.tvDesc.clickToInterval(action = DescToggleListener(binding, this@VideoDetailAdapter))
                    // Only the older detail layout has the bottom barrage row. Its status icon and
                    // title get their own listeners.
                    binding.incBottomBarrage.ivBottomBarrageStatus.clickToInterval(action = BottomTagClickListener(this, this@VideoDetailAdapter))
                    binding.incBottomBarrage.tvBottomBarrageTitle.clickToInterval(action = BottomTitleClickListener(this, this@VideoDetailAdapter))
                    return@onCreate
                }

                R.layout.holder_play_video_ad -> {
                    val binding = getBinding<HolderPlayVideoAdBinding>()
                    binding.adTextView.clickToInterval(action = CoverClickListener(this@VideoDetailAdapter))
                    binding.btnCloseDrawAd.clickToInterval(action = CloseClickListener(this@VideoDetailAdapter))

                    // The listener is added once per ad holder and stays with the view through
                    // every rebind. This means each attach and detach of that view is timed.
                    binding.root.attachAdWatchListener()
                }

                R.layout.holder_young_mode_play -> {
                    val binding = getBinding<HolderYoungModePlayBinding>()
                    binding.tvDesc.clickToInterval(action = YoungModeToggleListener(binding, this@VideoDetailAdapter))
                }
            }
        }

        // Runs on every (re)bind. Drama-level fields come from the adapter's theaterDetail and
        // episode-level fields come from the model.
        onBind {
            // A model whose theaterDetail is null binds nothing, so the reused holder keeps
            // whatever it showed before.
            val data = (this.getModel<PlayListItem>())
            val item = data.theaterDetail
                ?: // 若项为 null，直接返回
                return@onBind
            // This switches on the model's viewType, which must agree with the layout chosen in
            // addType for the getBinding casts to hold.
            when (data.viewType) {

                0 -> {
                    if (ABTestPresenter.isTuijianNew()) {
                        val binding = getBinding<HolderPlayVideoDetailV2Binding>()
                        // Clears any child views that the reused holder's container still holds
                        // from its previous position.
                        binding.frameContainer.removeAllViews()
                        binding.lifecycleOwner = lifecycleOwner
                        // If the adapter-wide detail is null, the follow, share and view-model
                        // variables keep the values from the holder's last bind.
                        this@VideoDetailAdapter.theaterDetail?.apply {
                            syncBindingFollowInfo()
                            followVO?.enable(true)
                            syncShare()
                            binding.theaterDetail = this
                            binding.followVO = followVO
                            binding.shortVideoViewModel = viewModel
                        }
                        // Like state is per episode, unlike follow state, which belongs to the
                        // whole drama.
                        item.syncBindingLikeInfo()
                        item.likeVO?.enable(true)
                        binding.praiseVO = item.likeVO
                        bindNormalV2Holder(this, binding, item)
                    } else {
                        val binding = getBinding<HolderPlayVideoDetailBinding>()
                        binding.container.removeAllViews()
                        binding.lifecycleOwner = lifecycleOwner
                        this@VideoDetailAdapter.theaterDetail?.apply {
                            syncBindingFollowInfo()
                            followVO?.enable(true)
                            syncShare()
                            binding.theaterDetail = this
                            binding.follow = followVO
                            binding.viewModel = viewModel
                        }
                        item.syncBindingLikeInfo()
                        item.likeVO?.enable(true)
                        binding.praise = item.likeVO
                        bindNormalHolder(this, binding, item)
                    }
                }

                // Ad types 1 and 2 are bound the same way: the container is cleared and the
                // lifecycle owner and view model are set.
                1 -> {
                    val binding = getBinding<HolderPlayVideoAdBinding>()
                    binding.container.removeAllViews()
                    binding.lifecycleOwner = lifecycleOwner
                    binding.viewModel = viewModel
                }

                2 -> {
                    val binding = getBinding<HolderPlayVideoAdBinding>()
                    binding.container.removeAllViews()
                    binding.lifecycleOwner = lifecycleOwner
                    binding.viewModel = viewModel
                }

                // Young mode binds only the drama and view model, with no like, follow or share
                // state.
                4 -> {
                    val binding = getBinding<HolderYoungModePlayBinding>()
                    binding.flRoot.removeAllViews()
                    binding.lifecycleOwner = lifecycleOwner
                    this@VideoDetailAdapter.theaterDetail?.apply {
                        binding.theaterDetail = this
                        binding.viewModel = viewModel
                    }
                    bindYoungModeHolder(this, binding, item)
                }
            }
        }
    }


    /**
     * Binds the drama-level state (follow, share count) of a detail to the holder now playing, as
     * onBind does from the adapter's theaterDetail.
     */
    fun bindTheaterDetail(binding: HolderPlayVideoDetailV2Binding, detail: TheaterDetailBean) {
        detail.syncBindingFollowInfo()
        detail.syncShare()
        binding.theaterDetail = detail
        binding.followVO = detail.followVO
    }

    /**
     * Does the same steps for the older layout, writing the follow state into its follow variable.
     * Neither overload calls enable on followVO or sets the view model, which onBind does.
     */
    fun bindTheaterDetail(binding: HolderPlayVideoDetailBinding, detail: TheaterDetailBean) {
        detail.syncBindingFollowInfo()
        detail.syncShare()
        binding.theaterDetail = detail
        binding.follow = detail.followVO
    }

    /**
     * 绑定普通视频条目
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindNormalHolder(
        holder: BindingAdapter.BindingViewHolder,
        binding: HolderPlayVideoDetailBinding, item: TheaterDetailItemBean
    ) {
        // The drama cover is still loaded in the isDcApp/isDlApp apps. It is then made invisible
        // rather than gone, so its space in the layout is kept.
        loadNetImage(this.theaterDetail?.cover_url, binding.uvIcon, R.color.white)
        if(ConstantChange.isDcApp() || ConstantChange.isDlApp()){
            binding.uvIcon.setInvisible()
        }
        // 封面图片
        val coverUrl = item.vframe0_image_url
        // An empty frame URL hides the view entirely. The load call below still runs with that
        // empty URL.
        binding.praiseIcon.setVisibleOrGone(coverUrl.isNotEmpty())
        loadImageBasic(binding.praiseIcon,
            coverUrl,
            R.color.black
        )

        // 标题
        binding.tvTitle.text = this.theaterDetail?.title
        // Tags pass through filterTagsByDiffApp first, and a null descTags is handed to it as-is.
        binding.secondaryTags.bindViewGroupItems(
            com.jz.jzdj.R.layout.video_desc_secondary_tag_item,
            16,
            (this.theaterDetail?.descTags).filterTagsByDiffApp()
        )
        // 描述
        binding.tvDesc.setLeading(TheaterDescriptionFormatter.describe(item.num))
        // Both a null and an empty introduction fall back to the "暂无简介" placeholder.
        binding.tvDesc.text =
            (this.theaterDetail?.introduction ?: "").takeIf { it.isNotEmpty() } ?: "暂无简介"

        // 分享
        binding.ivShare.clickToInterval {
            // holder.modelPosition is read at click time, so the position stays correct after
            // items are inserted or removed.
            onShareClick?.invoke(item, holder.modelPosition)
        }
        binding.tvShareCount.clickToInterval {
            onShareClick?.invoke(item, holder.modelPosition)
        }

        // 选集
        binding.tvSelectDramaAd.clickToInterval {
            onSelectDrama?.invoke(this.theaterDetail, item, holder.modelPosition)
        }

        // 点击事件
        binding.container.setOnClickListener { v ->
            onItemClick?.invoke(item, holder.modelPosition)
        }

        // 长按事件 - 标记长按中，松手时结束
        binding.container.setOnLongClickListener { v ->
            pressed = true
            // pressed is one adapter-wide flag shared by every holder. It is set before notifying,
            // so the up or cancel that follows on any holder ends the press.
            onLongPressStart?.invoke()
            true
        }

        // 触摸事件 - 松手后结束长按
        binding.container.setOnTouchListener { v, event ->
            when (event.action) {

                // While viewModel.isSpeedAttached() is true, the down event goes straight to the
                // view and onTouchEvent is not asked at all.
                MotionEvent.ACTION_DOWN -> {
                    if (viewModel.isSpeedAttached()) {
                        return@setOnTouchListener false
                    }
                    // Returning true here consumes the down event. The view's own touch handling
                    // then never sees it, so neither the click nor the long-click listener above
                    // can fire for that gesture.
                    val detecting = onTouchEvent?.invoke(event) ?: false
                    if (detecting) return@setOnTouchListener true

                }
                // Both the long-press branch and the plain-tap branch return false. This lets the
                // view finish its own up handling, which is what delivers a normal click.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (pressed) {
                        pressed = false
                        onPressEnd?.invoke()
                    } else {
                        return@setOnTouchListener false
                    }
                }
            }
            // Returning false for every other action, such as move, keeps the view's built-in
            // click and long-click detection running.
            false
        }

        // 跳转详情
        if(ConstantChange.isNotDcApp() && ConstantChange.isNotDlApp()) {
            binding.uvIcon.clickToInterval {
                // The route takes a zero-based chapter index, so episode 5 is sent as 4. The value
                // 3 marks the avatar as the source, and the title click below sends 4.
                openDramaDetail(it, item.parent_id, item.num - 1, 3)
                // 上报头像图点击事件
                AnalyticsEvents.reportClick("action_avatar_click", PageSourceTracker.getCurrentPageSource()) {
                    put("theater_id", item.parent_id)
                    put("chapter_index", item.num)
                }
            }
        }
        binding.tvTitle.clickToInterval {
            openDramaDetail(it, item.parent_id, item.num - 1, 4)
            // 上报剧名点击事件
            AnalyticsEvents.reportClick("page_recommand_click_drama_name", PageSourceTracker.getCurrentPageSource()) {
                put("theater_id", item.parent_id)
                put("chapter_index", item.num)
            }
        }
        // Applies the pending data-binding values now, instead of on the next frame, so the reused
        // holder does not show the previous episode's state.
        binding.executePendingBindings()
    }

    /**
     * 绑定新版普通视频条目
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindNormalV2Holder(
        holder: BindingAdapter.BindingViewHolder,
        binding: HolderPlayVideoDetailV2Binding,
        item: TheaterDetailItemBean
    ) {
        // 封面图片
        val coverUrl = item.vframe0_image_url
        // This mirrors the older layout: the frame image is hidden when its URL is empty.
        binding.secondImage.setVisibleOrGone(coverUrl.isNotEmpty())
        loadImageBasic(binding.secondImage,
            coverUrl,
            R.color.black
        )

        // 剧集名称
        binding.tvTitle.text = this.theaterDetail?.title

        // 简介摘要
        binding.tvDesc.text =
            (this.theaterDetail?.introduction ?: "").takeIf { it.isNotEmpty() } ?: "暂无简介"

        // 选集信息：当前集数 + 总集数
        binding.tertiaryText.text = "第${item.num}集"
        // For example, item.num 3 with a total of 80 shows "第3集" and "全80集".
        binding.secondaryText.text = "全${this.theaterDetail?.total}集"

        // 分享
        binding.thirdImage.clickToInterval {
            onShareClick?.invoke(item, holder.modelPosition)
        }
        binding.tvShareCount.clickToInterval {
            onShareClick?.invoke(item, holder.modelPosition)
        }


        // 选集
        binding.lookAll.clickToInterval {
            // Tapping "look all" opens episode selection with the adapter-wide detail, which may
            // be null.
            onSelectDrama?.invoke(this.theaterDetail, item, holder.modelPosition)
        }

        // 点击事件
        binding.frameContainer.setOnClickListener { v ->
            onItemClick?.invoke(item, holder.modelPosition)
        }

        // 长按事件 - 标记长按中，松手时结束
        binding.frameContainer.setOnLongClickListener { v ->
            pressed = true
            onLongPressStart?.invoke()
            true
        }

        // 触摸事件 - 松手后结束长按
        binding.frameContainer.setOnTouchListener { v, event ->
            when (event.action) {

                // The down, up and cancel handling here is the same as in bindNormalHolder and
                // shares the same pressed flag.
                MotionEvent.ACTION_DOWN -> {
                    if (viewModel.isSpeedAttached()) {
                        return@setOnTouchListener false
                    }
                    val detecting = onTouchEvent?.invoke(event) ?: false
                    if (detecting) return@setOnTouchListener true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (pressed) {
                        pressed = false
                        onPressEnd?.invoke()
                    } else {
                        return@setOnTouchListener false
                    }
                }
            }
            false
        }

        // 剧名点击 → 跳转详情
        binding.tvTitle.clickToInterval {
            // This uses source code 4 and the same zero-based index as the older layout's title
            // click.
            openDramaDetail(it, item.parent_id, item.num - 1, 4)
            AnalyticsEvents.reportClick("page_recommand_click_drama_name", PageSourceTracker.getCurrentPageSource()) {
                put("theater_id", item.parent_id)
                put("chapter_index", item.num)
            }
        }
        binding.executePendingBindings()
    }

    /**
     * 绑定青少年模式条目
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindYoungModeHolder(
        holder: BindingAdapter.BindingViewHolder,
        binding: HolderYoungModePlayBinding,
        item: TheaterDetailItemBean
    ) {
        // 封面图片
        val coverUrl = item.vframe0_image_url
        binding.ivCover.setVisibleOrGone(coverUrl.isNotEmpty())
        loadImageBasic(binding.ivCover,
            coverUrl,
            R.color.black
        )
        binding.tvTitle.text = this.theaterDetail?.title
        // Outside the isDcApp/isDlApp apps, the raw descTags are shown without filtering. Inside
        // them, an empty list clears any tag views left from a previous bind.
        if (ConstantChange.isNotDcApp() && ConstantChange.isNotDlApp()) {
            binding.llTags.bindViewGroupItems(
                com.jz.jzdj.R.layout.video_desc_secondary_tag_item,
                16,
                this.theaterDetail?.descTags
            )
        } else {
            binding.llTags.bindViewGroupItems(
                com.jz.jzdj.R.layout.video_desc_secondary_tag_item,
                16,
                arrayListOf<String>()
            )
        }
        binding.tvDesc.setLeading(TheaterDescriptionFormatter.describe(item.num))
        binding.tvDesc.text =
            (this.theaterDetail?.introduction ?: "").takeIf { it.isNotEmpty() } ?: "暂无简介"
        // 点击事件
        binding.flRoot.setOnClickListener { v ->
            onItemClick?.invoke(item, holder.modelPosition)
        }

        // 长按事件 - 标记长按中，松手时结束
        binding.flRoot.setOnLongClickListener { v ->
            pressed = true
            onLongPressStart?.invoke()
            true
        }

        // 触摸事件 - 松手后结束长按
        binding.flRoot.setOnTouchListener { v, event ->
            when (event.action) {

                // The touch handling matches the detail layouts: it respects isSpeedAttached, lets
                // onTouchEvent consume the down event, and ends a long press on up or cancel.
                MotionEvent.ACTION_DOWN -> {
                    if (viewModel.isSpeedAttached()) {
                        return@setOnTouchListener false
                    }
                    val detecting = onTouchEvent?.invoke(event) ?: false
                    if (detecting) return@setOnTouchListener true

                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (pressed) {
                        pressed = false
                        onPressEnd?.invoke()
                    } else {
                        return@setOnTouchListener false
                    }
                }
            }
            false
        }

        // 剧名点击 → 跳转详情
        binding.tvTitle.clickToInterval {
            // The young-mode title opens the same detail route, with source code 4.
            openDramaDetail(it, item.parent_id, item.num - 1, 4)
            // 上报剧名点击事件
            AnalyticsEvents.reportClick("page_recommand_click_drama_name", PageSourceTracker.getCurrentPageSource()) {
                put("theater_id", item.parent_id)
                put("chapter_index", item.num)
            }
        }
        binding.executePendingBindings()
    }

    /**
     * Measures how long an ad holder stays attached to the window. The start time is stored as a
     * tag on the view, so every view keeps its own timestamp.
     */
    private fun View.attachAdWatchListener() {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // 标记广告页面开始显示时间
                v.setTag(R.layout.holder_play_video_ad, System.currentTimeMillis())
            }

            override fun onViewDetachedFromWindow(v: View) {
                // If the tag is missing, not a Long, or not positive, the detach is ignored.
                val startTime = v.getTag(R.layout.holder_play_video_ad) as? Long
                if (startTime == null || startTime <= 0) return
                // Integer division drops the fraction. For example, a 12,700 ms stay gives 12 s
                // and is reported, while a stay under 1 s gives 0 and is skipped.
                val watchDuration = (System.currentTimeMillis() - startTime) / 1000
                // 防理论上限：> 86400s (24h) 视为脏数据丢弃
                if (watchDuration > 0 && watchDuration <= 86400) {
                    // DetachDurationReporter is handed the adapter and the whole-second duration,
                    // and its invoke is passed to reportAction.
                    AnalyticsEvents.reportAction("page_drama_detail-watch_ad-duration", PageSourceTracker.getCurrentPageSource(), DetachDurationReporter(this@VideoDetailAdapter, watchDuration)::invoke)
                }
            }
        })
    }

    /**
     * 打开短剧详情页面
     */
    private fun openDramaDetail(
        view: View,
        id: Int?,
        num: Int,
        from: Int
    ) {
        // A null theater id is sent as "-1". All three parameters are sent as strings.
        val routeURL = RouterJump.getRouteURL(
            "/app/playlet/detail", mapOf(
                "key_theater_id" to (id ?: -1).toString(),
                "key_chapter_index" to num.toString(),
                "key_detail_from" to from.toString(),
            )
        )
        routeURL.routerBy(view.context)
    }

    /**
     * 显示广告倒计时
     * 确保同一时间只显示一个倒计时
     */
    @SuppressLint("SetTextI18n")
    fun showAdCountdown(holder: ViewDataBinding, bean: TheaterDetailBean) {
        // 如果已经存在倒计时，先关闭
        adCountdownView?.let {
            // Hiding first ensures that only one countdown is ever referenced. The old one's
            // container is set to gone before the new one takes over.
            hideAdCountdown()
        }

        // 创建新的倒计时视图
        val countdownView = AdCountdownView(holder)

        // The hint text shows the number of episodes that watching unlocks. For example, an
        // adUnlockNum of 3 gives "【3集】".
        val adUnlockNum = bean.adUnlockNum
        countdownView.hintView.text = "看视频可免费解锁后续【${adUnlockNum}集】剧情"
        // A new view starts at -1, so this call returns early and the container stays gone until
        // updateAdCountdown sends a real value.
        countdownView.updateCountdown(countdownView.countdown)

        adCountdownView = countdownView
    }

    /**
     * 更新广告倒计时进度
     */
    fun updateAdCountdown(progress: Int) {
        // Once the countdown has been hidden or was never shown, this does nothing beyond logging.
        logWarn("setAdCountModelProgress:${progress}", "setAdCountModelProgress")
        adCountdownView?.updateCountdown(progress)
    }

    /**
     * 隐藏广告倒计时
     */
    fun hideAdCountdown() {
        // Only the container is hidden and the reference dropped. The holder's views are left in
        // place for its next bind.
        adCountdownView?.let {
            it.container.visibility = View.GONE
            adCountdownView = null
        }
    }

    /**
     * Returns the position of the last model whose viewType is 0 or 4. It returns -1 when no such
     * model exists and null when models is null.
     */
    fun findLastPlayableIndex(): Int? {
        // 倒序查找最后一个可播放 item，找不到返回 -1
        return models?.indexOfLast { v ->
            (v as? PlayListItem)?.viewType == 0 ||
                    (v as? PlayListItem)?.viewType == 4
        }
    }

    /**
     * 广告倒计时内部类
     * @param base 详情条目的ViewDataBinding
     */
    @SuppressLint("SetTextI18n")
    inner class AdCountdownView(base: ViewDataBinding) {
        /**
         * The base binding must be one of the two detail bindings. Any other type fails the casts
         * below with a ClassCastException.
         */
        var binding: ViewDataBinding = base

        /**
         * Both detail layouts expose the same three view ids, so the only difference between them
         * is the cast.
         */
        var container: ConstraintLayout = if (base is HolderPlayVideoDetailV2Binding) {
            base.clAutoAd
        } else {
            (base as HolderPlayVideoDetailBinding).clAutoAd
        }


        var hintView: TextView = if (base is HolderPlayVideoDetailV2Binding) {
            base.tvAutoHintStart
        } else {
            (base as HolderPlayVideoDetailBinding).tvAutoHintStart
        }

        var timeView: TextView =
            if (base is HolderPlayVideoDetailV2Binding) {
                base.tvAutoHintTime
            } else {
                (base as HolderPlayVideoDetailBinding).tvAutoHintTime
            }

        /**
         * -1 is the "not yet shown" value. It keeps the countdown hidden and makes the first
         * update with -1 a no-op.
         */
        var countdown = -1

        /**
         * Each new countdown starts hidden, showing "-1S" until the first real update.
         */
        init {
            timeView.text = "${countdown}S"
            container.visibility = View.GONE
        }

        /**
         * 更新倒计时显示，0~5 秒时显示，否则隐藏
         * @param countdown 剩余倒计时秒数
         */
        @SuppressLint("SetTextI18n")
        fun updateCountdown(countdown: Int) {
            // A repeated value returns early without touching the views, so ticks with the same
            // value cost nothing.
            if (countdown == this.countdown) return

            this.countdown = countdown
            // Only values from 0 to 5 show the countdown. For example, 3 shows "3S" and 6 or -1
            // hides it, while its text is still updated.
            if (this.countdown <= 5 && this.countdown >= 0) {
                timeView.text = "${this.countdown}S"
                container.visibility = View.VISIBLE
            } else {
                timeView.text = "${this.countdown}S"
                container.visibility = View.GONE
            }
        }

    }
}
