/*
 * Shows a vertical, page-snapping feed of short videos with a collapsible panel of ranked items
 * above it, and plays the selected page through one shared player overlay that is moved into each
 * page's container. Fetched lists pass through createSourceList into videoItems, which is the same
 * list the adapter displays. Layout-manager page callbacks drive changePageAndPlay, which attaches
 * the overlay, plays, preloads the neighbouring pages and loads bullet comments. Player listeners,
 * lifecycle callbacks, EventBus subscribers and view-model observers all read and write the shared
 * currentPosition, currentBean and resumed fields, and those fields decide what may play.
 */
package com.jz.jzdj.ui.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NotificationUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper
import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.barrage.data.BarrageInputData
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.app.util.FollowActionUtil
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.data.response.RecommendVideoBigBean
import com.jz.jzdj.data.vm.HotListItemVM
import com.jz.jzdj.databinding.FragmentHomeVideoHotBinding
import com.jz.jzdj.databinding.ItemFindHotVideosBinding
import com.jz.jzdj.databinding.ItemFindHotVideosV2Binding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.log.AnalyticsEvents as StatPresent
import com.jz.jzdj.share.ShareDialog
import com.jz.jzdj.share.ShareData as ShareParams
import com.jz.jzdj.share.SharePlatform
import com.jz.jzdj.ui.activity.shortvideo.PlayerEngine
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.activity.shortvideo.VideoHotListAdapter
import com.jz.jzdj.ui.activity.shortvideo.PlayListItem as VideoSourceItem
import com.jz.jzdj.ui.activity.shortvideo.buildDirectSource
import com.jz.jzdj.ui.activity.shortvideo.cancelAllPreloads
import com.jz.jzdj.ui.activity.shortvideo.isExpired
import com.jz.jzdj.ui.activity.shortvideo.noopLog
import com.jz.jzdj.ui.activity.shortvideo.preloadVideo
import com.jz.jzdj.ui.activity.shortvideo.tagExpiry
import com.jz.jzdj.ui.dialog.AddFavDialog
import com.jz.jzdj.ui.srl.HomeFeedRefreshHeader
import com.jz.jzdj.ui.tiktok.OnViewPagerListener
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager as ViewPagerLayoutManager
import com.jz.jzdj.ui.view.statusview.StatusView
import com.jz.jzdj.ui.viewmodel.HotVideoListViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.bumptech.glide.Glide
import com.lib.common.ActivityMonitor
import com.lib.common.ext.getAppContext as appContext
import com.lib.common.ext.setOnClickWithInterval as clickWithTrigger
import com.lib.common.ext.disableOverScroll
import com.lib.common.ext.dpToPxInt as dp2px
import com.lib.common.ext.fitStatusBar
import com.lib.common.ext.formatCount
import com.lib.common.ext.logDebug as logD
import com.lib.common.ext.logError as logE
import com.lib.common.ext.doIfFalse as no
import com.lib.common.ext.OnScrollReport as onSlide
import com.lib.common.ext.getTopActivity as topActivity
import com.lib.common.ext.doIfTrue as yes
import com.lib.common.util.TimeDateUtils
import event.FollowChangeEvent
import event.LikeChangeEvent
import event.PlayerChangeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.lib.common.ext.getStatusBarHeight
import app.status.applyDarkTheme
import app.status.setRetryListener
import app.status.useLottieLoading
import kotlin.math.max
import videoplay.ClickProxy
import com.lib.common.util.decoration.SpaceItemDecoration

/**
 * Built on BaseFragment with HotVideoListViewModel and the generated FragmentHomeVideoHotBinding.
 * The base class calls the overridden hooks used here: initView, initData, initObserver, the
 * show*Ui state callbacks and registerEventBus.
 */
