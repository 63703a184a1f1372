package com.jz.jzdj.ui.activity.shortvideo

import android.annotation.SuppressLint
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.R
import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.outlink.clearLinkOpenInfo
import com.jz.jzdj.app.outlink.loadLinkOpenInfo
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.app.presenter.TheaterOpenTrack
import com.jz.jzdj.app.vip.model.VipConfig
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.ui.activity.shortvideo.ad.PlayPageDrawAdSkipHelper
import com.jz.jzdj.ui.dialog.Dismissable
import com.jz.jzdj.ui.dialog.NewVideoDialog
import com.jz.jzdj.ui.dialog.member.expire.MemberExpireDialog
import com.jz.jzdj.ui.tiktok.OnViewPagerListener
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.base_module.User
import com.lib.common.ActivityMonitor
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.showAlertToast
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Route(path = "/home/playDetail")
class ShortVideoActivity2 :
    BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(),
    Dismissable,
    ActivityMonitor.ForegroundListener {

    companion object {
        const val FIRST_LOCK_SECONDS = 17
        const val ACTION_EPISODES_CLICK = 24
        const val ACTION_CLOSE_AD = 28
        const val NO_THEATER_ID = "-10001"
    }

    /**
     * 剧场id
     */
    @JvmField
    @Autowired(name = "theater_id")
    var theaterId: Int = 0

    /**
     * 详情页来源
     */
    @JvmField
    @Autowired(name = "from_type")
    var fromType: Int = 0

    var fromTheaterDetail = false

    var adapter: VideoDetailAdapter? = null

    /**
     * 入口场景值
     */
    @JvmField
    @Autowired(name = "entrance_scene")
    var entranceScene: Int = 0

    var newVideoDialog: NewVideoDialog? = null
    var itemClickJob: Job? = null

    var layoutManager: StopDownAbleViewPagerLayoutManager? = null
    var lastPlayTime: Long = 0
    var countdownJob2: Job? = null
    var theaterOpenTrack: TheaterOpenTrack? = null

    var adJob: Job? = null

    //找回权益
    var retrieveDialog: com.jz.jzdj.app.vip.retrieve.Dismissable? = null

    var barrageLoaded: Boolean = false
    var memberExpireDialog: MemberExpireDialog? = null
    var autoPlayEnabled: Boolean = false

    var vipGoods: VipGoodsBean? = null

    var isFirstLoad2: Boolean = true
    var isPaused3: Boolean = false
    var isBottomAdShowing = false
    var countdownJob3: Job? = null
    var closeJob: Job? = null

    var isAdPlaying = false
    var currItemBinding: ViewDataBinding? = null
    var currentEpisode: TheaterDetailItemBean? = null

    /**
     * 是否是外链唤起
     */
    var isOpenedFromLink = false
    var isVipChannelChecked: Boolean = false
    var playerEngine = PlayerEngine(tag)

    val episodeList = ArrayList<PlayItem>()

    var pageSource = ""
    var extJson = ""

    /**
     * 用于上报的扩展参数
     */
    @JvmField
    @Autowired(name = "ext_stat_json")
    var extStatJson = ""

    val pageChangeListener: OnViewPagerListener

    val fixedCount: Int

    var hasPendingAction: Boolean = false

    val vipConfig: VipConfig

    var lastActionTime: Long = 0L

    override fun initData() {
        viewModel.loadTheaterDetailRecommend(theaterId)
        viewModel.loadVipUnlockWithLaunch()
        val linkInfo = loadLinkOpenInfo()
        // A stored link-open record counts only when it names this theater. It is cleared here so
        // a later open of the same theater is not reported as a link open again.
        if (theaterId == linkInfo.parentId) {
            //如果打开的是同一个,清一下
            clearLinkOpenInfo()
            ConfigPresenter.markTeenagerDialogDelivered()
            isOpenedFromLink = true
            AnalyticsEvents.reportAction("theater_open_page", tag) {
                putAnyValue("theater_id", theaterId)
                putAnyValue("source", "link")
            }
        }
        // A link open also clears the channel theater, so the same open is never reported twice.
        if (isOpenedFromLink) {
            ConfigPresenter.resetChannelTheater()
        } else {
            // The channel theater is reported once and then reset, so later opens of it are not
            // counted as channel opens. fromType 29 is reported as "link_open", any other value as
            // "walle".
            if (this.theaterId == ConfigPresenter.channelTheater) {
                AnalyticsEvents.reportAction("theater_open_page", tag) {
                    putAnyValue("theater_id", theaterId)
                    putAnyValue("source", if (fromType == 29) "link_open" else "walle")
                }
                ConfigPresenter.resetChannelTheater()
                isOpenedFromLink = true
            }
        }

        viewModel.loadPlayInfo()
        viewModel.loadPageConfig()
        viewModel.loadExtraConfig()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.refreshFlagLiveData.observe(this) { refresh ->
            onRefreshFlagChanged(this, refresh)
        }
        viewModel.anyLiveData.observe(this) { value ->
            onVipDismissed(this, value)
        }
        // Each emission starts its own launchWhenResumed coroutine, so values sent while paused
        // are not dropped. Every one of them runs syncOnResumed, in order, once the activity
        // resumes.
        viewModel.stateFlow.onEach {
            this.lifecycleScope.launchWhenResumed {
                this@ShortVideoActivity2.syncOnResumed(it, this@ShortVideoActivity2)
            }
        }.launchIn(this.lifecycleScope)
        ActivityMonitor.addForegroundListener(this)

        DeliveryUserPresent.loginState.observe(this) {
            onDeliveryUserChanged(this, it)
        }

        User.isVip().observe(this) {
            onRefreshPlayState(this, it)
        }
        viewModel.vipStatusLiveData.observe(this) { bean ->
            onVipStatusUpdated(this, bean)
        }
        viewModel.vipOrderStatusLiveData.observe(this) {
            onVipOrderResult(this, it)
        }
        viewModel.vipGoodsLiveData.observe(this) {
            onVipGoodsLoaded(this, it)
        }
        viewModel.recommendVipLiveData.observe(this) {
            onRecommendVipLoaded(this, it)
        }

        viewModel.followLiveData.observe(this) { value ->
            onFavoriteResult(this, value)
        }

        viewModel.theaterRecommendLiveData.observe(this) {
            onRecommendListLoaded(this, it)
        }

        viewModel.theaterDetailLiveData.observe(this) { bean ->
            onTheaterDetailLoaded(this, bean)
        }

        viewModel.jumpTheaterLiveData.observe(this) { list ->
            onEpisodesUpdated(this, list)
        }
        viewModel.playLiveData.observe(this) {
            onResumeBarrageSync(this, it)
        }

        viewModel.speedValueLiveData.observe(this) { speed ->
            onBarrageSpeedChanged(this, speed)
        }

        PlayPageDrawAdSkipHelper.skipChangedFlow.onEach {
            getAdManager(this@ShortVideoActivity2).markConfigChanged()
        }.launchIn(this.lifecycleScope)

        viewModel.behaviorTaskLiveData.observe(this) { data ->
            observeBehaviorTask(this, data)
        }

        viewModel.memberActivitiesLiveData.observe(this) { data ->
            updatePriceOffCountdown(this, data)
        }
        viewModel.operationConfigLiveData.observe(this) { data ->
            showMemberExpireDialog(this, data)
        }
        viewModel.firstWelfareLiveData.observe(this) { bean ->
            showFirstWelfareDialog(this, bean)
        }
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun initView() {
        super.initView()

        // adBottom is true when the bottom feed is disabled. The empty-view click on flAdBottom is
        // wired only when the bottom feed is enabled.
        val adBottom = !AdManager.isBottomFeedEnabled()

        updateAdVisibility()
        binding.rlIgnoreAdBtn.setOnClickWithInterval {
            // Clicks before the theater detail has loaded are ignored.
            if (getTheaterDetail(this@ShortVideoActivity2) != null) {
                AnalyticsEvents.reportClick("page_drama_detail_click_episodes", tag) {
                    putAnyValue("theater_id", theaterId)
                }
                onPauseRequested(this)
            }
        }

        // The V2 button is wired only when the A/B flag is on. Its click handling matches
        // rlIgnoreAdBtn.
        if (ABTestPresenter.isTuijianNew()) {
            binding.rlIgnoreAdBtnV2.setOnClickWithInterval {
                if (getTheaterDetail(this@ShortVideoActivity2) != null) {
                    AnalyticsEvents.reportClick("page_drama_detail_click_episodes", tag) {
                        putAnyValue("theater_id", theaterId)
                    }
                    onPauseRequested(this)
                }

            }
        }
        if (!adBottom) {
            binding.flAdBottom.setOnClickListener { onEmptyViewClick(this, it) }
        }
        enableSpecialEntrance()
        binding.lifecycleOwner = this
        binding.viewModel = this.viewModel
        // The play-time baseline starts when the views are created, before any episode loads.
        lastPlayTime = System.currentTimeMillis()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        layoutManager = StopDownAbleViewPagerLayoutManager(this, RecyclerView.VERTICAL)
            .also { it.setPageListener(pageChangeListener) }

        // 当前为广告项时提示倒计时结束后才可滑动
        layoutManager?.setInterceptScroll {
            // getOrNull keeps an out-of-range index from throwing. With no item at that index, the
            // swipe gets no toast and no refresh.
            val episodeItem = getItems(this).getOrNull(getCurrentIndex(this))
            if (episodeItem != null && episodeItem.isAdType()) {
                "倒计时结束后可滑动".showAlertToast(gravity = 17)
                onRefreshRequested(this)
            }
        }

        // 已滑到最后一集时提示，并在没有进行中的加载任务时继续加载
        layoutManager?.setOnScrollDown {
            // 获取当前集数索引
            val currentEpisodeIndex = getCurrentIndex(this)
            // 获取所有集数的大小
            val allItemSize = getItems(this).size
            // This fires only on the last page. For example, with 10 items it fires at index 9.
            if (currentEpisodeIndex == allItemSize - 1) {
                val loadJob = getLoadJob(this)
                // A new load starts only when none is running, so repeated swipes at the end do
                // not stack loads. The toast also shows only when no load is running.
                if (loadJob == null || !loadJob.isActive) {
                    "当前已是最后一集".showAlertToast()
                    // The job runs in lifecycleScope, so it is cancelled when the activity is
                    // destroyed.
                    setRecommendJob(this, this.lifecycleScope.launch {
                        //去加载下一集
                        this@ShortVideoActivity2.loadNextEpisode()
                    })
                }

            }

        }
        binding.shortVideoRv.setLayoutManager(layoutManager)
        // With a view cache of 1 and at most one recycled holder per layout, only a few off-screen
        // pages are kept alive at a time.
        binding.shortVideoRv.setItemViewCacheSize(1)
        binding.shortVideoRv.setRecycledViewPool(RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(R.layout.holder_play_video_detail, 1)  // 节目详情页（主播放页）
            setMaxRecycledViews(R.layout.holder_play_video_ad, 1)  // 广告视图
            setMaxRecycledViews(R.layout.holder_play_video_empty, 1)  // 空视图
        })

        binding.shortVideoRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This runs on every onScrolled callback, including small offsets in the middle of
                // a swipe, not only when a page settles.
                onBindFinished(this@ShortVideoActivity2)
            }
        })
        initAdapter()

        initSpeedControl()

        binding.ivBack.setOnClickWithInterval {
            // Going through onBackPressed gives this button the same handling as system back.
            onBackPressed()
        }
        binding.adBottom.setOnTouchListener { v, event ->
            onRecyclerTouch(this, v, event)
        }
        binding.scrollBottom.setOnTouchListener { v, event ->
            onPlayerTouch(this, v, event)
        }
        // Clicks act only while scrolling is locked. Each entry passes its own value to
        // setLastVisibleIndex: 2 here, 3 for clHintOpenVip.
        binding.vipBg.setOnClickWithInterval {
            if (getScrollLocked(this)) {
                AnalyticsEvents.reportClick("page_drama_detail_no_ads_video_view_click", tag) {
                    putAnyValue("theater_id", theaterId)
                }
                setLastVisibleIndex(this, 2)
                onDialogDismissed(this)
            }
        }
        binding.scrollVipBg.setOnClickWithInterval {
            // Routing through performClick gives this view the same lock check, report and click
            // interval as vipBg.
            binding.vipBg.performClick()
        }
        binding.clHintOpenVip.setOnClickWithInterval {
            if (getScrollLocked(this)) {
                AnalyticsEvents.reportClick("feed_ads_vip_click", tag) {
                    putAnyValue("theater_id", theaterId)
                }

                setLastVisibleIndex(this, 3)
                onDialogDismissed(this)
            }
        }
        refreshAdView()
        initPlayPageViews()
        bindStatusView(binding.statusView)
        updateDreamCycle()
    }

}
