package com.jz.jzdj.ui.activity.shortvideo

import android.app.Activity
import android.view.MotionEvent
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.R
import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.ad.core.PlayPageFromType
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.presenter.PreloadCoverCache
import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsVM
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.databinding.PopupBottomRecommandTheaterBinding
import com.jz.jzdj.ui.activity.shortvideo.ad.DetailDrawAdConfig
import com.jz.jzdj.ui.dialog.Dismissable
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import com.jz.jzdj.ui.dialog.member.expire.MemberExpireDialog
import com.jz.jzdj.ui.dialog.videoLock.VideoLockView
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.base_module.User
import com.lib.common.ActivityMonitor
import com.lib.common.ext.logWarn
import com.lib.common.ext.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 短视频播放详情页
 *
 */
@Route(path = "/home/playDetail")
class ShortVideoActivity2 :
    BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(), Dismissable, ActivityMonitor.ForegroundListener {
    private var adapter: VideoDetailAdapter? = null
    private var layoutManager: StopDownAbleViewPagerLayoutManager? = null

    private var recommendBinding: PopupBottomRecommandTheaterBinding? = null

    private var adJob: Job? = null

    private var newMemberExpireDialog: MemberExpireDialog? = null

    //手指是否按在屏幕上
    private var isVisibleToUser = false

    private var countdownJob1: Job? = null

    private var currentBinding: ItemVideoPlayBinding? = null

    private var priceOffCountdownJob: Job? = null

    private var videoLockDialog: VideoLockView? = null

    private var playerEngine: PlayerEngine = PlayerEngine(tag)

    private var currentPosition = -1

    private val danmuController: BarragePlayController = BarragePlayController()

    private val adsController: DetailDrawAdConfig = DetailDrawAdConfig()

    private var needShowScrollTip: Boolean = false

    private val adHelper: VideoDetailAdHelper = VideoDetailAdHelper()

    companion object Companion {
        const val NO_THEATER_ID = "-10001"
        const val ACTION_CODE_43 = 43
        const val ACTION_CODE_45 = 45

        const val AD_INDEX_INTERVAL = 44
    }

    override fun onForeground(activity: Activity, elapsedMs: Long) {
        viewModel.clearLastPlay()
    }

    private var isPaused2 = false

    private var lastPlayTime2 = 0L

    private fun showBottomAd() {
        // Suspends until the activity is resumed, so the ad is not attached while in the
        // background.
        lifecycleScope.launchWhenResumed {
            getAdHelper(this@ShortVideoActivity2).showBottomAd(
                binding.flAdBottom,
                bottomAdShowCallback(this@ShortVideoActivity2),
                bottomAdCloseCallback(this@ShortVideoActivity2),
                bottomAdErrorCallback(this@ShortVideoActivity2)
            )
        }
    }

    private fun bindDanmuView() {
        val binding = currentBinding ?: return
        initBarrage()
        danmuController.updateSpeed(viewModel.getCurrentSpeed().value)
        danmuController.bindView(binding.barrageView)

    }

    private fun hideViewCountDown() {
        countdownJob1?.cancel()
        // Any pending countdown is cancelled first, so at most one refresh is scheduled.
        countdownJob1 = lifecycleScope.launch {
            delay(getInitialTime(this@ShortVideoActivity2))
            refreshPlaybackAt(this@ShortVideoActivity2, 8)
        }
    }

    private fun resetVipGoods() {
        startOpenVipClickTimer()
        viewModel.loadVipGoods()
    }

    private fun showGroMoreAd(type: PlayPageFromType) {
        adHelper.showRewardAd(type, showGroMoreAdCallback(type, this))
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                isVisibleToUser = true
            }

            // ACTION_MOVE leaves the flag unchanged, so it stays true for the whole gesture; the
            // layout manager is updated on every event.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isVisibleToUser = false
            }
        }
        layoutManager?.setTouching(isVisibleToUser)

        return super.dispatchTouchEvent(ev)
    }

    private fun cancelPriceOffCountdown() {
        priceOffCountdownJob?.cancel()
    }

    fun initAdsController(jsonConfig: String) {
        logWarn("initAdConfigBean", "memory")
        adsController.initData(jsonConfig)

        if (AdManager.isBottomFeedEnabled()) {
            showBottomAd()
        }

        if (AdManager.isDetailDrawEnabled() && isVipChannelAccessible()) {
            if (hasNormalDrawAd()) {
                loadAd()
            }
            // The two non-scrollable branches exclude each other: without the privilege a video ad
            // is requested, with it a normal draw ad is loaded.
            if (hasNotScrollAbleDrawAd() && (!User.isPassDetailNotScrollDrawAdPrivilege())) {
                requestVideoAd()
            }
            if (hasNotScrollAbleDrawAd() && (User.isPassDetailNotScrollDrawAdPrivilege())) {
                loadAd()
            }
        }
    }

    private suspend fun originalPriceRetrieve(onMemberExpireDialog: NewVipRechargeDialog) {
        val originalPriceViewModel = viewModel.loadOriginalPriceRetrieveGoods()
        // All four conditions must hold for the retrieve offer; otherwise the retrieve dialog is
        // awaited instead. With no lock dialog the offer is silently skipped.
        if (originalPriceViewModel is OriginalPriceRetrieveGoodsVM
            && originalPriceViewModel.isPop == true
            && originalPriceViewModel.goods != null
            && viewModel.vipUnlockLiveData.value != null
        ) {
            videoLockDialog?.handleGoodsData(
                originalPriceViewModel, originalPriceRetrieveCallback(
                    this, onMemberExpireDialog
                )
            )
        } else {
            awaitRetrieveDialog(onMemberExpireDialog)
        }
    }


    /**
     * Moves the pager to a page and starts playback there; everything tied to the previous page is
     * torn down first.
     */
    private fun changePageAndPlay(position: Int, initialPlay: Boolean) {
        if (!viewModel.isDanmuEnabled()) {
            showToast(getString(R.string.network_error_toast))
        }

        // A negative position means "stay on the current page". The result is clamped to 0, so on
        // first entry (-1, currentPosition -1) it plays page 0.
        val pos = when {
            position < 0 -> {
                currentPosition
            }

            else -> {
                position
            }
        }.coerceAtLeast(0)
        // Reselecting the current page is ignored unless this is the initial play, which must
        // still start playback.
        if (pos == currentPosition && !initialPlay) {
            logNotScrollable("changePageAndPlay 被return")
            return
        }
        logNotScrollable("changePageAndPlay")
        // Read before currentPosition is overwritten, so it is true for forward moves and for the
        // same page, false only when scrolling back.
        needShowScrollTip = pos >= currentPosition

        if (AdManager.isDetailDrawEnabled() && isVipChannelAccessible()) {
            tryShowDrawAd(pos)
            if (hasNormalDrawAd()) {
                logWarn("hasNormalDrawAd","memory")
                loadAd()
            }
            if (hasNotScrollAbleDrawAd() && (!User.isPassDetailNotScrollDrawAdPrivilege())) {
                logWarn("hasNotScrollAbleDrawAd","memory")
                requestVideoAd()
            }
            if (hasNotScrollAbleDrawAd() && (User.isPassDetailNotScrollDrawAdPrivilege())) {
                logWarn("hasNormalDrawAd","memory")
                loadAd()
            }
        }


        // Uses the old position, so this must run before currentPosition is reassigned; with -1
        // nothing was shown yet.
        if (currentPosition != pos) destroyAdAtPosition(currentPosition)
        currentPosition = pos

        adapter?.hideAdCountdown()
        countdownJob1?.cancel()
        viewModel.setAutoPlayEnabled(true)

        // The old player, preloads and cover cache are stopped before the new page's job starts,
        // so nothing from the old page keeps running.
        playerEngine.pause()
        VideoPlayUtils.cancelAllPreloads()

        PreloadCoverCache.clearPreloadCovers()

        // Only one page-change job may run; a fast swipe cancels the previous one before it
        // finishes.
        adJob?.cancel()

        adJob = lifecycleScope.launch(Dispatchers.Main) {
            changePageAndPlayJob(pos, this@ShortVideoActivity2)
        }
    }
}
