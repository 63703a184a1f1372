/*
 * Plays a theater's episodes in a vertically paged list with one shared ExoPlayer, whose view is
 * moved into whichever page is current. The flow runs as follows: initView builds the pager, the
 * adapter and the player, then requests the theater detail. The observer turns the detail into
 * items and calls refreshPlayList, and each page selection goes through changePageAndPlay. That
 * method waits for the page's binding, attaches the player view and calls playVideo. A loop in
 * loadVideoProgress polls the player every 100 ms to sync icons, the seek bar and the playing
 * flag. Reaching the end, scrolling past the last item or tapping the position control opens
 * FullModeDialog, which can lead to PrivacyDialog and an app relaunch.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.jz.jzdj.R
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.BaseBasicActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.widgetprovider.FullModeDialog
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.ActivitySimpleVideoBinding
import com.jz.jzdj.databinding.HolderPlaySimpleVideoDetailBinding
import com.jz.jzdj.databinding.ItemVideoSimplePlayBinding
import com.jz.jzdj.ui.dialog.PrivacyDialog
import com.jz.jzdj.ui.tiktok.OnViewPagerListener
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.view.statusview.StatusView
import com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.loadNetImage
import com.lib.common.ext.logInfo
import com.lib.common.ext.logVerbose
import com.lib.common.ext.logWarn
import com.lib.common.ext.setGone
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisible
import com.lib.common.ext.showToast as showHintToast
import com.lib.common.util.TimeDateUtils
import com.umeng.commonsdk.UMConfigure
import event.FollowChangeEvent
import event.PlayerChangeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import event.EventMessage
import app.loading.LoadStatusEntity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import videoplay.ClickProxy
import app.status.RetryListener
import app.status.applyDarkTheme
import app.status.useLottieLoading
import java.util.ArrayList

/**
 * openPlayer builds a URL for this same route with a theater_id parameter, which is the name the
 * autowired theaterId field declares.
 */
