package com.jz.jzdj.ui.activity.shortvideo

import android.graphics.Rect
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.config.DynamicConfigCache
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.speed.SpeedPopup
import com.jz.jzdj.app.presenter.LastVideoBeforeADManager
import com.jz.jzdj.app.presenter.TheaterOpenTrack
import com.jz.jzdj.app.vip.model.VipConfig
import com.jz.jzdj.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveDialog
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.databinding.PopupBottomRecommandTheaterBinding
import com.jz.jzdj.ui.activity.shortvideo.ad.DetailDrawAdConfig
import com.jz.jzdj.ui.dialog.Dismissable
import com.jz.jzdj.ui.dialog.NewVideoDialog
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import com.jz.jzdj.ui.dialog.RecommendVideoDialog
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import com.jz.jzdj.ui.dialog.member.expire.MemberExpireDialog
import com.jz.jzdj.ui.dialog.videoLock.VideoLockView
import com.jz.jzdj.ui.tiktok.OnViewPagerListenerExt
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.jz.remote.config.RemoteConfig
import com.lib.common.ActivityMonitor
import com.lib.common.ext.isVisible
import com.lib.common.ext.logWarn
import com.lib.common.ext.showToast
import kotlinx.coroutines.Job
import kotlin.jvm.JvmField
import kotlin.math.min
import okhttp3.internal.toLongOrDefault
import proxy.ClickProxy