class HotVideoListFragment : BaseFragment<HotVideoListViewModel, FragmentHomeVideoHotBinding>(R.layout.fragment_home_video_hot){
    companion object{
        @JvmStatic
        fun newInstance(): HotVideoListFragment = HotVideoListFragment()
    }
    /**
     * Holds the coroutine launched by the latest tap in onItemClick. Each tap overwrites it, so at
     * any moment it refers only to the newest tap's handler.
     */
    var itemClickJob: Job? = null
    /**
     * Cancelled at the start of every page change, so only the newest page's setup coroutine goes
     * on to attach the overlay and start playback.
     */
    private var changePageJob: Job? = null
    /**
     * Constant flags that the public supportScrollBack and supportBackgroundPlay accessors report;
     * nothing in this class changes them.
     */
    private  val canScrollBack: Boolean = true
    private  val canPlayInBackground: Boolean = true
    /**
     * Created in initView. It receives the videoItems list itself as its models, so that list must
     * be changed in place, with a notify afterwards.
     */
    private  var adapter:VideoHotListAdapter?=null
    /**
     * Skips the full-screen loading state while a pull-to-refresh is running, so the list already
     * on screen stays visible during the refetch.
     */
    override fun  showLoadingUi(){
        if (!isRefreshing){
            binding.statusView.showLoading()
        }
    }
    /**
     * Installs the pull-to-refresh handler only once a successful load has been shown, so the
     * refresh gesture is wired only after content exists.
     */
    override fun showSuccessUi(){
        binding.refreshLayout.onRefresh {
            refreshData()

        }
    }
    /**
     * Shows an error only on a load that is not a pull-to-refresh. Playback is paused because the
     * error state covers the player.
     */
    override fun showErrorUi(errMessage: String){
        if (!isRefreshing){
            binding.statusView.showError(errMessage)
            pausePlayer()
        }
    }
    /**
     * The order matters: the layout manager and its page listener come first, then the shared
     * overlay, then the adapter. Page callbacks can fire as soon as the adapter lays out items,
     * and they rely on playerEngine and currentItemBinding already existing.
     */
    override fun initView() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The paging layout manager shows one item per screen and reports onInitComplete and
        // onPageSelected to pageChangeListener, which drives all playback.
        layoutManager = ViewPagerLayoutManager(activity,RecyclerView.VERTICAL)
        layoutManager!!.setPageListener(pageChangeListener)
        binding.hotVideoList.layoutManager = layoutManager
        binding.hotVideoList.disableOverScroll()
        initTTPlayerEngine()
        adapter=createAdapter()
        // With a view cache size of zero, item views that leave the screen are not kept in the
        // cache, so a page scrolled back into view is rebound by the adapter.
        binding.hotVideoList.setItemViewCacheSize(0)
        binding.hotVideoList.adapter=adapter
        // The refresh header starts below the status bar plus a 12 dp gap, because the feed draws
        // under the status bar.
        binding.refreshLayout.setHeaderInsetStartPx(getStatusBarHeight()+dp2px(12))
        binding.refreshHeader.dragListener = object : HomeFeedRefreshHeader.DragListener {
            override fun onDrag(percent: Float, refreshing: Boolean) {
                val par = (parentFragment as? FindFragment)
                // Maps the first 30% of the drag onto the parent's full 0 to 1 offset range. For
                // example, a drag of 0.15 gives 0.15 × 3.333 ≈ 0.5. Any drag above 0.3 holds the
                // offset at 1.
                if (percent in 0f..0.3f) {
                    par?.applyScrollOffset(percent*3.3333333f, refreshing)
                } else {
                    par?.applyScrollOffset(1f, refreshing)
                }
            }
        }
        initial(binding.statusView)
        initHotTop10View()
        reportScroll()
    }
    /**
     * Switches the single shared play view to page position. The early return keeps repeated
     * page-selected callbacks for the same page from restarting playback. The index is clamped to
     * 0 for lookups, but the raw value is stored in currentPosition.
     */
    private fun changePageAndPlay(position: Int) {
        val currentItem = max(position, 0)
        if (position==currentPosition){
            return
        }
        currentPosition=position
        // Pausing and cancelling all preloads before the new page starts keeps the old page from
        // playing on, and keeps bandwidth free for the new page's source.
        playerEngine.pause()
        cancelAllPreloads()
        changePageJob?.cancel()
        // The work runs in a coroutine because getCurrBinding may suspend for up to a second while
        // it waits for the item view to be laid out.
        changePageJob=lifecycleScope.launch(Dispatchers.Main) {
            val itemBinding = getCurrBinding<ViewDataBinding>(currentItem)
            // currentBean must be set before playback starts, because every player listener
            // compares its source's bean with it to ignore events from other sources.
            currentBean = videoItems.getOrNull(currentItem)?.recommendVideo
            updateTopDescVisibility(currentBean)
            itemBinding?.root?.findViewById<FrameLayout>(R.id.video_container)?.let {
                attachPlayView(it)
            }
            playVideo(currentItem)
            // Preloading runs only after playVideo has switched the engine to the current source.
            preloadAround(currentItem)
        }
    }

    var handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Inflates one overlay binding with no parent. attachPlayView later moves its root into
     * whichever page is selected, so every page shares the same seek bar, labels and barrage view.
     * The listeners set here stay in place for the fragment's lifetime, and most of them compare
     * the reporting source's bean with currentBean before touching the overlay.
     */
    fun initTTPlayerEngine() {
        val item = DataBindingUtil.inflate<ItemVideoPlayBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.item_video_play,
            null,
            false
        )
        // currentItemBinding refers to this overlay from here on. Calls that need it, such as
        // bindBarrageView and attachPlayView, do nothing until this method has run.
        currentItemBinding =item
        item.setVariable(16, clickHandler)
        item.lifecycleOwner = viewLifecycleOwner
        // The overlay is bound to viewModel.playInfoVisible. Its value starts true here, and
        // setTopPanelVisible sets it to the opposite of the panel's state.
        viewModel.playInfoVisible.value=true
        fitStatusBar(item.statusBar)
        // The engine renders into the overlay. Each source switch therefore reuses the same view,
        // whichever page it sits in.
        playerEngine.bindPlayerView(item)

        // Runs on each playback progress tick. The seek bar and time label move only for the
        // current bean and only while the user is not dragging the thumb. The filing text is
        // handled separately below.
        playerEngine.progressListener = progress@{engine, source, pos->
            val bean=source?.recommendVideo?:return@progress

            if (bean==currentBean
                && !progressBlocked) {
                item.seekBar.progress = pos
                item.currentTime.text = TimeDateUtils.formatDurationMinSec(pos)
            }
            // The filing text shows only while playback is within the view model's delay window.
            // For example, with a window of 3000, it shows at position 2500 and is cleared at
            // 3100. An empty filing always clears it.
            val playBinding = currentItemBinding ?: return@progress
            if (currentBean?.filing.isNullOrEmpty()) {
                playBinding.theaterIdentifierText.text = null
            } else {
                if (pos <= viewModel.getFilingShowDelayMillis()) {
                    playBinding.theaterIdentifierText.text = currentBean?.filing
                } else {
                    playBinding.theaterIdentifierText.text = null
                }
            }
        }
        // When the current source becomes playable, the engine's duration becomes the seek bar's
        // range, and both time labels are reset. The duration label shows the full length from
        // then on.
        playerEngine.loadEndListener = playable@{engine, source, pos->
            val bean=source?.recommendVideo?:return@playable
            if (bean==currentBean) {
                "playback state LOAD_STATE_PLAYABLE ".noopLog()
                item.seekBar.max = engine.duration
                item.seekBar.progress = 0
                item.currentTime.text = TimeDateUtils.formatDurationMinSec(0)
                item.maxTime.text = TimeDateUtils.formatDurationMinSec(engine.duration)
            }
        }
        // Playback may start after the fragment has paused, for example when loading finishes in
        // the background. The resumed check below pauses it again at once so nothing plays unseen.
        playerEngine.playStartListener = renderStart@{engine, source, pos->
            if (source==null || source.recommendVideo==null)return@renderStart
            // The watch record uses currentBean rather than the source's own bean.
            // startWatchRecord saves it in lastWatchedBean for the matching end call.
            startWatchRecord(currentBean)
            item.seekBar.max = engine.duration
            item.maxTime.text = TimeDateUtils.formatDurationMinSec(engine.duration)
            item.imgPlay.visibility=View.GONE
            barrageController.start()
            if (!resumed) {
                pausePlayer()
            }
        }
        // Each stop ends the watch record and pauses the bullet comments. If the engine's source
        // has expired, playback is resumed through the expiry check once the fragment is resumed
        // again. Otherwise the pending play-URL task is cleared. For example, with duration 60000
        // and position 59800, the gap of 200 makes the stop count as finished.
        playerEngine.stopListener = {engine, source, state, duration, position->
            // treat the stop as a finished watch when it happens within the last 300 ms
            val isNearEnd = duration > 0 && duration - position <= 300
            endWatchRecord(isNearEnd)
            barrageController.pause()
            if (engine.strategySource.isExpired){
                // A stop near the end is a finished episode, so it is not restarted even when its
                // source has expired.
                if (!isNearEnd){
                    lifecycleScope.launchWhenResumed {
                        resumeAfterAntiTheftCheck(position)
                    }
                }
            }else{
                viewModel.clearPlayUrlTask()
            }
        }
        // Only errors from the current bean show the play icon. For error code -499897, the play
        // list's URLs are replaced when possible, and the engine switches to the refreshed item if
        // the fragment is resumed. A forced URL-time check runs only when the current item's
        // source is still expired after that.
        playerEngine.errorListener = error@{engine, source, error->
            val bean=source?.recommendVideo?:return@error
            if (bean==currentBean) {
                item.imgPlay.visibility=View.VISIBLE
                if (error?.code==-499897){
                    if (viewModel.replacePlayList(videoItems) && resumed){
                        playerEngine.switchSource(videoItems.getOrNull(currentPosition), false)
                    }
                    val current = videoItems.getOrNull(currentPosition)
                    if (current != null && current.mediaSource.isExpired){
                        viewModel.checkPlayUrlTime(force = true)
                    }else{
                        "播放器防盗链过期，但是itemList中的Url已经被替换".noopLog()
                    }
                }
            }else{
                "其他引擎报错了防盗链过期".noopLog()
            }
        }
        // A completed episode always counts as finished for the watch record. The seek bar goes
        // back to 0 for the next play.
        playerEngine.completionListener = {engine, completionSource ->
            endWatchRecord(true)
            item.seekBar.progress = 0
        }
        // While the thumb is dragged, only the time label follows it, and progressBlocked stops
        // the progress listener from moving the thumb back. On release, the player and the bullet
        // comments seek to the same millisecond position.
        item.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    item.currentTime.text = TimeDateUtils.formatDurationMinSec(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                progressBlocked = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                progressBlocked = false
                playerEngine.seekTo(seekBar.progress)
                barrageController.seekDanmaku(seekBar.progress.toLong())
            }
        })
    }

    fun isTabPage(): Boolean {
        return true
    }
    /**
     * This is the bean of the selected page. It is null before the first page is played, and the
     * guards in resumePlayer and onResume depend on that.
     */
    var currentBean: RecommendVideoBean? = null
    /**
     * Counts taps within one double-tap window. onItemClick resets it to 0 after each decision.
     */
    var clickCount = 0

    /**
     * Connects the paging layout manager to playback. Both the first layout after a load and later
     * page selections end in changePageAndPlay.
     */
    private val pageChangeListener: OnViewPagerListener =
        object : OnViewPagerListener {
            override fun onPageRelease(isNext: Boolean, position: Int) {
                logE("onPageRelease isNext$isNext position$position", "HotVideoListFragment")
            }

            /** 初始化完毕  */
            override fun onInitComplete() {
                logE("onInitComplete", "HotVideoListFragment")
                // isInitialLoad lets page 0 play only once per loaded list. onHotListLoaded sets
                // it to true again together with currentPosition = -1, so a refreshed list starts
                // at page 0 as well.
                if (isInitialLoad) {
                    isInitialLoad = false
                    changePageAndPlay(0)
                }
            }

            /** 选择页面  */
            override fun onPageSelected(position: Int, isBottom: Boolean) {
                // The seek bar is enabled again on each selection. onPause does the same.
                currentItemBinding?.seekBar?.apply {
                    isEnabled=true
                }
                logE("onPageSelected position" + position + " isBottom" + isBottom, "HotVideoListFragment")
                changePageAndPlay(position)
            }
        }

    override fun pageName(): String = "page_rank"
    fun supportBackgroundPlay(): Boolean {
        return canPlayInBackground
    }

    fun supportScrollBack(): Boolean {
        return canScrollBack
    }

    private fun onLookClick(item: RecommendVideoBean?){
        if (item==null)return
        StatPresent.reportClick("page_recommand_click_look_drama", pageName()) {
            put("action", "click")
            put("page", pageName())
            put("theater_id", item.parent_id)
            put("theater_number", item.num)
        }
        // start and end stay 0 unless the bean's kind is 2. In that case they carry the episode
        // number and the playback position in whole seconds. For example, 45500 ms gives an end of
        // 45.
        var start=0
        var end=0
        if (item.getKind()==2){
            start=item.num
            end=(playerEngine.currentPosition/1000)
        }
        ShortVideoActivity2.routeToPlayDetail(
            item.parent_id,
            35,
            item.title,
            item.material_id.toString(),
            start,
            end
        )

    }
    /**
     * Records the click and the share-sheet impression, then opens a ShareDialog. The shared URL,
     * title, text and cover come from currentBean, while the counters and the position check use
     * the item that was tapped.
     */
    private fun onShareClick(item: RecommendVideoBean?, position: Int){
        if (item==null)return
        val drama_id = item.parent_id
        val drama_index = item.num

        StatPresent.reportClick("page_recommand_click_share", pageName(), ReportShareShow(drama_id, drama_index))
        StatPresent.reportShow("share_pop_view", pageName()) {
            put("action", "show")
            put("page", pageName())
            put("parent_element_type", "theater")
            put("parent_element_id", drama_id)
            put("element_type", "share_pop")
            put("element_id", "share_pop")
            put("parent_theater_number", drama_index)
            put("theater_id", drama_id)
            put("theater_number", drama_index)
            put("element_args-parent_theater_number", drama_index)
        }
        val shareDialog = ShareDialog()
        val params = ShareParams(
            currentBean?.share_url,
            currentBean?.share_title,
            currentBean?.share_introduction,
            currentBean?.share_cover
        )
        shareDialog.shareParams = params
        shareDialog.from = "from_find"
        shareDialog.listener = object : ShareDialog.ShareListener {
            override fun onPlatformPicked(channel: SharePlatform) {
                // The label and element id are set only for the two platforms matched below. For
                // any other value, elementId stays empty in the report.
                var channelValue = ""
                var elementId = ""
                when (channel) {
                    SharePlatform.WEI_XIN -> {
                        channelValue = "微信"
                        elementId = "pop_share_wechat"
                    }

                    SharePlatform.WEI_XIN_PYQ -> {
                        channelValue = "朋友圈"
                        elementId = "pop_share_circle"
                    }
                }
                StatPresent.reportClick(elementId, pageName(), ShareOptionClickLogger(this@HotVideoListFragment, drama_id, elementId, drama_index))
                // The share is reported to the view model once a platform is picked. The returned
                // LiveData is observed with the fragment as owner.
                val liveData = viewModel.share(item.getTargetId(), item.getKind())
                liveData.observe(this@HotVideoListFragment, Observer { result ->
                    if (result is BehaviorTaskResultData) {
                        // A share with a task result sets needsMarketPrompt, so the next onResume
                        // handles the app-market prompt.
                        needsMarketPrompt = true
                        item.share_num = (item.share_num ?: 0) + 1
                        // The count label is updated in place only if the tapped page is still the
                        // selected one. The binding class depends on the A/B flag, and a count of
                        // 0 or null falls back to the fixed share label.
                        if (position == currentPosition) {
                            val num = item.share_num
                            val updateText = num?.takeIf { it != 0 }?.formatCount() ?: "分享"
                            if (ABTestPresenter.isTuijianNew()) {
                                val itemBinding = currentBinding as? ItemFindHotVideosV2Binding ?: return@Observer
                                itemBinding.tvShareNum.text = updateText
                            } else {
                                val itemBinding = currentBinding as? ItemFindHotVideosBinding ?: return@Observer
                                itemBinding.tvShareNum.text = updateText
                            }
                        }
                        // The task tip is scheduled only when the task is complete and both the
                        // text and the highlight are non-empty.
                        if (!result.isCompleted) return@Observer
                        if (result.text.isNullOrEmpty()) return@Observer
                        if (result.highlight.isNullOrEmpty()) return@Observer
                        viewModel.delayShareTaskTip(result)
                    }
                    liveData.removeObservers(this@HotVideoListFragment)
                })
            }

            override fun onCancel() {
                StatPresent.reportClick("pop_share_cancel", pageName()) {
                    put("theater_id", drama_id)
                    put("theater_number", drama_index)
                }
            }
        }
        shareDialog.show(childFragmentManager, "ShareDialog")
    }

    var layoutManager: ViewPagerLayoutManager? = null
    /**
     * -1 means no page is selected. This lets the first changePageAndPlay(0) pass the same-page
     * check, and makes getOrNull lookups return null until a page is selected.
     */
    private var currentPosition=-1

    fun getCurrentPosition(): Int = currentPosition
    /**
     * The same list object is given to the adapter as its models. setVideoList therefore replaces
     * its contents in place instead of assigning a new list.
     */
    val videoItems :ArrayList<VideoSourceItem> = ArrayList()

    // 弹幕播放控制器（独立类）
    val barrageController = BarragePlayController()
    /**
     * This handle comes from barrageController.create(), and resetBarrage replaces it. onDestroy
     * releases whichever handle is current.
     */
    private var barrageToken = 0
    /**
     * Cancelled before each bullet-comment load, so a slow response for an earlier page cannot
     * replace the current page's data.
     */
    private var barrageJob: Job? = null

    /**
     * Starts true, and setTopPanelVisible updates it only when its animation ends. While it is
     * true, the first touch on the list closes the panel, and slide statistics are not reported.
     */
    private var isTopPanelShown = true
    /**
     * This is the shared player overlay from initTTPlayerEngine, not a list item binding.
     */
    var currentItemBinding: ItemVideoPlayBinding?=null
    /**
     * This is the binding of the selected page's own item view, as last found by getCurrBinding.
     * The share and like code casts it to the layout class that matches the A/B flag.
     */
    var currentBinding: ViewDataBinding?=null
    var progressBlocked: Boolean = false
    /**
     * The bean passed to the last startWatchRecord. endWatchRecord stops the watch for this bean
     * even if the page has changed since.
     */
    var lastWatchedBean: RecommendVideoBean? = null
    /**
     * True only between onResume and onPause. Sources may be switched while it is false, but
     * play() is called only while it is true.
     */
    var resumed: Boolean = false
    private var needsMarketPrompt: Boolean = false
    private var isRefreshing: Boolean = false
    /**
     * Cleared by the first onInitComplete and set again for each newly loaded list.
     */
    private var isInitialLoad = true
    override fun onPause() {
        logD("onPause", "VideoActivity")
        super.onPause()
        resumed = false
        currentItemBinding?.seekBar?.apply {
            isEnabled=true
        }
        // Clearing the play-URL task and dismissing the report popup here prevents a URL refresh
        // or a popup from acting while the fragment is in the background.
        viewModel.clearPlayUrlTask()
        if (barrageController.isReportPopupShowing()) {
            barrageController.dismissReportPopup()
        }
        pausePlayer()
        playerEngine.pause()
    }

    /**
     * The engine is released before the base teardown runs. The barrage is released using the
     * handle from the last create().
     */
    override fun onDestroy() {
        playerEngine.release()
        barrageController.releaseForCount(barrageToken)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // A null engine means it has not been created or has been released. The current item is
        // set again, and with currentPosition at -1 getOrNull returns null.
        if (playerEngine.engine == null && videoItems.size > 0) {
            playerEngine.switchSource(videoItems.getOrNull(currentPosition), true)
        }
        // The prompt runs once per successful share. When another activity is on top, a stack
        // listener is registered instead, so the prompt can appear later.
        if (needsMarketPrompt) {
            needsMarketPrompt = false
            val topActivity = topActivity()
            if (topActivity?.javaClass?.simpleName == activity?.javaClass?.simpleName) {
                AppMarketPresenter.shouldShowAppMarket(2, 0)
            } else {
                ActivityMonitor.setStackListener(AppMarketStackListener())
            }
        }
        // Only once a page has played: the bullet-comment view is rebound and reloaded for that
        // page, and the continue-watching notification is updated from its bean.
        currentBean?.let {
            bindBarrageView()
            loadBarrage(currentPosition)
            PlayerNotificationManager.updateContinueInfo(
                it.parent_id,
                it.cover_url,
                it.title,
                it.num,
            )
        }
        setStatusBarNavColorMode(false)
        // This runs after resumed is set to true, because resumePlayer returns early while resumed
        // is false.
        resumePlayer()
        StatPresent.reportShow("page_rank_show", pageName()) {
            put("from_page", PageSourceTracker.getPreviousPageSource())
            put("page", pageName())
            put("action", "page_view")
        }
    }

    /**
     * A fragment that becomes visible again resumes playback only if the engine is paused.
     * resumePlayer still applies its own dialog and resumed checks.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden){
            pausePlayer()
        }else{
            if (playerEngine.isPaused()) {
                resumePlayer()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: EventMessage<Any>) {
        // Code 1120 clears the collected state on every item that has it and lowers its count. A
        // null count becomes 0. Code 1116 clears all gold timers.
        when (event.code) {
            1120 -> {
                videoItems.forEachIndexed { _, it ->
                    if (it.recommendVideo?.is_collect == 1) {
                        it.recommendVideo?.is_collect = 0
                        it.recommendVideo?.collect_number = (it.recommendVideo?.collect_number ?: 1) - 1
                        it.recommendVideo?.syncBindingFollowInfo()
                    }
                }
            }

            1116 -> {
                FloatGoldJobPresent.goldTimer.clearAll()
            }
        }
    }

    /**
     * Fetches the bullet comments for the item's theater_id. Nothing happens if the item or its id
     * is missing.
     */
    fun loadBarrage(position: Int) {
        val item = videoItems.getOrNull(position) ?: return
        val theaterId = item.recommendVideo?.theater_id ?: return
        barrageJob?.cancel()
        barrageJob = lifecycleScope.launch {
            val barrages = viewModel.loadBarrage(theaterId)
            // If the user changed pages during the fetch, the result is dropped, so old comments
            // never appear on a new page.
            if (position != currentPosition) return@launch
            barrageController.updateData(barrages)
            // The comments are aligned with the current playback position first. They start only
            // if the controller is enabled and the player is actually playing.
            barrageController.seekDanmaku(playerEngine.currentPosition.toLong())
            if (barrageController.isEnabled() && playerEngine.isPlaying()) {
                barrageController.start()
            }
        }
    }

    val playerEngine: PlayerEngine = PlayerEngine(pageName())

    private val clickHandler: ClickProxy = ClickProxy()

    /**
     * Only the selected page may play. Calls for any other index, such as one left from an earlier
     * page change, are ignored.
     */
    fun playVideo(currentItem: Int){
        Log.e("playVideo", "playVideo$currentItem")
        if (currentItem != currentPosition)return


        bindBarrageView()
        videoItems.getOrNull(currentItem)?.let {
            // Because let is inline, this return leaves playVideo itself. An item without a media
            // source is neither switched to nor played, and its bullet comments are not loaded.
            if (it.mediaSource == null) return
            playerEngine.switchSource(it, true)
            // When the fragment is not resumed, the source is set but not started. onResume starts
            // it later through resumePlayer.
            if (resumed) {
                playerEngine.play()
            }
            loadBarrage(currentItem)
        }
    }

    private fun pausePlayer() {
        playerEngine.pause()
    }

    /**
     * Warms up the media and cover for the current page, then the next one, then the previous one.
     * Indices outside the list give null and are skipped, so page 0 has no previous page to
     * preload.
     */
    fun preloadAround(currentItem: Int) {
        videoItems.getOrNull(currentItem)?.let { item ->
            item.mediaSource?.let{
                it.preloadVideo()
            }
            context?.let { c -> item.coverUrl?.let { Glide.with(c).load(it).preload() } }
        }
        videoItems.getOrNull(currentItem + 1)?.let { item ->
            item.mediaSource?.let{
                it.preloadVideo()
            }
            context?.let { c -> item.coverUrl?.let { Glide.with(c).load(it).preload() } }
        }
        videoItems.getOrNull(currentItem - 1)?.let { item ->
            item.mediaSource?.let{
                it.preloadVideo()
            }
            context?.let { c -> item.coverUrl?.let { Glide.with(c).load(it).preload() } }
        }
    }

    /**
     * Wraps each bean in a play-list item with a direct media source. A missing expiry time is
     * passed as 0, and the bean stays attached to the item for the listeners and handlers.
     */
    private fun createSourceList(list: ArrayList<RecommendVideoBean>): List<VideoSourceItem> {
        return list.map { item ->
            val string = buildDirectSource(
                item.parent_id,
                item.theater_id,
                item.num,
                item.video_url,
                item.video_expiry_time ?: 0L
            )
            val itemSource = VideoSourceItem(string, item.vframe0_image_url, 0)
            itemSource.recommendVideo = item
            itemSource
        }
    }

    /**
     * Replaces the list in place, switches the engine to the current index if resumed, and rebinds
     * every item. After a new load, currentPosition is -1, so no source is switched in.
     */
    private fun setVideoList(array: List<VideoSourceItem>) {
        videoItems.clear()
        videoItems.addAll(array)
        if (resumed) {
            playerEngine.switchSource(videoItems.getOrNull(currentPosition), false)
        }
        adapter?.models = videoItems
        adapter?.notifyDataSetChanged()
    }

    /**
     * Wires the control that opens the ranked panel, the two buttons that open the full ranking
     * screen, the top list, and a touch interceptor on the video list.
     */
    fun initHotTop10View() {
        binding.hotLookTop.clickWithTrigger {
            setTopPanelVisible(true)
            StatPresent.reportClick("page_rank_view_hot_click", pageName(), ReportViewRankClick(this@HotVideoListFragment))
        }
        val clickAllRankListBtn: (View) -> Unit = {
            RouterJump.getRouteURL(
                "/app/theater/allRankList",
                mapOf("isNeedToHot" to "1", "entrance" to "3")
            ).routerBy()
            StatPresent.reportClick("page_rank_full_hot_click", pageName(), AllRankListClickLogger(this@HotVideoListFragment))
        }
        binding.hotAll.clickWithTrigger { clickAllRankListBtn(it) }
        binding.hotMore.clickWithTrigger { clickAllRankListBtn(it) }
        // brv's grid with one span and orientation 0, which is RecyclerView.HORIZONTAL, so the
        // ranked items scroll in a single row.
        binding.hotListTop.grid(1, 0).setup {
            addType<HotListItemVM>(R.layout.item_find_hot_top_videos)
            onBind(HotTop10ItemBinder(this@HotVideoListFragment))
        }
        binding.hotListTop.addItemDecoration(SpaceItemDecoration(dp2px(8), 0))
        // The interceptor decides only on ACTION_DOWN. When it returns true, the gesture is taken
        // from the list items and used for closing the panel, reporting a bullet comment or
        // dismissing the popup.
        binding.hotVideoList.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }

            override fun onInterceptTouchEvent(
                rv: RecyclerView,
                event: MotionEvent,
            ): Boolean {
                if (event.action != MotionEvent.ACTION_DOWN) return false
                // While the panel is open, the first touch only starts closing it and does not
                // reach the video.
                if (isTopPanelShown) {
                    setTopPanelVisible(false)
                    return true
                }
                val playBinding = currentItemBinding ?: return false
                // The touch y is shifted by the barrage view's top on screen before the hit test.
                // For example, with the view's top at 200 and a touch at y 500, the point tested
                // is y 300. The popup's y adds the offset back.
                val loc = IntArray(2)
                playBinding.barrageView.getLocationOnScreen(loc)
                val clickedItem =
                    barrageController.getDanmakuAtPoint(Point(event.x.toInt(), event.y.toInt() - loc[1]))
                if (clickedItem != null) {
                    val data = clickedItem.data

                    barrageController.showBarrageReportPop(rv, data.content, clickedItem.rect.left.toInt() , clickedItem.rect.top.toInt()+loc[1], ShowBarrageAction(this@HotVideoListFragment, clickedItem))
                    StatPresent.reportClick("pub_whistle_blowing_bullet_screen_click", pageName(), ReportBarrageClick(this@HotVideoListFragment, clickedItem))
                    return true
                }
                // A touch that hits no comment closes an open report popup and is consumed, so the
                // page underneath does not also get the tap.
                if (barrageController.isReportPopupShowing()) {
                    barrageController.dismissReportPopup()
                    return true
                }
                return false
            }

        })
    }
    /**
     * Does nothing while the task dialog or the bullet-comment input dialog is showing, or while
     * the fragment is not resumed. It acts only when the engine is paused and a page is selected.
     * The source's expiry tag is compared with server time: an expired source is replaced and
     * resumed at the saved position, and any other source simply plays.
     */
    fun resumePlayer(checkExpiry: Boolean = true, progressBeforeExpiry: Int? = null) {
        "resumePlayer".noopLog()
        if (activity?.supportFragmentManager?.findFragmentByTag("today_task_dialog") != null) return
        if (BarragePlayController.getInputDialogShowing()) return
        if (!resumed)
            return
        // checkExpiry is false when a URL refresh has just finished, so no second URL-time check
        // starts.
        if (playerEngine.isPaused() && currentBean != null) {
            if (checkExpiry)
                viewModel.checkPlayUrlTime()
            val url=playerEngine.strategySource
            val u = url.tagExpiry
            // us is the time left before expiry. For example, a tag of 1000 and a server time of
            // 1200 give -200, which counts as expired. A tag of 0 means no expiry, so the source
            // plays normally.
            val us=  u - ServerTimePresent.getServerTime()
            if (u > 0 && us<=0 || url==null) {
                "防盗链已经过期".noopLog()
                if (viewModel.replacePlayList(videoItems)) {
                    if (resumed) {
                        playerEngine.switchSource(videoItems.getOrNull(currentPosition), false)
                    }
                }
                // Playback restarts only if the selected item still belongs to the same theater
                // and now has an unexpired source. If not, the player stays paused.
                videoItems.getOrNull(currentPosition)?.let { item ->
                    if (item.recommendVideo?.theater_id == currentBean?.theater_id) {
                        val expireTime = (item.mediaSource?.tag() as? Long)?:0L
                        if (expireTime > 0 && !item.mediaSource.isExpired) {
                            val restoreTime = progressBeforeExpiry ?: playerEngine.currentPosition
                            "替换未过期的源,进度为：$restoreTime".noopLog()
                            playerEngine.switchSource(item, false)
                            playerEngine.seekTo(restoreTime)
                            barrageController.seekDanmaku(restoreTime.toLong())
                            playerEngine.play()
                        }
                    }
                }
            } else {
                playerEngine.play()
            }
        }
    }

    /**
     * Stops and clears the old bullet comments, then takes a new handle from create().
     * barrageToken always holds the most recent one.
     */
    fun resetBarrage() {
        barrageController.isEnabled()
        barrageController.stop()
        barrageController.clearDanmaku()
        barrageToken = barrageController.create()
    }

    /**
     * A fresh handle is created before the view is bound, so comments from the previous page do
     * not carry over.
     */
    fun bindBarrageView() {
        val playBinding = currentItemBinding ?: return
        resetBarrage()
        val barrageView = playBinding.barrageView
        barrageController.bindView(barrageView)
    }

    override fun initData() {
        viewModel.fetchHotList()
    }
    private fun refreshData() {
        isRefreshing = true
        viewModel.fetchHotList()
    }

    /**
     * The slide-up and slide-down callbacks report only while the ranked panel is closed.
     */
    fun reportScroll() {
        binding.hotVideoList.onSlide({
            if (!isTopPanelShown) {
                StatPresent.reportAction("page_rank-theater-slide_up", pageName(), ScrollActionLogger(this@HotVideoListFragment))
            }
        }, {
            if (!isTopPanelShown) {
                StatPresent.reportAction("page_rank-theater-slide_down", pageName(), ReportScrollStat(this@HotVideoListFragment))
            }
        })
    }
    /**
     * The info block is hidden only when both description fields are empty. A null item counts as
     * both empty.
     */
    @SuppressLint("SetTextI18n")
    fun updateTopDescVisibility(item: RecommendVideoBean?) {
        if (item?.top_desc.isNullOrEmpty() && item?.num7uv_person_desc.isNullOrEmpty()) {
            currentItemBinding?.enterInfoLayout?.visibility = View.GONE
        } else {
            currentItemBinding?.enterInfoLayout?.visibility = View.VISIBLE
        }
    }
    /**
     * Connects the adapter's click callbacks to this fragment's handlers. The item-click
     * callback's (item, position) arguments are passed to onItemClick in the reverse order.
     */
    fun createAdapter(): VideoHotListAdapter {
        return VideoHotListAdapter(viewLifecycleOwner,viewModel).apply {

            lookAllClickListener = {
                onLookClick(it)
            }
            followClickListener = {
                onFollowClick(it)
            }
            itemClickListener = { item, position ->
                onItemClick(position, item)
            }
            likeClickListener = {
                onTheaterLike(it)
            }
            shareClickListener = { item, position ->
                onShareClick(item,position)
            }
            danmuClickListener = {
                it?.let { bean -> showBarrageInputView(bean) }
            }
        }
    }

    /**
     * The like request's result type decides the local effect. A Unit result only re-enables the
     * like control. A String or a task result flips is_like and broadcasts the change. A completed
     * task with both texts also shows a toast, either at once or posted to the item view.
     */
    private fun onTheaterLike(item: RecommendVideoBean?) {
        if (item==null)return
        StatPresent.reportClick("page_recommand_click_like", pageName(), ReportTheaterLike(item))
        lifecycleScope.launch {
            when (val result = viewModel.like(item.getTargetId(), item.getKind(), item.is_like)) {
                is Unit -> {
                    item.likeVO?.enable(true)
                }

                is String -> switchLikeState(item)

                is BehaviorTaskResultData -> {
                    switchLikeState(item)
                    if (!result.isCompleted) return@launch
                    if (result.text.isNullOrEmpty()) return@launch
                    if (result.highlight.isNullOrEmpty()) return@launch
                    // The item binding is looked up only to post the toast on its root. If no
                    // binding of the A/B-matching class is found within getCurrBinding's retries,
                    // no toast is shown.
                    if (ABTestPresenter.isTuijianNew()) {
                        val itemBinding: ItemFindHotVideosV2Binding =
                            getCurrBinding(currentPosition) ?: return@launch
                        result.isShow.yes {
                            TaskCompleteHelper.showCompleteToast(result.text.orEmpty(), result.highlight.orEmpty())
                        }.no {
                            itemBinding.root.post {
                                TaskCompleteHelper.showCompleteToast(result.text.orEmpty(), result.highlight.orEmpty())
                            }
                        }
                    } else {
                        val itemBinding: ItemFindHotVideosBinding =
                            getCurrBinding(currentPosition) ?: return@launch
                        result.isShow.yes {
                            TaskCompleteHelper.showCompleteToast(result.text.orEmpty(), result.highlight.orEmpty())
                        }.no {
                            itemBinding.root.post {
                                TaskCompleteHelper.showCompleteToast(result.text.orEmpty(), result.highlight.orEmpty())
                            }
                        }
                    }
                }

                else -> {}
            }
        }

    }

    /**
     * Playback pauses while the input dialog is open. The dialog gets the position at the moment
     * it opens, together with any cached draft.
     */
    private fun showBarrageInputView(item: RecommendVideoBean) {
        pausePlayer()
        val position = playerEngine.currentPosition
        barrageController.showInputDialog(
            childFragmentManager,
            BarrageInputData(item.parent_id, item.theater_id, item.num, position.toLong(), viewModel.consumeContent()),
            object : BarrageInputDialog.InputListener {
                override fun onMessageSent() {
                    viewModel.consumeContent()
                }

                override fun onLoginChecked() {
                    StatPresent.reportClick("page_rank-danmu_open_close_button-click", pageName(), ReportDanmuToggleStat(this@HotVideoListFragment, item))
                }

                override fun onSendClicked() {
                    StatPresent.reportClick("page_rank-send_danmu_button-click", pageName(), ReportSendDanmuStat(this@HotVideoListFragment, item))
                }

                // Saving the draft in the view model lets a dismissed dialog reopen with the same
                // text. onMessageSent consumes the draft so it is not offered again.
                override fun onInputCached(content: String) {
                    viewModel.setContent(content)
                }

                // Closing the dialog resumes playback. resumePlayer applies its usual guards.
                override fun onDismiss() {
                    resumePlayer()
                }
            },
            object : BarrageInputDialog.TaskListener {
                override fun onTaskCompleted(text: String, highlight: String) {
                    lifecycleScope.launch {
                        TaskCompleteHelper.showCompleteToast(text, highlight)
                    }
                }

                override fun onTaskRewarded(text: String, highlight: String) {
                    TaskCompleteHelper.showCompleteToast(text, highlight)
                    TaskCompleteHelper.reportBarrageTask(text, pageName())
                }
            }
        )
    }

    /**
     * Following and unfollowing each pass an observed MediatorLiveData that re-enables the follow
     * control whenever it emits. Success posts a FollowChangeEvent with source 5.
     * handleFollowChangeEvent then changes the count and toggles the control for every matching
     * item.
     */
    private fun onFollowClick(item: RecommendVideoBean?) {
        if (item==null)return
        StatPresent.reportClick("page_recommand_click_follow", pageName(), ReportFollowClick(item))
        if (item.is_collect == 1) {
            val liveData = viewModel.unfollowTheater(item.getKind(), item.parent_id,
                MediatorLiveData<String>().apply {
                    observe(this@HotVideoListFragment, Observer {
                        item.followVO?.enable?.set(true)
                    })
                })
            liveData?.observe(viewLifecycleOwner, Observer {
                val event = FollowChangeEvent(item.parent_id, false)
                event.source = 5
                EventBus.getDefault().post(event)
            })
        } else {
            val liveData = viewModel.followTheater(
                item.getKind(), item.getCollectTargetId(),
                MediatorLiveData<String>().apply {
                    observe(this@HotVideoListFragment, Observer {
                        item.followVO?.enable?.set(true)
                    })
                },
                false
            )
            // After a successful follow, a notice is shown if system notifications are off, and
            // the follow tip otherwise.
            liveData?.observe(viewLifecycleOwner, Observer {
                val event = FollowChangeEvent(item.parent_id, true)
                event.source = 5
                EventBus.getDefault().post(event)
                if (!NotificationUtils.areNotificationsEnabled()) {
                    viewModel.showNotice()
                } else {
                    FollowActionUtil.showFollowTip(true)
                }
            })
        }
    }

    // a single tap toggles playback, a second tap within 300 ms likes the theater
    private fun onItemClick(position: Int, item: RecommendVideoBean?) {
        // The first tap waits 300 ms for a possible second tap. A second tap inside that window
        // takes the like path instead of the play/pause path.
        itemClickJob = lifecycleScope.launch {
            clickCount++
            if (clickCount==1){
                delay(300)
            }else{
                itemClickJob?.cancel()
            }
            // A tap on a page that is no longer selected does nothing and resets the tap count.
            if (position != currentPosition) {
                clickCount = 0
                itemClickJob?.cancel()
                return@launch
            }
            if (clickCount == 1) {
                if (playerEngine.isPaused()) {
                    resumePlayer()
                } else if (playerEngine.isPlaying()) {
                    pausePlayer()
                }
            } else {
                // A double tap can only like. It never removes an existing like.
                if (item != null && !item.is_like) {
                    onTheaterLike(item)
                }
            }
            clickCount =0
        }
    }

    /**
     * Flips only the local flag. The count and the control's visual state change when
     * handleLikeChangeEvent receives the LikeChangeEvent posted here.
     */
    private fun switchLikeState(it: RecommendVideoBean) {
        val isLike = !it.is_like
        it.is_like = isLike
        val event = LikeChangeEvent(it.parent_id, 1, isLike)
        event.source = 5
        EventBus.getDefault().post(event)
    }

    /**
     * Sets the status view's loading style, text colour and theme. Retry fetches the list again.
     */
    fun initial(statusView: StatusView) {
        statusView.useLottieLoading()
        statusView.mStatusConfig.setTextColor(ContextCompat.getColor(
            appContext(),
            R.color.c_00cc66
        ))
        statusView.applyDarkTheme()
        statusView.setRetryListener {
            viewModel.fetchHotList()
        }
    }

    /**
     * The button and the list animate in opposite directions. Showing the panel plays the fade-out
     * animation on the open button and slides the list down by the panel's height. Hiding it does
     * the reverse. isTopPanelShown and viewModel.topPanelOpen change only when the animation ends.
     */
    private fun setTopPanelVisible(isShow: Boolean) {
        val anim: Animation = if (isShow) {
            AnimationUtils.loadAnimation(
                context,
                R.anim.hot_top_btn_scale_fade_out
            )
        } else {
            AnimationUtils.loadAnimation(
                context,
                R.anim.hot_top_btn_scale_fade_in
            )
        }
        binding.hotLookTop.startAnimation(anim)
        // Playback info is hidden while the panel is shown, and shown again when it is closed.
        viewModel.playInfoVisible.value=!isShow
        // Posted so that hotTopRoot's height has been measured before the animation's start and
        // end values are read.
        binding.hotTopRoot.post {
            // For example, with a panel height of 600, showing moves the list from 0 to 600 and
            // hiding moves it from 600 to 0.
            val start = if (isShow) 0f else binding.hotTopRoot.height.toFloat()
            val end = if (isShow) binding.hotTopRoot.height.toFloat() else 0f
            val animator = ObjectAnimator.ofFloat(binding.hotVideoList, "translationY", start, end)
            animator.duration = 300L
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    if (isShow) {
                        binding.hotLookTop.visibility = View.GONE
                        isTopPanelShown = true
                        viewModel.topPanelOpen.value = true
                        binding.hotTopMask.visibility = View.VISIBLE
                    } else {
                        binding.hotLookTop.visibility = View.VISIBLE
                        binding.hotTopRoot.visibility = View.GONE
                        isTopPanelShown = false
                        viewModel.topPanelOpen.value = false
                        binding.hotTopMask.visibility = View.GONE
                    }
                }

                // The panel root must be visible before the list slides down to uncover it. The
                // mask stays hidden during both directions and returns only when the panel is
                // fully open.
                override fun onAnimationStart(animation: Animator) {
                    if (isShow) {
                        binding.hotLookTop.visibility = View.GONE
                        binding.hotTopRoot.visibility = View.VISIBLE
                    }
                    binding.hotTopMask.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            animator.addUpdateListener { updateTopBgAlpha(it) }
            animator.start()
        }
    }

    // fades the top background out as the list slides down over the top panel
    private fun updateTopBgAlpha(animation: ValueAnimator) {
        // Example: with a height of 600 and an animated value of 150, the cover's alpha is 1 −
        // 0.25 = 0.75. A height of 0 gives alpha 0 and avoids dividing by zero.
        val height = binding.hotTopRoot.height.toFloat()
        if (height > 0f) {
            val fraction = (animation.animatedValue as Float) / height
            binding.hotTopCover.alpha = 1 - fraction
        } else {
            binding.hotTopCover.alpha = 0f
        }
    }

    /**
     * Saves the bean first, so the matching endWatchRecord stops the same bean even after a page
     * change. A null bean is saved but not reported as started.
     */
    private fun startWatchRecord(item: RecommendVideoBean?) {
        lastWatchedBean = item
        if (item != null) {
            VideoWatchPresent.startWatchVideo(
                item.parent_id,
                item.num,
                source = 2
            )
        }
    }

    /**
     * Nothing happens until a watch has started. An unfinished stop of the current bean also shows
     * the play icon on the overlay.
     */
    private fun endWatchRecord(finished: Boolean = false) {
        val bean = lastWatchedBean ?: return
        if (!finished && bean == currentBean) {
            currentItemBinding?.imgPlay?.visibility = View.VISIBLE
        }
        VideoWatchPresent.stopWatchVideo(
            bean.parent_id,
            bean.num,
            2,
            finished
        )
    }

    override fun registerEventBus(): Boolean {
        return true
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        logE("FollowChangeEvent target id:${event.targetId}", "handleFollowChangeEvent")
        // Every item with the same parent_id is updated, which can be several entries. Events that
        // this fragment posted carry source 5 and toggle the control's view state. Events from
        // elsewhere sync the binding instead.
        videoItems.forEachIndexed { _, item ->
            if (item.recommendVideo?.parent_id==event.targetId){
                item.recommendVideo?.is_collect = if (event.isFollow) 1 else 0
                if (event.isFollow) {
                    item.recommendVideo?.collect_number = (item.recommendVideo?.collect_number ?: 0) + 1
                } else {
                    item.recommendVideo?.collect_number = (item.recommendVideo?.collect_number ?: 1) - 1
                }

                if (event.source==5) {
                    item.recommendVideo?.followVO?.toggle()
                }else{
                    item.recommendVideo?.syncBindingFollowInfo()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLikeChangeEvent(event: LikeChangeEvent) {
        logE("handleLikeChangeEvent target id:${event.targetId}", "handleLikeChangeEvent")
        videoItems.forEachIndexed { _, item ->
            if (item.recommendVideo?.parent_id==event.targetId){
                // Only type 1 events change the like state, and switchLikeState posts that type. A
                // null like_num is treated as 0 when liking and as 1 when unliking, so an unlike
                // of a missing count gives 0.
                if (event.type==1) {
                    item.recommendVideo?.is_like = event.isLike
                    if (event.isLike) {
                        item.recommendVideo?.like_num = (item.recommendVideo?.like_num ?: 0) + 1
                    } else {
                        item.recommendVideo?.like_num = (item.recommendVideo?.like_num ?: 1) - 1
                    }
                    if (event.source==5) {
                        item.recommendVideo?.likeVO?.toggle()
                    }else{
                        item.recommendVideo?.syncBindingLikeInfo()
                    }
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePlayerChangeEvent(event: PlayerChangeEvent) {
        // Another player's state change is mirrored here. Starting playback also restarts the gold
        // job before the resume.
        if (event.isPlaying) {
            FloatGoldJobPresent.startJob()
            resumePlayer()
        } else {
            pausePlayer()
        }
    }

    /**
     * The play-URL, notice and recommend-data observers use the fragment as lifecycle owner. The
     * loading-state, refresh-event and share-task observers use the view lifecycle, so they stop
     * when the view is destroyed.
     */
    override fun initObserver() {
        super.initObserver()
        viewModel.getPlayUrlReady().observe(this, Observer {
            onRefreshLinkChanged(it)
        })
        viewModel.noticeShown.observe(this, Observer {
            onAddFavRequested(it)
        })
        viewModel.loadingState.observe(viewLifecycleOwner, Observer {
            onLoadStateChanged(it ?: return@Observer)
        })
        viewModel.getRecommendData().observe(this, Observer {
            onHotListLoaded(it)
        })
        viewModel.getRefreshEventLiveData().observe(viewLifecycleOwner, Observer {
            syncBarrage()
        })
        viewModel.shareTaskResult.observe(viewLifecycleOwner, Observer {
            onBehaviorTaskResult(it ?: return@Observer)
        })
    }

    /**
     * Only a true value acts. If the play list's URLs were replaced, the engine switches to the
     * current item, and a paused player resumes without another URL-time check.
     */
    private fun onRefreshLinkChanged(refreshed: Boolean?) {
        if (refreshed == true) {
            "检测到刷新链接，替换播放列表链接".noopLog()
            if (viewModel.replacePlayList(videoItems)) {
                if (resumed) {
                    playerEngine.switchSource(videoItems.getOrNull(currentPosition), false)
                }
                "触发更新并且继续播放".noopLog()
                if (playerEngine.isPaused()) {
                    resumePlayer(false)
                }
            }
        }
    }

    /**
     * The cast requires the host context to be a BaseActivity.
     */
    private fun onAddFavRequested(show: Boolean) {
        if (show) {
            val activity = requireContext() as BaseActivity<*, *>
            AddFavDialog(activity).show()
        } else {
            FollowActionUtil.showFollowTip(true)
        }
    }

    /**
     * When first is true, the refresh layout finishes with both flags. Only the false branch
     * clears isRefreshing, which lets the loading and error states show again.
     */
    private fun onLoadStateChanged(state: Pair<Boolean, Boolean>) {
        if (state.first) {
            binding.refreshLayout.finish(state.first, state.second)
        } else {
            binding.refreshLayout.finishRefresh()
            isRefreshing = false
        }
    }

    /**
     * A response with either list empty is ignored, so the current feed stays. Otherwise the top
     * list and panel reset, playback stops, and page selection starts again from page 0.
     */
    private fun onHotListLoaded(bean: RecommendVideoBigBean) {
        if (bean.list.isNullOrEmpty() || bean.feed_list.isNullOrEmpty()) return
        currentPosition=-1
        isInitialLoad=true
        binding.statusView.showSuccess()
        binding.hotListTop.models = viewModel.getHotListItems()
        setTopPanelVisible(true)
        playerEngine.stopPlayback()
        binding.refreshLayout.finishRefresh(300)
        // On the first load the list is set directly. On later loads the adapter is emptied first,
        // and the new list is set after a post to the refresh layout.
        if (videoItems.size == 0) {
            setVideoList(createSourceList(bean.feed_list!!))
            binding.refreshLayout.setEnableLoadMore(true)
            binding.refreshLayout.preloadIndex = 5
        } else {
            adapter?.models = ArrayList<Any>()
            binding.refreshLayout.post {
                lifecycleScope.launch {
                    setVideoList(createSourceList(bean.feed_list!!))
                    binding.refreshLayout.setEnableLoadMore(true)
                    binding.refreshLayout.preloadIndex = 5
                }
            }
        }
    }

    /**
     * Brings the bullet comments into line with the player. While playing, they seek to the
     * playback position and start. Otherwise they pause. Nothing happens while the fragment is not
     * resumed.
     */
    private fun syncBarrage() {
        if (resumed) {
            if (playerEngine.isPlaying()) {
                barrageController.seekDanmaku(playerEngine.currentPosition.toLong())
                barrageController.start()
            } else {
                barrageController.pause()
            }
        }
    }

    /**
     * The toast waits until the fragment is resumed. When isShow is false, the tip goes to the
     * view model's delayed path instead.
     */
    private fun onBehaviorTaskResult(data: BehaviorTaskResultData) {
        lifecycleScope.launchWhenResumed {
            data.isShow.yes {
                TaskCompleteHelper.showCompleteToast(data.text.orEmpty(), data.highlight.orEmpty())
            }.no {
                viewModel.delayShareTaskTip(data)
            }
        }
    }

    /**
     * Resets the overlay's play icon and seek bar, then executes pending bindings so the reset is
     * applied before the view is moved. Nothing happens before initTTPlayerEngine has set
     * currentItemBinding.
     */
    fun attachPlayView(container: FrameLayout) {
        currentItemBinding?.let {
            it.apply {
                imgPlay.visibility=View.GONE
                seekBar.progress=0
                executePendingBindings()

            }
            // detach from the previous item before adding to the new one
            it.root.parent?.let { parent ->
                (parent as ViewGroup).removeView(it.root)
            }
            container.addView(it.root)
        }
    }

    /**
     * Returns null when the layout manager has no view at that position, for example when it is
     * not laid out yet. Otherwise DataBindingUtil.bind returns the view's binding.
     */
    fun <T: ViewDataBinding> findViewBinding(position: Int): T? {
        var viewBinding: T? = null
        val v = layoutManager?.findViewByPosition(position)
        if (v != null) {
            val bind = DataBindingUtil.bind<T>(v)
            logE("findViewBinding bind?:" + bind, "findViewBinding")
            viewBinding = bind
        }
        return viewBinding
    }

    // the item view may not be laid out yet, so retry a few times before giving up
    suspend fun <T: ViewDataBinding> getCurrBinding(position: Int): T? {
        // One attempt plus up to 5 retries, 200 ms apart, so the wait lasts at most about one
        // second. Each attempt also overwrites currentBinding.
        currentBinding = findViewBinding<ViewDataBinding>(position)
        var leftTime = 5
        while (leftTime > 0 && currentBinding == null) {
            logE("curItemBinding null and retry,leftTime: $leftTime", "HotVideoListFragment")
            leftTime--
            delay(200L)
            currentBinding = findViewBinding<ViewDataBinding>(position)
        }
        if (currentBinding == null) {
            logE("curItemBinding null and stop", "jumpIndex")
        }
        logE("curItemBinding find position good:$currentBinding", "HotVideoListFragment")
        // A binding whose class does not match the requested T gives null rather than an
        // exception.
        @Suppress("UNCHECKED_CAST")
        return currentBinding as? T
    }
}