@Route(path = "/home/simplePlayer")
class SimplePlayerActivity : BaseBasicActivity<SimpleVideoViewModel, ActivitySimpleVideoBinding>(
    R.layout.activity_simple_video
) {

    /**
     * Created once in initPlayerEngine, then released and set to null in onDestroy;
     * refreshPlayList does nothing while it is null.
     */
    private var player: Player? = null
    /**
     * The player layout is inflated once without a parent and re-parented into each page's
     * container by attachPlayerToLayout.
     */
    private var itemBinding: ItemVideoSimplePlayBinding? = null
    private var adapter: VideoSimpleDetailAdapter? = null
    private var layoutManager: StopDownAbleViewPagerLayoutManager? = null
    /**
     * -1 means no page is selected yet; onNewIntent resets it to -1 so the next changePageAndPlay
     * is not skipped as a repeat of the same position.
     */
    private var currentPosition: Int = -1//当前播放位置
    /**
     * Makes onInitComplete start playback only on the first layout pass.
     */
    private var firstLoad = true
    /**
     * Replaced wholesale by the theater detail observer; the adapter is handed this same list
     * instance through models.
     */
    private val items = ArrayList<PlayListItem>()
    private val clickProxy = ClickProxy()
    /**
     * Set by changePageAndPlay; for example, a move from page 2 to page 1 makes it false, while
     * reselecting page 2 leaves it true.
     */
    var movingForward = true
    /**
     * Holds the coroutine of the latest page change; it is cancelled before the next one starts,
     * so a slow binding wait cannot attach the player to a page that is no longer current.
     */
    var pageJob: Job? = null
    /**
     * The isPlaying value from the previous poll in loadVideoProgress; it is compared with the new
     * value to detect start and stop transitions.
     */
    private var playing = false
    /**
     * Set by the adapter's expandListener and cleared on each page change; while it is true,
     * updateControlVisibility neither hides the overlay nor schedules auto-hide.
     */
    private var scrolling = false
    /**
     * Runs for 2 seconds after a scroll-down prompt at the last item; while it is active, further
     * scroll-downs do not prompt again.
     */
    private var tipJob: Job? = null
    private var theaterDetail: TheaterDetailBean? = null
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; the polling loop stops writing
     * the seek bar progress so it does not fight the user's drag.
     */
    private var seeking = false
    private val hideDelay = 3000L//控制条隐藏倒计时
    /**
     * The pending auto-hide from scheduleHideControls; it is cancelled on page change, when
     * playback stops and on destroy.
     */
    private var hideCountDownJob: Job? = null
    /**
     * Pushed to the layout manager's isTouch on every dispatched touch event.
     */
    private var touching = false

    /**
     * These setters let the lambdas and the nested SeekBarListener update the private flags.
     */
    private fun setScrolling(it: Boolean) {
        scrolling = it
    }

    private fun setPlaying(it: Boolean) {
        playing = it
    }

    private fun setSeeking(seeking: Boolean) {
        this.seeking = seeking
    }

    private fun setTipJob(job: Job?) {
        tipJob = job
    }

    /**
     * The episode of the current page; resumePlayer does nothing while it is null, and onNewIntent
     * clears it.
     */
    private var currentItem: TheaterDetailItemBean? = null

    /**
     * 滑动索引变化监听事件
     */
    private val pageListener = object : OnViewPagerListener {
        // Only logs; switching pages happens in onPageSelected.
        override fun onPageWillSelected(position: Int, dy: Int, touchRelease: Boolean) {
            "onPageWillSelected position:${position},currentPositon:${currentPosition}， dy=$dy, touchRelease=$touchRelease".logWarn("SimplePlayerActivity")
        }

        override fun onPageRelease(isNext: Boolean, position: Int) {
            "onPageRelease isNext$isNext position$position".logWarn(getTag())
        }

        override fun onPageSelected(position: Int, isBottom: Boolean) {
            "onPageSelected position:${position},currentPositon:${currentPosition}".logWarn(
                "SimplePlayerActivity"
            )
            // changePageAndPlay ignores a position equal to currentPosition, so repeated selection
            // callbacks do not restart the video.
            changePageAndPlay(position)
        }

        override fun onInitComplete() {
            "onInitComplete".logWarn(getTag())
            // The first layout pass of the pager triggers the initial playback through the
            // activity's onInitComplete.
            this@SimplePlayerActivity.onInitComplete()
        }
    }

    /**
     * Defaults to 0 when no parameter arrives; loadTheaters copies it into viewModel.pageIndex,
     * which onNewIntent later compares against.
     */
    @Autowired(name = "theater_id")
    @JvmField
    var theaterId = 0

    override fun initData() {
        // Only starts the progress polling loop.
        loadVideoProgress()
    }

    override fun initObserver() {
        super.initObserver()
        // Each false emission shows the network error toast, deferred by launchWhenResumed until
        // the activity is resumed.
        viewModel.observeSecureMode().onEach {
            lifecycleScope.launchWhenResumed {
                if (!it) {
                    getString(R.string.network_error_toast).showHintToast()
                }
            }
        }.launchIn(lifecycleScope)
        // A detail whose theaters list is null or empty only shows a toast and leaves the current
        // list and playback untouched.
        viewModel.getTheaterDetail().observe(this) {
            if (it.theaters.isNullOrEmpty()) {
                "剧列表异常".showHintToast()
                return@observe
            }
            theaterDetail = it
            // The adapter gets the new detail before the list is rebuilt and handed over in
            // refreshPlayList.
            adapter?.theaterDetail = theaterDetail
            items.clear()
            items.addAll(buildItems(theaterDetail?.theaters))
            refreshPlayList()
        }
    }

    /**
     * Only the first theater entry becomes a playable item; for example, a detail with 20 theaters
     * yields a one-item list, and a null or empty list yields an empty one.
     */
    private fun buildItems(theaterList: List<TheaterDetailItemBean>?): ArrayList<PlayListItem> {
        val newItems = ArrayList<PlayListItem>()
        if (theaterList.isNullOrEmpty()) return newItems
        addToPlayList(theaterList.getOrNull(0), 0, playList = newItems)
        return newItems
    }

    fun setupAdapter() {
        adapter = VideoSimpleDetailAdapter(this, viewModel)
        // Taps on the position control ask whether to leave this mode.
        adapter?.positionClickListener = {
            askCloseSimpleModel()
        }
        // Taps are routed with the adapter position, so onItemClick can ignore pages other than
        // the current one.
        adapter?.itemClickListener = { item, clickPosition ->
            onItemClick(clickPosition, item)
        }
        // The expand state feeds scrolling, and the controls are recomputed right away, so
        // expanding keeps the overlay visible and stops auto-hide from being scheduled.
        adapter?.expandListener = {
            setScrolling(it)
            updateControlVisibility(0)
        }
        binding.shortVideoList.adapter = adapter
    }

    /**
     * The first tap while the overlay is hidden (filingShownLiveData true) only reveals it:
     * updateControlVisibility(0) then sees scrolling and seeking false and shows bgTran again. A
     * tap while it is shown toggles playback.
     */
    private fun onItemClick(position: Int, item: TheaterDetailItemBean?) {
        lifecycleScope.launch {
            if (position != currentPosition) return@launch
            if (viewModel.filingShownLiveData.value == true) {
                itemBinding?.apply {
                    this@SimplePlayerActivity.viewModel.filingShown = true
                    imgPlay.setGone()
                    imgPause.setVisible()
                    scheduleHideControls()
                }
                updateControlVisibility(0)
                return@launch
            }
            viewModel.filingShown = false
            itemBinding?.apply {
                imgPause.setGone()
            }
            // Playback is toggled from the player's live state; with no player, neither branch
            // runs.
            if (player?.isPlaying == false) {
                resumePlayer()
            } else if (player?.isPlaying == true) {
                pausePlayer()
            }
        }
    }

    /**
     * Type 0 adds a playable entry and needs a non-null item; types 100, 1 and 2 add a placeholder
     * with no source and an empty cover; any other type adds nothing.
     */
    private fun addToPlayList(
        item: TheaterDetailItemBean?, viewType: Int, playList: ArrayList<PlayListItem>
    ) {
        when (viewType) {
            0 -> {
                item ?: return
                val playItem = PlayListItem(
                    buildDirectSource(
                        item.parent_id,
                        item.id,
                        item.num,
                        item.son_video_url,
                        item.video_expiry_time ?: 0L
                    ),
                    item.vframe0_image_url,
                    viewType
                )
                // playVideo and changePageAndPlay read the episode back from here, so a type 0
                // item without it is skipped.
                playItem.theaterDetail = item
                playList.add(playItem)
            }

            100, 1, 2 -> {
                playList.add(PlayListItem(null, coverUrl = "", viewType = viewType))
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun initView() {
        // The bottom frame stays hidden; changePageAndPlay also hides it on every playable page.
        binding.bottomFrame.setGone()
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        //设置为true后，在不同分辨率机型可支持svg作为background等属性
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        //保持常亮屏幕
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Vertical one-page-at-a-time paging whose callbacks drive changePageAndPlay.
        layoutManager = StopDownAbleViewPagerLayoutManager(this, OrientationHelper.VERTICAL)
            .apply {
                setPageListener(pageListener)
            }
        // Prompts only on the last item and only when no 2-second guard is running; scrolling down
        // elsewhere does nothing here.
        layoutManager?.onScrollDown = {
            if (currentPosition == items.size - 1 && tipJob?.isActive != true) {
                askCloseSimpleModel()
                val job = lifecycleScope.launch {
                    delay(2000L)
                    setTipJob(null)
                }
                setTipJob(job)
            }
        }
        binding.shortVideoList.layoutManager = layoutManager
        // At most one off-screen view is cached, plus one recycled view per listed layout, to keep
        // memory low for video pages.
        binding.shortVideoList.setItemViewCacheSize(1)
        binding.shortVideoList.setRecycledViewPool(RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(R.layout.holder_play_video_detail, 1)
            setMaxRecycledViews(R.layout.holder_play_video_ad, 1)
            setMaxRecycledViews(R.layout.holder_play_video_empty, 1)
        })
        setupAdapter()
        // This must run before loadTheaters, because refreshPlayList returns early while the
        // player is null.
        initPlayerEngine()
        binding.backImage.setOnClickWithInterval {
            onBackPressed()
        }
        // Touches on the bottom scroll area are forwarded to the list, so a swipe there still
        // pages, and the list's result is returned.
        binding.scrollBottomLayout.setOnTouchListener { v, event ->
            binding.shortVideoList.onTouchEvent(event)
        }
        loadTheaters()
        binding.statusView.setupStatusView()
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    override fun showToolBar(): Boolean = false

    /**
     * The first value is false and the second null, left for the base class to interpret.
     */
    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> = false to null

    /**
     * Only failures of the theater detail request show a toast; other request codes are ignored
     * here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "v2/theater_parent/detail" -> {
                loadStatus.errorMessage.showHintToast()
            }
        }
    }

    private fun StatusView.setupStatusView() {
        applyDarkTheme()
        useLottieLoading()
        // Retry reloads the theater detail, and a result flows back through the observer in
        // initObserver.
        mRetryListener = object : RetryListener {
            override fun onRetry() {
                viewModel.loadTheaterParentDetail()
            }
        }
    }

    /**
     * Does nothing when onEventLife returns false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: EventMessage<Any>) {
        if (!onEventLife()) return
        when (event.code) {
            1120 -> {
                // Handled only while the detail is marked collected (is_collect 1), so a repeated
                // event cannot decrement the count twice.
                theaterDetail?.takeIf {
                    it.is_collect == 1
                }?.also {
                    it.is_collect = 0
                    // A null count is treated as 1, so it becomes 0 rather than negative.
                    it.collect_number = (it.collect_number ?: 1) - 1
                    it.syncBindingFollowInfo()
                }
            }

            1116 -> {
                // Code 1116 pauses the shared gold timer.
                FloatGoldJobPresent.goldTimer.pause()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initPlayerEngine() {
        // Inflated without a parent so attachPlayerToLayout can add it to whichever page is
        // current.
        itemBinding = DataBindingUtil.inflate<ItemVideoSimplePlayBinding>(
            LayoutInflater.from(this), R.layout.item_video_simple_play, null, false
        ).apply {
            setVariable(16, clickProxy)
            lifecycleOwner = this@SimplePlayerActivity
            bgTran.visibility = View.VISIBLE
        }
        val exoPlayer = ExoPlayer.Builder(this).build()
        player = exoPlayer
        // The player view gets no built-in controller and zooms to fill; play, pause and seeking
        // are handled by the bound views and the listeners below.
        exoPlayer.apply {
            itemBinding?.playerView?.player = this
            itemBinding?.playerView?.useController = false
            itemBinding?.playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            this.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        // Each ready state resets the bar to 0 and sets max to the duration in
                        // milliseconds; the polling loop writes the real position back within
                        // about 100 ms while playing.
                        Player.STATE_READY -> {
                            itemBinding?.apply {
                                seekBar.max = exoPlayer.duration.toInt()
                                seekBar.progress = 0
                                currentTime.text = TimeDateUtils.formatDurationMinSec(0)
                                maxTime.text =
                                    TimeDateUtils.formatDurationMinSec(exoPlayer.duration.toInt())
                            }
                        }

                        Player.STATE_ENDED -> {
                            // Reaching the end of the episode opens the leave-mode prompt instead
                            // of advancing.
                            askCloseSimpleModel()
                        }
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    // On an error, the play icon is shown and the pause icon hidden.
                    itemBinding?.imgPlay?.setVisible()
                    itemBinding?.imgPause?.setGone()
                }
            })
            // The listener keeps its own references to the player, the binding and the activity.
            itemBinding?.seekBar?.setOnSeekBarChangeListener(
                SeekBarListener(this, itemBinding!!, this@SimplePlayerActivity)
            )
        }
    }

    private fun loadTheaters() {
        // The route's theater id becomes the view model's pageIndex before the request, and
        // onNewIntent compares it with theaterId.
        viewModel.pageIndex = theaterId
        viewModel.loadTheaterParentDetail()
    }

    /**
     * Runs only when awaitCurrBinding has found a detail page binding and the position is still
     * current, so a late call for an old page does nothing.
     */
    private fun playVideo(position: Int) {
        if (curItemBinding !is HolderPlaySimpleVideoDetailBinding) return
        Log.e("playVideo", "playVideo${position}")
        if (position != currentPosition) {
            return
        }
        val item = items.getOrNull(position) ?: return
        val theaterItem = item.theaterDetail ?: return

        // Records where the episode sits in the theaters list; this is -1 when the detail or its
        // list is null.
        theaterDetail?.currentPlayIndex = theaterDetail?.theaters?.indexOf(item.theaterDetail) ?: -1
        // use exo to play video
        player?.let {
            // A missing URL becomes an empty string, which is passed to MediaItem.fromUri as is.
            val url: String = item.theaterDetail?.son_video_url ?: ""
            val mediaItem = MediaItem.fromUri(url)
            it.setMediaItem(mediaItem)
        }
        player?.prepare()
        // prepare and setPlayWhenReady start playback as soon as the media is ready;
        // loadVideoProgress pauses it again if the activity is not resumed.
        player?.setPlayWhenReady(true)
        theaterDetail?.currentPlayVideo = theaterItem.num
        theaterDetail?.currentPlayVideoUrl = theaterItem.son_video_url ?: ""
    }

    /**
     * Does nothing unless the activity is resumed and a current episode exists.
     */
    private fun resumePlayer() {
        "resumePlayer".logVerbose()
        if (!isResume) return
        currentItem ?: return
        // After the end, it seeks back to the start and returns without calling play.
        if (player?.playbackState == Player.STATE_ENDED) {
            player?.seekTo(0L)
            return
        }
        if (player?.isPlaying == true) {
            //正在播放，没必要执行播放指令
            return
        }
        player?.play()
    }

    /**
     * Pauses only while playing, so calling it repeatedly or when already paused has no effect.
     */
    private fun pausePlayer() {
        if (player == null) return
        if (player?.isPlaying == true) {
            player?.pause()
        }
    }

    /**
     * Written by awaitCurrBinding and checked by playVideo to confirm that the current page is a
     * detail page.
     */
    private var curItemBinding: ViewDataBinding? = null

    // 当前页的条目可能尚未布局完成，最多重试5次，每次间隔200毫秒
    private suspend fun <T : ViewDataBinding> awaitCurrBinding(position: Int): T? {
        // Up to six lookups in total, spread over about one second; if all of them fail, null is
        // returned and changePageAndPlay stops before attaching the player.
        curItemBinding = findViewBinding<ViewDataBinding>(position)
        var leftCount = 5
        while (leftCount > 0 && curItemBinding == null) {
            "curItemBinding null and retry,leftTime: $leftCount".logWarn(getTag())
            leftCount--;
            delay(200)
            curItemBinding = findViewBinding<ViewDataBinding>(position)
        }
        if (curItemBinding == null) {
            "curItemBinding null and stop".logWarn("jumpIndex")
        }
        "curItemBinding find position good:$curItemBinding".logWarn(getTag())
        @Suppress("UNCHECKED_CAST")
        return curItemBinding as? T
    }

    fun <T : ViewDataBinding> findViewBinding(position: Int): T? {
        // Only finds views the layout manager has already laid out; a page that is off-screen or
        // not yet laid out gives null.
        val inRangeView = layoutManager?.findViewByPosition(position)
        return if (inRangeView != null) {
            // DataBindingUtil.bind returns the binding already attached to the item view, or
            // creates one from the view's layout.
            val findBinding = DataBindingUtil.bind<ViewDataBinding>(inRangeView)
            "findViewBinding bind?:$findBinding".logWarn("findViewBinding")
            @Suppress("UNCHECKED_CAST")
            findBinding as T?
        } else {
            null
        }
    }

    /**
     * With no arguments, the start position is resolved from currentPosition, or 0 if nothing is
     * selected; for example, currentPosition -1 resolves to 0. Unless force is true, the same
     * position returns early.
     */
    private fun changePageAndPlay(startPosition: Int = -1, force: Boolean = false) {
        // The toast only warns; the page change continues.
        if (!viewModel.isSecureModeOn()) {
            getString(R.string.network_error_toast).showHintToast()
        }
        var safeStartPosition =  startPosition
        if (safeStartPosition < 0) {
            safeStartPosition = currentPosition
        }
        if (safeStartPosition < 0) {
            safeStartPosition = 0
        }
        if (safeStartPosition == currentPosition && !force) {
            return
        }
        // Checked against the old value before currentPosition is overwritten.
        movingForward = safeStartPosition >= currentPosition
        currentPosition = safeStartPosition
        hideCountDownJob?.cancel()
        // tipShown is set true here; the polling loop sets it false whenever the player is not
        // playing.
        viewModel.tipShown = true
        // Stopping before the new page's binding is awaited keeps the old video from sounding
        // while the player view moves.
        player?.stop()
        pageJob?.cancel()
        pageJob = lifecycleScope.launch(Dispatchers.Main) {
            "lifecycleScope position:${safeStartPosition},currentPositon:${currentPosition}".logWarn(
                getTag()
            )
            // Checks again inside the coroutine, so an emptied list (as after onNewIntent) cannot
            // be indexed.
            if (safeStartPosition == currentPosition && items.size > safeStartPosition) {
                val playItem = items.getOrNull(safeStartPosition) ?: return@launch
                val item = playItem.theaterDetail
                // The title "第N集" shows the episode number only for playable items; a null number
                // shows as 0.
                viewModel.titleText.value = if (playItem.viewType == 0) "第${item?.num ?: 0}集" else ""
                binding.ignoreAdText.text = getString(
                    R.string.ignore_drama_text,
                    item?.num ?: 0,
                    theaterDetail?.total ?: 0
                )
                currentItem = item
                // Only type 0 pages attach and play; placeholder types just update the title and
                // the skip text.
                when (playItem.viewType) {
                    0 -> {
                        val binding =
                            awaitCurrBinding<HolderPlaySimpleVideoDetailBinding>(safeStartPosition)
                                ?: return@launch
                        // Scrolling is cleared before attaching, so updateControlVisibility inside
                        // attachPlayerToLayout can schedule auto-hide.
                        setScrolling(false)
                        binding.clContainer.attachPlayerToLayout()
                        playVideo(safeStartPosition)
                        this@SimplePlayerActivity.binding.ignoreAdLayout.setGone()
                        this@SimplePlayerActivity.binding.bottomFrame.setGone()
                        this@SimplePlayerActivity.binding.adBottomLayout.setGone()
                        this@SimplePlayerActivity.binding.scrollBottomLayout.setGone()
                    }
                }
            }
        }
    }

    /**
     * A view can have only one parent, so the player layout is removed from the previous page
     * before it is added here.
     */
    private fun ViewGroup.attachPlayerToLayout() {
        itemBinding?.apply {
            updateControlVisibility(0)
            imgPlay.setGone()
            imgPause.setGone()
            this@SimplePlayerActivity.viewModel.filingShown = false
            seekBar.progress = 0
            // Pending bindings are flushed before the move, so the reset states are applied at
            // once.
            this.executePendingBindings()
            val parentView = this.root.parent
            if (parentView != null) {
                (parentView as ViewGroup).removeView(this.root)
            }
            val layoutParams = this.seekBar.layoutParams as ViewGroup.MarginLayoutParams
            // The seek bar's bottom margin is forced to 0 each time the layout is attached.
            layoutParams.bottomMargin = 0
            this@attachPlayerToLayout.addView(this.root)
        }
    }

    private fun askCloseSimpleModel() {
        // At most one prompt can exist, found by its fragment tag.
        if (supportFragmentManager.findFragmentByTag("FullModeDialog") != null) {
            return
        }
        lifecycleScope.launch {
            val dialog = FullModeDialog()
            // Confirming leads on to the privacy dialog in showSecondCheck.
            dialog.confirmListener = { showSecondCheck() }
            dialog.show(supportFragmentManager, "FullModeDialog")
        }
    }

    override fun registerEventBus(): Boolean = true

    fun navigateToPlayer(id: Int = 0) {
        openPlayer(id)
    }

    companion object {
        @JvmStatic
        fun openPlayer(id: Int = 0) {
            // Id 0 is treated as "no theater" and does not navigate.
            if (id == 0) return
            // The id is sent as a string under theater_id, the name the autowired field declares.
            val params = mapOf("theater_id" to id.toString())
            RouterJump.getRouteURL("/home/simplePlayer", params).routerBy()
        }
    }

    private fun onInitComplete() {
        if (firstLoad) {
            firstLoad = false
            changePageAndPlay()
        }
    }

    /**
     * 每100毫秒刷新一下进度
     */
    private fun loadVideoProgress() {
        // Each 100 ms tick compares isPlaying with the previous value. On a start, it hides the
        // cover and the play icon, then pauses at once if the activity is not resumed, and
        // otherwise refreshes the controls, which schedules auto-hide. On a stop, it shows the
        // play icon and cancels auto-hide so the controls stay visible.
        lifecycleScope.launch {
            delay(100)
            while (isActive) {
                val position = player?.currentPosition?.toInt() ?: 0
                val duration = player?.duration?.toInt() ?: 0
                val isPlaying = player?.isPlaying == true
                if (isPlaying) {
                    if (!playing) {
                        itemBinding?.apply {
                            if (this@SimplePlayerActivity.viewModel.filingShown) {
                                imgPause.setVisible()
                            }
                            playCover.setGone()
                            imgPlay.setGone()
                        }
                        if (!isResume) {
                            pausePlayer()
                        } else {
                            updateControlVisibility(0)
                        }
                    }
                    setPlaying(true)
                    itemBinding?.apply {
                        // While playing, max is updated from the duration in milliseconds on every
                        // tick.
                        seekBar.max = duration
                        maxTime.text = TimeDateUtils.formatDurationMinSec(duration)
                    }
                } else {
                    itemBinding?.apply {
                        if (playing) {
                            if (this@SimplePlayerActivity.viewModel.filingShown) {
                                imgPause.setGone()
                            }
                            imgPlay.setVisible()
                        }
                    }
                    if (playing) {
                        hideCountDownJob?.cancel()
                    }
                    setPlaying(false)
                    viewModel.tipShown = false
                }
                // The seek bar is left alone during a drag, so the loop does not overwrite the
                // user's thumb position.
                if (player?.isPlaying == true && !seeking) {
                    itemBinding?.apply {
                        seekBar.progress = position
                        seekBar.max = duration
                        currentTime.text = TimeDateUtils.formatDurationMinSec(position)
                        // The filing text shows only during the first 5 seconds; for example, 4200
                        // ms shows it, while 5001 ms or an empty filing clears it.
                        if (theaterDetail?.filing.isNullOrEmpty() || position > 5 * 1000L) {
                            theaterIdentifierText.text = null
                        } else {
                            theaterIdentifierText.text = theaterDetail?.filing
                        }
                    }
                }
                delay(100)
            }
        }
    }

    /**
     * Keeps seeking state and controls in sync while the user drags, and seeks when the drag ends.
     */
    private class SeekBarListener(
        private val exo: ExoPlayer,
        private val binding: ItemVideoSimplePlayBinding,
        private val activity: SimplePlayerActivity
    ) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
            p0 ?: return
            val duration = exo.duration
            // A duration of 0 means no media is known yet, so the label is not updated.
            if (duration == 0L) return
            val leftSeconds = (duration - p0.progress) / 1000
            // Progress is in milliseconds, because max was set to the duration in milliseconds.
            binding.currentTime.text = TimeDateUtils.formatDurationMinSec(progress)
        }

        override fun onStartTrackingTouch(p0: SeekBar?) {
            // seeking is set before updateControlVisibility(8), so the overlay and the pause icon
            // are hidden for the whole drag.
            activity.setSeeking(true)
            activity.updateControlVisibility(8)
            binding.seekBar.apply {
                thumb = ContextCompat.getDrawable(activity, R.drawable.video_sk_thumb_big)
                progressDrawable = ContextCompat.getDrawable(activity, R.drawable.video_sk_big)
            }
            binding.llTime.visibility = View.VISIBLE
        }

        override fun onStopTrackingTouch(p0: SeekBar?) {
            // seeking is cleared first, so updateControlVisibility(0) computes false, shows the
            // overlay again and restarts auto-hide if playing.
            activity.setSeeking(false)
            activity.updateControlVisibility(0)
            val max = p0?.max ?: 0
            val cur = p0?.progress ?: 0
            "max $max cur $cur duration ${exo.duration} seekPos ${exo.duration * (cur.toLong()) / max}".logWarn(
                "TTVideoEngineMyLog"
            )
            binding.seekBar.apply {
                thumb = ContextCompat.getDrawable(activity, R.drawable.video_sk_thumb)
                progressDrawable = ContextCompat.getDrawable(activity, R.drawable.video_sk)
            }
            binding.llTime.visibility = View.GONE
            // The progress is already in milliseconds, so it is used as the seek position
            // directly; for example, 30000 seeks to 30 s.
            exo.seekTo((cur).toLong())
        }
    }


    private fun showSecondCheck() {
        // Waits until resumed before showing the dialog.
        lifecycleScope.launchWhenResumed {
            val dialog = PrivacyDialog(this@SimplePlayerActivity)
            dialog.setPrivacyClickListener(object : PrivacyDialog.PrivacyClickListener {
                override fun onPrivacyResult(isAgree: Boolean) {
                    dialog.dismiss()
                    // Declining only dismisses the dialog; agreeing records consent, submits it to
                    // the analytics SDK, runs the deferred init and restarts the app.
                    if (isAgree) {
                        //同意隐私政策以后 上传友盟
                        ConfigPresenter.setUmInitialized(true)
                        UMConfigure.submitPolicyGrantResult(applicationContext, true)
                        AppInitHelper.initIfReady()
                        AppUtils.relaunchApp()

                    }
                }
            })
            dialog.show()
        }
    }

    // 控制遮罩与暂停按钮的显示，传8时强制隐藏
    private fun updateControlVisibility(delayTime: Int) {
        // The result is true only when not scrolling and either dragging or given 8. For example,
        // (scrolling false, seeking false, 0) gives false, so bgTran is shown, the pause icon
        // appears if filingShown is set and the player is paused, and auto-hide starts if it is
        // playing. When scrolling is true, 8 still gives false.
        val newTipShown = !scrolling && (seeking || delayTime == 8)
        viewModel.filingShownLiveData.value = newTipShown
        itemBinding?.bgTran?.visibility = if (newTipShown) View.GONE else View.VISIBLE
        if (newTipShown) {
            itemBinding?.imgPause?.setGone()
        } else {
            if (viewModel.filingShown) {
                if (player?.isPlaying == false) {
                    itemBinding?.imgPause?.setVisible()
                }
            }
            if (!scrolling) {
                if (player?.isPlaying == true) {
                    scheduleHideControls()
                }
            }
        }
    }

    private fun scheduleHideControls() {
        // Restarts the 3-second timer, so only one hide is ever pending; each interaction pushes
        // the hide back.
        hideCountDownJob?.cancel()
        hideCountDownJob = lifecycleScope.launch {
            delay(hideDelay)
            updateControlVisibility(8)
        }
    }

    // 记录手指是否按下，并同步给LayoutManager
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touching = true
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                touching = false
            }
        }
        // Updated on every event, not only on down and up.
        layoutManager?.isTouch = touching
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        hideCountDownJob?.cancel()
        // Released before super, and then set to null, so later player calls become no-ops.
        player?.release()
        player = null
        super.onDestroy()
    }

    override fun onPause() {
        "onPause".logInfo("VideoActivity")
        // Video pauses whenever the activity leaves the foreground.
        super.onPause()
        pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        // Resumes only after initView has attached the layout manager; resumePlayer also returns
        // early without a current episode.
        if (binding.shortVideoList.layoutManager != null) {
            resumePlayer()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent without extras is ignored.
        if (intent?.extras == null) return
        setIntent(intent)
        handleIntent()
        currentItem = null
        // The position is reset so that the next changePageAndPlay is not dropped as a duplicate.
        currentPosition = -1
        // When theaterId no longer matches the id last loaded, the list, the timers and the
        // playback are cleared and the detail is requested again; otherwise the same theater
        // simply returns to its first entry.
        if (viewModel.pageIndex != theaterId) {
            player?.stop()
            currentPosition = -1
            items.clear()
            tipJob?.cancel()
            // The adapter gets the emptied list until the new detail arrives.
            adapter?.models = items
            hideCountDownJob?.cancel()
            loadTheaters()
            // initData starts the progress loop again.
            initData()
        } else {
            pausePlayer()
            scrollToTheater(0)
        }
    }

    /**
     * The argument is an index into the theaters list; the matching play item is looked up by id,
     * falling back to 0 when none matches.
     */
    private fun scrollToTheater(targetTheaterId: Int) {
        val theaterId = theaterDetail?.theaters?.getOrNull(targetTheaterId) ?: return
        var targetPlayIndex = items.indexOfFirst { previewVideo ->
            previewVideo.theaterDetail?.id == theaterId.id
        }
        if (targetPlayIndex < 0) targetPlayIndex = 0

        // Because onNewIntent has reset currentPosition to -1, this check passes on that path.
        if (currentPosition == targetPlayIndex) return
        binding.shortVideoList.scrollToPosition(targetPlayIndex)
        changePageAndPlay(targetPlayIndex)
    }

    private fun refreshPlayList() {
        // Needs the player from initPlayerEngine; without it, the new list is not shown.
        if (player == null) return
        adapter?.models = items
        binding.shortVideoList.scrollToPosition(0)
        val firstItem = items.getOrNull(0)
        // The first theater's frame image is shown as a cover until the loop sees playback start
        // and hides it.
        itemBinding?.playCover?.also { it.setVisible() }
        loadNetImage(
            theaterDetail?.theaters?.getOrNull(0)?.vframe0_image_url,
            itemBinding?.playCover,
            R.color.white
        )
        // If currentPosition is already 0, this call returns without replaying, because force is
        // false.
        changePageAndPlay(0)
    }

    /**
     * 关注状态改变触发事件
     *
     * 收藏取消收藏会收到
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        ("FollowChangeEvent target id:" + event.targetId).logWarn("handleFollowChangeEvent")
        // Applies only to the shown theater. A null count counts as 0 on follow and as 1 on
        // unfollow; type 2 toggles followVO, and every other type syncs the bound follow info.
        if (theaterDetail?.id == event.targetId) {
            theaterDetail?.is_collect = if (event.isFollow) 1 else 0
            if (event.isFollow) {
                theaterDetail?.collect_number =
                    (theaterDetail?.collect_number ?: 0) + 1
            } else {
                theaterDetail?.collect_number =
                    (theaterDetail?.collect_number ?: 1) - 1
            }
            if (event.type == 2) {
                theaterDetail?.followVO?.toggle()
            } else {
                theaterDetail?.syncBindingFollowInfo()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePlayerChangeEvent(event: PlayerChangeEvent) {
        // Resuming still goes through resumePlayer's checks, so an event while paused in the
        // background does not start playback.
        if (event.isPlaying) {
            resumePlayer()
        } else {
            pausePlayer()
        }
    }
}
