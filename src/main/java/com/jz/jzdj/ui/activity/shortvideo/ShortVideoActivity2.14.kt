package com.jz.jzdj.ui.activity.shortvideo

import android.content.Intent
import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import app.loading.LoadStatusEntity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.config.user.UserConfig
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.player.speed.SpeedController
import com.jz.jzdj.app.presenter.ADConfigPresent
import com.jz.jzdj.app.presenter.NewABTestRequester
import com.jz.jzdj.app.presenter.PlaybackState
import com.jz.jzdj.app.presenter.PlayerViewHelper
import com.jz.jzdj.app.presenter.PreloadCoverCache
import com.jz.jzdj.app.presenter.TheaterOpenTrack
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.app.presenter.LastVideoBeforeADManager
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.databinding.PopupBottomRecommandTheaterBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.Dismissable
import com.jz.jzdj.ui.dialog.NewVideoDialog
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import com.jz.jzdj.ui.dialog.member.expire.MemberExpireDialog
import com.jz.jzdj.ui.dialog.videoLock.VideoLockView
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.common.ActivityMonitor
import com.lib.common.ext.showToast
import com.lib.common.ext.logVerbose
import com.lib.common.ext.logWarn
import com.lib.common.ext.orZero
import com.lib.common.ext.setGone
import com.lib.common.ext.setVisible
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Route(path = "/home/playDetail")
class ShortVideoActivity2 : BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(),
    Dismissable, ActivityMonitor.ForegroundListener {
    var countDownTimer: CountDownTimer? = null

    @JvmField
    @Autowired(name = "theater_id")
    var theaterId = 0
    @JvmField
    @Autowired(name = "from_type")
    var fromType = 0
    var fromTheaterDetail = false
    @JvmField
    @Autowired(name = "theater_num")
    var theaterNum = 0

    var adapter: VideoDetailAdapter? = null
    var newVideoDialog: NewVideoDialog? = null
    var vipRechargeDialog: NewVipRechargeDialog? = null

    var lastPlayTime = 0L

    var countdownJob: Job? = null
    var loadJob: Job? = null
    var recommendBinding: PopupBottomRecommandTheaterBinding? = null

    var countdownJob2: Job? = null
    var dramaPresenter: LastVideoBeforeADManager? = null
    var currentPosition2: Int = 0

    var theaterOpenTrack: TheaterOpenTrack? = null
    var adJob: Job? = null

    var memberExpireDialog: MemberExpireDialog? = null

    var hasReduceGoods = 0
    var isPaused3 = false

    var countdownJob3: Job? = null
    var closeJob: Job? = null

    var itemBinding: ItemVideoPlayBinding? = null

    var currentEpisode: TheaterDetailItemBean? = null

    var isCompleted: Boolean = false

    var isOpenedFromLink = false

    var expireJob: Job? = null

    var theaterDetail: TheaterDetailBean? = null

    var videoLockDialog: VideoLockView? = null

    var playerEngine = PlayerEngine(getTag())

    /**
     * -1 means no episode position is selected yet. onNewIntent resets it to this value.
     */
    var currentPosition = -1

    val episodeList = ArrayList<EpisodeListItem>()

    var isFirstPlay = true

    val barrageController: BarragePlayController

    val adHelper: VideoDetailAdHelper

    var lastEventTime = 0L

    companion object {
        const val MAX_DRAW_AD_COUNT = 25
        const val CODE_AD_SKIP = 99
        const val AD_INDEX_INTERVAL = 44
        const val PAY_REQUEST = 56

        const val PAGE_TYPE_AD = 1
    }

    fun countDownTimerStart() {
        // Cancels the previous fetch so that at most one detail request from this method runs.
        expireJob?.run {
            if (isActive) cancel()
        }
        expireJob = lifecycleScope.launch {
            fetchLatestDetail()
        }
    }

    fun recordVideoWatch(
        episode: TheaterDetailItemBean?,
        currentTime: Int,
        isComplete: Boolean
    ) {
        // Nothing is recorded until the theater detail has loaded, and nothing is recorded for a
        // null episode.
        val theater = theaterDetail ?: return
        // 使用 let 处理可空的 episode
        episode?.let {
            // 1. 重置播放状态 UI
            if (!isComplete && it == currentEpisode) {
                itemBinding?.apply {
                    imgPlay.setVisible()
                    imgPause.setGone()
                }
            }

            // 2. 上报观看记录
            VideoWatchPresent.stopWatchVideo(
                it.parent_id,
                it.num,
                1,
                isComplete
            )
            // currentTime is in milliseconds and integer division truncates it, so 65432 ms is
            // reported as 65 s.
            logWarn(
                "record video name: ${theater.title} num:${it.num} duration:${currentTime / 1000} isComplete" + isComplete,
                "recordWatchVideo"
            )
            VideoWatchPresent.recordLastVideoState(
                it.parent_id,
                it.id,
                currentTime / 1000,
                theater.title,
                theater.cover_url,
                it.num,
                theater.total,
                isComplete
            )

            // 3. 保存进度
            dramaPresenter?.saveLastVideo(
                it.parent_id,
                it.id,
                it.num,
                currentTime / 1000,
                isComplete,
                episodeList
            )
        }
    }

    fun showVipPayDialog(b: VipGoodsListBean) {

        // The listener is attached only when the dialog is first built, so b.userGroup inside it
        // comes from that first call. Later calls pass their own b only to show2.
        if (vipRechargeDialog == null) {
            vipRechargeDialog = NewVipRechargeDialog(this).apply {
                setListener(object : NewVipRechargeDialog.PayListener {
                    override fun onPayClick(goods: VipGoodsBean, position: Int) {
                        setVipGoodsBean(goods)
                        (getRetrieveDialog() as? VipRetrieveGoodsDialog)?.selectProtocol()
                        payForGoods(goods, position, b.userGroup) {
                            vipRechargeDialog?.dismiss()
                        }
                    }

                    override fun onDialogPreCancel() {
                        AnalyticsEvents.trackClick(
                            "pop_pay_page_confirm_close_click",
                            PageSourceTracker.getCurrentPageSource()
                        ) {
                            putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                            putAnyValue("user_group", b.userGroup ?: "")
                        }

                        // 若页面正在销毁，直接返回
                        if (isFinishing || isDestroyed) return

                        val vipUnLock = viewModel.vipUnlockLiveData.value
                        if (vipUnLock != null && (vipUnLock.group == "C" || vipUnLock.group == "B")) {
                            if (getVideoLockDialog()?.isShowing == true) {
                                lifecycleScope.launch {
                                    this@apply.dismiss()
                                }
                            } else {
                                lifecycleScope.launch {
                                    this@apply.dismiss()
                                }
                            }
                        } else {
                            lifecycleScope.launch {
                                this@apply.dismiss()
                            }
                        }

                    }
                })
            }
        }

        AnalyticsEvents.trackShow(
            "pop_pay_page_show",
            PageSourceTracker.getCurrentPageSource()
        ) {

            putAnyValue("action", "show")

            putAnyValue("page", PageSourceTracker.getCurrentPageSource())

            putAnyValue("theater_id", getTheaterDetail()?.id.orZero())

            putAnyValue("page_source", getLastVisibleIndex())

            val goods_group =
                viewModel.memberActivitiesLiveData.value?.goodsItem?.originProduct

            // With an origin product, user_group and darpu_range come from the member activity
            // data. Otherwise user_group falls back to b.
            if (goods_group != null) {
                putAnyValue(
                    "user_group",
                    viewModel.memberActivitiesLiveData.value?.userGroup ?: ""
                )
                putAnyValue(
                    "darpu_range",
                    viewModel.memberActivitiesLiveData.value?.darpuRange ?: ""
                )
            } else {
                putAnyValue("user_group", b.userGroup ?: "")
            }

            putAnyValue("is_cut_price", getPlayIndex())
        }

        // Any non-zero hasReduceGoods counts as true.
        vipRechargeDialog?.show2(b, hasReduceGoods != 0)

    }

    override fun onBackPressed() {
        videoLockDialog?.run {
            if (isShowing) {
                dismissVideoLock()
                return
            }
        }
        // Back presses within 2000 ms of lastPlayTime are swallowed for link-opened pages. For
        // example, a press 1500 ms after the reload does nothing.
        if (isOpenedFromLink && System.currentTimeMillis() - lastPlayTime < 2000) {
            return
        }
        // At the check point, playback is paused before the close is reported and the page exits.
        if (isAtABCheckPoint()) {
            logWarn("播放时长${playerEngine.getCurrentPosition()}, 总时长${playerEngine.getDuration()}", TAG)
            playerEngine.pause()
            reportClose()
            exitAfterMarket()
        } else if (viewModel.theaterRecommendLiveData.value != null && !isCompleted && ConfigPresenter.isPersonalizeContentEnabled()) {
            viewModel.theaterRecommendLiveData.value?.let {
                if (it.list?.isNotEmpty() == true) {
                    showRecommendDialog(it)
                }
            }
        } else {
            reportClose()
            exitAfterMarket()
        }
    }

    override fun onDestroy() {
        // 清理所有协程和定时器，防止内存泄漏
        countDownTimer?.cancel()
        countdownJob3?.cancel()
        adapter?.hideAdCountdown()
        playerEngine.releasePlayer()
        ActivityMonitor.removeForegroundListener(this)
        PlayerViewHelper.release()
        PreloadCoverCache.clearPreloadCovers()
        SpeedController.release()
        destroyAdAt(currentPosition)
        adHelper.releaseAds()
        theaterOpenTrack?.reportDestroy()
        // Passing null clears the play start mark held by PlayerEngine for the whole app.
        PlayerEngine.markPlayStart(null)
        clearPriceOffCountdown()
        releaseFloat()
        memberExpireDialog = null
        ConfigPresenter.resetWatchTheaterCycle()
        super.onDestroy()
    }

    override fun onDestroySafely() {
        super.onDestroySafely()
        PlaybackState.volume = 0
        barrageController.releaseForCount(currentPosition2)
        if (isOpenedFromLink) {
            // Reported only for link-opened pages, with state time_out when the page is destroyed.
            AnalyticsEvents.trackAction("theater_open_state", getTag()) {
                putAnyValue("theater_id", theaterId)
                // The source label depends only on fromType: 99, 29, and every other value.
                val source = when (fromType) {
                    99 -> "walle"
                    29 -> "link_open"
                    else -> "link"
                }
                putAnyValue("source", source)
                putAnyValue("state", "time_out")
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent without extras is ignored, and the page keeps its current state.
        intent?.extras ?: return

        // Read before setIntent and handleIntent, so the check below compares the previous theater
        // with the one now held in theaterId.
        val oldId = theaterId
        setIntent(intent)
        handleIntent()

        // A repeat intent with fromType 51 for the theater already open returns here and leaves
        // the current episode, position and playback untouched. The check needs oldId above 0, so
        // it never matches when no theater was loaded before.
        if (oldId > 0 && fromType == 51 && oldId == theaterId) {
            return
        }
        currentEpisode = null
        currentPosition = -1
        resetEpisodeState()
        val currentIndex = viewModel.getCurrentIndex()
        // Only a different theater stops playback, clears the episode list and reloads. The same
        // theater just replays the requested episode.
        if (currentIndex != theaterId) {
            // ID改变才走下面的
            playerEngine.stopPlayback()
            viewModel.initSpeed(playerEngine.getEngine())
            viewModel.jumpTheaterLiveData.value = emptyList()
            // Starts the 2000 ms window in which onBackPressed ignores back presses for
            // link-opened pages.
            lastPlayTime = System.currentTimeMillis()
            currentPosition = -1

            episodeList.clear()

            viewModel.clearPlayUrlTask()

            loadJob?.cancel()
            countdownJob2?.cancel()
            // Hands the adapter the list just cleared, so the old theater's items are dropped
            // before initData refills it.
            adapter?.n1(episodeList)
            videoLockDialog = null                // 确保清除锁定状态

            newVideoDialog = null
            countDownTimer?.cancel()
            countdownJob3?.cancel()
            adapter?.hideAdCountdown()
            refreshAdView()
            initData()
        } else {
            resetAdState()
            enableSpecialEntrance()
            // theaterNum counts from 1 and positions from 0, so theaterNum 3 plays position 2.
            playEpisode(theaterNum - 1)
        }
    }

    override fun onPause() {
        logVerbose("onPause", "VideoActivity")
        super.onPause()
        viewModel.claimVipGift(getResumeElapsedMs())
        viewModel.updateSpeedIcon(false)
        if (barrageController.isReportPopupShowing()) {
            barrageController.dismissReportPopup()
        }
        resetAdState()
        // The preload strategy is cleared on pause, and onResume rebuilds it.
        playerEngine.clearStrategy()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "v1/vip/sign_pay" -> {
                showToast(loadStatus.errorMessage)
            }

            "v2/theater_parent/detail" -> {
                showToast(loadStatus.errorMessage)
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        barrageController.applyCurrentSpeed()
    }

    override fun onResume() {
        super.onResume()
        NewABTestRequester.updateNewABConfig()
        ADConfigPresent.updateAdConfig()
        UserConfig.refreshIfExpired()

        // Rebuilds preloading only when no strategy is running and episodes are already loaded. An
        // empty list waits for data.
        if (!playerEngine.isStrategyActive() && episodeList.size > 0) {
            playerEngine.preloadStrategy(episodeList, true)
        }

        // Without a layout manager the list is not set up yet, so the notification update and
        // progress save are skipped.
        if (binding.shortVideoRv.layoutManager == null) {
            return
        }

        currentEpisode?.let {
            PlayerNotificationManager.updateContinueInfo(
                theaterDetail?.id,
                theaterDetail?.cover_url,
                theaterDetail?.title,
                it.num
            )
        }
        saveProgressDefault()
    }
}
