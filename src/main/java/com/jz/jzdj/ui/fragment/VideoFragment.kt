package com.jz.jzdj.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.jz.jzdj.R
import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.ad.core.RecommendDrawAdController
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.presenter.DrawFeedAdShowTrack
import com.jz.jzdj.app.presenter.LastVideoBeforeADManager
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.databinding.FragmentVideoBinding
import com.jz.jzdj.databinding.HolderPlayVideoRecommendAdBinding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.ui.activity.shortvideo.PlayListItem
import com.jz.jzdj.ui.activity.shortvideo.PlayerEngine
import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter
import com.jz.jzdj.ui.activity.shortvideo.buildDirectSource
import com.jz.jzdj.ui.tiktok.OnViewPagerListener
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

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
        // a closed ad page moves the feed on to the drama after it
        adapter?.closeListener = { rv.smoothScrollToPosition(currentPosition + 1) }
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

    override fun onDestroy() {
        super.onDestroy()
        drawAdController.release()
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
        viewLifecycleOwner.lifecycleScope.launch {
            barrageController.updateData(viewModel.loadBarrage(currentPosition))
            barrageController.start()
        }
    }

    /** Plays the selected page again, from the start time set by a seek. */
    fun playVideo() {
        applyPlayVideo(currentBean)
    }

    fun reportPageChange(position: Int) {
        viewModel.checkPlayUrlTime()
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
}
