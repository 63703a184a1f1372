package com.jz.jzdj.ui.fragment

import android.graphics.Point
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.jz.jzdj.R
import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.ad.core.RecommendDrawAdController
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper
import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.barrage.data.BarrageInputData
import com.jz.jzdj.app.presenter.DrawFeedAdShowTrack
import com.jz.jzdj.app.presenter.LastVideoBeforeADManager
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.databinding.DialogSwipeLeftBinding
import com.jz.jzdj.databinding.FragmentVideoBinding
import com.jz.jzdj.databinding.HolderPlayVideoRecommendAdBinding
import com.jz.jzdj.databinding.HolderPlayVideoRecommendBinding
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.share.ShareData
import com.jz.jzdj.share.ShareDialog
import com.jz.jzdj.share.SharePlatform
import com.jz.jzdj.ui.activity.shortvideo.PlayListItem
import com.jz.jzdj.ui.activity.shortvideo.PlayerEngine
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter
import com.jz.jzdj.ui.activity.shortvideo.buildDirectSource
import com.jz.jzdj.ui.tiktok.OnViewPagerListener
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel
import event.FollowChangeEvent
import event.LikeChangeEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The find tab's recommend feed: one vertical page per recommended drama, with a single shared
 * play view that moves into the selected page's container (see changePageAndPlay).
 */
class VideoFragment : BaseFragment<RecommendVideoListViewModel, FragmentVideoBinding>(R.layout.fragment_video) {
    companion object {
        @JvmStatic
        fun newInstance(): VideoFragment = VideoFragment()
    }

    var currentPosition = -1
    val videoList: ArrayList<PlayListItem> = ArrayList()

    /** The drama of the page on screen; null until the first page is selected. */
    @get:JvmName("currentBeanValue")
    var currentBean: RecommendVideoBean? = null
        private set

    fun getCurrentBean(): RecommendVideoBean? = currentBean

    @get:JvmName("barrageControllerValue")
    val barrageController = BarragePlayController()

    fun getBarrageController(): BarragePlayController = barrageController
    private var barrageToken = 0
    private var barrageJob: Job? = null

    /** The binding of the selected page's holder, set by loadCurrentBinding. */
    @get:JvmName("currentBindingValue")
    var currentBinding: ViewDataBinding? = null
        private set

    fun getCurrentBinding(): ViewDataBinding? = currentBinding

    /** The shared play view, moved between the pages' containers. */
    var itemBinding: ItemVideoPlayBinding? = null
    val playerEngine = PlayerEngine(getPageName())
    val adManager = AdManager

    /** The draw ad of the feed's ad pages (viewType 1), shown when one is selected. */
    val drawAdController = RecommendDrawAdController()
    /** The show track of the last ad page shown: its ad showed while it was viewed, or the page was left first. */
    private var adShowTrack: DrawFeedAdShowTrack? = null
    var recordPresenter: LastVideoBeforeADManager? = null

    private var recyclerView: RecyclerView? = null
    private var layoutManager: StopDownAbleViewPagerLayoutManager? = null
    private var adapter: VideoRecommendAdapter? = null
    private var changePageJob: Job? = null
    private var seeking = false
    private var currentIndex = -1
    private var itemClickJob: Job? = null
    private var clickCount = 0

    fun getPageName(): String = "page_recommend"

    override fun pageName(): String = getPageName()

