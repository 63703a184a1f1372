package com.jz.jzdj.ui.activity.shortvideo

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.speed.SpeedPopup
import com.jz.jzdj.app.presenter.LastVideoBeforeADManager
import com.jz.jzdj.app.presenter.MODEL
import com.jz.jzdj.app.presenter.TheaterOpenTrack
import com.jz.jzdj.app.util.FollowActionUtil
import com.jz.jzdj.data.response.RecommendVipBean
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.data.response.TheaterDetailRecommendBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.data.response.member.VipStatusBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.ui.activity.shortvideo.ad.DetailDrawAdConfig
import com.jz.jzdj.ui.dialog.AddFavDialog
import com.jz.jzdj.ui.dialog.Dismissable
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import com.jz.jzdj.ui.dialog.RecommendVideoDialog
import com.jz.jzdj.ui.dialog.member.expire.MemberExpireDialog
import com.jz.jzdj.ui.dialog.videoLock.VideoLockView
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.base_module.User
import com.lib.common.ActivityMonitor
import com.lib.common.ext.dismissLoadingDialog
import com.lib.common.ext.logDebug as printLog
import com.lib.common.ext.setVisibleOrGone
import com.lib.common.ext.showEmptyToast
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/home/playDetail")
class ShortVideoActivity2 : BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(),
    Dismissable, ActivityMonitor.ForegroundListener {

    companion object {
        const val TYPE_45 = 45
        const val TYPE_46 = 46
        const val TYPE_48 = 48
        const val TYPE_51 = 51
        const val DEFAULT_ID = "-10000"
    }

    @JvmField
    @Autowired(name = "theater_id")
    var theaterId: Int = 0

    /**
     * 来店类型
     */
    @JvmField
    @Autowired(name = "from_type")
    var fromType: Int = 0

    private var adapter: VideoDetailAdapter? = null

    private var vipRechargeDialog: NewVipRechargeDialog? = null

    private var recommendVideoDialog: RecommendVideoDialog? = null

    private var layoutManager: StopDownAbleViewPagerLayoutManager? = null

    private var autoJumpTargetPosition: Int = 0


    private var isAdShowing = false


    private var handler = Handler(Looper.getMainLooper())

    private var autoPlayEnabled2: Boolean = false
    private var countdownJob3: Job? = null
    private var itemBinding: ItemVideoPlayBinding? = null

    // 视频播放器
    private val playerEngine: PlayerEngine = PlayerEngine(tag)

    private var theaterOpenTrack: TheaterOpenTrack? = null

    private var memberExpireDialog: MemberExpireDialog? = null

    private var vipPayBean: VipPayBean? = null

    private var theaterDetail: TheaterDetailBean? = null

    private var videoLockDialog: VideoLockView? = null

    //广告控制类
    private lateinit var adController: DetailDrawAdConfig

    private var currentVolume: Int = 0

    // 当前播放位置（索引）
    private var currentPosition = -1

    // 剧集列表
    private val episodeList = ArrayList<PlayItem>()

    private var autoPlayEnabled = false
    private lateinit var price: String

    private var isCouponShown = false

    private var goodsLoaded = false

    private var hasReduceGoods: Int = 0

    private var savedIndex: Int = 0

    @SuppressLint("NotifyDataSetChanged")
    private fun onRefreshSeriesRegainAutoplay(isVip: Boolean) {

        // 更新UI提示
        viewModel.tipShownLiveData.value = theaterDetail?.is_vip_theater == true
                && !isVip
                && viewModel.vipPopupVisibleLiveData.value != true
                && theaterDetail?.theater_auth?.show_vip_tip != 2

        // 更新兜底视图信息
        viewModel.titleLiveData.value = getVipTip(theaterDetail)

        if (!isVip) {
            adController.markConfigChanged()
            if (AdManager.isBottomFeedEnabled) {
                loadRecommendVip()
            }
            // Replaying needs loaded details, a non-empty list and a real current position; -1
            // means nothing has played yet.
            if (theaterDetail != null && episodeList.size > 0 && currentPosition != -1) {
                playEpisode(checkForAd = true)
            }
        } else {
            // VIP：先处理UI，再决定是否播放
            hideVideoLockDialog()

            if (theaterDetail != null) {
                // With this privilege the ad-aware episode lookup below is skipped.
                if (User.isPassDetailDrawAdPrivilege()) {
                    startPlay()
                } else {
                    // A null unlock count gives a target episode number of -1; otherwise it is the
                    // next one, e.g. unlock 5 gives episode 6.
                    val currentEpisode = (theaterDetail?.unlock ?: -2) + 1
                    // 取最后一个匹配的剧集位置
                    var targetIndex = -1
                    // Every match overwrites targetIndex, so the last matching position wins; with
                    // no match it stays -1.
                    episodeList.forEachIndexed { index, item ->
                        if (item.theaterDetail?.num == currentEpisode) {
                            targetIndex = index
                        }
                    }

                    adController.markConfigChanged()
                    // 显式决定播放哪一个
                    if (currentPosition == targetIndex) {
                        playEpisode(targetIndex, true)
                    } else {
                        playEpisode(checkForAd = true)
                    }
                }

            }
        }
        // Every branch ends here, so ad visibility is refreshed and both countdowns are cancelled
        // whatever the VIP state.
        updateAdVisibility()
        countdownJob?.cancel()
        countdownJob2?.cancel()
    }


    private var isPaused3: Boolean = false
    private var lastPlayTime2: Long = 0
    private var isCompleted = false


    private var loadJob: Job? = null
    private var autoJumpJob: Job? = null
    private var countdownJob: Job? = null
    private var countdownJob2: Job? = null
    private var goodsLoadJob: Job? = null
    private var delayJob: Job? = null
    private var extJson: String = ""
    private var expireJob: Job? = null
    private var closeJob: Job? = null


    private var speedPopup: SpeedPopup? = null

    private var isFirstLoad: Boolean = false

    var dramaPresenter: LastVideoBeforeADManager? = null


    private var isOpenedFromLink: Boolean = false

    // 弹幕相关
    private lateinit var barrageController: BarragePlayController

    private var barrageIndex = 0

    /**
     * 按播放状态同步弹幕
     */
    private fun onResumeBarrageSync(it: Unit?) {
        // Sync only while resumed; seeking to the player position before start keeps the danmaku
        // aligned with the video.
        if (isResume()) {
            if (playerEngine.isPlaying()) {
                // 正在播放，恢复弹幕
                val position = playerEngine.currentPosition
                barrageController.seekDanmaku(position)
                barrageController.start()
            } else {
                // 暂停状态，暂停弹幕
                barrageController.pause()
            }
        }
    }


    private fun onBarrageSpeedChanged(factor: Float) {
        barrageController.setSpeed(factor)
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun onTheaterDetailChanged(theaterDetail: TheaterDetailBean) {
        //判断详情bean是否含有数据
        if (theaterDetail.theaters.isEmpty()) {
            showEmptyToast("剧列表异常")
            if (isOpenedFromLink) {
                AnalyticsEvents.reportAction("theater_open_state", tag) {
                    putAnyValue("theater_id", theaterId)
                    putAnyValue(
                        "source",
                        when (fromType) {
                            // Source label depends on fromType: 29 and 99 have their own labels,
                            // anything else reports as a plain link.
                            29 -> "link_open"
                            99 -> "walle"
                            else -> "link"
                        }
                    )
                    putAnyValue("state", "list_failed")
                }
            }
            return
        }

        playerEngine.userLevel = theaterDetail.quality
        printLog("theaterDetailBean?.theater_auth?.show_vip_tip：${theaterDetail.theater_auth?.show_vip_tip}")
        // 更新UI提示
        viewModel.tipShownLiveData.value = theaterDetail.is_vip_theater
                && !User.isVip_2()
                && theaterDetail.theater_auth?.show_vip_tip != 2

        // 更新兜底视图信息
        viewModel.titleLiveData.value = getVipTip(theaterDetail)

        // 领取VIP礼包
        viewModel.claimVipGiftById(theaterDetail.id)


        // A fresh presenter is made for every detail load.
        dramaPresenter = LastVideoBeforeADManager(MODEL.PLAYER_DETAIL)


        // theaterDetail must be assigned before the list is rebuilt, because buildListWithAds
        // reads this.theaterDetail rather than the parameter.
        this.theaterDetail = theaterDetail
        PlayerEngine.updateTheaterId(theaterDetail.id.toString())
        updateQuality(theaterDetail.quality)

        adapter?.setTheaterDetail(theaterDetail)

        // 更新剧集列表
        this@ShortVideoActivity2.episodeList.apply {
            clear()
            addAll(buildListWithAds(this@ShortVideoActivity2.theaterDetail?.theaters))
        }

        // Progress is restored only after episodeList holds the new items, so saved positions
        // index the rebuilt list.
        restorePlayProgress()

    }

    private fun onEpisodesUpdated(it: List<TheaterDetailItemBean?>?) {
        updateRecommendTitle()
        if (episodeList.isEmpty()) return
        // viewType 100 marks the trailing item appended below.
        val lastItemIsVip = episodeList.lastOrNull()?.viewType == 100
        if (it.isNullOrEmpty() && lastItemIsVip) {
            // After removeLast the old last index equals the new size, e.g. 10 items become 9 and
            // index 9 is reported removed.
            episodeList.removeLast()
            adapter?.notifyItemRemoved(episodeList.size)
        }

        // With currentIndex -1 no trailing item is appended.
        if (currentIndex == -1) {
            return
        }

        episodeList.add(PlayItem(null, "", 100))

        adapter?.notifyItemInserted(episodeList.size - 1)
    }


    @SuppressLint("SetTextI18n")
    private fun onRecommendVipLoaded(it: RecommendVipBean) {
        this.price = it.item?.price.orEmpty()
        // An empty price leaves the lock view untouched.
        if (price.isNotEmpty()) {
            videoLockDialog?.setSourceTag(price)
            videoLockDialog?.refresh()
        }
    }


    @SuppressLint("SetTextI18n")
    private fun onRecommendListChanged(it: TheaterDetailRecommendBean?) {
        // A null or empty recommend list marks playback as completed instead of loading recommend
        // text.
        if (it?.list.isNullOrEmpty()) {
            isCompleted = true
        } else {
            viewModel.loadRecommendText()
        }
    }

    private fun onFavoriteStatusChanged(it: Boolean) {
        if (it) {
            AddFavDialog(this).show()
        } else {
            FollowActionUtil.showFollowTip(true)
        }
    }

    private fun onVipGoodsLoaded(it: VipGoodsListBean) {
        goodsLoadJob?.cancel()
        this.goodsLoaded = true
        // Stored as 1 when any item is a reduced-price good, else 0.
        this.hasReduceGoods = if (it.items.any { item -> item.isReduceGood() == true }) 1 else 0
        showVipGoods(it)
    }

    private fun onVipDataLoaded(it: VipStatusBean) {
        // 更新用户VIP数据
        User.get()?.apply {
            vip_status = it.status
            vip_privilege = it.vip_privilege
            current_timestamp = it.currentTimestamp
            vip_expired_timestamp = it.expiredTimestamp
        }
        // Writes the fields changed above back through User.set.
        User.set(User.get())
        // Status 2 is treated as a completed purchase and hides the open-VIP hint.
        if (it.status == 2) {
            showEmptyToast("您已成功购买会员")
            binding.clHintOpenVip.setVisibleOrGone(false)
        }
        dismissLoadingDialog()
    }

    private var currentCount: Int = 0
    private fun onVipOrderStatusChanged(it: VipOrderStatus) {
        when {
            it.isSuccess() -> {
                if (vipRechargeDialog?.isShowing == true) {
                    vipRechargeDialog?.dismiss()
                }
                // Order extras are cleared once payment succeeds.
                extJson = ""
                viewModel.loadVipStatus()
            }

            // A non-success status polls again after 1000 ms while currentCount is nonzero,
            // lowering it by one each time; at 0 nothing is scheduled.
            currentCount != 0 -> {
                lifecycleScope.launch {
                    // 延迟参数（毫秒）
                    delay(1000)
                    currentCount--
                    viewModel.loadVipOrderStatus(pageSource)
                }
            }
        }
    }

}