@Route(path = "/home/playDetail")
class ShortVideoActivity2 : BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(R.layout.activity_short_video),
    Dismissable, ActivityMonitor.ForegroundListener {
    companion object {
        const val NO_INDEX = 0
        const val ITEM_ACTION_1 = 1
        const val ITEM_ACTION_2 = 2
        const val ITEM_ACTION_3 = 3
        const val sourceSceneA = 4
        const val ITEM_ACTION_5 = 5
        const val ITEM_ACTION_6 = 6
        const val ITEM_ACTION_7 = 7
        const val ITEM_ACTION_8 = 8
        const val ITEM_ACTION_9 = 9
        const val ITEM_ACTION_10 = 10
        const val ITEM_ACTION_11 = 11
        const val ITEM_ACTION_12 = 12
        const val CODE_VIP_INTERCEPT = 13
        const val ITEM_ACTION_14 = 14
        const val ITEM_ACTION_15 = 15
        const val ITEM_ACTION_16 = 16
        const val ITEM_ACTION_17 = 17
        const val ACTION_ITEM_CLICK = 18
        const val ITEM_ACTION_19 = 19
        const val CODE_LOCK_UNLOCK = 20
        const val CODE_AD_CLOSE = 21
        const val CODE_COIN_SHORTAGE = 22
        const val ITEM_ACTION_23 = 23
        const val ITEM_ACTION_24 = 24
        const val ITEM_ACTION_25 = 25
        const val ITEM_ACTION_26 = 26
        const val ITEM_ACTION_27 = 27
        const val ACTION_CLOSE_AD = 28
        const val CODE_EPISODE_SWITCH = 29
        const val ITEM_ACTION_33 = 33
        const val ITEM_ACTION_34 = 34
        const val ITEM_ACTION_35 = 35
        const val ACTION_LOCK_EVENT = 36
        const val ITEM_ACTION_37 = 37
        const val ITEM_ACTION_38 = 38
        const val ITEM_ACTION_39 = 39
        const val ITEM_ACTION_40 = 40
        const val ITEM_ACTION_42 = 42
        const val ITEM_ACTION_43 = 43
        const val ITEM_ACTION_44 = 44
        const val ITEM_ACTION_45 = 45
        const val ITEM_ACTION_46 = 46
        const val ITEM_ACTION_47 = 47
        const val ITEM_ACTION_48 = 48
        const val ITEM_ACTION_49 = 49
        const val CODE_VIP_GOODS = 50
        const val ITEM_ACTION_51 = 51
        const val CODE_VIP_LOCK = 52
        const val CODE_VIP_RECHARGE = 55
        const val PAY_REQUEST = 56
        const val ACTIVITY_RESULT_SETTINGS = 57
        const val ACTION_AD_SKIP = 99
        const val AD_PLACEHOLDER_ID = "-10000"
        const val NO_THEATER_ID = "-10001"
    }

    var playerEngine = PlayerEngine(getTag())
    private var adapter: VideoDetailAdapter? = null
    private var currentPosition = -1
    private val dataList = ArrayList<PlayItem>()
    private var isFirstLoad = true
    private var mName = ""
    private var currentCount = 5
    private val barrageController = BarragePlayController()
    private var isDanmakuEnabled = true
    private var isAutoPlayEnabledFlag: Boolean = true
    private val pageTracker: ClickProxy = ClickProxy()

    /** 剧集封面 */
    private var coverUrl = ""
    private val drawAdConfig = DetailDrawAdConfig()

    /**
     * Defaults to AD_PLACEHOLDER_ID when the route does not supply show_id.
     */
    @Autowired(name = "show_id")
    @JvmField
    var showId: String? = AD_PLACEHOLDER_ID

    @Autowired(name = "ext_stat_json")
    @JvmField
    var extStatJson: String = "{}"

    private var isFirstPlay = true
    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    private var handler: Handler =
            Handler(Looper.getMainLooper())
    val adHelper: VideoDetailAdHelper = VideoDetailAdHelper(true, this, "detail")

    /** 列表翻页回调，控制广告页的禁滑状态 */
    private val pageChangeListener = object : OnViewPagerListenerExt {
        override fun onPageWillSelected(
            position: Int,
            dy: Int,
            isDown: Boolean
        ) {
            // Repeated callbacks for the page already current are ignored, so the lock state is
            // decided once per target page.
            if (position == currentPosition) return
            val item = dataList.getOrNull(position)
            logWarn("onPageWillSelected item.viewType=${item?.viewType}", "ShortVideoActivity2")
            // Only a viewType 2 item that is not preloaded may lock downward scrolling. A missing
            // position or any other item clears the lock, so a lock left by an earlier ad cannot
            // stick to normal pages.
            if (item == null || item.viewType != 2 || item.isPreloaded) {
                layoutManager?.setStopMoveDown(false)
                onUrlChanged("onPageWill selected 非禁滑广告取消禁滑")
                return
            }
            // The target may not be laid out yet. With no view there is nothing to measure, so the
            // lock is cleared instead of guessed.
            val itemView = layoutManager?.findViewByPosition(position)
            if (itemView == null) {
                layoutManager?.setStopMoveDown(false);
                onUrlChanged("onPageWill selected 找不到广告的item 非广告取消禁滑")
                return
            }
            val rect = Rect()
            logWarn("onPageWillSelected item.visible=${itemView.getGlobalVisibleRect(rect)}, height=${rect.height()}, itemView.measuredHeight=${itemView.measuredHeight}, itemView.y=${itemView.y}", "ShortVideoActivity2")
            // On an upward swipe, if the visible height plus dy is still below the measured
            // height, the ad page is not fully on screen, so downward movement stays free.
            // Otherwise it is locked. For example, measured 2000, visible 1200, dy 500: 1700 <
            // 2000, so no lock.
            if (!isDown && rect.height() + dy < itemView.measuredHeight) {
                layoutManager?.setStopMoveDown(false); onUrlChanged("onPageWill selected：tr${isDown}  hi+dy:${rect.height()} measureHeight${itemView.measuredHeight} 取消禁滑")
            } else {
                layoutManager?.setStopMoveDown(true); onUrlChanged("onPageWill selected ：tr${isDown}  hi+dy:${rect.height()} measureHeight${itemView.measuredHeight} 开启禁滑")
            }
        }

        override fun onPageRelease(
            isNext: Boolean,
            position: Int
        ) {
            onUrlChanged("onPageRelease isNext：$isNext position$position")

            // When an ad page leaves, its displayed flag is reset and both directions are
            // unlocked. Without this the next page could stay blocked.
            dataList.getOrNull(position)?.run {
                if (isAdType()) {
                    setDisplayed(false)
                    onUrlChanged("onPageRelease 取消禁滑")
                    layoutManager?.setStopMoveDown(false)
                    layoutManager?.setStopMoveUp(false)
                }
            }
        }

        // The VIP check waits until the pager finishes its first layout.
        override fun onInitComplete() {
            logWarn("onInitComplete", TAG)
            onVipCheck()
        }

        override fun onPageSelected(
            position: Int, isBottom: Boolean
        ) {
            // The ad countdown is hidden before the new page is settled, so it never shows over
            // the wrong item.
            adapter?.hideAdCountdown()
            logWarn("onPageSelected position:$position,currentPositon:$currentPosition", "ShortVideoActivity2")
            settlePage(position)
        }
    }

    private var isVideoCompletelyVisible = true
    private val autoPlayDelay = 3000
    private var visibleRect: Rect = Rect()
    private var hasShownGuide = true
    private var isFirstResume = true
    /**
     * The default VipConfig is used when remote config has no "vip_config" entry.
     */
    private val vipConfig: VipConfig = RemoteConfig.getConfig(
        "vip_config",
        VipConfig(
            0, 0L,
            "已开启VIP会员特权，内容免费看",
            "尊敬的VIP，已为您跳过剧中广告",
            "已开启VIP会员特权，内容无广免费看"
        )
    )
    private var playConfig: Int = ConfigPresenter.getPlayConfig()
    /**
     * A missing key becomes "", and that or any non-numeric value falls back to 3000.
     */
    private val immersiveModeTime: Long =
        (DynamicConfigCache.getValue("enter_immersive_mode_time") ?: "").toLongOrDefault(3000L)
    private var showJumpAdTime = getShowJumpAdTime()
    private var autoJumpTargetPosition = -1

    // 路由参数
    @Autowired(name = "push_id")
    @JvmField
    var pushId: String? = null

    @Autowired(name = "theater_id")
    @JvmField
    var theaterId: Int = 0

    @Autowired(name = "from_type")
    @JvmField
    var fromType = 0

    @Autowired(name = "from_type_id")
    @JvmField
    var fromTypeId: String? = null

    @Autowired(name = "theater_num")
    @JvmField
    var theaterNum: Int = 0

    @Autowired(name = "duration")
    @JvmField
    var duration = 0

    @Autowired(name = "forceSwitch")
    @JvmField
    var forceSwitch = false

    @Autowired(name = "entrance_scene")
    @JvmField
    var entranceScene = 0

    private var countDownTimer: CountDownTimer? = null
    private var isFinish = false
    private var newVideoDialog: NewVideoDialog? = null
    private var vipRechargeDialog: NewVipRechargeDialog? = null
    private var recommendVideoDialog: RecommendVideoDialog? = null
    private var layoutManager: StopDownAbleViewPagerLayoutManager? = null
    private var isFullScreen = false
    private var itemClickJob: Job? = null
    private var recommendBinding: PopupBottomRecommandTheaterBinding? = null
    private var countdownJob: Job? = null
    private var speedPopup: SpeedPopup? = null
    private var dramaPresenter: LastVideoBeforeADManager? = null
    private var hasReduceGoods: Int = 0
    private var theaterOpenTrack: TheaterOpenTrack? = null
    private var retrieveDialog: VipRetrieveDialog? = null
    private var memberExpireDialog: MemberExpireDialog? = null
    private var isOpenedFromLink = false
    private var isUnHideDy = false
    private var pageIndex = 0
    private var hasVipFlag = false
    private var firstWelfareDialog: VipFirstWelfareOpenDialog? = null
    private var loadJob: Job? = null
    private var autoPlayEnabled = false
    private var adJob: Job? = null
    private var isFinishByComplete = false
    private var itemBinding: ItemVideoPlayBinding? = null
    private var currItemBinding: ViewDataBinding? = null
    private var currentEpisode: TheaterDetailItemBean? = null
    private var keepMaxSpeed = false
    private var isPaused = false
    private var isFirstLoadHandled = false
    private var autoJumpJob: Job? = null
    private var theaterDetail: TheaterDetailBean? = null
    private var videoLockDialog: VideoLockView? = null
    private var adJumpTargetIndex = 0
    private var autoPlayJob: Job? = null
    private var lastPlayTime = 0L
    private var expireJob: Job? = null
    private var mItemClickCount = 0
    private var isAdPlaying = false
    private var isBottomAdShowing = false
    private var isNext = false
    private var closeJob: Job? = null
    private var isCompleted = false
    private var wxNotPayDialog: WxNotPayDialog? = null
    private var vipPayBean: VipPayBean? = null
    private var vipGoods: VipGoodsBean? = null
    private var isClickLocked = false
    private var isAdShowing = false
    private var totalEpisodeCount = 0
    private var autoPlayCountdownJob: Job? = null
    private var delayJob: Job? = null
    private var isInBackground = false
    private var immersiveModeJob: Job? = null

    private fun onEmptyViewClick(view: View) {
        // A tap is forwarded to the VIP hint only while no bottom ad view is attached and the hint
        // is visible.
        if (binding.flAdBottom.childCount == 0 && binding.clHintOpenVip.isVisible) {
            binding.clHintOpenVip.performClick()
        }
    }

    /**
     * Touches are passed to the RecyclerView so paging gestures still work over this view.
     */
    private fun onRecyclerTouch(
        view: View,
        event: MotionEvent
    ) = binding.shortVideoRv.onTouchEvent(event)

    /**
     * Same forwarding as onRecyclerTouch, for touches on the player.
     */
    private fun onPlayerTouch(
        view: View,
        event: MotionEvent
    ) = binding.shortVideoRv.onTouchEvent(event)

    fun unlockEpisodes(size: Int, bean: TheaterDetailBean) {
        // 关闭正在显示的锁定视图对话框
        videoLockDialog?.takeIf { it.isShowing() }?.dismiss()

        // Without loaded details there is no toast or scroll, but the lock view above is still
        // dismissed.
        val theaterDetail = theaterDetail ?: return
        // Unlocking starts at the first episode after the current unlock count. For example,
        // unlock 4 and size 3 give start 5 and unlock_num 7.
        val startEpisodeNum = theaterDetail.unlock + 1 // 解锁从第一个未解锁的剧集开始
        val newUnlockCount = theaterDetail.unlock + size
        theaterDetail.unlock_num = newUnlockCount

        // 直接在data中搜索第一个要解锁的视频

        val startPosIndex = dataList.indexOfFirst {
            // If no loaded item has the start episode number, index 0 is used.
            it.theaterDetail?.num == startEpisodeNum
        }.takeIf { it >= 0 } ?: 0

        // The toast, scroll and visibility change wait until the activity is resumed, so they run
        // only when the screen is in the foreground.
        lifecycleScope.launchWhenResumed {
            // 提示信息
            if (size <= 1) {
                "恭喜您可直接观看第${startEpisodeNum}集".showToast()
            } else {
                // The end of the toast range is capped at current_num. With unlock 4, size 3 and
                // current_num 6, the toast reads 5 ~ 6.
                val endEpisodeNum = min(startEpisodeNum + size - 1, theaterDetail.current_num)
                "恭喜您可直接观看第${startEpisodeNum} ~ ${endEpisodeNum} 集".showToast()
            }

            // 导航到第一个解锁的视频
            if (currentPosition != startPosIndex) {
                // Scrolling is skipped when already on the target, so the current page is not
                // re-settled.
                binding.shortVideoRv.scrollToPosition(startPosIndex)
            }

            // Runs whether or not a scroll happened, so the unlocked item is refreshed either way.
            setItemVisibility(startPosIndex, true)
        }
    }
}