    override fun initView() {
        val rv = RecyclerView(requireContext())
        (binding.root as ViewGroup).addView(rv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        recyclerView = rv
        layoutManager = StopDownAbleViewPagerLayoutManager(activity, RecyclerView.VERTICAL).also {
            it.setPageListener(object : OnViewPagerListener {
                override fun onInitComplete() {
                    if (currentPosition < 0) changePage(0)
                }

                override fun onPageRelease(isNext: Boolean, position: Int) {}

                override fun onPageSelected(position: Int, isBottom: Boolean) {
                    if (currentPosition in 0 until position) {
                        AnalyticsEvents.reportAction("${getPageName()}-theater-slide_up", getPageName(), ReportSlideUpAction(this@VideoFragment))
                    } else if (position < currentPosition) {
                        AnalyticsEvents.reportAction("${getPageName()}-theater-slide_down", getPageName(), ReportSlideDownAction(this@VideoFragment))
                    }
                    changePage(position)
                    if (isBottom) viewModel.loadMoreRecommend()
                }
            })
        }
        rv.layoutManager = layoutManager
        adapter = VideoRecommendAdapter(viewLifecycleOwner, viewModel)
        rv.adapter = adapter
        // A tap on a drawn barrage opens its report pop (and is reported); a tap elsewhere closes an open pop.
        rv.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
                if (event.action != MotionEvent.ACTION_DOWN) return false
                val playBinding = itemBinding ?: return false
                val loc = IntArray(2)
                playBinding.barrageView.getLocationOnScreen(loc)
                val clickedItem = barrageController.getDanmakuAtPoint(Point(event.rawX.toInt() - loc[0], event.rawY.toInt() - loc[1]))
                if (clickedItem != null) {
                    barrageController.showBarrageReportPop(rv, clickedItem.data.content, clickedItem.rect.left.toInt() + loc[0], clickedItem.rect.top.toInt() + loc[1], ShowBarrageInputAction(this@VideoFragment, clickedItem))
                    AnalyticsEvents.trackClick("pub_whistle_blowing_bullet_screen_click", getPageName(), VideoFragmentReportBarrageClick(this@VideoFragment, clickedItem))
                    return true
                }
                if (!barrageController.isReportPopupShowing()) return false
                barrageController.dismissReportPopup()
                return true
            }
        })
        // The pages' presses and the end-of-video countdown (the like press calls detailClickListener,
        // 追剧 praiseClickListener and the barrage square titleClickListener).
        adapter?.apply {
            itemClickListener = { item, position -> onItemClick(position, item) }
            detailClickListener = { onTheaterLike(it) }
            shareClickListener = { item, _ -> onShareClick(item) }
            praiseClickListener = { onFollowClick(it) }
            lookAllClickListener = { onLookClick(it) }
            titleClickListener = { showBarrageInputView(it) }
            // a closed ad page moves the feed on to the drama after it
            closeListener = { rv.smoothScrollToPosition(currentPosition + 1) }
            countdownCallback = object : VideoRecommendAdapter.CountdownCallback {
                override fun onNext(bean: RecommendVideoBean) {
                    AnalyticsEvents.trackClick("${getPageName()}-theater_end_continute_play-click", getPageName(), ContinueClickReport(this@VideoFragment))
                    openDrama(bean)
                }

                // The adapter closes the countdown; the page stays at its end.
                override fun onClose() {}
            }
            countdownFinishListener = object : VideoRecommendAdapter.CountdownFinishListener {
                override fun onCountdownFinished(bean: RecommendVideoBean) = openDrama(bean)
            }
        }
        playerEngine.completionListener = { _, _ -> onPlayCompleted() }
        // The barrage rolls while the video plays and stops with it.
        playerEngine.playStartListener = { _, _, _ -> barrageController.start() }
        playerEngine.pauseListener = { _, _, _, _, _ -> barrageController.pause() }
        playerEngine.stopListener = playerEngine.pauseListener
        viewModel.shareTaskResult.observe(viewLifecycleOwner) { data ->
            if (data == null) return@observe
            if (data.isShow) ReportTaskCompleteAction(data).invoke() else ShowTaskTipLambda(this, data).invoke()
        }
        itemBinding = DataBindingUtil.inflate<ItemVideoPlayBinding>(
            LayoutInflater.from(requireContext()), R.layout.item_video_play, null, false
        ).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.seekBar.setOnSeekBarChangeListener(VideoFragmentSeekBarListener(it, this))
            playerEngine.bindPlayerView(it)
        }
        playerEngine.followLifecycle(viewLifecycleOwner)
        viewModel.getCurPosition = { currentPosition }
        drawAdController.activity = requireActivity()
    }

    override fun initObserver() {
        viewModel.recommendList2.observe(this) { list -> setVideoList(list ?: arrayListOf()) }
        // A fresh set of play links replaces the expired ones, and the current page plays on.
        viewModel.refreshState.observe(this) { refreshed ->
            if (refreshed == true && viewModel.replacePlayList(videoList)) applyPlayVideo(currentBean)
        }
    }

    override fun initData() {
        viewModel.theaterRecommend()
    }

    /** The barrage player is shared: one opened over the feed took it, so the page's barrage is made again. */
    override fun onResume() {
        super.onResume()
        currentBean?.let { loadBarrage(it) }
    }

    override fun onPause() {
        super.onPause()
        barrageController.dismissReportPopup()
    }

    override fun onDestroy() {
        super.onDestroy()
        drawAdController.release()
        barrageController.releaseForCount(barrageToken)
    }

    /**
     * A page of more dramas keeps the pages placed so far; a new feed starts again. While the home
     * draw ad is on, an ad page goes before the drama at index start, then every interval dramas,
     * as the ad config's draw rule sets.
     */
    private fun setVideoList(list: List<RecommendVideoBean>) {
        var placed = videoList.count { it.recommendVideo != null }
        if (videoList.mapNotNull { it.recommendVideo } != list.take(placed)) {
            videoList.clear()
            placed = 0
        }
        val rule = ConfigPresenter.getAdConfig()?.getDetailDrawAdRule(null)
        val start = rule?.detail_draw_start ?: -1
        val interval = rule?.detail_draw_interval ?: -1
        val hasDrawAd = AdManager.isHomeDrawEnabled && interval > 0 && start >= 0
        list.drop(placed).forEachIndexed { i, bean ->
            if (hasDrawAd && placed + i >= start && (placed + i - start) % interval == 0) {
                videoList.add(PlayListItem(null, "", PlayListItem.TYPE_AD))
            }
            val source = buildDirectSource(bean.parent_id, bean.theater_id, bean.num, bean.video_url, bean.video_expiry_time ?: 0L)
            videoList.add(PlayListItem(source, bean.vframe0_image_url).also { it.recommendVideo = bean })
        }
        adapter?.models = videoList
        adapter?.notifyDataSetChanged()
        if (placed == 0 && list.isNotEmpty() && ConfigPresenter.shouldShowSwipeDialog()) showSwipeGuide()
    }

    /**
     * The first visit's swipe guide over the pages, at its feed's first list; at its animation's end it is gone for good.
     * StickyObserver plays the animation while the page is resumed (resumeAnimation starts it), so a feed loaded off screen doesn't play it unseen.
     */
    private fun showSwipeGuide() {
        val guide = DialogSwipeLeftBinding.inflate(layoutInflater, binding.root as ViewGroup, true)
        guide.animationView.addAnimatorListener(RemoveViewAnimatorListener(this, guide.root))
        viewLifecycleOwner.lifecycle.addObserver(StickyObserver(guide))
    }

    /** Only the latest page switch may attach and play; an older one is cancelled. */
    private fun changePage(position: Int) {
        if (position == currentPosition) return
        currentPosition = position
        adShowTrack?.reportFailed(position)
        playerEngine.pause()
        changePageJob?.cancel()
        changePageJob = lifecycleScope.launch { changePageAndPlay(position, this@VideoFragment) }
    }

    /** The item view may not be laid out yet, so this retries 5 times 200 ms apart. */
    suspend fun <T : ViewDataBinding> loadCurrentBinding(position: Int): T? {
        var left = 5
        var found: ViewDataBinding? = null
        while (found == null) {
            found = layoutManager?.findViewByPosition(position)?.let { DataBindingUtil.bind<ViewDataBinding>(it) }
            if (found != null || left-- <= 0) break
            delay(200L)
        }
        currentBinding = found
        @Suppress("UNCHECKED_CAST")
        return found as? T
    }

    fun applyRecommendVideo(bean: RecommendVideoBean?) {
        currentBean = bean
    }

    fun updateCurrentIndex(position: Int) {
        currentIndex = position
    }

    /** An ad page stops the video and shows the draw ad, which plays on its own. */
    fun refreshAdState() {
        playerEngine.pause()
        val page = layoutManager?.findViewByPosition(currentPosition)?.let { DataBindingUtil.getBinding<HolderPlayVideoRecommendAdBinding>(it) }
        val track = DrawFeedAdShowTrack(currentPosition, "recommend").also { adShowTrack = it }
        drawAdController.show(page?.adContainer, videoList.getOrNull(currentPosition), onShow = { track.reportShow(currentPosition) })
    }

    fun cancelAdAutoJump() {
        adapter?.dismissCountdown()
    }

    /** Moves the shared play view out of its last page into [container]. */
    fun attachPlayerView(container: FrameLayout) {
        val item = itemBinding ?: return
        item.seekBar.progress = 0
        (item.root.parent as? ViewGroup)?.removeView(item.root)
        container.addView(item.root)
        playerEngine.container = container
    }

    fun applyPlayVideo(bean: RecommendVideoBean?) {
        val item = videoList.getOrNull(currentPosition)?.takeIf { it.recommendVideo == bean } ?: return
        playerEngine.switchSource(item, true)
        // The new engine only prepares: it plays now if the page is resumed, as the hot list plays its pages.
        if (isResumed) playerEngine.play()
        bean?.let { loadBarrage(it) }
    }

    /** A new barrage player on the play view plays [bean]'s barrages, in step with the video. */
    private fun loadBarrage(bean: RecommendVideoBean) {
        barrageToken = barrageController.create()
        itemBinding?.let { barrageController.bindView(it.barrageView) }
        barrageJob?.cancel()
        barrageJob = viewLifecycleOwner.lifecycleScope.launch {
            barrageController.updateData(viewModel.loadBarrage(bean.theater_id))
            barrageController.seekDanmaku(playerEngine.currentPosition.toLong())
            if (playerEngine.isPlaying()) barrageController.start()
        }
    }

    /** Plays the selected page again, from the start time set by a seek. */
    fun playVideo() {
        applyPlayVideo(currentBean)
    }

    fun reportPageChange(position: Int) {
        viewModel.checkPlayUrlTime()
        // a page that shows the book row (the adapter's show_first 2) reports its show
        currentBean?.takeIf { it.show_first == 2 && !it.c_title.isNullOrEmpty() }
            ?.let { AnalyticsEvents.trackShow(AnalyticsEvents.preferredTheaterBookOperationShow, getPageName(), ReportEnterInfoShowAction(it)) }
    }

    /** An expired link asks the server for fresh ones; the refreshState observer plays on. */
    fun handleExpiredLink(isError: Boolean, position: Int) {
        if (position != currentPosition) return
        viewModel.checkPlayUrlTime(force = true)
    }

    fun setSeeking(value: Boolean) {
        seeking = value
    }

    /** Paging is held while the seek bar is dragged. */
    fun isAllowPaging(): Boolean = !seeking

    /** The end of a video shows the countdown of its drama on its page. */
    private fun onPlayCompleted() {
        val bean = currentBean ?: return
        adapter?.showCountdown(currentBinding ?: return, bean)
        AnalyticsEvents.trackShow("${getPageName()}-theater_end_picture-show", getPageName(), ReportTheaterEndShow(bean))
    }

    /** One tap pauses or resumes (an expired link is refreshed first); a second tap within 300 ms likes the drama. */
    private fun onItemClick(position: Int, item: RecommendVideoBean?) {
        itemClickJob = lifecycleScope.launch {
            if (++clickCount == 1) delay(300) else itemClickJob?.cancel()
            val taps = clickCount
            clickCount = 0
            if (position != currentPosition) return@launch
            if (taps > 1) {
                if (item != null && !item.is_like) onTheaterLike(item)
            } else if (playerEngine.isPlaying()) {
                playerEngine.pause()
            } else if (playerEngine.isPaused()) {
                if (videoList.getOrNull(position)?.isSourceExpired() == true) antiHijackExpiryCheck(position) else playerEngine.resume()
            }
        }
    }

    /** Likes or unlikes the drama; a like task's answer shows its reward as a toast when done, else as the page's tip. */
    private fun onTheaterLike(item: RecommendVideoBean?) {
        if (item == null) return
        AnalyticsEvents.trackClick("page_recommand_click_like", getPageName(), ReportTheaterLike(item))
        lifecycleScope.launch {
            when (val result = viewModel.like(item.getTargetId(), item.getKind(), item.is_like)) {
                is Unit -> item.likeVO?.enable(true)
                is String -> switchLikeState(item)
                is BehaviorTaskResultData -> {
                    switchLikeState(item)
                    if (!result.isShow || result.text.isNullOrEmpty() || result.highlight.isNullOrEmpty()) return@launch
                    if (result.isCompleted) LikeTaskToastTwo(result).invoke()
                    else when (val binding = currentBinding) {
                        is HolderPlayVideoRecommendBinding -> LikeTaskTipV1(binding, result).invoke()
                        is HolderPlayVideoRecommendV2Binding -> LikeTaskTipV2(binding, result).invoke()
                    }
                }
            }
        }
    }

    private fun switchLikeState(item: RecommendVideoBean) {
        item.is_like = !item.is_like
        item.like_num = (item.like_num ?: 0) + if (item.is_like) 1 else -1
        switchPageButton(item, like = true, selected = item.is_like)
        EventBus.getDefault().post(LikeChangeEvent(item.parent_id, 1, item.is_like))
    }

    /** 追剧: follows the drama, or unfollows a followed one; the button is enabled again when the call ends. */
    private fun onFollowClick(item: RecommendVideoBean?) {
        if (item == null) return
        AnalyticsEvents.trackClick("page_recommand_click_follow", getPageName(), ReportFollowClick(item))
        val state = MediatorLiveData<String>().apply { observe(viewLifecycleOwner) { item.followVO?.enable?.set(true) } }
        val followed = item.is_collect == 1
        val done = if (followed) viewModel.unfollowTheater(item.getKind(), item.parent_id, state)
        else viewModel.followTheater(item.getKind(), item.getCollectTargetId(), state, false)
        done?.observe(viewLifecycleOwner) {
            item.is_collect = if (followed) 0 else 1
            item.collect_number += if (followed) -1 else 1
            switchPageButton(item, like = false, selected = !followed)
            EventBus.getDefault().post(FollowChangeEvent(item.parent_id, !followed))
        }
    }

    /** The like or 追剧 button of [item]'s page switches to its new state, as the holder's LottieStateView does for its VO's action. */
    private fun switchPageButton(item: RecommendVideoBean, like: Boolean, selected: Boolean) {
        val page = layoutManager?.findViewByPosition(videoList.indexOfFirst { it.recommendVideo === item }) ?: return
        when (val binding = DataBindingUtil.getBinding<ViewDataBinding>(page)) {
            is HolderPlayVideoRecommendBinding -> if (like) binding.ivLike else binding.ivCollect
            is HolderPlayVideoRecommendV2Binding -> if (like) binding.ivLike else binding.ivCollect
            else -> null
        }?.switchSelectedState(selected)
    }

    /** The share sheet; a picked platform shares the drama, and a completed share task shows its reward. */
    private fun onShareClick(item: RecommendVideoBean?) {
        if (item == null) return
        AnalyticsEvents.trackClick("page_recommand_click_share", getPageName(), ReportShareShow(item.parent_id, item.num))
        ShareDialog().apply {
            shareParams = ShareData(item.share_url, item.share_title, item.share_introduction, item.share_cover)
            from = ShareDialog.FROM_FIND
            listener = object : ShareDialog.ShareListener {
                override fun onPlatformPicked(platform: SharePlatform) {
                    val type = if (platform == SharePlatform.WEI_XIN) "pop_share_wechat" else "pop_share_circle"
                    AnalyticsEvents.trackClick(type, getPageName(), ReportShareConfirm(this@VideoFragment, item.parent_id, type, item.num))
                    viewModel.share(item.getTargetId(), item.getKind()).observe(viewLifecycleOwner) { result ->
                        if (result is BehaviorTaskResultData && result.isCompleted && !result.text.isNullOrEmpty() && !result.highlight.isNullOrEmpty()) {
                            viewModel.delayShareTaskTip(result)
                        }
                    }
                }

                override fun onCancel() {
                    AnalyticsEvents.trackClick("pop_share_cancel", getPageName(), ReportShareCancel(this@VideoFragment, item.parent_id, item.num))
                }
            }
        }.show(childFragmentManager, "ShareDialog")
    }

    /** 看全集: the drama in the player. */
    private fun onLookClick(item: RecommendVideoBean?) {
        if (item == null) return
        AnalyticsEvents.trackClick("page_recommand_click_look_drama", getPageName(), ReportLookClick(item, this))
        openDrama(item)
    }

    /** The drama in the player; a kind-2 item starts at its episode, where this page's video stands. */
    private fun openDrama(item: RecommendVideoBean) {
        val kind2 = item.getKind() == 2
        ShortVideoActivity2.routeToPlayDetail(
            item.parent_id, 35, item.title, item.material_id.toString(),
            if (kind2) item.num else 0, if (kind2) playerEngine.currentPosition / 1000 else 0
        )
    }

    /** The barrage input; the video pauses while it is open. */
    private fun showBarrageInputView(item: RecommendVideoBean) {
        playerEngine.pause()
        barrageController.showInputDialog(
            childFragmentManager,
            BarrageInputData(item.parent_id, item.theater_id, item.num, playerEngine.currentPosition.toLong(), viewModel.fetchPendingContentOnce()),
            object : BarrageInputDialog.InputListener {
                override fun onMessageSent() {
                    viewModel.fetchPendingContentOnce()
                }

                override fun onLoginChecked() {
                    AnalyticsEvents.trackClick("${getPageName()}-danmu_open_close_button-click", getPageName(), ReportDanmuToggleClickAction(item, this@VideoFragment))
                }

                override fun onSendClicked() {
                    AnalyticsEvents.trackClick("${getPageName()}-send_danmu_button-click", getPageName(), ReportSendDanmuClickAction(item))
                }

                override fun onInputCached(content: String) {
                    viewModel.updatePendingContent(content)
                }

                override fun onDismiss() {
                    playerEngine.resume()
                }
            },
            object : BarrageInputDialog.TaskListener {
                override fun onTaskCompleted(content: String, action: String) {
                    TaskCompleteHelper.showCompleteToast(content, action)
                }

                override fun onTaskRewarded(content: String, action: String) {
                    TaskCompleteHelper.showCompleteToast(content, action)
                    TaskCompleteHelper.reportBarrageTask(content, getPageName())
                }
            }
        )
    }
}
