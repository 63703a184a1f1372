package com.jz.jzdj.ui.activity.shortvideo

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.loading.LoadStatusEntity
import app.status.RetryListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NotificationUtils
import com.google.gson.reflect.TypeToken
import com.jz.jzdj.BR
import com.jz.jzdj.R
import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.ad.core.PlayPageFromType
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.config.DynamicConfigCache
import com.jz.jzdj.app.config.user.UserConfig
import com.jz.jzdj.app.ext.countDownTimer
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper
import com.jz.jzdj.app.outlink.clearLinkOpenInfo
import com.jz.jzdj.app.outlink.loadLinkOpenInfo
import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.barrage.data.BarrageInputData
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.player.speed.SpeedController
import com.jz.jzdj.app.player.speed.SpeedPopup
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.ADConfigPresent
import com.jz.jzdj.app.presenter.ActiveReportPresent
import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.LastVideoBeforeADManager
import com.jz.jzdj.app.presenter.MODEL
import com.jz.jzdj.app.presenter.NewABTestRequester
import com.jz.jzdj.app.presenter.PlaybackState
import com.jz.jzdj.app.presenter.PlayerViewHelper
import com.jz.jzdj.app.presenter.PreloadCoverCache
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.app.presenter.TheaterOpenTrack
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.app.presenter.preloadCover
import com.jz.jzdj.app.util.FollowActionUtil
import com.jz.jzdj.app.vip.model.VipConfig
import com.jz.jzdj.app.vip.retrieve.Dismissable as RetrieveDialog
import com.jz.jzdj.app.vip.retrieve.VipFinalRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.app.vip.retrieve.Dismissable as VipRetrieveDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveNormalDialog
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.jz.jzdj.data.response.JumpTheaterItemBean
import com.jz.jzdj.data.response.OperationConfigBean
import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsVM
import com.jz.jzdj.data.response.RecommendVipBean
import com.jz.jzdj.data.response.ReportContBean
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.data.response.TheaterDetailRecommendBean
import com.jz.jzdj.data.response.member.MemberActivitiesBean
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.data.response.member.VipStatusBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.databinding.HolderPlayVideoAdBinding
import com.jz.jzdj.databinding.HolderPlayVideoDetailBinding
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.databinding.PopupBottomRecommandTheaterBinding
import com.jz.jzdj.databinding.ToastVipBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.pay.alipay.AlipayUtil
import com.jz.jzdj.share.ShareData
import com.jz.jzdj.share.ShareDialog
import com.jz.jzdj.share.SharePlatform
import com.jz.jzdj.share.model.ShareOtherData
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.shortvideo.ad.DetailDrawAdConfig
import com.jz.jzdj.ui.activity.shortvideo.ad.PlayPageDrawAdSkipHelper
import com.jz.jzdj.ui.dialog.AddFavDialog
import com.jz.jzdj.ui.dialog.Dismissable
import com.jz.jzdj.ui.dialog.NewVideoDialog
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import com.jz.jzdj.ui.dialog.RecommendVideoDialog
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import com.jz.jzdj.ui.dialog.member.expire.MemberExpireDialog
import com.jz.jzdj.ui.dialog.videoLock.VideoLockListener
import com.jz.jzdj.ui.dialog.videoLock.VideoLockView
import com.jz.jzdj.ui.dialog.videoLock.VideoLockWithLaunchVipBelongCDialog
import com.jz.jzdj.ui.dialog.videoLock.VideoLockWithLaunchVipDialog
import com.jz.jzdj.ui.dialog.videoLock.VideoLockWithVipDialog
import com.jz.jzdj.ui.tiktok.OnViewPagerListener
import com.jz.jzdj.ui.tiktok.OnViewPagerListenerExt
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.view.statusview.StatusView
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.jz.remote.config.RemoteConfig
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ActivityMonitor
import com.lib.common.ResultCallback
import com.lib.common.ResultRequester
import com.lib.common.TaskChain
import com.lib.common.ext.dismissLoadingDialog as dismissLoadDialog
import com.lib.common.ext.dismissLoadingDialog
import com.lib.common.ext.doIfFalse
import com.lib.common.ext.doIfTrue
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.dpToPxRaw
import com.lib.common.ext.gson
import com.lib.common.ext.isVisible
import com.lib.common.ext.logVerbose
import com.lib.common.ext.logWarn
import com.lib.common.ext.orZero
import com.lib.common.ext.logDebug as printLog
import com.lib.common.ext.setGone
import com.lib.common.ext.setInvisible
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisible
import com.lib.common.ext.setVisibleOrGone
import com.lib.common.ext.showAlertToast
import com.lib.common.ext.showEmptyToast
import com.lib.common.ext.showLoadingDialog
import com.lib.common.ext.showToast
import com.lib.common.ext.getTopActivity as topActivity
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.lib.common.util.Toaster
import com.lib.common.util.RandomUuidProvider as UUIDUtil
import event.EventMessage
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import kotlin.jvm.JvmField
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import event.FollowChangeEvent
import event.LikeChangeEvent
import event.PlayerChangeEvent
import org.greenrobot.eventbus.EventBus
import okhttp3.internal.toLongOrDefault
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import videoplay.ClickProxy
import app.status.applyDarkTheme
import app.status.useLottieLoading
import unnamed.VipTheaterDialog
import wxpay.WxPayManager

/**
 * 短视频播放详情页
 */
@Route(path = "/home/playDetail")
class ShortVideoActivity2 : BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(R.layout.activity_short_video),
    Dismissable, ActivityMonitor.ForegroundListener {
    /**
     * The static helpers below receive the activity as an explicit parameter and reach its state
     * only through it; the LiveData observers in initObserver call them with this activity.
     */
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
        /**
         * Default for showId. reportVideoWatch leaves show_id out of the watch report while showId
         * holds this value, and turns NO_THEATER_ID ("-10001") into an empty show_id;
         * routeToPlayDetail writes these same two strings when showId is null or empty.
         */
        const val AD_PLACEHOLDER_ID = "-10000"
        const val NO_THEATER_ID = "-10001"
        const val CODE_7 = 7
        const val CODE_8 = 8
        const val CODE_16 = 16
        const val CODE_17 = 17
        const val CODE_18 = 18
        const val CODE_19 = 19
        const val CODE_20 = 20
        const val CODE_21 = 21
        const val CODE_22 = 22
        const val CODE_23 = 23
        const val CODE_24 = 24
        const val CODE_25 = 25
        const val CODE_26 = 26
        const val CODE_27 = 27
        const val CODE_28 = 28
        const val CODE_29 = 29
        const val CODE_33 = 33
        const val CODE_34 = 34
        const val CODE_35 = 35
        const val CODE_36 = 36
        const val CODE_37 = 37
        const val CODE_38 = 38
        const val CODE_40 = 40
        const val CODE_42 = 42
        const val CODE_45 = 45
        const val CODE_46 = 46
        const val CODE_47 = 47
        const val CODE_48 = 48
        const val CODE_49 = 49
        const val CODE_55 = 55
        const val CODE_57 = 57
        const val TYPE_45 = 45
        const val TYPE_46 = 46
        const val TYPE_48 = 48
        const val TYPE_51 = 51
        const val DEFAULT_ID = "-10000"
        const val AD_INDEX_INTERVAL = 44
        const val ACTION_WELFARE_DIALOG = 16
        const val ACTION_CODE_48 = 48
        const val PAGE_TYPE_AD = 1;
        const val PAGE_TYPE_VIP = 2;
        const val PAGE_TYPE_RECOMMEND = 3
        const val MAX_AD_PER_PAGE = 9;
        const val ACTION_DRAW_AD = 10
        @JvmStatic
        fun onBehaviorTaskResult(activity: ShortVideoActivity2, data: BehaviorTaskResultData) {
            // launchWhenResumed holds a result that arrives while the page is paused until it is
            // resumed again. isCompleted picks which of TaskCompleteAction and
            // TaskCompleteToastRetryAction runs, through the doIfTrue/doIfFalse chain.
            activity.lifecycleScope.launchWhenResumed {
                data.isCompleted.doIfTrue(TaskCompleteAction(data)).doIfFalse(TaskCompleteToastRetryAction(data))
            }
        }
        /**
         * 刷新限时优惠倒计时
         */
        @JvmStatic
        fun onMemberActivities(activity: ShortVideoActivity2, bean: MemberActivitiesBean?) {
            // priceOffDurationSeconds is compared with the server time in seconds (milliseconds /
            // 1000), so it acts as an end time. For example, a value of 1,000,300 against a server
            // time of 1,000,000,000 ms leaves 300 s, which is written to durationLiveData and to
            // the countdown text. A missing goods item, an unknown (zero) server time or an end
            // already passed instead clears both values and stops the countdown.
            if (bean != null && bean.priceOffDurationSeconds > 0L && bean.goodsItem != null
                && ServerTimePresent.getServerTime() > 0L
                && bean.priceOffDurationSeconds - ServerTimePresent.getServerTime() / 1000 > 0L
            ) {
                activity.viewModel.durationLiveData.value =
                    bean.priceOffDurationSeconds - ServerTimePresent.getServerTime() / 1000
                activity.viewModel.spannableLiveData.value =
                    activity.buildCountdownText(bean.priceOffDurationSeconds - ServerTimePresent.getServerTime() / 1000)
                activity.startPriceOffCountdown()
            } else {
                activity.viewModel.durationLiveData.value = 0L
                activity.viewModel.spannableLiveData.value = SpannableStringBuilder("")
                activity.clearPriceOffCountdown()
            }
            // checkShouldShowMemberExpireDialog sets this flag after it shows the expire dialog,
            // so the VIP bars skip one refresh. The flag is cleared on every call, so only the
            // next update is affected.
            if (!activity.skipNextActivityRefresh) {
                activity.prepareNextVideo()
                activity.updateScrollVipView()
            }
            activity.skipNextActivityRefresh = false
        }
        /**
         * 创建会员到期弹窗
         */
        @JvmStatic
        fun showMemberExpireDialog(activity: ShortVideoActivity2, data: OperationConfigBean?) {
            // This only builds and stores the dialog; checkShouldShowMemberExpireDialog shows it
            // once the pager has finished its first layout. A null config leaves any earlier
            // dialog in place, and while no detail is loaded the theater id passed is 0.
            data?.let {
                activity.memberExpireDialog = MemberExpireDialog.newInstance(
                    data.title,
                    data.desc,
                    data.picture,
                    data.button_picture,
                    data.user_group ?: 0,
                    activity.mTheaterData?.id ?: 0
                )
            }
        }
        /**
         * 显示首充福利弹窗
         */
        @JvmStatic
        fun showFirstWelfareDialog(
            activity: ShortVideoActivity2,
            data: FirstWelfareRetrieveGoodsBean?
        ) {
            // Nothing is built when the server sends no data or marks it as not to pop, so
            // mWelfareOpenDialog keeps its previous value.
            if (data == null || !data.isPop) {
                return
            }
            // The dialog's buy callback records the chosen goods in vipGoodsBean, which
            // showWxNotPayDialog later prints. It then starts the order with the dialog's own pay
            // type and user group.
            activity.mWelfareOpenDialog = VipFirstWelfareOpenDialog.newInstance(data, 2) { it, lastId, bzType, onError ->
                activity.vipGoodsBean = it
                activity.createVipOrder(it, lastId, bzType, onError)
            }
            // resumePlayer refuses to play while this dialog is showing, so the field is cleared
            // first and playback resumes in the same listener.
            activity.mWelfareOpenDialog?.setDismissListener {
                activity.mWelfareOpenDialog = null
                activity.resumePlayer()
            }
            activity.mWelfareOpenDialog?.show(
                activity.supportFragmentManager,
                "VipFirstWelfareOpenDialog"
            )
            // resetAdState pauses an active engine, so the video stays paused behind the dialog
            // until the dismiss listener above resumes it.
            activity.resetAdState()

        }
        const val ACTION_CODE_46 = 46
        const val ACTION_LOCK_STATE = 0xE
        const val ACTION_LIKE_CLICK = 34
        const val CODE_AD_VIP = 38
        const val CODE_VIP_TIP = 39
        const val CODE_AD_SKIP = 99
        const val CODE_LIST_STATE = 45
        const val CODE_LIST_ACTION = 48
        const val CODE_DEFAULT_COUNT = 3
        const val ACTION_CODE_42 = 42
        const val ACTION_CODE_40 = 40
        const val ACTION_CODE_43 = 43
        const val ACTION_CODE_45 = 45
        const val ACTION_SET_VIP_STATE = 11
        const val ACTION_SPEED_CHANGE = 12
        const val ACTION_PLAYBACK_CHANGE = 13
        const val ACTION_VIP_REFRESH = 15
        const val MODE_FULL_SCREEN = 5
        const val ACTION_DANMU_CLICK = 19
        const val ACTION_AD_CLICK = 21
        const val ACTION_EPISODES_CLICK = 24
        const val ACTION_LOCK_DISMISS = 26
        const val ACTION_FOLLOW_CLICK = 33
        const val PLAYBACK_PRELOAD_COUNT = 28
        const val ACTION_CODE_35 = 35
        const val ACTION_CODE_47 = 47
        const val CODE_VIP_RETRIEVE = 49
        const val STATE_PLAYING = 3
        const val ACTION_CODE_4 = 4
        const val FIRST_LOCK_SECONDS = 17
        const val ACTION_CODE_51 = 51
        const val CODE_DIALOG_CLOSE = 37
        const val MAX_DRAW_AD_COUNT = 25
        const val requestCode =0x0039
        const val CODE_99 = 99
        const val CODE_44 = 44
        const val CODE_52 = 52
        const val INVALID_ID = "-10000"
        const val SEEK_DRAGGING_DELAY = 13
        const val SCORE_DIALOG_DELAY = 7
        const val ITEM_SWITCH_THRESHOLD = 23
        const val STATE_PAUSED = 2
        /**
         * 跳转播放详情页
         * @param theaterId 短剧id
         * @param fromType 来源类型
         * @param title 短剧名字
         * @param fromTypeId fromType 来源类型对应的 id
         * @param num 当前剧集集数
         */
        @JvmStatic
        fun routeToPlayDetail(
            theaterId: Int = 0,
            fromType: Int,
            title: String? = "",
            fromTypeId: String? = "",
            num: Int = 0,
            seekTime: Int = 0,
            isVip: Boolean = false,
            logParams: AnalyticsTracker.LogParams = AnalyticsTracker.LogParams(),
            showId: String? = null,
        ){
            // A theater id of 0 opens nothing. Every other argument has a default, so callers may
            // pass only an id and a fromType.
            if (theaterId == 0) {
                return
            }
            logWarn("播放短剧 $theaterId $title 第${num}集 第${seekTime}秒", "video_go_page")
            // The analytics params travel as URL-encoded JSON; getExtStatMap decodes them again
            // from extStatJson on the opened page.
            val extStatJson = URLEncoder.encode(gson.toJson(logParams), "UTF-8")
            val params = mutableMapOf(
                "theater_id" to theaterId.toString(),
                "from_type" to fromType.toString(),
                "theater_num" to num.toString(),
                "duration" to seekTime.toString(),
                "forceSwitch" to isVip.toString(),
                "from_type_id" to "$fromTypeId",
                "ext_stat_json" to extStatJson,
            )
            // show_id is never left out of the route: null becomes "-10000", an empty string
            // becomes "-10001", and any other value is passed through, matching what
            // reportVideoWatch expects.
            if (showId == null) {
                params.put("show_id", "-10000")
            } else if (showId.isNotEmpty()) {
                params.put("show_id", showId)
            } else {
                params.put("show_id", "-10001")
            }
            RouterJump.getRouteURL("/home/playDetail", params).routerBy()
        }
    }

    /**
     * Created once per activity instance and tagged with this activity's tag.
     */
    // 视频播放器
    /**
      * 播放器的管理类
      */
    // 播放引擎
    var playerEngine = PlayerEngine(getTag())

    // 页面组件
    private var adapter: VideoDetailAdapter? = null

    /**
     * -1 means no episode has been selected yet.
     */
    // 当前播放位置（索引）
    /**
      * 上次选中的集数
      */
    /**
     * 当前播放到第几集的位置。
     */
    /**
     * -1 means no episode position is selected yet. onNewIntent resets it to this value.
     */
    //选中坐标
    private var currentPosition = -1

    /**
     * episodeList and mPlayItemList point to this same list. Adapter models are given this list,
     * so an in-place change here shows only after a matching notify call or a fresh models
     * assignment.
     */
    private val dataList = ArrayList<PlayListItem>()

    private var isFirstLoad = true

    /** Set once the lock view has loaded VIP goods with the viewer's coin count (the VIP welfare). */
    private var hasVipWelfare = false

    private var mName = ""

    /**
     * Budget for order-status polling: onVipOrderStatusChanged spends one retry per query that is
     * not yet successful, and event 1112 in receiveEvent resets it to 5 before it starts a new
     * poll.
     */
    private var currentCount = 5

    // 弹幕相关
    val barrageController = BarragePlayController()
    /**
     * loadBarrage cancels the previous load before starting a new one, so only the most recently
     * selected episode's barrage reaches the controller.
     */
    private var barrageJob: Job? = null

    // 弹幕相关
    private var isDanmakuEnabled = true

    private var isAutoPlayEnabledFlag: Boolean = true

    /**
     * Bound as BR.pageTracker on the shared player view. updatePlayerUi sets its visibleData only
     * when the page is in the foreground, VIP is enabled and the passed visibility is View.GONE.
     */
    private val pageTracker: ClickProxy = ClickProxy()

    /** 剧集封面 */
    private var coverUrl = ""

    private val drawAdConfig = DetailDrawAdConfig()

    @Autowired(name = "show_id")
    @JvmField
    var showId: String? = AD_PLACEHOLDER_ID

    /**
     * 用于上报的扩展参数
     */
    @Autowired(name = "ext_stat_json")
    @JvmField
    var extStatJson: String = "{}"

    private var isFirstPlay = true

    private var handler: Handler =
            Handler(Looper.getMainLooper())

    val adHelper: VideoDetailAdHelper = VideoDetailAdHelper(true, this, "detail")

    /** 列表翻页回调，控制广告页的禁滑状态 */
    private val pageChangeListener = object : OnViewPagerListenerExt {
        // Runs while a swipe is in progress. It decides whether the swipe may continue downward
        // onto the page at position.
        override fun onPageWillSelected(
            position: Int,
            dy: Int,
            isDown: Boolean
        ) {
            // A swipe that returns to the current page changes no lock.
            if (position == currentPosition) return
            val item = dataList.getOrNull(position)
            logWarn("onPageWillSelected item.viewType=${item?.viewType}", "ShortVideoActivity2")
            // Only a swipe-holding ad (viewType 2) that has not yet finished its countdown can
            // lock the swipe; pauseScrollTimer sets isPreloaded once the countdown is over, so a
            // second visit to that ad scrolls freely.
            if (item == null || item.viewType != 2 || item.isPreloaded) {
                layoutManager?.stopMoveDown = false
                logNotScrollable("onPageWill selected 非禁滑广告取消禁滑")
                return
            }
            // The page may not be laid out yet, for example on a fast fling; without a view to
            // measure, the swipe is left free.
            val itemView = layoutManager?.findViewByPosition(position)
            if (itemView == null) {
                layoutManager?.stopMoveDown = false;
                logNotScrollable("onPageWill selected 找不到广告的item 非广告取消禁滑")
                return
            }
            val rect = Rect()
            logWarn("onPageWillSelected item.visible=${itemView.getGlobalVisibleRect(rect)}, height=${rect.height()}, itemView.measuredHeight=${itemView.measuredHeight}, itemView.y=${itemView.y}", "ShortVideoActivity2")
            // With isDown false, a page 1600 px tall of which 900 px are visible, moved by dy 300,
            // gives 1200 < 1600, so moving down stays allowed. Every other case, including every
            // case with isDown true, locks downward moves until the ad releases them.
            if (!isDown && rect.height() + dy < itemView.measuredHeight) {
                layoutManager?.stopMoveDown = false; logNotScrollable("onPageWill selected：tr${isDown}  hi+dy:${rect.height()} measureHeight${itemView.measuredHeight} 取消禁滑")
            } else {
                layoutManager?.stopMoveDown = true; logNotScrollable("onPageWill selected ：tr${isDown}  hi+dy:${rect.height()} measureHeight${itemView.measuredHeight} 开启禁滑")
            }
        }

        // Leaving an ad page resets isDisplayed, so onAdItemAttached loads a fresh ad into it on
        // the next visit, and both swipe locks are lifted.
        override fun onPageRelease(
            isNext: Boolean,
            position: Int
        ) {
            logNotScrollable("onPageRelease isNext：$isNext position$position")

            dataList.getOrNull(position)?.run {
                if (isAdType) {
                    isDisplayed = false
                    logNotScrollable("onPageRelease 取消禁滑")
                    layoutManager?.stopMoveDown = false
                    layoutManager?.stopMoveUp = false
                }
            }
        }

        // Runs after the pager's first layout, which is when a prepared member-expire dialog may
        // appear.
        override fun onInitComplete() {
            logWarn("onInitComplete", TAG)
            checkShouldShowMemberExpireDialog()
        }

        // A countdown shown on an ad page must not carry over to the newly selected page.
        override fun onPageSelected(
            position: Int, isBottom: Boolean
        ) {
            adapter?.hideAdCountdown()
            logWarn("onPageSelected position:$position,currentPositon:$currentPosition", "ShortVideoActivity2")
            settlePage(position)
        }
    }

    /** The pager settled on a page: the flags of the swipe are set, the page plays, and the idle logic runs. */
    private fun settlePage(position: Int) {
        // The order matters. onPageSelected still sees the old currentPosition when it compares
        // positions, changePageAndPlay then updates it, and processLogicWhenIdle consumes the
        // hasVipFlag and isAdShowing flags that the two calls before it may set.
        onPageSelected(position)
        changePageAndPlay(position, false)
        processLogicWhenIdle()
    }

    private var isVideoCompletelyVisible = true

    private val autoPlayDelay = 3000

    private var visibleRect: Rect = Rect()

    private var hasShownGuide = true

    private var isFirstResume = true

    /**
     * Read once when the activity is created; the default applies when the remote key is missing.
     * showVipToastIfNeeded takes its three toast texts from it.
     */
    private val vipConfig: VipConfig = RemoteConfig.getValue(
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
     * The config value is a string of milliseconds. A missing or non-numeric value falls back to
     * 3000 ms, which is how long hideViewCountDown waits before it hides the info layer.
     */
    private val immersiveModeTime: Long =
        (DynamicConfigCache.getValue("enter_immersive_mode_time") ?: "").toLongOrDefault(3000L)

    private var showJumpAdTime = getShowJumpAdTime()

    private var autoJumpTargetPosition = -1

    // 路由参数
    @Autowired(name = "push_id")
    @JvmField
    var pushId: String? = null

    /**
     * 剧场id
     */
    @Autowired(name = "theater_id")
    @JvmField
    var theaterId: Int = 0

    /**
     * 来店类型
     */
    /**
     * 详情页来源
     */
    //页面进入方式
    @Autowired(name = "from_type")
    @JvmField
    var fromType = 0

    @Autowired(name = "from_type_id")
    @JvmField
    var fromTypeId: String? = null

    //    跳转到具体的集数
    @Autowired(name = "theater_num")
    @JvmField
    var theaterNum: Int = 0

    //    点进来的时间
    @Autowired(name = "duration")
    @JvmField
    var duration = 0

    //    横向和播放历史从历史记录的集跳转，不考虑seek的秒
    @Autowired(name = "forceSwitch")
    @JvmField
    var forceSwitch = false

    /**
     * 入口场景值
     */
    @Autowired(name = "entrance_scene")
    @JvmField
    var entranceScene = 0

    private var countDownTimer: CountDownTimer? = null

    private var isFinish = false

    //新版分集
    private var newVideoDialog: NewVideoDialog? = null

    //    是否又充值弹框
    var vipRechargeDialog: NewVipRechargeDialog? = null

    /**
     * Built on first use and reused. resumePlayer will not play while it is showing.
     */
    private var recommendVideoDialog: RecommendVideoDialog? = null

    /**
     * Owns the swipe locks (stopMoveDown, stopMoveUp) and the touch flag that the ad and auto-jump
     * logic read.
     */
    private var layoutManager: StopDownAbleViewPagerLayoutManager? = null

    private var isFullScreen = false

    /**
     * Holds the pending single-tap job of onItemClick, which a second tap cancels to turn the
     * gesture into a like.
     */
    private var itemClickJob: Job? = null

    //赠剧推荐弹窗
    private var recommendBinding: PopupBottomRecommandTheaterBinding? = null

    /**
     * The VIP-click timer started by startOpenVipClickTimer. It is cancelled by a long press, by
     * the pause listener and by a VIP status change.
     */
    private var countdownJob: Job? = null

    /**
      * 点击切换倍速的页面
      */
    private var speedPopup: SpeedPopup? = null

    /**
     * Created again on each detail load. playVideo reads the saved progress of an episode from it
     * and clears it after seeking.
     */
    var dramaPresenter: LastVideoBeforeADManager? = null

    var hasReduceGoods: Int = 0

    private var theaterOpenTrack: TheaterOpenTrack? = null

    //找回权益
    var retrieveDialog: VipRetrieveDialog? = null

    private var memberExpireDialog: MemberExpireDialog? = null

    /**
     * 是否是外链唤起
     */
    private var isOpenedFromLink = false

    private var isUnHideDy = false

    private var pageIndex = 0

    private var hasVipFlag = false

    private var firstWelfareDialog: VipFirstWelfareOpenDialog? = null

    var loadJob: Job? = null

    private var autoPlayEnabled = false

    /**
     * The job started by changePageAndPlay; selecting another page cancels it, so only the newest
     * page keeps loading.
     */
    private var adJob: Job? = null

    private var isFinishByComplete = false

    // UI组件
    private var itemBinding: ItemVideoPlayBinding? = null

    /**
     * The binding of the page most recently found by getCurrBinding. It may be an ad holder or
     * either detail holder, so every reader casts it with as?.
     */
    var currItemBinding: ViewDataBinding? = null

    /** The VIP entries (the lock dialog's VIP button, the VIP bars) act while this holds; startOpenVipClickTimer sets it again. */
    private var scrollLocked = true

    /**
     * An alias of currentItem, which playStartListener sets whenever an episode starts.
     * resumePlayer and the VIP toasts read it.
     */
    private var currentEpisode: TheaterDetailItemBean?
        get() = currentItem
        set(value) { currentItem = value }

    private var keepMaxSpeed = false

    private var isPaused = false

    private var isFirstLoadHandled = false

    // 自动跳转广告倒计时 Job
    private var autoJumpJob: Job? = null

    // 详情接口返回的剧集信息
    //短剧详情
    var theaterDetail: TheaterDetailBean? = null

    /**
     * Built once by showLockDialog and rebound for later uses; onNewIntent drops it when the
     * theater changes.
     */
    var videoLockDialog: VideoLockView? = null

    //跳转播放的index
    // 跳转后要seek到的进度(秒)
    private var adJumpTargetIndex = 0

    /**
     * Set by updateBottomAd. startAdAutoJump performs its scroll only while this is still null.
     */
    private var autoPlayJob: Job? = null

    private var lastPlayTime = 0L

    private var expireJob: Job? = null

    private var mItemClickCount = 0

    private var isAdPlaying = false

    private var isBottomAdShowing = false

    private var isNext = false

    private var closeJob: Job? = null

    /**
     * Once true, the back key no longer offers the recommend dialog and leaves the page.
     */
    private var isCompleted = false

    private var wxNotPayDialog: WxNotPayDialog? = null

    //开通VIP
    private var vipPayBean: VipPayBean? = null

    private var vipGoods: VipGoodsBean? = null

    private var isClickLocked = false

    /**
     * Set by a draw-ad failure callback while the pager is still moving away; processLogicWhenIdle
     * then scrolls past the empty ad.
     */
    private var isAdShowing = false

    private var totalEpisodeCount = 0

    private var autoPlayCountdownJob: Job? = null

    private var delayJob: Job? = null

    private var isInBackground = false

    private var immersiveModeJob: Job? = null

    /**
     * With no bottom ad view loaded, a tap on the empty area acts as a tap on the open-VIP hint,
     * but only while that hint is visible.
     */
    private fun onEmptyViewClick(view: View) {
        if (binding.flAdBottom.childCount == 0 && binding.clHintOpenVip.isVisible()) {
            binding.clHintOpenVip.performClick()
        }
    }

    /**
     * Touches on the overlay are forwarded to the RecyclerView, so a swipe that starts on the
     * overlay still pages the list.
     */
    private fun onRecyclerTouch(
        view: View,
        event: MotionEvent
    ) = binding.shortVideoRv.onTouchEvent(event)

    private fun onPlayerTouch(
        view: View,
        event: MotionEvent
    ) = binding.shortVideoRv.onTouchEvent(event)

    /**
     * Worked case: with unlock 5 and size 3 the range starts at episode 6, the detail's unlock
     * becomes 8, and the toast reads 6 ~ 8, with the end capped at current_num. When no slot holds
     * episode 6, position 0 is used.
     */
    fun unlockEpisodes(size: Int, bean: TheaterDetailBean) {
        // 关闭正在显示的锁定视图对话框
        videoLockDialog?.takeIf { it.isShowing() }?.dismiss()

        val theaterDetail = theaterDetail ?: return
        val startEpisodeNum = theaterDetail.unlock + 1 // 解锁从第一个未解锁的剧集开始
        val newUnlockCount = theaterDetail.unlock + size
        theaterDetail.unlock_num = newUnlockCount
        theaterDetail.unlock = newUnlockCount

        // 直接在data中搜索第一个要解锁的视频

        val startPosIndex = dataList.indexOfFirst {
            // Ad and end slots have no theaterDetail, so only episode slots can match.
            it.theaterDetail?.num == startEpisodeNum
        }.takeIf { it >= 0 } ?: 0

        lifecycleScope.launchWhenResumed {
            // 提示信息
            if (size <= 1) {
                "恭喜您可直接观看第${startEpisodeNum}集".showToast()
            } else {
                // For example, unlocking 3 from episode 29 with current_num 30 shows 29 ~ 30, not
                // 29 ~ 31.
                val endEpisodeNum = min(startEpisodeNum + size - 1, theaterDetail.current_num)
                "恭喜您可直接观看第${startEpisodeNum} ~ ${endEpisodeNum} 集".showToast()
            }

            // 导航到第一个解锁的视频
            if (currentPosition != startPosIndex) {
                binding.shortVideoRv.scrollToPosition(startPosIndex)
            }

            // The scroll alone does not start a page that is already current; setItemVisibility
            // forces changePageAndPlay with initialPlay true, so the newly unlocked episode plays
            // even without a page change.
            setItemVisibility(startPosIndex, true)
        }
    }

    /** Shows the page at [position] as the current one: it plays, even when the pager already stood on it (a locked page). */
    fun setItemVisibility(position: Int, visible: Boolean) {
        // A false value does nothing; no caller shown here hides a page through this method.
        if (visible) changePageAndPlay(position, true)
    }

    private var playCount: Int = 0

    private var retryCount: Int = 0

    private var isDetailLoaded: Boolean = false

    private var isVipDialogShowing: Boolean = false

    private var pollingJob: Job? = null

    private var isPageVisible: Boolean = false

    var currentItem: TheaterDetailItemBean? = null

    private var isUserScrolling: Boolean = false

    private var isSwitching: Boolean = false

    private var refreshJob: Job? = null

    // 剧集列表
    private val episodeList = dataList

    private var scrollState: Int = 0

    //广告控制类
    // 广告配置
    private var adController: DetailDrawAdConfig = DetailDrawAdConfig()

    var isLoading: Boolean = false

    /** Set once the bottom ad has shown its open-VIP hint (BottomAdShowAction). */
    var closeClicked = false

    /** The pager settled on the recommend slot, where no episode plays: the player pauses. */
    fun onPageChanged() {
        // The pause leaves currentPosition unchanged, so a later page change still compares
        // against the last episode page.
        playerEngine.pause()
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
    }

    private var isScrolling: Boolean = false

    private val maxRetryCount: Int = 3

    private var hasReportedSpecialEntrance: Boolean = false

    private val actionInterval: Long = 500L

    private var lastActionTime: Long = 0

    /** 关注后：未开启通知则引导开启，已开启则直接记录 */
    private fun checkNotificationAfterFollow(message: String?) {
        // When notifications are off, the permission check runs in a coroutine; when they are on,
        // the follow action records notifications as enabled.
        if (!NotificationUtils.areNotificationsEnabled()) {
            lifecycleScope.launch { checkNotificationPermission() }
        } else {
            FollowActionUtil.setNotifyEnabled(true)
        }
    }

    private fun smoothScrollTo(position: Int) {
        binding.shortVideoRv.smoothScrollToPosition(position)
    }

    /** 播放视图高度铺满父布局 */
    private fun resetPlayerViewHeight() {
        // The cast requires the surface to sit in a FrameLayout. attachPlayerView posts this call,
        // so it runs after the shared view has been added to its new page.
        val params = itemBinding?.surface?.layoutParams as FrameLayout.LayoutParams
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        itemBinding?.surface?.layoutParams = params
        itemBinding?.surface?.requestLayout()
    }

    /** 播放链接刷新后替换列表链接，必要时继续播放 */
    private fun onPlayUrlRefreshed(refreshed: Boolean?) {
        // Runs only when the URLs were refreshed and at least one list item actually received a
        // new one; the preload strategy is rebuilt only while the page is in the foreground.
        if (refreshed == true && viewModel.replacePlayUrls(episodeList)) {
            if (isResume) {
                playerEngine.preloadStrategy(episodeList)
            }
            printLog("\u68c0\u6d4b\u5230\u5237\u65b0\u94fe\u63a5\uff0c\u66ff\u6362\u64ad\u653e\u5217\u8868\u94fe\u63a5")
            if (playerEngine.strategySource.isExpired) {
                printLog("\u5982\u679c\u5f53\u524d\u4e0d\u662f\u6700\u540e\u4e00\u4e2aitem\uff0c\u89e6\u53d1\u66f4\u65b0\u5e76\u4e14\u7ee7\u7eed\u64ad\u653e")
                // resumePlayer(false) skips checkPlayUrlTime, so this refresh does not trigger
                // another URL check of its own. The last list position is left as it is.
                if (currentPosition != episodeList.size - 1) {
                    resumePlayer(false)
                }
            }
        }
    }

    /**
     * Any emission clears the pending WeChat order, so onResumeSafely's showWxNotPayDialog(null)
     * then shows nothing.
     */
    private fun clearVipPayBean(value: Any?) {
        vipPayBean = null
    }

    /** 投放用户：页面恢复可见后再次确认并执行 */
    private fun onDeliveryUserChanged(isDelivery: Boolean) {
        // Login is checked twice, before and after waiting for the resumed state, so a logout that
        // happens while the page is hidden cancels the welfare load.
        if (isDelivery && (DeliveryUserPresent.loginState.value == true)) {
            lifecycleScope.launchWhenResumed {
                if ((DeliveryUserPresent.loginState.value == true)) {
                    lifecycleScope.launch {
                        loadWelfareAfterLogin(this@ShortVideoActivity2)
                    }
                }
            }
        }
    }

    private var adAutoJumpPending: Boolean = false

    private var countdownJob3: Job? = null

    private var currentVolume: Int = 0

    private lateinit var price: String

    /**
      * 是否已经弹出过优惠券
      */
    private var isCouponShown = false

    private var goodsLoaded = false

    private var savedIndex: Int = 0

    /**
     * Runs on every change of User.isVip. The non-VIP branch marks the ad config as changed so
     * that the next insertDrawAd rebuilds the ad slots; the VIP branch closes the lock dialog
     * first so that resumePlayer is not blocked by it.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onRefreshSeriesRegainAutoplay(isVip: Boolean) {

        // 更新UI提示
        viewModel.tipShownLiveData.value = theaterDetail?.is_vip_theater == true
                && !isVip
                && viewModel.vipPopupVisibleLiveData.value != true
                && theaterDetail?.theater_auth?.show_vip_tip != 2

        // 更新兜底视图信息
        viewModel.titleLiveData.value = theaterDetail.getVipTip()

        if (!isVip) {
            adController.markConfigChanged()
            if (AdManager.isBottomFeedEnabled) {
                viewModel.getVipRecommendBean()
            }
            if (theaterDetail != null && episodeList.size > 0 && currentPosition != -1) {
                // The list position is turned into an index in theaterDetail.theaters. An ad or
                // end slot gives -1, which playEpisode ignores.
                playEpisode(episodeIndexAt(currentPosition), checkForAd = true)
            }
        } else {
            // VIP：先处理UI，再决定是否播放
            hideVideoLockDialog()

            if (theaterDetail != null) {
                if (User.isPassDetailDrawAdPrivilege()) {
                    resumePlayer()
                } else {
                    // The first episode not yet unlocked: with unlock 10 this is episode 11. With
                    // no detail the value is -1, which matches no episode number.
                    val currentEpisode = (theaterDetail?.unlock ?: -2) + 1
                    // 取最后一个匹配的剧集位置
                    var targetIndex = -1
                    episodeList.forEachIndexed { index, item ->
                        if (item.theaterDetail?.num == currentEpisode) {
                            targetIndex = index
                        }
                    }

                    adController.markConfigChanged()
                    // 显式决定播放哪一个
                    if (currentPosition == targetIndex) {
                        // Both branches go through playEpisode. If its target is already the
                        // current page, playEpisode does nothing beyond releasing the swipe lock.
                        playEpisode(episodeIndexAt(targetIndex), true)
                    } else {
                        playEpisode(episodeIndexAt(currentPosition), checkForAd = true)
                    }
                }

            }
        }
        // The bottom-ad layout and privileges depend on the new VIP state, and the VIP-click
        // countdowns of the old state are dropped.
        updateAdVisibility()
        countdownJob?.cancel()
        countdownJob2?.cancel()
    }

    /** Index in theaterDetail.theaters of the episode at list position [position], or -1. */
    private fun episodeIndexAt(position: Int): Int {
        // Ad and end slots have no episode and return -1, as does an episode that is missing from
        // the current detail.
        val episode = episodeList.getOrNull(position)?.theaterDetail ?: return -1
        return theaterDetail?.theaters?.indexOfFirst { it.id == episode.id } ?: -1
    }

    var isPaused3 = false

    private var lastPlayTime2 = 0L

    private var countdownJob2: Job? = null

    private var goodsLoadJob: Job? = null

    private var extJson: String = ""

    var bottomAdRefreshTime = 0

    /**
     * 按播放状态同步弹幕
     */
    private fun onResumeBarrageSync(it: Unit?) {
        // Nothing happens in the background. While playing, the barrage is re-synced to the engine
        // position before it restarts, so the comments line up with the video.
        if (isResume) {
            if (playerEngine.isPlaying()) {
                // 正在播放，恢复弹幕
                val position = playerEngine.currentPosition
                barrageController.seekDanmaku(position.toLong())
                barrageController.start()
            } else {
                // 暂停状态，暂停弹幕
                barrageController.pause()
            }
        }
    }

    private fun onBarrageSpeedChanged(factor: Float) {
        barrageController.setTextSize(factor)
    }

    /**
     * Called for every detail emission. An empty episode list keeps the previous state and, for a
     * page opened from a link, reports list_failed with a source taken from fromType (29
     * link_open, 99 walle, anything else link).
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun onTheaterDetailChanged(theaterDetail: TheaterDetailBean) {
        //判断详情bean是否含有数据
        if (theaterDetail.theaters.isEmpty()) {
            "剧列表异常".showEmptyToast()
            if (isOpenedFromLink) {
                AnalyticsEvents.reportAction("theater_open_state", getTag()) {
                    putAnyValue("theater_id", theaterId)
                    putAnyValue(
                        "source",
                        when (fromType) {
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

        // The same quality value also goes to adController.loadConfig below as its JSON config.
        playerEngine.setUserLevel(theaterDetail.quality)
        printLog("theaterDetailBean?.theater_auth?.show_vip_tip：${theaterDetail.theater_auth?.show_vip_tip}")
        // 更新UI提示
        viewModel.tipShownLiveData.value = theaterDetail.is_vip_theater
                && !User.isVipUser()
                && theaterDetail.theater_auth?.show_vip_tip != 2

        // 更新兜底视图信息
        viewModel.titleLiveData.value = theaterDetail.getVipTip()

        // 领取VIP礼包
        viewModel.claimVipGiftById(theaterDetail.id)


        // Saved progress from an earlier detail does not carry over, because a new manager is
        // created on each load.
        dramaPresenter = LastVideoBeforeADManager(MODEL.PLAYER_DETAIL)


        // theaterDetail must be stored before buildEpisodeList runs, because that method reads
        // checkpointIfVip from it.
        this.theaterDetail = theaterDetail
        PlayerEngine.setStrategyIdValue(theaterDetail.id.toString())
        // The ad config has to be loaded before the list is built, because buildEpisodeList reads
        // detailDrawStart, detailDrawInterval and detailDrawDisableInterval. hasNormalDrawAd
        // inside initAdsController still sees the previous list at this point.
        initAdsController(theaterDetail.quality.orEmpty())

        adapter?.theaterDetail = theaterDetail

        // 更新剧集列表
        this@ShortVideoActivity2.episodeList.apply {
            // The list is rebuilt in place, and the adapter sees the result when
            // restorePlayProgress assigns it as models.
            clear()
            addAll(buildEpisodeList(this@ShortVideoActivity2.theaterDetail?.theaters))
        }

        restorePlayProgress()

    }

    private fun onEpisodesUpdated(it: List<JumpTheaterItemBean>?) {
        // The popup title follows the jump list, so it is refreshed even when the page has no list
        // yet.
        updateRecommendTitle()
        if (episodeList.isEmpty()) return
        val lastItemIsVip = episodeList.lastOrNull()?.viewType == 100
        // When the jump list comes back empty, the trailing end slot (viewType 100) is removed;
        // notifyItemRemoved is given the new size, which is the removed item's old index. The step
        // below then appends an end slot again unless currentIndex is -1.
        if (it.isNullOrEmpty() && lastItemIsVip) {
            episodeList.removeLast()
            adapter?.notifyItemRemoved(episodeList.size)
        }

        // With currentIndex -1, or when the list already ends with one, no trailing item is appended.
        if (currentIndex == -1 || episodeList.lastOrNull()?.viewType == 100) {
            return
        }

        // The end slot carries no media source and no cover.
        episodeList.add(PlayListItem(null, "", 100))

        adapter?.notifyItemInserted(episodeList.size - 1)
    }

    @SuppressLint("SetTextI18n")
    private fun onRecommendVipLoaded(it: RecommendVipBean) {
        // The price stays in a lateinit field; showLockDialog checks isInitialized, because a lock
        // dialog may be built before this data arrives.
        this.price = it.item?.price.orEmpty()
        if (price.isNotEmpty()) {
            videoLockDialog?.sourceTag = price
            videoLockDialog?.refresh()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onRecommendListChanged(it: TheaterDetailRecommendBean?) {
        // An empty recommend list marks the drama as completed, so the back key leaves the page
        // directly.
        if (it?.list.isNullOrEmpty()) {
            isCompleted = true
        } else {
            viewModel.recommendText()
        }
    }

    /**
     * true shows the add-to-favourites dialog; false shows the follow tip instead.
     */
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
        // hasReduceGoods is 1 when any offered item is reduced in price, and 0 otherwise; it is
        // reported as is_cut_price and passed to show2 as a Boolean.
        this.hasReduceGoods = if (it.items.any { item -> item.isReduceGood == true }) 1 else 0
        showVipPayDialog(it)
    }

    private fun onVipDataLoaded(it: VipStatusBean) {
        // 更新用户VIP数据
        User.get()?.apply {
            vip_status = it.status
            vip_privilege = it.vip_privilege
            current_timestamp = it.currentTimestamp
            vip_expired_timestamp = it.expiredTimestamp
        }
        // The copied VIP fields are written back through User.set.
        User.set(User.get())
        // Status 2 is treated here as a completed purchase: the user gets a toast and the open-VIP
        // hint is hidden.
        if (it.status == 2) {
            "您已成功购买会员".showEmptyToast()
            binding.clHintOpenVip.setVisibleOrGone(false)
        }
        dismissLoadingDialog()
    }

    private fun onVipOrderStatusChanged(it: VipOrderStatus) {
        when {
            // On success the order id kept in extJson is cleared, so a later return to the page
            // does not poll for it again.
            it.isSuccess -> {
                if (vipRechargeDialog?.isShowing == true) {
                    vipRechargeDialog?.dismiss()
                }
                extJson = ""
                viewModel.getVipStatus()
            }

            // Each unfinished status waits 1 s, spends one unit of currentCount and queries again.
            // Starting from 5, at most five more queries run; at 0 polling stops without a result.
            currentCount != 0 -> {
                lifecycleScope.launch {
                    // 延迟参数（毫秒）
                    delay(1000)
                    currentCount--
                    viewModel.getVipOrderStatus(pageSource)
                }
            }
        }
    }

    private var isShowStatusView = false

    private var vipRetrieveDialog: RetrieveDialog? = null

    var barrageLoaded = false

    /**
     * Only forwards the flag and the play-page origin to adHelper.loadRewardAd.
     */
    fun dispatchAdState(
        adAlive: Boolean,
        playPageFrom: PlayPageFromType
    ) {
        adHelper.loadRewardAd(adAlive, playPageFrom)
    }

    private var isAutoPlay: Boolean = false

    private var isPlayAd: Boolean = false

    private var firstFrameShown = false

    private var skipNextActivityRefresh = false

    private var mWelfareOpenDialog: VipFirstWelfareOpenDialog? = null

    private var mVipPayBean: VipPayBean? = null

    private val mTheaterData: TheaterDetailBean? get() = theaterDetail

    private var currentEp: TheaterDetailItemBean? = null

    private val pageStates = ArrayList<PageScrollState>()

    /**
     * 请求召回数据，成功时展示召回弹窗
     */
    suspend fun retrieveDialog(vipDialog: NewVipRechargeDialog) {
        // The result type decides the flow: retrieve data shows the goods dialog, a String (an
        // error) shows the fallback dialog, and anything else closes the recharge dialog. Coupon
        // info is requested in every case.
        val result = viewModel.loadRetrieveGoods()
        if (result is VipRetrieveData) {
            viewModel.showLoading()
            showRetrieveData(result, vipDialog)
        } else if (result is String){
            showRetrieveFailure()
        } else {
            vipDialog.dismiss()
        }
        viewModel.getVipCouponInfo()
    }

    fun hideBottomTip() {
        viewModel.tipShownLiveData.value = false
    }

    /**
     * theaterDetail must be loaded, or the !! throws. The server is sent the new total (for
     * example unlock 5 plus 2 gives 7), and each emission of the returned LiveData runs
     * unlockEpisodes, which adds the same count to the local detail.
     */
    fun refreshUnlockState(unlock: Int) {
        viewModel.theaterAdSave(
            mTheaterData!!.id,
            currentEpisode?.id ?: 0,
            mTheaterData!!.unlock + unlock
        )?.observe(this, Observer {
            unlockEpisodes(unlock, it)
        })
    }

    /**
     *  上报广告ecmp
     */
    fun reportAdEcpm(emcp: String) {
        // emcp must parse as a number, or toFloat throws. User ecpm is multiplied by 100 before
        // comparing, so an ecpm of 5 becomes a threshold of 500, and an ad at "612.5" counts as
        // 612.
        val user = User
        val ad_pull_num = user.get()?.ad_pull_num ?: 0
        // 获取用户配置
        val userEcpm = (user.get()?.ecpm ?: 0) * 100

        //公式① 当达到阈值时，如果 ecpm 不匹配就上报
        if (ad_pull_num > 0 && (emcp.toFloat().toInt()) > userEcpm && userEcpm != 0) {
            //是否需要上报
            val isReportConfig = SPUtils.getUserValue("is_report_config", true)
            // The counter under its preference key grows once per ad above the threshold. When it
            // reaches ad_pull_num, a report is sent and is_report_config is set to false, so this
            // counter never reports again.
            if (isReportConfig) {
                //基于 ecmp 高的次数
                var currentEcpm = SPUtils.getUserValue("v1/report/game_addiction", 0)
                currentEcpm += 1
                if (currentEcpm >= ad_pull_num) {
                    val eventType = UUIDUtil.getUuid()
                    viewModel.report(eventType, User.get()?.link_id, User.get()?.user_id ?: "0")
                    SPUtils.putUserValue("is_report_config", false)
                } else {
                    SPUtils.putUserValue("v1/report/game_addiction", currentEcpm)
                }
            }

        }

        //公式② 当达到阈值时，如果 ecmp 不匹配就上报
        val ecpmAvg = user.get()?.ecpm_avg ?: 0
        // Second rule: all reported values are kept and averaged with integer division. With
        // ecpm_avg 300, ad_pull_num 2 and values 400, 350, 200, the count is 3 > 2 and the average
        // is 316 > 300, so one report is sent and isTransfer turns false.
        if (ecpmAvg != 0 && ad_pull_num > 0) {
            val reportCont = SPUtils.getParcelable("report_ecpm_avg", ReportContBean::class.java) ?: ReportContBean()
            if (reportCont.isTransfer) {
                reportCont.count += 1
                reportCont.emcp_list.add(emcp)
                var sum = 0
                for (item in reportCont.emcp_list) {
                    val amount = item.toFloat().toInt()
                    sum += amount
                }
                val ecmpAvg2  = sum / reportCont.emcp_list.size
                if (reportCont.count > ad_pull_num && ecmpAvg2 > ecpmAvg) {
                    val eventType = UUIDUtil.getUuid()
                    reportCont.isTransfer = false
                    viewModel.report(eventType, User.get()?.link_id, User.get()?.user_id ?: "0")
                }
                SPUtils.putUserValue("report_ecpm_avg", reportCont)
            }
        }
        // After ad_num counted ads, is_show_not_ad is set, and shouldShowDrawAd then stops
        // offering draw ads before locked episodes.
        val adNum = User.get()?.ad_num ?: 0
        if (adNum > 0 && !SPUtils.getUserValue("is_show_not_ad", false)) {
            var showCount = SPUtils.getUserValue("show_not_ad_count",0)
            showCount += 1
            if (showCount>=adNum){
                SPUtils.putUserValue("is_show_not_ad", true)
            }else{
                SPUtils.putUserValue("show_not_ad_count",showCount)
            }
        }
    }

    var mHandler = Handler()
        private set

    /**
     * The status view's retry button reloads the play info, which runs the detail observers again.
     */
    fun bindStatusView(binding: StatusView) {
        binding.applyDarkTheme()
        binding.useLottieLoading()
        binding.mRetryListener = object : RetryListener {
            override fun onRetry() {
                viewModel.loadPlayInfo()
            }
        }
    }

    /**
     * 广告页不可滑动时锁定列表滑动
     */
    fun setAdCanNotScroll(position: Int) {
        // position must index pageStates; any other value leaves the swipe locks untouched.
        if (position >= 0 && position <= pageStates.size - 1) {
            "setAdCanNotScroll  mCurrentPosition=$position, canScroll=${pageStates[position].canScroll} time=${adController.disableSlideTime}"
                .logWarn("ShortVideoActivity2")
            // A lock is applied only when the config gives a positive disable time and the page is
            // marked as not scrollable; upward moves are also locked when the config disables
            // them. The auto-jump countdown restarts from the full time.
            if (adController.disableSlideTime > 0L && !pageStates[position].canScroll) {
                layoutManager?.stopMoveDown = true
                logNotScrollable("setAdCanNotScroll \u5f00\u542f\u7981\u6ed1")
                if (adController.isDisableDownSlide()) {
                    layoutManager?.stopMoveUp = true
                }
                resetScrollState()
            }
        }
    }

    /**
     * 关注或取消关注
     */
    fun changeFollow(bean: TheaterDetailBean?) {
        // A null bean is ignored.
        if (bean == null) {
            return
        }
        // The FollowChangeEvent posted below also reaches handleFollowChangeEvent in this same
        // activity, which updates is_collect and the follow count; this method changes neither of
        // them directly.
        if (!bean.isCollect()) {
            val data = MediatorLiveData<String>()
            bean.followVO?.enable?.set(true)
            viewModel.followTheater(bean.id, 2, data, false)?.observe(this, Observer {
                EventBus.getDefault().post(FollowChangeEvent(bean.id, true))
                checkNotificationAfterFollow(it)
            })
        } else {
            val data = MediatorLiveData<String>()
            bean.followVO?.enable?.set(true)
            viewModel.unFollowTheater(bean.id, 2, data)?.observe(this) {
                EventBus.getDefault().post(FollowChangeEvent(bean.id, false))
            }
        }
    }

    /**
      * VIP 提示文案
      */
    private var vipTipText: String = ""

    private var isVipChannelChecked: Boolean = false

    var savedPosition: Int = 0

    var isScrollForward: Boolean = false

    private var pendingJob: Job? = null

    /**
     * Int.MIN_VALUE stands for no checkpoint. Callers add 1, which gives a value that no episode
     * number equals, so no ad slot is skipped for a checkpoint.
     */
    val checkpointIfVip: Int
        get() = if (viewModel.nightModeLiveData.value == true && theaterDetail != null)
            theaterDetail!!.checkpoint
        else
            Int.MIN_VALUE

    /**
     * Outside night mode every user may see draw ads; in night mode only a VIP-channel user may.
     */
    val isVipChannelAccessible: Boolean
        get() = if (viewModel.nightModeLiveData.value == true) User.isVipChannel() else true

    fun setPlayJob(job: Job?) {
        itemClickJob = job
    }

    fun getPlayJob(): Job? = itemClickJob

    fun isEpisodeAd(): Boolean = isAdPlaying

    /**
     * A repeated value does nothing. Switching on cancels the pending close and bottom-ad jobs,
     * marks the bottom ad as off, and after 10 s shows the bottom ad again and clears the flag;
     * switching off only clears the flag and lets the 10 s job run on.
     */
    fun setEpisodeAd(flag: Boolean) {
        if (isAdPlaying == flag) return // 防止重复设置

        isAdPlaying = flag

        if (flag) {
            closeJob?.cancel()
            autoPlayJob?.cancel()
            updateBottomAd(false)
            // 10 秒后自动结束
            closeJob = lifecycleScope.launch {
                delay(10_000L)
                showBottomAd()
                isAdPlaying = false
            }
            // 设置为false时，不需要取消Job
        }
    }

    /**
     * A null item is ignored.
     */
    fun likeTheater(item: TheaterDetailItemBean?) {
        if (item == null) {
            return
        }
        lifecycleScope.launch {
            val likeResult = viewModel.like(
                item.id,
                2,
                item.is_like
            )
            // The result type decides the outcome: Unit re-enables the like button, while a String
            // or a task result flips the like locally through toggleLike. A task result can also
            // show its tip on the current page, using the holder that matches the A/B layout.
            when (likeResult) {
                is Unit -> {
                    item.likeVO?.enable?.set(true)
                }

                is String -> {
                    toggleLike(item)
                }

                is BehaviorTaskResultData -> {
                    // 任务结果逻辑
                    toggleLike(item)
                    // 任务结果弹窗展示逻辑
                    if (likeResult.isShow != true || likeResult.text.isNullOrEmpty()
                        || likeResult.highlight.isNullOrEmpty()
                    ) {
                        return@launch // 离开协程作用域
                    }
                    val isTheaterStyle2: Boolean = ABTestPresenter.isTuijianNew()
                    if (isTheaterStyle2) {
                        val binding =
                            currItemBinding as? HolderPlayVideoDetailV2Binding
                        binding ?: return@launch // 离开协程作用域
                        likeResult.isCompleted.doIfTrue {
                            TaskCompleteHelper.showCompleteToast(likeResult.text ?: "", likeResult.highlight ?: "")
                        }.doIfFalse {
                            binding.firstTipView.setTip(likeResult.text ?: "", likeResult.highlight ?: "")
                        }
                    } else {
                        val binding = currItemBinding as? HolderPlayVideoDetailBinding
                        binding ?: return@launch // 离开协程作用域
                        likeResult.isCompleted.doIfTrue {
                            TaskCompleteHelper.showCompleteToast(likeResult.text ?: "", likeResult.highlight ?: "")
                        }.doIfFalse {
                            binding.praiseTipView.setTip(likeResult.text ?: "", likeResult.highlight ?: "")
                        }
                    }
                }
            }
        }
    }

    /**
     * True when any slot is an ad (isAdType), whatever its name suggests.
     */
    fun hasPlayableItem(): Boolean {
        return episodeList.any { it.isAdType }
    }

    /**
     * The argument is a list position. For an ad slot whose ad failed to load, the list moves one
     * more page in the current swipe direction: from 7 it moves to 8 when isScrollForward is true,
     * and to 6 otherwise.
     */
    fun scrollToAdjacent(retryInterval: Int) {
        val item = episodeList.getOrNull(retryInterval)
        if (item?.isAdType == true && !item.hasAd) {
            val scrollDirection = if (isScrollForward) retryInterval + 1 else retryInterval - 1
            binding.shortVideoRv.smoothScrollToPosition(scrollDirection)
        }
    }

    /**
     * Builds a one-line log of the list, for example "1|2|非禁滑|3|4|禁滑|5|剧末". Types other than 0, 1,
     * 2 and 100 add nothing.
     */
    fun buildPlaySummary(episodes: ArrayList<PlayListItem>): String {
        val sb = StringBuilder()
        for (i in episodes.indices) {
            val item = episodes[i]
            when (item.viewType) {
                1 -> sb.append("非禁滑|")
                2 -> sb.append("禁滑|")
                0 -> {
                    val episode = item.theaterDetail
                    sb.append("${episode?.num}|")
                }
                100 -> {
                    sb.append("剧末")
                }
            }
        }
        return sb.toString()
    }

    /**
     * Same format as buildPlaySummary, for a list that is not this page's episode list.
     */
    fun buildPlaySummaryList(list: List<PlayListItem>): String {
        val sb = StringBuilder()
        for (i in list.indices) {
            val item = list[i]
            when (item.viewType) {
                1 -> sb.append("非禁滑|")
                2 -> sb.append("禁滑|")
                0 -> {
                    val episode = item.theaterDetail
                    sb.append("${episode?.num}|")
                }
                100 -> {
                    sb.append("剧末")
                }
            }
        }
        return sb.toString()
    }

    /**
     * Within 3 s of lastPlayTime, which is set when the view is created and on a new intent, the
     * answer is always false, so no mark or score dialog appears right after opening.
     */
    fun recordWatch(forceRecord: Boolean): Boolean {
        val currentTime = System.currentTimeMillis()
        // 距上次播放不足 3 秒时不处理
        if (currentTime - lastPlayTime <= 3000L) {
            return false
        }
        // VideoWatchPresent decides from the theater id, the server's is_mark value and
        // forceRecord; with no detail, the id and mark are both 0.
        val id = theaterDetail?.id ?: 0
        val isMark = theaterDetail?.is_mark ?: 0
        return VideoWatchPresent.shouldShowMark(id, isMark, forceRecord)
    }

    /**
     * A VIP-unlock config in group B or C sends the user to the theater tab and closes this page
     * instead of unlocking. Only group C with an immediate unlock also sets the two global dialog
     * flags.
     */
    fun handleVipUnlock(shouldUnlockImmediately: Boolean) {
        val vipUnlockVM = viewModel.vipUnlockLiveData.value
        // 处理特殊组的跳转逻辑
        if (vipUnlockVM != null) {
            val group = vipUnlockVM.group
            if (!(group != "C" && group != "B")) {
                if (shouldUnlockImmediately && group == "C") {
                    VipFinalRetrieveGoodsDialog.globalAgree = true
                    VipTheaterDialog.shown = true
                }
                RouterJump.toMainTab(this, MainActivity.MainTab.PAGE_THEATER.type)
                finish()
                return
            }
        }
        // 检查剧集数据是否有效
        if (theaterDetail == null) return

        // 定位目标剧集
        val firstUnlockedIndex = findUnlockedIndex(currentPosition)

        // Worked case: from position 9 with the nearest playable episode at 5 (a 4-step move), the
        // list first jumps to 6 and then smooth-scrolls to 5 on the next frame. From 9 to 8 it
        // only smooth-scrolls. Index 0 is never targeted here.
        if (firstUnlockedIndex > 0 && firstUnlockedIndex != currentPosition) {
            val stepCount = currentPosition - firstUnlockedIndex
            if (stepCount > 1) {  // 多步移动用静默跳转
                binding.shortVideoRv.scrollToPosition(firstUnlockedIndex + 1)
                binding.root.post {
                    binding.shortVideoRv.smoothScrollToPosition(firstUnlockedIndex)
                }
            } else {  // 否则平滑滚动
                binding.shortVideoRv.smoothScrollToPosition(firstUnlockedIndex)
            }
        }
    }

    fun setCurrentIndex(index: Int) {
        adJumpTargetIndex = index
    }

    /**
     * Searches adapter.models after currPosition and returns the first ad slot, or -1 when there
     * is none or when the input position is invalid.
     */
    fun findNextAdPosition(currPosition: Int): Int {
        val currentList = adapter?.models
        if (currentList == null || currentList.isEmpty() || currPosition < 0 || currPosition >= currentList.size) {
            return -1 // 列表为空或位置无效，直接返回
        }
        for (i in currPosition + 1 until currentList.size) {
            val episodePlay = currentList[i]
            if (episodePlay is PlayListItem && episodePlay.isAdType) {
                return i
            }
        }
        return -1
    }

    /**
     * True only when every gate passes and the next slot is an episode beyond the unlock count:
     * with unlock 10, a next episode 11 gives true and a next episode 10 gives false.
     */
    fun shouldShowDrawAd(currPosition: Int): Boolean {
        if (ConfigPresenter.getLookAdStyle() == 0) return false
        if (User.isPassDetailDrawAdPrivilege()) return false
        if (SPUtils.getUserValue("is_show_not_ad", false)) return false
        val nextDetailItem = episodeList.getOrNull(currPosition + 1) ?: return false
        val nextBean = nextDetailItem.theaterDetail
        if (nextDetailItem.viewType != 0) return false
        if (nextBean == null) return false
        if (nextBean.num <= (theaterDetail?.unlock ?: 0)) return false

        // A true answer also pauses playback as a side effect.
        resetAdState()
        return true
    }

    /**
     * With a coupon the countdown text decides; without one, the limit flag and a non-empty
     * vipTipText decide.
     */
    fun shouldShowVipTip(isShowVipTip: Boolean, isShowCouponVip: Boolean): Boolean {
        if (isShowCouponVip) {
            val couponTip = viewModel.spannableLiveData.value?.toString() ?: ""
            if (!TextUtils.isEmpty(couponTip)) {
                return true
            }
        } else if (isShowVipTip && vipTipText.isNotEmpty()) {
            return true
        }
        return false
    }

    /**
     * Only under the draw-refresh A/B flag does adHelper learn the next ad position, or -1 when
     * there is none.
     */
    fun tryShowDrawAd(position: Int) {
        if (!ABTestPresenter.isDrawRefreshOt()) {
            return
        }
        val nextAdPosition = findNextAdPosition(position)
        Log.d("JZAD_detailpgdraw", "nextAdPosition=$nextAdPosition, currPosition=$position")
        adHelper.setNextAdPosition(nextAdPosition)

    }

    /**
     * curr is a View visibility: attachPlayerView passes 0 (VISIBLE). Until the VIP channel has
     * been checked, View.GONE or the background state puts the UI in the forbidden state, which
     * hides the VIP tip and the pause icon.
     */
    fun updatePlayerUi(curr: Int) {
        // 未校验VIP渠道时，后台或可见性为 GONE 时进入禁止状态
        val isForbid = !isVipChannelChecked && (isInBackground || curr == View.GONE)
        viewModel.vipPopupVisibleLiveData.value = isForbid
        viewModel.memberLiveData.value = !isForbid
        viewModel.tipShownLiveData.value =
            (theaterDetail?.is_vip_theater == true) && !User.isVipUser() && !isForbid
                            && theaterDetail?.theater_auth?.show_vip_tip != 2
        viewModel.titleLiveData.value = theaterDetail.getVipTip()

        // True only when the page is in the foreground, vipEnabledLiveData is true and curr is
        // View.GONE.
        pageTracker.visibleData().value =
            !(isInBackground || viewModel.vipEnabledLiveData.value != true || curr != View.GONE)
        // 显示/隐藏VIP浮层 背景颜色
        itemBinding?.bgTran?.let {
            it.visibility = if (isForbid) View.GONE else View.VISIBLE
        }
        // 根据 VIP 状态更新 UI
        if (isForbid) {
            speedPopup?.dismiss()
            itemBinding?.imgPause?.setGone()
            updateDragState()
        } else {
            if (viewModel.shouldRefresh && playerEngine.isPlaying()) {
                itemBinding?.imgPause?.setVisible()
            }
            refreshDragState()
            if (!isVipChannelChecked && playerEngine.isPlaying()) {
                onPlayerUiShown()
            }

        }
    }

    var lastPosition: Int = 0

    var enterTime: Long = 0L

    var isStopped = false

    var isHandled = false

    private var vipGoodsBean: VipGoodsBean? = null

    var isWatchDreamCycle = false

    var isReported = false

    var tickJob: Job? = null

    var videoLockView: VideoLockView? = null

    val mPlayItemList = dataList

    override val pageTag: String get() = getTag()

    var scrollOffset: Int = 0

    var lastTime: Long = 0L

    // 从position往前找到第一个可播放的剧集下标
    fun findUnlockedIndex(position: Int): Int {
        // Without a detail the answer is -1, and a negative position is returned unchanged, so a
        // walk past index 0 ends at -1.
        if (theaterDetail == null) return -1
        if (position < 0) return position
        if (position <= mPlayItemList.size - 1) {
            val item = mPlayItemList[position]
            if (item.viewType == 0) {
                // Episode slots always carry a theaterDetail (addItemToList sets it), so the !!
                // holds for viewType 0. canUnlock also accepts free episodes beyond the unlock
                // count.
                val canPlay = PlayRequest.canUnlock(
                    item.theaterDetail!!.num, theaterDetail!!.unlock,
                    theaterDetail!!.pay_type,
                    theaterDetail!!.is_vip_theater
                )
                if (canPlay) {
                    return position
                }
            }
        }
        // Ad slots and locked episodes step back one position. For example, [episode 1 unlocked,
        // ad, episode 2 locked] searched from 2 returns 0.
        return findUnlockedIndex(position - 1)
    }

    /**
     * 当前位置
     */
    fun getCurrentIndex(): Int {
        // Kept equal to currentPosition by changePageAndPlay.
        return currentIndex
    }

    fun updateRecommendTitle() {
        if (recommendBinding != null) {
            val theaterTitle = viewModel.getTheaterTitle()
            if (theaterTitle.isNotEmpty()) {
                recommendBinding!!.tvTitle.text =
                    getString(R.string.theater_recommend_pop_title_s, theaterTitle)
            } else {
                recommendBinding!!.tvTitle.text = getString(R.string.theater_recommend_pop_title)
            }
        }
    }

    /**
     * 记录当前短剧是否是梦回剧场
     */
    fun updateDreamCycle() {
        // The stored parent id tracks the drama last opened: 0 stores this theater and gives
        // false, the same id gives true, and a different id is replaced and gives false. onDestroy
        // resets it.
        val watchTheaterId = ConfigPresenter.getWatchTheaterCycleParentId()
        if (watchTheaterId <= 0) {
            ConfigPresenter.setWatchTheaterCycleParentId(theaterId)
            isWatchDreamCycle = false
        } else if (watchTheaterId == theaterId) {
            isWatchDreamCycle = true
        } else {
            isWatchDreamCycle = false
            ConfigPresenter.setWatchTheaterCycleParentId(theaterId)
        }
        logWarn("isWatchDreamCycle->:$isWatchDreamCycle", tag = "zdg")
    }

    /**
     * A position is picked from the server's watch record and the route's theaterNum, the list is
     * scrolled there, and it is played. currentPosition is -1 at first and after onNewIntent, so
     * the changePageAndPlay call at the end is never skipped as the same page.
     */
    fun restorePlayProgress() {
        if (isResume) {
            playerEngine.preloadStrategy(mPlayItemList)
        }
        // This is the point at which the adapter receives the list rebuilt in
        // onTheaterDetailChanged.
        adapter?.models = mPlayItemList
        //从详情进来，播放指定集的逻辑
        var index = -1
        theaterDetail?.let { detailBean ->
            var watchedTheaterId = detailBean.latest_watch_theater_id //之前观看到哪一个短剧
            logWarn(
                "播放短剧 服务器ID:$watchedTheaterId 进度:${detailBean.latest_watch_second}完播:${detailBean.latest_watch_is_complete}",
                "video_go_page"
            )
            if (watchedTheaterId != 0) {//从生涯最后一集的下一集开始
                // An unfinished record resumes that same episode, at the saved second set below.
                if (detailBean.latest_watch_is_complete != 1) {
                    index = mPlayItemList.indexOfFirst { it.theaterDetail?.id == watchedTheaterId } //直接找要观看的短剧
                    adJumpTargetIndex = 0 //进度0
                    logWarn("播放短剧 最后的短剧下标:$index", "video_go_page")
                } else {
                    var lastTheaterId = 0
                    try {
                        lastTheaterId = detailBean.theaters.last().id
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Finishing the last episode starts over at episode 1 from 0 s. theaterNum is
                    // cleared so the route's episode does not override this choice.
                    if (watchedTheaterId == lastTheaterId) {//如果上一次的播放记录是最后一集完播，跳转到第一集从头开始播
                        logWarn(
                            "如果上一次的播放记录是最后一集完播，跳转到第一集从头开始播",
                            "video_go_page"
                        )
                        theaterNum = 0 //暂时不进入指定集
                        index = 0
                        adJumpTargetIndex = 0 //进度0
                        watchedTheaterId = 0
                    } else {
                        // This index is into theaters, which has no ad slots. It only finds the
                        // next episode's id, and the list position is looked up again right after.
                        index = detailBean.theaters.indexOfFirst { it.id == watchedTheaterId }
                        val nextIndex = index + 1 //进入下一个播放
                        if (nextIndex < detailBean.theaters.size) {//有下一个短剧
                            watchedTheaterId = detailBean.theaters[nextIndex].id
                        }
                        logWarn("播放短剧 查找对应的剧ID:$watchedTheaterId", "video_go_page")
                        index = mPlayItemList.indexOfFirst { it.theaterDetail?.id == watchedTheaterId } //直接找要观看的短剧
                        adJumpTargetIndex = 0 //进度0
                        logWarn("播放短剧 最后的短剧下标:$index", "video_go_page")
                    }
                }
                // The saved second is applied only when the target is still the recorded episode,
                // not the next one after a completed episode.
                if (index >= 0 && watchedTheaterId == detailBean.latest_watch_theater_id) {
                    logWarn("播放短剧 没有因为完播而改变跳剧", "video_go_page")
                    adJumpTargetIndex = detailBean.latest_watch_second//真实的进度
                }
            }
            logWarn("播放短剧 服务器第$index 集:", "video_go_page")
            logWarn("播放短剧 本地查找之前theater_num第${theaterNum}集:", "video_go_page")
            // The route's episode wins when forceSwitch is set (starting at 0 s), or when it lies
            // at or after the server's position (starting at the route's duration). For example, a
            // server pick of episode 3 and a route to episode 5 at 12 s play episode 5.
            if (theaterNum > 0) {//本地的查找集的逻辑
                var localIndex = -1
                for ((pos, item) in mPlayItemList.iterator().withIndex()) {
                    logWarn("查找中" + item.theaterDetail?.num + "集:", "video_go_page")
                    if (item.theaterDetail?.num == theaterNum) {
                        localIndex = pos
                        break
                    }
                }
                logWarn("播放短剧 本地剧集对应第${localIndex}集:", "video_go_page")
                if (forceSwitch) {
                    adJumpTargetIndex = 0 //进度0
                    index = localIndex
                } else if (localIndex >= index) {//如果找到的目标比从服务器更靠后，就seek
                    adJumpTargetIndex = duration //备份进来的时候的时间
                    index = localIndex
                }
                logWarn("播放短剧 本地剧集对时间" + duration + "秒:", "video_go_page")
            }
        }
        // An episode that is not found, or a forceSwitch to a missing number, falls back to the
        // first slot.
        if (index < 0) index = 0
        binding.shortVideoRv.scrollToPosition(index)
        changePageAndPlay(index, false)
    }

    /**
     * The next theater comes from the ViewModel; -1 means none, and nothing opens.
     */
    fun reportFromTheater() {
        val theaterParentId = viewModel.getCurrentTheaterParentId() //当前短剧
        if (theaterParentId != -1) {
            val params = AnalyticsTracker.LogParams()
            params.putAnyValue("from_theater_id", "" + theaterDetail?.id)
            routeToPlayDetail(theaterParentId, 18, logParams = params)
        }
    }

    //是否到了强制广告点
    fun isAtABCheckPoint(): Boolean {
        // With no detail the checkpoint counts as 0, so any position returns true. With checkpoint
        // 8, episode 9 returns true, and so does an ad slot following episode 8; episode 8 itself
        // returns true only when the slot before it is not an episode.
        if (currentPosition >= 0) {
            var currentSort = 0
            val currentItem = mPlayItemList.getOrNull(currentPosition)
            if (currentItem != null && currentItem.viewType == 0) {
                val currentTheater = currentItem.theaterDetail
                currentSort = currentTheater?.num ?: 0
            }
            if (currentSort > (theaterDetail?.ABCheckPoint ?: 0)) {
                return true
            }
            var preSort = currentSort
            val previousItem = mPlayItemList.getOrNull(currentPosition - 1)
            if (previousItem != null && previousItem.viewType == 0) {
                val previousTheater =
                    previousItem.theaterDetail
                preSort = previousTheater?.num ?: 0
            }
            if (preSort >= (theaterDetail?.ABCheckPoint ?: 0)) {
                return true
            }
        }
        return false
    }

    /**
     * An ad or end slot has no id and loads nothing.
     */
    fun loadBarrage(position: Int) {
        mPlayItemList.getOrNull(position)?.theaterDetail?.id?.let { id ->
            barrageJob?.cancel()
            barrageJob = lifecycleScope.launch {
                val barrageList = viewModel.loadBarrage(id)
                barrageController.updateData(barrageList)
                // The barrage is aligned to the engine's current position and starts only when it
                // is enabled and the video is playing.
                barrageController.seekDanmaku(playerEngine.currentPosition.toLong())
                if (barrageController.isEnabled() && playerEngine.isPlaying()) {
                    barrageController.start()
                }
            }
        }
    }

    fun logNotScrollable(msg: String) {
        Log.e("not_scroll_able", msg)
    }

    fun reportWatchProgress() {
        VideoWatchPresent.markVideoShown(theaterDetail?.id ?: 0)
    }

    /**
     * Runs from every scroll callback for each visible ad child; isDisplayed, which onPageRelease
     * resets, keeps a page from being filled twice.
     */
    fun onAdItemAttached(position: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            val it = mPlayItemList.getOrNull(position) ?: return@launch
            if (!it.isAdType) {
                return@launch
            }
            if (it.isDisplayed) return@launch
            logVerbose(
                "onAdItemAttached position=$position, it.viewType=${it.viewType}",
                "ShortVideoActivity2"
            )
            // currItemBinding still refers to the last page found, so an ad holder there is
            // cleared before this page's binding replaces it.
            val holder = currItemBinding
            if (holder is HolderPlayVideoAdBinding) {
                holder.container.removeAllViews()
                holder.btnCloseDrawAd.setGone()
                holder.adTextView.setInvisible()
            }
            // getCurrBinding waits up to about 1 s for the page to be laid out and gives up with
            // null.
            val holder2 = getCurrBinding<HolderPlayVideoAdBinding>(position) ?: return@launch
            if (it.viewType == 1) {
                it.isDisplayed = true
                onAdItemSelected(position, holder2)
            } else if (it.viewType == 2) {
                it.isDisplayed = true
                onCannotAdItemSelect(position, holder2)
            }
        }
    }

    /**
     * Returns an empty price when there is no coupon. The original price is shown once a timed
     * offer exists but its countdown has reached 0; otherwise the discounted goods price is shown.
     */
    fun getVipPrice(isShowCouponVip: Boolean): String {
        if (!isShowCouponVip) {
            return ""
        }
        return if (viewModel.memberActivitiesLiveData.value != null
            && (viewModel.memberActivitiesLiveData.value?.priceOffDurationSeconds ?: 0L) > 0
            && viewModel.durationLiveData.value != null
            && viewModel.durationLiveData.value!! <= 0
        ) {
            viewModel.memberActivitiesLiveData.value?.goodsItem?.originProduct?.price ?: ""
        } else {
            viewModel.memberActivitiesLiveData.value?.goodsItem?.price ?: ""
        }
    }

    /**
     * show_vip_tip 2 gives an empty tip, and every other value, including a null detail, gives
     * "会员专享".
     */
    fun TheaterDetailBean?.getVipTip(): String {
        var vipTip = ""
        if (this?.theater_auth?.show_vip_tip == 2) {
        } else {
            vipTip = "会员专享"
        }
        return vipTip
    }

    /**
     * The holder's old ad view is cleared before the preloaded ad is added to it.
     */
    fun onAdItemSelected(position: Int, holder: HolderPlayVideoAdBinding) {
        holder.container.removeAllViews()
        holder.adTextView.setInvisible()
        showNormalDrawAd(holder.container, position)
        dismissLoadingDialog()
    }

    /**
     * When switched on, waits [bottomAdRefreshTime] seconds, then clears the lock and continues playback.
     */
    fun updateBottomAd(isBottom: Boolean) {
        // Setting the same value does nothing. Switching off only clears the flag and leaves a
        // running timer to finish.
        if (isBottomAdShowing != isBottom) {
            isBottomAdShowing = isBottom
            if (isBottomAdShowing) {
                autoPlayJob?.cancel()
                logVerbose("updataJob refreshTime = $bottomAdRefreshTime ", TAG)
                autoPlayJob = lifecycleScope.launch {
                    // For example, bottomAdRefreshTime 3 waits 3000 ms; 0 resumes right away.
                    delay(bottomAdRefreshTime * 1000L)
                    isBottomAdShowing = false
                    showBottomAd()
                }
            }
        }
    }

    /**
     * Same as onAdItemSelected, but for a swipe-holding ad, whose show callback sets the lock.
     */
    fun onCannotAdItemSelect(position: Int, holder: HolderPlayVideoAdBinding) {
        holder.container.removeAllViews()
        holder.adTextView.setInvisible()
        logNotScrollable("onCannotAdItemSelect 2")
        showNotScrollDrawAd(holder.container, position)
        dismissLoadingDialog()
    }

    /**
     * extJson holds the order id that openPay stores; the order polling and the not-paid dialog
     * read it.
     */
    fun getPageSource() = extJson

    fun setPageSource(value: String) {
        extJson = value
    }

    /**
     * lifecycleScope runs on Dispatchers.Main.immediate, so a tap on the main thread runs this
     * body at once up to its first suspension. The first tap raises pageIndex to 1 and waits 300
     * ms; a second tap inside that window raises it to 2, cancels the waiting first job (still
     * held by getPlayJob) and takes the like branch.
     */
    fun onItemClick(position: Int, theaterDetail: TheaterDetailItemBean?) {
        itemClickJob = lifecycleScope.launch {
            pageIndex = pageIndex + 1
            if (pageIndex == 1) {
                delay(300L)
            } else {
                getPlayJob()?.cancel()
            }
            // A page change during the wait drops the tap.
            if (position != getCurrentIndex()) {
                getPlayJob()?.cancel()
                return@launch
            }
            // Single tap: a locked episode opens the lock dialog, a started but paused engine
            // resumes, and a playing engine pauses.
            if (pageIndex == 1) {
                if (!isEpisodeUnlocked(theaterDetail?.num ?: 0)) {
                    showLockDialog()
                } else if (playerEngine.isInProgress()) {
                    if (isEpisodeUnlocked(theaterDetail?.num ?: 0)) {
                        resumePlayer()
                    }
                } else if (playerEngine.isPlaying()) {
                    resetAdState()
                }
            } else {
                // A double tap only likes. It never unlikes an item that is already liked.
                if (theaterDetail != null && !theaterDetail.is_like) {
                    likeTheater(theaterDetail)
                }
            }
            pageIndex = 0
        }
    }

    /**
     * Arguments map by position onto routeToPlayDetail: secondId becomes fromType, firstText the
     * title, secondText fromTypeId, firstType the episode number and secondType the seek time.
     */
    fun startPlayDetail(
        firstId: Int,
        secondId: Int,
        firstText: String,
        secondText: String,
        firstType: Int,
        secondType: Int,
        flag: Boolean,
        params: AnalyticsTracker.LogParams
    ) {
        routeToPlayDetail(firstId, secondId, firstText, secondText, firstType, secondType, flag, params)
    }

    /**
     * repeatCount 2 gives three 100 ms runs. In the default restart mode each run jumps back to
     * -10 px, and the view ends at +10 px.
     */
    fun shakeView() {
        val animator = ObjectAnimator.ofFloat(
            binding.shakeView, View.TRANSLATION_Y, -10f, 10f // 垂直方向抖动范围
        ).apply {
            duration = 100
            repeatCount = 2 // 重复3次（总时长300ms）
            interpolator = AccelerateDecelerateInterpolator()
        }

        animator.start()
    }

    fun reportDrawAdEcpm(ecpm: Float) {
        ignoreMessage("draw广告曝光，ecpm${ecpm}")
        adController.updateEcpm(ecpm)
    }

    var isShowGuide = false

    /**
     * An episode slot needs its item and is skipped when it is null; its media source comes from
     * the ids, the URL and the expiry time, with 0 when there is no expiry. Slots 1, 2 and 100 are
     * placeholders with no source and no cover, and any other type adds nothing.
     */
    fun addItemToList(parentItem: TheaterDetailItemBean?, viewType: Int, list: MutableList<PlayListItem>) {
        when (viewType) {
            0 -> {
                if (parentItem != null) {
                    list.add(PlayListItem(buildDirectSource(parentItem.parent_id, parentItem.id, parentItem.num, parentItem.son_video_url, parentItem.video_expiry_time ?: 0L), parentItem.vframe0_image_url, viewType).apply {
                        theaterDetail = parentItem
                    })
                }
            }
            1,2,100 -> {
                list.add(PlayListItem(null, "", viewType))
            }
        }
    }

    /**
     * Success unlocks adUnlockNum episodes, or 1 when the detail gives none; without a detail the
     * result is ignored.
     */
    fun onUnlockResult(isSuccess: Boolean, index: Int) {
        if (isSuccess) {
            if (theaterDetail == null) {
                return
            }
            videoLockDialog?.let {
                it.dismiss()
            }
            refreshUnlockState(theaterDetail?.adUnlockNum ?: 1)

            ActiveReportPresent.instanceLazy.finishWatchVideoAd()
        } else {
            "剧集解锁失败 请再试一试".showToast()
        }
    }

    /**
     * Works only on a list without ad slots and returns false otherwise; a true result means the
     * list was rebuilt and the kept episode was played again.
     */
    fun refreshPlayList(position: Int): Boolean {
        if (position < 0 || position >= episodeList.size) return false
        val hasNoAdStart = episodeList.all { !it.isAdType }
        if (!hasNoAdStart) return false
        resetAdState()
        val lastIndex = position

        // 确定目标剧集号
        val targetNum = when {
            // Position 0 maps to no episode (-1), so the rebuilt list starts at its first slot.
            // Otherwise an episode keeps its own number, and a non-episode slot borrows its next
            // neighbour's number, or its previous one's at the end of the list.
            lastIndex <= 0 -> -1
            else -> {
                val num = episodeList[lastIndex].theaterDetail?.num ?: -1
                when {
                    num >= 0 -> num
                    lastIndex + 1 < episodeList.size -> episodeList[lastIndex + 1].theaterDetail?.num ?: -1
                    else -> episodeList[lastIndex - 1].theaterDetail?.num ?: -1
                }
            }
        }

        // 重建剧集列表
        episodeList.clear()
        episodeList.addAll(buildEpisodeList(theaterDetail?.theaters))

        // 查找目标位置
        val newIndex = episodeList.indexOfLast {
            // The last slot holding that number is chosen, and no match gives 0.
            it.viewType == 0 && it.theaterDetail?.num == targetNum
        }.coerceAtLeast(0)

        // 更新播放器列表
        playerEngine.preloadStrategy(episodeList)

        // 更新适配器
        adapter?.models = episodeList

        // 滚动到新位置
        binding.shortVideoRv.scrollToPosition(newIndex)
        // Uses the same index as the scroll above, so the selected item is the one scrolled to.
        changePageAndPlay(newIndex, true)
        // initialPlay true replays the episode even when the new index equals currentPosition.
        return true
    }

    /**
     * Flips the like locally, posts LikeChangeEvent with source 2 so other pages can sync, and
     * moves like_num by one in the same direction.
     */
    fun toggleLike(bean: TheaterDetailItemBean) {
        bean.is_like = !bean.is_like
        val event = LikeChangeEvent(bean.parent_id, bean.num, bean.is_like)
        event.source = 2
        EventBus.getDefault().post(event)
        if (bean.is_like) {
            bean.like_num = bean.like_num + 1
        } else {
            bean.like_num = bean.like_num - 1
        }
        bean.likeVO?.toggle()
    }

    /**
     * playAt waits for the resumed state and then removes the current slot, so the next slot takes
     * its place; the type argument is not used there.
     */
    fun skipDrawAd() {
        PlayPageDrawAdSkipHelper.enableSkip()
        playAt(
            currentPosition, PlayPageFromType.DRAW_AD
        )
    }

    /**
     * super.onBackPressed is called directly, because this class's own onBackPressed would run the
     * checkpoint and recommend logic again.
     */
    fun dismissAppMarketDialog() {
        viewModel.clearLastPlay()
        AppMarketPresenter.shown = true
        super.onBackPressed()
    }

    private var scrollTimerJob: Job? = null

    /**
     * 在播放列表中插入draw广告
     * @param position 当前剧集的下标
     */
    fun insertDrawAd(position: Int): Boolean {
        // 详情页应该手动控制是否刷新广告，如果广告配置没有改变，就不用进行后续的删除多余广告和插入多余广告
        if (!adController.isConfigChanged()) return false
        // The config-changed flag gates the rebuild: insertDrawAd and buildEpisodeList both clear
        // it, while a VIP change or a skip-flow emission sets it.
        if (position < 0 || episodeList.isEmpty()) return false
        if (!isVipChannelAccessible) { ignoreMessage("该剧类型不允许有draw广告"); return false }
        // With no checkpoint this value is Int.MIN_VALUE + 1, which matches no episode.
        val checkNum = checkpointIfVip + 1

        // draw广告控制参数
        val drawStart = adController.detailDrawStart
        val drawInterval = adController.detailDrawInterval
        val drawDisableInterval = adController.detailDrawDisableInterval

        ignoreMessage("从第${drawStart}开始插入，间隔为$drawInterval: 禁滑频次:$drawDisableInterval")
        // Slots up to and including position are kept as they are; only the slots after it are
        // rebuilt.
        val startIndex = position + 1
        ignoreMessage("开始影响的下标为:$startIndex")

        if (startIndex >= episodeList.size) {
            ignoreMessage("开始影响的下标为:$startIndex")
            return false
        }

        val item = episodeList.getOrNull(position)
        var theaterItemBean: TheaterDetailItemBean? = null
        val currentItem: PlayListItem
        var index  = position
        // When position is itself an ad, the slot before it stands for the current episode, so an
        // ad at index 0 has nothing to refer to. In that case the distance since the last ad stays
        // 0.
        if (item?.viewType == 1 || item?.viewType == 2) {
            // 选中的是广告位置，以前一项作为当前剧集
            currentItem = episodeList[position - 1]
        } else {
            currentItem = episodeList[position]
            theaterItemBean = currentItem.theaterDetail
            //找到广告下标:最近一次广告的下标
            while (index > -1) {
                // Walks back to the nearest earlier ad slot, or to the list start, to measure how
                // many slots have played since the last ad.
                val type = episodeList.getOrNull(index)?.viewType
                if (type == 1 || type == 2) {
                    break
                }
                index --
            }
            // 前面没有广告时从列表开头开始计算
            if (index == -1) {
                index = 0
            }
        }
        val currentNum = theaterItemBean?.num?:-1
        ignoreMessage("当前是第${currentNum}集")

        val hasDrawAd = AdManager.isDetailDrawEnabled()
        // A swipe-holding ad also needs a valid config and a user without the no-swipe-ad
        // privilege.
        val hasNotScrollAbleDrawAd = hasDrawAd && isDrawAdConfigValid() && !User.isPassDetailNotScrollDrawAdPrivilege()

        ignoreMessage("hasDrawAd:$hasDrawAd hasNotScrollAbleDrawAd:$hasNotScrollAbleDrawAd")
        ignoreMessage("原来的list${buildPlaySummary(episodeList)}")
        val newEpisodeList: MutableList<PlayListItem> = ArrayList()
        for (i in 0 until startIndex) {
            newEpisodeList.add(episodeList[i])
        }
        ignoreMessage("截取出去来的播放列表:${buildPlaySummaryList(newEpisodeList)}")
        // 只保留剧集项，用于获取原来的下标
        val allEpisodeList = mutableListOf<PlayListItem>()

        episodeList.forEach {
            if (it.viewType == 0) {
                allEpisodeList.add(it)
            }
        }

        // Index among episodes only, which the loop below continues from.
        val oldIndex = allEpisodeList.indexOf(currentItem)

        // Slots since the last ad: with the last ad at 3 and position 7, the value is 4.
        var flush = position - index
        var currentFreq = 0
        if (hasDrawAd) {
            // Once at least one interval has passed, an ad goes right after the current episode,
            // unless the current episode is the one just before the checkpoint episode. It is
            // swipe-holding only when every ad is meant to hold the swipe (disable interval 0).
            if (flush >= drawInterval && currentNum != checkNum - 1) {
                ignoreMessage("在距离上一次广告已经有${flush}个视屏")
                if (hasNotScrollAbleDrawAd && drawDisableInterval == 0) {
                    ignoreMessage("在下一个滑动出插入禁滑广告")
                    addItemToList(null, 2, newEpisodeList)
                } else {
                    ignoreMessage("在下一个滑动出插入非禁滑广告")
                    addItemToList(null, 1, newEpisodeList)
                }
                flush = 0
                currentFreq = 1
            } else {
                ignoreMessage("在距离上一次广告已经有${flush}个视屏")
            }
        }
        for (i in oldIndex + 1 until allEpisodeList.size) {
            // Trace with interval 3, drawStart 0 and disable interval 1, after the ad above: the
            // episodes A, B and C follow, then an ad with currentFreq 1 (swipeable), then D, E and
            // F, then an ad with currentFreq 2 (swipe-holding). i is an episode index, compared
            // with drawStart.
            if (hasDrawAd && i > drawStart && (flush != 0 && flush % drawInterval == 0)) {
                //进行插入
                val itemBean = allEpisodeList[i].theaterDetail
                // The checkpoint episode gets no ad in front of it, but currentFreq still
                // advances.
                if (itemBean != null && itemBean.num == checkNum) {
                    ignoreMessage("卡点剧集，${checkNum}跳过插入广告")
                } else {
                    if (hasNotScrollAbleDrawAd && (currentFreq % (drawDisableInterval + 1) == 0)) {
                        // 满足插入广告的条件 可以插入禁滑
                        addItemToList(null, 2, newEpisodeList)
                    } else {
                        // 满足插入广告的条件 可以插入非禁滑
                        addItemToList(null, 1, newEpisodeList)
                    }
                }
                currentFreq++
            }
            newEpisodeList.add(allEpisodeList[i])
            flush++
        }

        // The end slot is added only while an index is selected.
        if (getCurrentIndex() != -1) {
            addItemToList(null, 100, newEpisodeList)
        }
        ignoreMessage("广告插入情况 start:$startIndex :${buildPlaySummaryList(newEpisodeList)}")
        // 新增新的列表
        val oldSize = episodeList.size
        episodeList.clear()
        episodeList.addAll(newEpisodeList)
        // The flag is cleared so that later page changes do not rebuild the list again until the
        // config changes.
        adController.clearConfigChanged()
        // 刷新列表
        binding.shortVideoRv.adapter?.notifyItemRangeRemoved(startIndex, oldSize - startIndex)
        // Only the rebuilt part is reported to the adapter, so the page that is playing at or
        // before position keeps its view holder.
        binding.shortVideoRv.adapter?.notifyItemRangeInserted(startIndex, episodeList.size - startIndex)
        return true
    }

    /**
     * 判断配置是否正确
     */
    fun isDrawAdConfigValid(): Boolean {
        // True when start ≥ 0, interval > 0 and the disable interval ≥ 0; buildEpisodeList and
        // insertDrawAd use these same fields to place swipe-holding ads.
        val drawStart = adController.detailDrawStart
        val drawInterval = adController.detailDrawInterval
        val drawDisableInterval = adController.detailDrawDisableInterval

        return drawStart >= 0 && drawInterval > 0 && (drawDisableInterval >= 0 )
    }

    /**
     * Passes the theater id (null without a detail) and this page's tag to the skip helper.
     */
    fun turnOnSkipAfterAdClosed() {
        val id = theaterDetail?.id
        PlayPageDrawAdSkipHelper.onAdCloseAndSkipTurnOn(id, getTag())
    }

    fun shareTheater(b: TheaterDetailItemBean?) {
        val theaterId = b?.parent_id ?:0
        val theaterNumber = b?.num?:0

        // The click is reported even for a null item, with ids 0; only a non-null item opens the
        // dialog.
        AnalyticsEvents.reportClick("page_drama_detail_click_share", getTag()) {
            put("action", "click")
            put("page", getTag())
            put("parent_element_type", "theater")
            putAnyValue("parent_element_id", theaterId)
            put("element_id", "share")
            putAnyValue("theater_id", theaterId)
            putAnyValue("theater_number", theaterNumber)
        }
        if (b == null) return
        AnalyticsEvents.reportShow("share_pop_view", getTag()) {
            put("action", "show")
            put("page", getTag())
            put("parent_element_type", "theater")
            putAnyValue("parent_element_id", theaterId)
            putAnyValue("parent_theater_number", theaterNumber)
            put("element_type", "share_pop")
            put("element_id", "share_pop")
            putAnyValue("theater_id", theaterId)
            putAnyValue("theater_number", theaterNumber)
            putAnyValue("element_args-parent_theater_number", theaterNumber)
        }
        val dialog = ShareDialog()
        dialog.shareParams = (
            ShareData(
                theaterDetail?.share_url,
                theaterDetail?.share_title,
                theaterDetail?.share_introduction,
                theaterDetail?.share_cover,
                ShareOtherData(b.parent_id, b.num)
            )
        )
        dialog.from = "from_player"
        dialog.listener = (object : ShareDialog.ShareListener {
            override fun onPlatformPicked(sharePlatform: SharePlatform) {
                val channelId: String
                val platformArgument:String
                // Only the two platforms below are handled, and each one sets the report channel
                // and label.
                when (sharePlatform) {
                    SharePlatform.WEI_XIN -> {
                        channelId = "pop_share_wechat"
                        platformArgument = "微信"
                    }
                    SharePlatform.WEI_XIN_PYQ -> {
                        channelId = "pop_share_circle"
                        platformArgument = "朋友圈"
                    }
                }
                AnalyticsEvents.reportClick(channelId, getTag(), ShareShareReport(this@ShortVideoActivity2, theaterId, channelId, theaterNumber))

                //分享完成观看行为任务
                val liveData = viewModel.share(b.id, 2)
                // The observer removes itself after the first emission of any type, so one share
                // never counts twice. A task result also bumps share_num and shows the tip only
                // when show, text and highlight are all present.
                liveData.observe(this@ShortVideoActivity2) {
                    if (it is BehaviorTaskResultData) {
                        // Cleared on a task result, before the share count is updated.
                        viewModel.autoPlayEnabled = false
                        viewModel.theaterDetail.value?.apply {
                            share_num = (share_num ?: 0) + 1
                            syncShare()
                        }

                        if (!it.isShow) return@observe
                        if (it.text.isNullOrEmpty()) return@observe
                        if (it.highlight.isNullOrEmpty()) return@observe
                        viewModel.delayShareTaskTip(it)
                    }
                    liveData.removeObservers(this@ShortVideoActivity2)
                }
            }

            override fun onCancel() {
                AnalyticsEvents.reportClick("pop_share_cancel", getTag(), ShareCancelReport(this@ShortVideoActivity2, theaterId, theaterNumber))
            }
        })
        dialog.show(supportFragmentManager, "ShareDialog")
    }

    /**
     * Runs reportAdEcpm with the position's text and counts one exposed video ad.
     */
    fun reportAdExposure(position: Int) {
        reportAdEcpm((position).toString())
        ActiveReportPresent.instanceLazy.exposeVideoAd()
    }

    /**
     * Called by ActivityMonitor when the app goes to the background; onForeground clears the same
     * last-play record.
     */
    override fun onBackground(activity: Activity, timestamp: Long) {
        viewModel.recordLastPlay()
        viewModel.pauseLastPlay()
    }

    /**
     * Playback pauses while the input dialog is open. The input starts at the engine's current
     * position, with any pending content taken from the ViewModel.
     */
    fun showBarrageInputView(bean: TheaterDetailItemBean, from: String) {
        resetAdState()
        val currentPosition = playerEngine.currentPosition
        barrageController.showInputDialog(
            supportFragmentManager, BarrageInputData(
                bean.parent_id, bean.id, bean.num, currentPosition.toLong(), viewModel.takePendingContent()
            ), BarrageInputListenerImpl(from, this, bean), object : BarrageInputDialog.TaskListener {
                override fun onTaskCompleted(text: String, highlight: String) {
                    lifecycleScope.launch {
                        TaskCompleteHelper.showCompleteToast(text, highlight)
                    }
                }

                override fun onTaskRewarded(text: String, highlight: String) {
                    TaskCompleteHelper.showCompleteToast(text, highlight)
                    TaskCompleteHelper.reportBarrageTask(text, getTag())
                }
            }
        )
    }

    override fun execute() {
        // When the adapter reports no playable index (null), nothing happens. Before the last
        // playable slot the list advances one page; at or after it, the recommend popup appears.
        adapter?.findLastPlayableIndex()?.let {
            if (currentPosition < it) {
                binding.shortVideoRv.smoothScrollToPosition(currentPosition + 1)
            } else {
                showSlideToRecommendPop()
            }
        }
    }

    fun attachPlayerView(targetLayout: FrameLayout) {
        // The shared view is reset before it moves: both icons are hidden, the seek bar goes back
        // to 0 and the view is shown as not forbidden.
        itemBinding?.apply {
            updatePlayerUi(0)
            imgPlay.setGone()
            imgPause.setGone()
            this@ShortVideoActivity2.viewModel.shouldRefresh = false
            seekBar.progress = 0
            executePendingBindings()

            (root.parent as ViewGroup?)?.removeView(root)
            // Only the old layout leaves 46 dp below the seek bar when the VIP bar is enabled.
            if (!ABTestPresenter.isTuijianNew()){
                var para =  (seekBar.layoutParams as ViewGroup.MarginLayoutParams)
                if (this@ShortVideoActivity2.viewModel.vipEnabledLiveData.value == true){
                    para.bottomMargin = dpToPxInt(46)
                }else{
                    para.bottomMargin = 0
                }
            }
            // The root was removed from its old parent first, because a view can have only one
            // parent.
            targetLayout.addView(root)
        }
        itemBinding?.rootLayout?.post { resetPlayerViewHeight() }
    }

    /**
     * 是否设置了 插入规则
     */
    fun isDrawAdIntervalSet(): Boolean {
        val drawStart = adController.detailDrawStart
        val drawInterval = adController.detailDrawInterval
        val drawDisableInterval = adController.detailDrawDisableInterval
        // The last test is equivalent to a disable interval that is not 0.
        return drawStart >= 0 && drawInterval > 0 && (drawDisableInterval < 0 || drawDisableInterval != 0)
    }

    fun openPay(bean: VipPayBean, goods: VipGoodsBean?, userGroup: Int?) {
        // extJson now holds the order id, which event 1112 polls and the not-paid dialog shows.
        extJson = bean.order_id
        AnalyticsEvents.reportClick("pop_pay_page_confirm_click", getTag()) {
            put("action", "click")
            put("page", getTag())
            putAnyValue("pay_way", bean.pay_way)
            putAnyValue("user_group", userGroup ?: "")
        }
        showLoadingDialog(this@ShortVideoActivity2, "支付中...")
        // pay_way 2 and 1 pick the two payment SDKs named in the comments; any other value leaves
        // the loading dialog on screen.
        if (bean.pay_way == 2) {
            //支付宝
            AlipayUtil.payWithLogging(bean.ali_pay_param, this@ShortVideoActivity2)
        } else if (bean.pay_way == 1) {
            //微信
            this@ShortVideoActivity2.vipPayBean = bean
            WxPayManager.getInstance().pay(bean.wx_pay_param)
            // This flag marks a started WeChat payment: onResumeSafely then shows the not-paid
            // dialog, and onWxPayCheck clears it once a VIP user plays.
            barrageLoaded = true
        }
    }

    private var newMemberExpireDialog: MemberExpireDialog? = null

    //手指是否按在屏幕上
    private var touching = false

    private var hideViewCountdownJob: Job? = null

    private var currentBinding: ItemVideoPlayBinding? = null

    private var priceOffCountdownJob: Job? = null

    /**
     * A second controller, separate from barrageController; bindDanmuView binds it to the shared
     * barrage view.
     */
    private val danmuController: BarragePlayController = BarragePlayController()

    private var needShowScrollTip: Boolean = false

    override fun onForeground(activity: Activity, elapsedMs: Long) {
        viewModel.clearLastPlay()
    }

    private var isPaused2 = false

    /**
     * Waits for the resumed state, because the ad is added to flAdBottom.
     */
    private fun showBottomAd() {
        lifecycleScope.launchWhenResumed {
            adHelper.showBottomAd(
                binding.flAdBottom,
                BottomAdRefreshCallback(this@ShortVideoActivity2),
                BottomAdShowAction(this@ShortVideoActivity2),
                BottomAdUpdateAction(this@ShortVideoActivity2)
            )
        }
    }

    /**
     * Needs the shared view, so it runs only after initTTPlayerEngine has inflated it. initBarrage
     * resets barrageController first.
     */
    private fun bindDanmuView() {
        val binding = itemBinding ?: return
        initBarrage()
        danmuController.setTextSize(viewModel.getCurrentSpeed().rate)
        danmuController.bindView(binding.barrageView)

    }

    /**
     * Hides the info layer with View.GONE (8) after immersiveModeTime; a new call restarts the
     * wait.
     */
    private fun hideViewCountDown() {
        hideViewCountdownJob?.cancel()
        hideViewCountdownJob = lifecycleScope.launch {
            delay(immersiveModeTime)
            refreshPlaybackAt(8)
        }
    }

    /**
     * The timer is restarted before the goods request, and the click flag it controls gates the
     * VIP entries.
     */
    fun resetVipGoods() {
        startOpenVipClickTimer()
        viewModel.getVipGoods()
    }

    private fun showGroMoreAd(type: PlayPageFromType) {
        adHelper.showRewardAd(type, GroMoreAdAction(type, this))
    }

    /**
     * The touch state is mirrored into the layout manager, so onPageSelected can tell a user swipe
     * from a programmatic scroll.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touching = true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touching = false
            }
        }
        layoutManager?.isTouch = touching

        return super.dispatchTouchEvent(ev)
    }

    /** Shows or hides the info layer over the video, e.g. while seeking or in immersive mode. */
    private fun refreshPlaybackAt(visibility: Int) {
        itemBinding?.enterInfoLayout?.visibility = visibility
    }

    /** Whether the list holds a draw ad that can be swiped past. */
    private fun hasNormalDrawAd(): Boolean = episodeList.any { it.viewType == PlayListItem.TYPE_AD }

    /** Whether the list holds a draw ad that holds the swipe for a while. */
    private fun hasNotScrollAbleDrawAd(): Boolean = episodeList.any { it.viewType == PlayListItem.TYPE_AD_BANNER }

    private fun clearPriceOffCountdown() {
        priceOffCountdownJob?.cancel()
    }

    /**
     * Only one countdown runs at a time; an older one is cancelled first.
     */
    private fun startPriceOffCountdown() {
        priceOffCountdownJob?.cancel()
        priceOffCountdownJob = lifecycleScope.launch { startCouponCountDownTimer() }
    }

    /**
     * The config is loaded before anything reads it. Both checks after it read episodeList as it
     * stands at this moment.
     */
    fun initAdsController(jsonConfig: String) {
        logWarn("initAdConfigBean", "memory")
        adController.loadConfig(jsonConfig)

        if (AdManager.isBottomFeedEnabled) {
            showBottomAd()
        }

        // Preloads a swipeable ad for normal slots and a swipe-holding ad for holding slots. A
        // user with the no-swipe-ad privilege gets a normal ad in a holding slot.
        if (AdManager.isDetailDrawEnabled() && isVipChannelAccessible) {
            if (hasNormalDrawAd()) {
                loadAd()
            }
            if (hasNotScrollAbleDrawAd() && (!User.isPassDetailNotScrollDrawAdPrivilege())) {
                requestVideoAd()
            }
            if (hasNotScrollAbleDrawAd() && (User.isPassDetailNotScrollDrawAdPrivilege())) {
                loadAd()
            }
        }
    }

    private suspend fun originalPriceRetrieve(onMemberExpireDialog: NewVipRechargeDialog) {
        val originalPriceViewModel = viewModel.getOriginalPriceRetrieveGoods()
        // An original-price offer goes to the lock dialog only when it pops, has goods and a
        // VIP-unlock config exists; otherwise the generic retrieve flow runs.
        if (originalPriceViewModel is OriginalPriceRetrieveGoodsVM
            && originalPriceViewModel.isPop == true
            && originalPriceViewModel.goods != null
            && viewModel.vipUnlockLiveData.value != null
        ) {
            videoLockDialog?.handleGoodsData(
                originalPriceViewModel, OriginalPriceRetrieveAction(
                    this, onMemberExpireDialog
                )
            )
        } else {
            retrieveDialog(onMemberExpireDialog)
        }
    }

    /**
     * The hub for every page switch, used with initialPlay false for pager settles and with true
     * when a page must replay where it already stands.
     */
    private fun changePageAndPlay(position: Int, initialPlay: Boolean) {
        // Whenever viewModel.isDanmakuEnabled is false, the network-error toast appears on every
        // page switch.
        if (!viewModel.isDanmakuEnabled) {
            showToast(getString(R.string.network_error_toast))
        }

        // A negative position keeps the current page, and the result is clamped to 0; for example,
        // position -5 with currentPosition -1 gives 0.
        val pos = when {
            position < 0 -> {
                currentPosition
            }

            else -> {
                position
            }
        }.coerceAtLeast(0)
        // A settle on the page already current does nothing, unless a replay is forced.
        if (pos == currentPosition && !initialPlay) {
            logNotScrollable("changePageAndPlay 被return")
            return
        }
        logNotScrollable("changePageAndPlay")
        // True when moving forward or staying on the same page.
        needShowScrollTip = pos >= currentPosition

        if (AdManager.isDetailDrawEnabled() && isVipChannelAccessible) {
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


        // Ads belonging to the page being left are destroyed before the index moves, so each ad
        // page loads fresh ads on its next visit.
        if (currentPosition != pos) destroyAdAt(currentPosition)
        currentPosition = pos
        currentIndex = pos

        adapter?.hideAdCountdown()
        hideViewCountdownJob?.cancel()
        viewModel.autoPlayEnabled = true

        // The engine pauses and all preloads and cached covers are dropped before the new page's
        // job starts.
        playerEngine.pause()
        cancelAllPreloads()

        PreloadCoverCache.clearPreloadCovers()

        // A job still running for the previous page is cancelled, so only one page at a time sets
        // up playback.
        adJob?.cancel()

        adJob = lifecycleScope.launch(Dispatchers.Main) {
            changePageAndPlayJob(pos, this@ShortVideoActivity2)
        }
    }

    var fromTheaterDetail = false

    private var sourceTag: String = ""

    private fun initAdapter() {
        adapter = VideoDetailAdapter(this,viewModel).apply {

            // Despite its name, this callback follows or unfollows the drama.
            onSelectDramaAd = { detail, item, _ ->
                AnalyticsEvents.instance.trackClick("page_drama_detail_click_follow_drama", getTag(), CollectReportClick(this@ShortVideoActivity2,item))
                changeFollow(detail)
            }
            // 点赞
            onItemLongClick = { item, _ ->
                AnalyticsEvents.instance.trackClick("page_drama_detail_click_like", getTag(), LikeReportClick(this@ShortVideoActivity2,item))
                likeTheater(item)
            }

            onShareClick = { item, _ ->
                shareTheater(item)
            }

            onItemClick = { item, position ->
                this@ShortVideoActivity2.onItemClick(position, item)
            }
            onSelectDrama = { detail, item, _ ->
                detail?.let { _ ->
                    AnalyticsEvents.instance.trackClick("page_drama_detail_click_episodes", getTag(), ChooseEpisodesReportClick(this@ShortVideoActivity2,item))
                    showVideoDialog()
                }
            }
            onTagClick = { item, direct ->
                lifecycleScope.launch {
                    handleTagDanmu(direct, item)
                }
            }
            onTitleClick = { item, direct ->
                showBarrageInputView(item, direct)
                val eventName = if(direct == "top") {
                    "page_drama_detail-title_up-danmu_button-click"

                } else {
                    "page_drama_detail-page_below-danmu_button-click"
                }

                val pos = if(direct == "top") {
                    "title_up"

                } else {
                    "page_below"
                }
                AnalyticsEvents.instance.trackClick(eventName, getTag(), DanmuButtonReportClick(pos, item))
            }
            // Opens the reward ad through the DRAW_AD path.
            onCoverClick = {
                AnalyticsEvents.instance.trackClick("page_drama_detail-no_watch_ad-click", getTag(), NoWatchAdReportClick(this@ShortVideoActivity2))
                showGroMoreAd(PlayPageFromType.DRAW_AD)
            }
            // Closing a draw ad lifts the lock and the countdown and moves one page on, but not
            // past the last playable slot.
            onCloseClick = {
                logNotScrollable("onCloseDrawAdClick ")
                resetScrollState()
                pauseScrollTimer()
                val newPosition = (getCurrentIndex().takeIf { it >= 0 } ?: 0) + 1
                val lastPosition = adapter?.findLastPlayableIndex()?:0
                if(newPosition < lastPosition) {
                    binding.shortVideoRv.smoothScrollToPosition(newPosition)
                }
            }

            // The play-state change also shows the info layer again.
            onPlayStateChange = {
                viewModel.tipShownLiveData.value = it
                refreshPlaybackAt(0)
            }

            // Returning true consumes the touch. A hit on a barrage item opens its report popup, a
            // tap elsewhere closes an open popup, and a tap while the VIP pop is visible shows the
            // pause icon.
            onTouchEvent = setOnTouchEvent@{ ev ->
                val binding = itemBinding
                if(binding == null) {
                    return@setOnTouchEvent true
                }
                // 检查是否点击到弹幕区域
                val activityLocation = IntArray(2)
                binding.barrageView.getLocationOnScreen(activityLocation)
                val point = Point(
                    ev.x.toInt(),
                    ev.y.toInt() - activityLocation[1]
                )
                // The y coordinate is made relative to the barrage view's top on screen before the
                // hit test.
                val barrageItem = barrageController.getDanmakuAtPoint(point)

                if (barrageItem != null) {
                    // 显示举报弹窗
                    barrageController.showBarrageReportPop(
                        findViewById(android.R.id.content),
                        barrageItem.data.content,
                        barrageItem.rect.left.toInt(),
                        barrageItem.rect.top.toInt() + activityLocation[1],
                        BarrageSendAction(this@ShortVideoActivity2, barrageItem)
                    )
                    AnalyticsEvents.instance.trackClick("pub_whistle_blowing_bullet_screen_click", getTag(), BarrageReportClick(this@ShortVideoActivity2,barrageItem))
                    return@setOnTouchEvent true
                }

                // 如果弹窗正在显示,点击其他地方隐藏弹窗
                if (barrageController.isReportPopupShowing()) {
                    // This tap only closes the popup and goes no further.
                    barrageController.dismissReportPopup()
                    return@setOnTouchEvent true
                }

                // Consumed only while the VIP pop is visible; otherwise the touch continues to the
                // page.
                val isVipRenewalVisible = viewModel.vipPopupVisibleLiveData.value?:false
                if (isVipRenewalVisible) {
                    itemBinding?.apply {
                        this@ShortVideoActivity2.viewModel.shouldRefresh = true
                        imgPlay.setGone()
                        imgPause.setVisible()
                    }
                }

                refreshPlaybackAt(0)

                // Every unconsumed tap falls through here after the info layer is shown again.
                return@setOnTouchEvent isVipRenewalVisible
            }
        }

        // The adapter is attached after all its callbacks are set, so the first bind already has
        // them.
        binding.shortVideoRv.adapter = adapter
    }

    /**
     * Only pauses an active engine; nothing about ads is reset here.
     */
    fun resetAdState() {
        if (playerEngine.isActive()) {
            playerEngine.pause()
        }
    }

    /**
     * Without a detail there is nothing to show.
     */
    private fun showLockDialog() {
        val theaterDetail = this.theaterDetail
        if (theaterDetail == null) {
            return
        }
        resetAdState()
        if (this.videoLockDialog?.isShowing() == true) {
            this.videoLockDialog?.dismiss()
        }
        
        resetAdState()
        // Built once. The VIP-unlock group picks the variant: B and C get dialogs that sell VIP
        // directly, and everyone else gets the plain VIP lock. Later calls only rebind the dialog
        // to the current detail.
        if(videoLockDialog == null) {
            this.videoLockDialog = if(viewModel.vipUnlockLiveData.value != null && viewModel.vipUnlockLiveData.value!!.group == "B") {
                VideoLockWithLaunchVipDialog(theaterDetail, this,viewModel.vipUnlockLiveData.value!!){ goods, i, coinCount, onFailed ->
                    vipGoodsBean = goods
                    createVipOrder(goods, i, coinCount, onFailed)
                }
            } else if(viewModel.vipUnlockLiveData.value != null && viewModel.vipUnlockLiveData.value!!.group == "C") {
                VideoLockWithLaunchVipBelongCDialog(theaterDetail,this,viewModel.vipUnlockLiveData.value!!){ goods, i, coinCount, onFailed ->
                    vipGoodsBean = goods
                    createVipOrder(goods, i, coinCount, onFailed)
                }
            } else {
                VideoLockWithVipDialog(theaterDetail, this)
            }
            // The recommended VIP's price, when it came before the dialog; an empty one leaves the
            // dialog's own default in place.
            if(::price.isInitialized && price.isNotEmpty()) {
                // The recommended VIP's price, when it arrived before the dialog; otherwise the
                // dialog keeps its own default.
                this.videoLockDialog?.sourceTag = price
            }
            this.videoLockDialog?.listener = (
            object : VideoLockListener {
                override fun onClose() {
                    onLockClosed()
                }

                // Goods load only while scrollLocked holds. lastVisibleIndex 4 marks the lock
                // dialog as the entry that is reported as page_source.
                override fun onItemVisible(view: View, coinCount: Int, needDiamonds: Boolean) {
                    if(scrollLocked) {
                        startOpenVipClickTimer()
                        lastVisibleIndex = 4
                        if(viewModel.vipUnlockLiveData.value != null && viewModel.vipUnlockLiveData.value!!.group == "C") {
                            if (isFirstLoad) {
                                viewModel.getVipGoods(closeWindow = needDiamonds)
                            } else {
                                viewModel.getVipGoods(coinCount,needDiamonds)
                                hasVipWelfare = true
                            }
                        } else {
                            viewModel.getVipGoods()
                        }
                    }
                }

                // Any recharge dialog already open is closed before new goods load for this entry.
                override fun onItemHidden(
                    view: View,
                    coinCount: Int,
                    needDiamonds: Boolean
                ) {
                    // 如果已经有vip充值弹窗在显示了，则先关闭
                    if (vipRechargeDialog?.isShowing == true) {
                        vipRechargeDialog?.dismiss()
                    }
                    if (scrollLocked) {
                        startOpenVipClickTimer()
                        lastVisibleIndex = 4
                        if (isFirstLoad) {
                            viewModel.getVipGoods(0,needDiamonds)
                        } else {
                            viewModel.getVipGoods(coinCount,needDiamonds)
                            hasVipWelfare = true
                        }
                        logWarn("onReducedPriceVipClick->:isWatchDreamCycle:" + isFirstLoad + ","+true,"zdg")
                    }
                }

                override fun onCancel() {
                    if(vipRechargeDialog?.isShowing == true) {
                        vipRechargeDialog?.dismiss()
                    }
                }

                // Closing the lock dialog sets the player's muted state.
                override fun onDismissed() {
                    PlaybackState.muted = true
                }

                override fun onAdClick(view: View) {
                    showGroMoreAd(PlayPageFromType.VIDEO_LOCKED)
                }
            })
        } else {
            this.videoLockDialog?.bindTheater(theaterDetail)
        }

        if (!isFinishing) {
            // A page opened with fromType 21 shows its first lock dialog as coming from the
            // theater detail; disableSpecialEntrance then clears the flag, so later dialogs use
            // "".
            if(fromTheaterDetail){
                disableSpecialEntrance()
                this.videoLockDialog?.showFrom("from_theater_detail")
            }else{
                this.videoLockDialog?.showFrom("")
            }
        }
    }

    private var theaterDetailJob: Job? = null

    private var isBottomAdRequested = false

    var isSkipAdEnabled = false

    @JvmField
    var currentIndex = 0

    private var isCheckVip: Boolean = false

    private var gestureCurrentPosition = 0

    /**
     * Narrower than PlayRequest.canUnlock: here a free episode beyond the unlock count counts as
     * locked, and no detail means locked.
     */
    fun isEpisodeUnlocked(dramaNum: Int): Boolean {
        if (User.isVipUser()) {
            return true
        }
        val detail = theaterDetail ?: return false
        return dramaNum <= detail.unlock
    }

    /**
     * The three callbacks handle show, failure and the end of the lock.
     */
    fun showNormalDrawAd(layout: FrameLayout, position: Int) {
        adHelper.showPreloadedDrawAd(layout, episodeList[position], {
            // Shows are counted only up to MAX_DRAW_AD_COUNT (25); prepareNextVideo and
            // updateScrollVipView compare this count with the VIP interval.
            if (ConfigPresenter.getDetailAdShowCount() < MAX_DRAW_AD_COUNT) {
                ConfigPresenter.incrementDetailAdShowCount()
            }
            onPageSelected(position)
        }, {
            val manager = layoutManager
            // A failure while the pager is still moving, or has no manager, on a page that is not
            // current is deferred: isAdShowing makes processLogicWhenIdle skip the ad. Otherwise
            // the ad is skipped at once.
            if (!(manager != null && !manager.isMove) && position != getCurrentIndex()) {
                isAdShowing = true
            } else {
                isAdShowing = false
                scrollToAdjacent(position)
            }
        }, {
            resetScrollState()
        })
    }

    /**
     * Runs on every scroll callback. getGlobalVisibleRect is true as soon as any part of a child
     * shows, so ads load while still sliding in.
     */
    fun checkVisibleAdItems() {
        val childCount = binding.shortVideoRv.childCount
        for (i in 0 until childCount) {
            val childAt = binding.shortVideoRv.getChildAt(i) ?: continue
            val childAdapterPosition = binding.shortVideoRv.getChildAdapterPosition(childAt)
            val item = episodeList.getOrNull(childAdapterPosition)
            // An ad child partly on screen is passed to onAdItemAttached, whose isDisplayed check
            // keeps it from loading twice.
            if (item != null && item.isAdType && childAt.getGlobalVisibleRect(visibleRect)) {
                onAdItemAttached(childAdapterPosition)
            }
        }
    }

    fun playVideo(position: Int) {
        Log.e("playVideo", "playVideo$position")
        // Calls for a page that is no longer current are dropped.
        if (position != currentIndex) {
            return
        }
        prepareForPlayback()
        val item = episodeList.getOrNull(position) ?: return
        val detailItem = item.theaterDetail ?: return
        // The index is into theaters, found by the episode item.
        theaterDetail?.let { it.currentPlayIndex = it.theaters.indexOf(item.theaterDetail) }
        // shouldShowDrawAd also pauses the engine. When it is true, the detail holder is rebound
        // so its overlay matches the locked next episode.
        if (shouldShowDrawAd(position)) {
            if (ABTestPresenter.isTuijianNew()) {
                val itemBinding = currItemBinding as? HolderPlayVideoDetailV2Binding ?: return
                adapter?.bindTheaterDetail(itemBinding, theaterDetail!!)
            } else {
                val itemBinding = currItemBinding as? HolderPlayVideoDetailBinding ?: return
                adapter?.bindTheaterDetail(itemBinding, theaterDetail!!)
            }
        }
        // theaterDetail must be set, or the !! throws. A locked episode stops playback and opens
        // the lock dialog; an unlocked one switches the engine's source and plays it.
        TaskChain.create().addTask(PlayRequest(theaterDetail!!, detailItem))
            .start(object : TaskChain.TaskCallback {
                override fun onFailure(code: Int, msg: String) {
                    playerEngine.stopPlayback()
                    showLockDialog()
                }

                // A pending WeChat payment is settled before the new source plays.
                override fun onSuccess() {
                    onWxPayCheck()
                    playerEngine.switchSource(item, true)
                    viewModel.updatePlaySource(playerEngine.strategySource)
                    var seconds = 0
                    // Saved progress is keyed by theater id and list position; only an unfinished
                    // record gives a resume point, in seconds.
                    dramaPresenter?.findLvbaInfo(theaterId, position)?.let { record ->
                        if (!record.isComplete) {
                            seconds = record.duration
                        }
                    }
                    // The seek is in milliseconds, so a saved 40 s seeks to 40,000. The record is
                    // cleared after use, so it applies once.
                    if (seconds > 0) {
                        playerEngine.seekTo(seconds * 1000)
                        playerEngine.play()
                        dramaPresenter?.clear()
                    } else {
                        playerEngine.play()
                    }
                    theaterDetail?.currentPlayVideo = detailItem.num
                    theaterDetail?.currentPlayVideoUrl = detailItem.son_video_url ?: ""
                    newVideoDialog?.refreshChapters()
                    // The current, next and previous slots are preloaded next.
                    preloadEpisodes(position)
                }
            })
    }

    /**
     * Holding ads lock the swipe only once the pager has settled on them.
     */
    fun showNotScrollDrawAd(layout: FrameLayout, position: Int) {
        adHelper.showPreloadedNoScrollDrawAd(layout, episodeList[position], {
            if (ConfigPresenter.getDetailAdShowCount() < MAX_DRAW_AD_COUNT) {
                ConfigPresenter.incrementDetailAdShowCount()
            }
            val manager = layoutManager
            logVerbose(
                "showNotScrollDrawAd show isMove=${manager?.isMove}, position=$position, mCurrentPosition=${getCurrentIndex()}",
                "ShortVideoActivity2"
            )
            onPageSelected(position)
            val manager1 = layoutManager
            // While the pager is still moving to another page, the lock is deferred through
            // isLoading; once settled here, setAdCanNotScroll applies it at once.
            if (!(manager1 != null && !manager1.isMove) && position != getCurrentIndex()) {
                logNotScrollable("showCanNotScrollDrawAd  mNeedAdCannotScrollWhenIdle true")
                isLoading = true
            } else {
                isLoading = false
                logNotScrollable("setAdCanNotScroll 2 mNeedAdCannotScrollWhenIdle false")
                setAdCanNotScroll(position)
            }
        }, {
            logWarn(
                "showNotScrollDrawAd fail mCurrentPosition=${getCurrentIndex()}, position=$position",
                "ShortVideoActivity2"
            )
            val manager = layoutManager
            // On failure the ad is skipped, at once when settled or later through isAdShowing.
            if (!(manager != null && !manager.isMove) && position != getCurrentIndex()) {
                isAdShowing = true
            } else {
                isAdShowing = false
                scrollToAdjacent(position)
            }
        }, {
            // The lock's end callback releases the swipe and the countdown.
            logNotScrollable("showCanNotScrollDrawAd call back")
            resetScrollState()
            pauseScrollTimer()
        })
    }

    /**
     * Only events for the theater on this page change it; the count never drops below the null
     * fallback of 1 minus 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        logVerbose("FollowChangeEvent target id:${event.targetId}", "handleFollowChangeEvent")
        if (theaterDetail?.id == event.targetId) {
            theaterDetail?.is_collect = if (event.isFollow) 1 else 0
            if (event.isFollow) {
                theaterDetail?.let { it.collect_number = (it.collect_number ?: 0) + 1 }
            } else {
                theaterDetail?.let { it.collect_number = (it.collect_number ?: 1) - 1 }
            }
            // Type 2 flips the follow view state; any other type resyncs the follow info from the
            // bean.
            if (event.type == 2) {
                theaterDetail?.followVO?.toggle()
            } else {
                theaterDetail?.syncBindingFollowInfo()
            }
        }
    }

    /**
     * Another component can pause or resume this page's player through the event bus; a resume
     * also restarts the floating gold job.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePlayerChangeEvent(event: PlayerChangeEvent) {
        if (event.isPlaying) {
            FloatGoldJobPresent.startJob()
            resumePlayer()
        } else {
            resetAdState()
        }
    }

    fun checkShouldShowMemberExpireDialog() {
        // The expire dialog appears only when one was prepared and autoPlayEnabled is false;
        // otherwise the VIP toast check runs at once.
        if (memberExpireDialog != null && !autoPlayEnabled) {
            lifecycleScope.launchWhenResumed {
                memberExpireDialog?.let { dialog ->
                    dialog.onClickListener = { showVipToastIfNeeded() }
                    dialog.onDismissListener = { resumePlayer() }
                    dialog.show(supportFragmentManager, "MemberExpireDialog")
                }
                // skipNextActivityRefresh makes onMemberActivities skip one VIP-bar refresh.
                firstFrameShown = true
                skipNextActivityRefresh = true
            }
        } else {
            showVipToastIfNeeded()
        }
    }

    fun loadAd() {
        adHelper.loadDrawAd(null, this)
    }

    fun showRecommendDialog(theaterDetailRecommendBean: TheaterDetailRecommendBean) {
        // Built once. Close and login mark the drama as completed, so the next back press leaves
        // the page.
        if (recommendVideoDialog == null) {
            recommendVideoDialog = RecommendVideoDialog(this, object : RecommendVideoDialog.OnRecommendActionListener {

                override fun onClose() {
                    isCompleted = true
                    resumePlayer()
                }

                override fun onLogin() {
                    isCompleted = true
                    if (User.get()?.isLogin() == false) {
                        AnalyticsEvents.trackAction(
                            "pop_good_drama_login_click",
                            getTag()
                        )
                        LoginOneKeyActivity.openLogin(
                            fromPage = 15
                        )
                    } else {
                        AnalyticsEvents.trackAction(
                            "pop_good_drama_continue_watching_click",
                            getTag()
                        )
                        resumePlayer()
                    }
                }

                // An item opens that theater with fromType 12.
                override fun onItemSelected(theaterDetailBean: TheaterDetailBean) {
                    routeToPlayDetail(
                        theaterDetailBean.id,
                        12,
                        theaterDetailBean.title,
                        theaterDetailBean.id.toString()
                    )
                }
            })
        }
        recommendVideoDialog?.let { dialog ->
            dialog.theaterId = viewModel.theaterDetail.value?.id ?: 0
            dialog.showWithData(
                theaterDetailRecommendBean,
                viewModel.recommendTextLiveData.value
            )
        }
        // Playback pauses while the dialog shows, and the show is reported through the ViewModel.
        resetAdState()
        viewModel.detailRecommendShow()
    }

    var isFirstLoad2: Boolean = true

    @JvmField
    var pageSource = ""

    val fixedCount: Int = 0

    var hasPendingAction: Boolean = false

    override fun initData() {
        // The recommend list and the VIP-unlock config are requested before the detail, so the
        // back key and the lock dialog can use them.
        viewModel.getTheaterDetailRecommend(theaterId)
        viewModel.loadVipUnlockWithLaunch()
        val linkInfo = loadLinkOpenInfo()
        // A theater opened from a link is reported as such, and the saved link info is cleared so
        // it applies only once.
        if (theaterId == linkInfo.theaterParentId) {
            //如果打开的是同一个,清一下
            clearLinkOpenInfo()
            ConfigPresenter.markTeenagerDialogDelivered()
            isOpenedFromLink = true
            AnalyticsEvents.reportAction("theater_open_page", getTag()) {
                putAnyValue("theater_id", theaterId)
                putAnyValue("source", "link")
            }
        }
        // The channel theater is cleared either way; only a non-link open of that same theater is
        // reported, with its source taken from fromType.
        if (isOpenedFromLink) {
            ConfigPresenter.resetChannelTheater()
        } else {
            if (this.theaterId == ConfigPresenter.getChannelTheater()) {
                AnalyticsEvents.reportAction("theater_open_page", getTag()) {
                    putAnyValue("theater_id", theaterId)
                    putAnyValue("source", if (fromType == 29) "link_open" else "walle")
                }
                ConfigPresenter.resetChannelTheater()
                isOpenedFromLink = true
            }
        }

        // The ViewModel keeps the theater id in its currentIndex; onNewIntent compares it with a
        // new theaterId to detect a different theater.
        viewModel.currentIndex = theaterId
        viewModel.loadPlayInfo()
        viewModel.loadJumpList()
        viewModel.getUserGroup()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.getPlayUrlValid().observe(this) { refresh ->
            onPlayUrlRefreshed(refresh)
        }
        viewModel.anyLiveData.observe(this) { value ->
            clearVipPayBean(value)
        }
        // Each true emission resumes playback once the page is resumed.
        viewModel.stateFlow.onEach {
            this.lifecycleScope.launchWhenResumed {
                if (it) this@ShortVideoActivity2.resumePlayer()
            }
        }.launchIn(this.lifecycleScope)
        // Balanced by removeForegroundListener in onDestroy.
        ActivityMonitor.addForegroundListener(this)

        DeliveryUserPresent.loginState.observe(this) {
            onDeliveryUserChanged(it)
        }

        // Every VIP change re-runs the lock, tip and ad decisions in
        // onRefreshSeriesRegainAutoplay.
        User.isVip.observe(this) {
            onRefreshSeriesRegainAutoplay(it)
        }
        viewModel.vipStatusLiveData.observe(this) { bean ->
            onVipDataLoaded(bean)
        }
        viewModel.vipOrderStatusLiveData.observe(this) {
            onVipOrderStatusChanged(it)
        }
        viewModel.vipGoodsLiveData.observe(this) {
            onVipGoodsLoaded(it)
        }
        viewModel.recommendVipLiveData.observe(this) {
            onRecommendVipLoaded(it)
        }

        viewModel.followLiveData.observe(this) { value ->
            onFavoriteStatusChanged(value)
        }

        viewModel.theaterRecommendLiveData.observe(this) {
            onRecommendListChanged(it)
        }

        // Each detail emission rebuilds the episode list and restarts playback at the restored
        // position.
        viewModel.theaterDetail.observe(this) { bean ->
            onTheaterDetailChanged(bean)
        }

        viewModel.jumpTheaterLiveData.observe(this) { list ->
            onEpisodesUpdated(list)
        }
        viewModel.playLiveData.observe(this) {
            onResumeBarrageSync(it)
        }

        viewModel.speedValueLiveData.observe(this) { speed ->
            onBarrageSpeedChanged(speed)
        }

        // A change of the skip setting marks the ad config as changed, so the next insertDrawAd
        // rebuilds the ad slots.
        PlayPageDrawAdSkipHelper.skipChangeFlow.onEach {
            adController.markConfigChanged()
        }.launchIn(this.lifecycleScope)

        viewModel.behaviorTaskLiveData.observe(this) { data ->
            onBehaviorTaskResult(this, data)
        }

        viewModel.memberActivitiesLiveData.observe(this) { data ->
            onMemberActivities(this, data)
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

        // True when the bottom feed is disabled; the empty-area tap is wired only when the feed is
        // enabled.
        val adBottom = !AdManager.isBottomFeedEnabled

        updateAdVisibility()
        binding.clIgnoreAd.setOnClickWithInterval {
            if (theaterDetail != null) {
                AnalyticsEvents.reportClick("page_drama_detail_click_episodes", getTag(), EpisodeClickReportParams(this)::fillReportParams)
                showVideoDialog()
            }
        }

        // The V2 button is wired only when the A/B flag is on. Its click handling matches
        // clIgnoreAd.
        if (ABTestPresenter.isTuijianNew()) {
            binding.clIgnoreAdV2.setOnClickWithInterval {
                if (theaterDetail != null) {
                    AnalyticsEvents.reportClick("page_drama_detail_click_episodes", getTag(), EpisodeReportParams(this)::fillEpisodeReportParams)
                    showVideoDialog()
                }

            }
        }
        // The flAdBottom click forwards to the open-VIP hint, as onEmptyViewClick does.
        if (!adBottom) {
            binding.flAdBottom.setOnClickListener { onEmptyViewClick(it) }
        }
        enableSpecialEntrance()
        binding.lifecycleOwner = this
        binding.viewModel = this.viewModel
        lastPlayTime = System.currentTimeMillis()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The page listener drives settlePage and the swipe locks, so the manager must carry it
        // before the list is shown.
        layoutManager = StopDownAbleViewPagerLayoutManager(this, RecyclerView.VERTICAL)
            .also { it.setPageListener(pageChangeListener) }

        // 当前为广告项时提示倒计时结束后才可滑动
        layoutManager?.interceptScroll = {
            val episodeItem = episodeList.getOrNull(getCurrentIndex())
            if (episodeItem != null && episodeItem.isAdType) {
                "倒计时结束后可滑动".showAlertToast(gravity = 17)
                shakeView()
            }
        }

        // 已滑到最后一集时提示，并在没有进行中的加载任务时继续加载
        layoutManager?.onScrollDown = {
            // 获取当前集数索引
            val currentEpisodeIndex = getCurrentIndex()
            // 获取所有集数的大小
            val allItemSize = episodeList.size
            if (currentEpisodeIndex == allItemSize - 1) {
                // At the last slot, a swipe down reloads the recommend list, unless a load is
                // already running.
                val loadJob = loadJob
                if (loadJob == null || !loadJob.isActive) {
                    "当前已是最后一集".showAlertToast()
                    this@ShortVideoActivity2.loadJob = (this.lifecycleScope.launch {
                        //去加载下一集
                        viewModel.getTheaterDetailRecommend(theaterId)
                    })
                }

            }

        }
        // The item view cache size of 1 and the pool of one view per layout keep few heavy page
        // views alive.
        binding.shortVideoRv.setLayoutManager(layoutManager)
        binding.shortVideoRv.setItemViewCacheSize(1)
        binding.shortVideoRv.setRecycledViewPool(RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(R.layout.holder_play_video_detail, 1)  // 节目详情页（主播放页）
            setMaxRecycledViews(R.layout.holder_play_video_ad, 1)  // 广告视图
            setMaxRecycledViews(R.layout.holder_play_video_empty, 1)  // 空视图
        })

        // Ad pages are filled as soon as they slide into view, not only after the pager settles.
        binding.shortVideoRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                checkVisibleAdItems()
            }
        })
        // initAdapter runs before initSpeedControl, which adds the long-press callbacks to the
        // adapter.
        initAdapter()

        initSpeedControl()

        binding.ivBack.setOnClickWithInterval {
            onBackPressed()
        }
        binding.adBottom.setOnTouchListener { v, event ->
            onRecyclerTouch(v, event)
        }
        binding.scrollBottom.setOnTouchListener { v, event ->
            onPlayerTouch(v, event)
        }
        // The VIP entries act only while scrollLocked holds; lastVisibleIndex 2 and 3 tell the pay
        // dialog's report which bar was tapped.
        binding.vipBg.setOnClickWithInterval {
            if (scrollLocked) {
                AnalyticsEvents.reportClick("page_drama_detail_no_ads_video_view_click", getTag(), VipReportParams(this)::fillVipReportParams)
                lastVisibleIndex = 2
                resetVipGoods()
            }
        }
        // The scroll bar's VIP area repeats the bottom bar's click, including its report.
        binding.scrollVipBg.setOnClickWithInterval {
            binding.vipBg.performClick()
        }
        binding.clHintOpenVip.setOnClickWithInterval {
            if (scrollLocked) {
                AnalyticsEvents.reportClick("feed_ads_vip_click", getTag(), AdsVipReportParams(this)::fillAdsVipReportParams)

                lastVisibleIndex = 3
                resetVipGoods()
            }
        }
        updateAdVisibility()
        // initTTPlayerEngine inflates the shared player view, which bindDanmuView and every later
        // page switch need.
        initTTPlayerEngine()
        bindStatusView(binding.statusView)
        updateDreamCycle()
    }

    private var pendingVipToast = true

    /** Which VIP entry the user tapped; reported as the pay dialog's page source. */
    var lastVisibleIndex = 0

    private var pendingVipCheckpointToast = true

    /** 会员用户按当前集数与卡点展示一次会员提示 */
    private fun showVipToastIfNeeded() {
        // Worked case with checkpoint 8 for a VIP user outside the VIP channel: at episode 10 the
        // checkpoint tip shows and both flags clear, while at episode 3 the no-ad tip shows and
        // pendingVipCheckpointToast stays set.
        if (isPaused) return
        if (User.isVipUser() && pendingVipToast && !User.isVipChannel()) {
            if ((currentEpisode?.num ?: 0) > (theaterDetail?.checkpoint ?: 0)) {
                showVipToast(vipConfig.vipCheckPointTips)
                pendingVipToast = false
                pendingVipCheckpointToast = false
            } else {
                showVipToast(vipConfig.vipNoAdTips)
                pendingVipToast = false
            }
        }
        // Past the checkpoint, any VIP user still pending gets the all-tips text once; this is
        // also the only toast a VIP-channel user gets.
        if (User.isVipUser() && pendingVipCheckpointToast) {
            if ((currentEpisode?.num ?: 0) > (theaterDetail?.checkpoint ?: 0)) {
                showVipToast(vipConfig.vipAllTips)
                pendingVipCheckpointToast = false
            }
        }
    }

    private fun hideVideoLockDialog() {
        videoLockDialog?.takeIf { it.isShowing() }?.dismiss()
    }

    /**
     * Tells the lock dialog that loading started and hides the loading dialog.
     */
    fun releaseVideoLock() {
        videoLockDialog?.onLoadStart()
        dismissLoadDialog()
    }

    /** The lock dialog was closed: the recharge dialog it opened closes with it, as on cancel. */
    private fun onLockClosed() {
        if (vipRechargeDialog?.isShowing == true) {
            vipRechargeDialog?.dismiss()
        }
    }

    /** Before an episode plays, a lock dialog left from an earlier episode is closed. */
    private fun prepareForPlayback() {
        hideVideoLockDialog()
    }

    /**
     * A play check that passes for a VIP user after a WeChat payment was started means the order
     * went through: the pending unpaid-order dialog is dropped along with the payment loading dialog.
     */
    private fun onWxPayCheck() {
        if (barrageLoaded && User.isVipUser()) {
            barrageLoaded = false
            dismissLoadingDialog()
        }
    }

    /** A new intent starts over: the previous episode's pending unlock and auto jump are cleared. */
    private fun resetEpisodeState() {
        hasPendingAction = false
        resetScrollState()
    }

    /** The barrage switch of the page's bottom bar turns the barrage on or off. */
    private suspend fun handleTagDanmu(from: String, item: TheaterDetailItemBean) {
        reportDanmuToggle(this, from, item)
    }

    /** The player UI shows while playing: the VIP channel check runs once, here. */
    private fun onPlayerUiShown() {
        isVipChannelChecked = User.isVipChannel()
    }

    /**
     * Preloads a swipe-holding draw ad.
     */
    private fun requestVideoAd() {
        adHelper.loadNoScrollDrawAd(null, this)
    }

    /**
     * Preloads media and cover for the current, next and previous slots; slots without a source
     * only get their cover preloaded.
     */
    private fun preloadEpisodes(index: Int) {
        episodeList.getOrNull(index)?.let { playItem ->
            playItem.mediaSource?.let { media -> media.preloadVideo() }
            preloadCover(playItem.coverUrl, this)
        }
        episodeList.getOrNull(index + 1)?.let { playItem ->
            playItem.mediaSource?.let { media -> media.preloadVideo() }
            preloadCover(playItem.coverUrl, this)
        }
        episodeList.getOrNull(index - 1)?.let { playItem ->
            playItem.mediaSource?.let { media -> media.preloadVideo() }
            preloadCover(playItem.coverUrl, this)
        }
    }

    /**
     * The retrieve dialog starts with the recharge dialog's agreement state and writes changes
     * back, so both dialogs agree.
     */
    private fun showRetrieveData(
        retrieveData: VipRetrieveData,
        vipRechargeDialog: NewVipRechargeDialog

    ) {
        retrieveDialog = VipRetrieveGoodsDialog.create(
            retrieveData,
            vipRechargeDialog.isAgreementChecked(),
            7
        ).apply {
            listener = object : VipRetrieveGoodsDialog.RetrieveListener {
                // Closing also resets an open lock dialog for groups B and C, so its buttons
                // return to the start state.
                override fun onClose() {
                    this@ShortVideoActivity2.vipRechargeDialog?.dismiss()
                    val productConfig = this@ShortVideoActivity2.viewModel.vipUnlockLiveData.value
                    if (productConfig != null) {
                        if ((productConfig.group == "C" || productConfig.group == "B") &&
                            this@ShortVideoActivity2.videoLockDialog != null
                        ) {
                            if (this@ShortVideoActivity2.videoLockDialog!!.isShowing()) {
                                this@ShortVideoActivity2.videoLockDialog?.onReset()
                            }
                        }
                    }
                }

                // Keep buying pays for the retrieved item through the recharge dialog; with no
                // item nothing happens.
                override fun onKeepBuying() {
                    val item = retrieveData.item ?: return
                    vipRechargeDialog.onPayClick(item)
                }

                override fun onProtocolToggled(agreed: Boolean) {
                    vipRechargeDialog.agreementChecked = agreed
                }
            }
            dismissListener = {
                retrieveDialog = null
            }

            // Showing a DialogFragment after the state is saved throws, so in that case the dialog
            // is built but not shown.
            if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                show(supportFragmentManager, "retrieve_goods")
            }
        }
    }

    /**
     * Dismissing the fallback dialog also closes the recharge dialog, as the goods dialog's close
     * does.
     */
    private fun showRetrieveFailure() {
        VipRetrieveNormalDialog.create(7).apply {
            onDismiss = {
                this@ShortVideoActivity2.vipRechargeDialog?.dismiss()
            }
            dismissListener = {
                retrieveDialog = null
            }

            retrieveDialog = this
            show(supportFragmentManager, "retrieve_normal")
        }

    }

    /**
     * 纵向滑动
     */
    private fun processLogicWhenIdle() {
        // Both flags are consumed and cleared on every idle, so a deferred action runs at most
        // once per swipe.
        logNotScrollable("processLogicWhenIdle " + "mNeedJumpNextPositionWhenIdle=${isAdShowing}" + ", " + "mNeedAutoJumpCountdownWhenIdle=${hasVipFlag}" + ", " + "mCurrentPosition=${currentPosition}")
        if (isAdShowing) {
            scrollToAdjacent(currentPosition)
        }

        isAdShowing = false

        // An auto jump that onPageSelected deferred because the page changed without a touch
        // starts here, for the settled page.
        if (hasVipFlag) {
            startAdAutoJump(currentPosition)
        }
        hasVipFlag = false
    }

    /**
     * With no current index nothing shows.
     */
    private fun showSlideToRecommendPop() {
        if (getCurrentIndex() == -1) return

        // The jump list is reloaded so the title can name the next drama.
        viewModel.loadJumpList()

        loadJob?.cancel()
        // launchWhenResumed holds the timers while the page is paused.
        loadJob = lifecycleScope.launchWhenResumed {
            var popupWindow: PopupWindow? = null
            try {
                delay(100)
                getCurrentIndex().takeIf { it != -1 } ?: return@launchWhenResumed

                val popupBinding = PopupBottomRecommandTheaterBinding.inflate(layoutInflater)
                recommendBinding = popupBinding
                updateRecommendTitle()

                val contentView = popupBinding.root

                // Not touchable and not focusable, so swipes and taps pass through to the player
                // below.
                popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {

                    isOutsideTouchable = true
                    isFocusable = false
                    isTouchable = false

                    // Centred, 40 dp above the middle of the page.
                    showAtLocation(binding.root, Gravity.CENTER, 0, (-40).dpToPxInt())
                    setOnDismissListener {
                        loadJob?.cancel()
                        loadJob = null
                        recommendBinding = null
                    }
                }

                AnalyticsEvents.trackShow("page_drama_detail-rec_theater-show", PageSourceTracker.getCurrentPageSource(), RecommendShowReport(this@ShortVideoActivity2))

                delay(3000)

                // Dismissing here runs the dismiss listener, which cancels this same job; the
                // report and the route below still run, because nothing after this point suspends.
                popupWindow?.dismiss()
                AnalyticsEvents.trackAction("page_drama_detail-rec_theater-slide_up", PageSourceTracker.getCurrentPageSource(), RecommendSlideReport(this@ShortVideoActivity2))

                reportFromTheater()

            } catch (e: CancellationException) {

                // Cancelled by a newer popup or by the page closing, the popup is removed if it is
                // still up.
                popupWindow?.takeIf { it.isShowing }?.dismiss()
            }
        }
    }

    /**
     * A non-positive value gives an empty text. The span starts at index 3, past "限时 ", so only
     * the time is coloured.
     */
    private fun buildCountdownText(second: Long): SpannableStringBuilder {
        return if (second > 0) {
            val plainText = "限时 ${TimeDateUtils.formatHourMinSec(second)}"
            SpannableStringBuilder(plainText).apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFFFF624")),
                    3,
                    length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        } else {
            SpannableStringBuilder("")
        }
    }

    /**
     * Only fromType 21 marks the page as opened from the theater detail; disableSpecialEntrance
     * clears it again after one use.
     */
    private fun enableSpecialEntrance() {
        if (fromType == 21) {
            fromTheaterDetail = true
        }
    }

    private fun showVipToast(message: String) {
        Toaster.showCustomView(gravity = Gravity.TOP) {
            ToastVipBinding.inflate(LayoutInflater.from(this@ShortVideoActivity2))
                .apply {
                    toastText.text = message
                }.root
        }
    }

    private fun disableSpecialEntrance() {
        if (fromType == 21) {
            fromTheaterDetail = false
        }
    }

    private fun reportVideoWatch(
        currentEpisode: TheaterDetailItemBean?
    ) {
        @Suppress("NAME_SHADOWING") val theaterDetail = this.theaterDetail ?: return
        currentEpisode ?: return
        val parentId = currentEpisode.parent_id
        val num = currentEpisode.num
        val abTestedCheckpoint = theaterDetail.ABCheckPoint
        val extStatMap = getExtStatMap().apply {
            put("entrance", fromType.toString())
            put("entrance_scene", entranceScene.toString())
            if (showId != "-10000") {
                when (showId) {
                    "-10001" -> put("show_id", "")
                    else -> put("show_id", "$showId")
                }
            }
        }
        VideoWatchPresent.startWatchVideo(
            parentId,
            num,
            abTestedCheckpoint,
            1,
            extStatMap
        )
    }

    /** 展示分集列表弹窗 */
    private fun showVideoDialog() {
        // Built once per theater (onNewIntent drops it); the listener is reattached on every show.
        // theaterDetail must be set, and the callers check that.
        if (newVideoDialog == null) {
            newVideoDialog = NewVideoDialog(this, theaterDetail!!)
        }
        newVideoDialog?.setListener(object : NewVideoDialog.DetailListener {
            override fun onCollectClick(isFollowed: Boolean) {
                if (isFollowed) {
                    viewModel.unFollowTheater(theaterDetail!!.id, 1)
                    return
                }
                AnalyticsEvents.trackClick("pop_episode_choose_click_follow", PageSourceTracker.getCurrentPageSource()) {
                    putAnyValue("parent_id_new", theaterDetail?.id ?: "")
                    putAnyValue("position_id_new", getCurrentIndex() + 1)
                }

                viewModel.followTheater(theaterDetail!!.id, 1, useDefaultToast = true)
            }

            // index is into theaterDetail.theaters, which playEpisode expects.
            override fun onChapterClick(index: Int, item: TheaterDetailItemBean) {
                playEpisode(index)
            }

            override fun onJumpTheaterClick(bean: JumpTheaterItemBean) {
                AnalyticsEvents.trackClick("page_drama_detail-pop_choose_tail-theater-click", PageSourceTracker.getCurrentPageSource(), TheaterSwitchReport(this@ShortVideoActivity2, bean))
                routeToPlayDetail(bean.theater_parent_id, 23, bean.title)
                newVideoDialog?.dismiss()
            }
        })
        if (!isFinishing && !isDestroyed) {
            newVideoDialog?.show()
        }
    }

    private var currentPosition2 = 0

    var lastEventTime = 0L

    /**
     * Reloads the play info; a reload still running is cancelled first.
     */
    fun countDownTimerStart() {
        expireJob?.run {
            if (isActive) cancel()
        }
        expireJob = lifecycleScope.launch {
            viewModel.loadPlayInfo()
        }
    }

    fun recordVideoWatch(
        episode: TheaterDetailItemBean?,
        currentTime: Int,
        isComplete: Boolean
    ) {
        // Without a detail nothing is recorded.
        val theater = theaterDetail ?: return
        // 使用 let 处理可空的 episode
        episode?.let {
            // 1. 重置播放状态 UI
            if (!isComplete && it == currentEpisode) {
                // Only an unfinished stop of the current episode shows the play icon again.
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
            logWarn(
                "record video name: ${theater.title} num:${it.num} duration:${currentTime / 1000} isComplete" + isComplete,
                "recordWatchVideo"
            )
            // currentTime is in milliseconds and is stored in seconds: 65,400 ms is saved as 65.
            VideoWatchPresent.recordLastVideoState(
                it.parent_id,
                it.id,
                currentTime / 1000,
                theater.title ?: "",
                theater.cover_url ?: "",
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

        // The listener is attached only when the dialog is first built, so the b it uses (user
        // group and cancel report) is the list from that first call.
        if (vipRechargeDialog == null) {
            vipRechargeDialog = NewVipRechargeDialog(this).apply {
                listener = (object : NewVipRechargeDialog.PayListener {
                    override fun onPay(goods: VipGoodsBean, position: Int) {
                        vipGoodsBean = goods
                        (retrieveDialog as? VipRetrieveGoodsDialog)?.selectProtocol()
                        createVipOrder(goods, position, b.userGroup, PayClickDismissAction(this@ShortVideoActivity2))
                    }

                    // Every branch dismisses the dialog from a coroutine; leaving while the page
                    // is finishing skips it.
                    override fun onCancel() {
                        AnalyticsEvents.trackClick(
                            "pop_pay_page_confirm_close_click",
                            PageSourceTracker.getCurrentPageSource(),
                            PreCancelReportLambda(this@ShortVideoActivity2, b)
                        )

                        // 若页面正在销毁，直接返回
                        if (isFinishing || isDestroyed) return

                        val vipUnLock = viewModel.vipUnlockLiveData.value
                        if (vipUnLock != null && (vipUnLock.group == "C" || vipUnLock.group == "B")) {
                            if (videoLockDialog?.isShowing() == true) {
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

            putAnyValue("theater_id", theaterDetail?.id.orZero())

            // lastVisibleIndex tells which VIP entry opened the dialog (2, 3 or 4).
            putAnyValue("page_source", lastVisibleIndex)

            val goods_group =
                viewModel.memberActivitiesLiveData.value?.goodsItem?.originProduct

            // With a coupon product, user group and darpu range come from the member activity;
            // otherwise the group comes from the goods list.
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

            putAnyValue("is_cut_price", hasReduceGoods)
        }

        // The reduced-goods flag switches the dialog's cut-price display.
        vipRechargeDialog?.show2(b, hasReduceGoods != 0)

    }

    override fun onBackPressed() {
        // An open lock dialog takes the back key first, and the page stays.
        videoLockDialog?.run {
            if (isShowing()) {
                dismiss()
                return
            }
        }
        // A page opened from a link ignores the back key for 2 s after it opened.
        if (isOpenedFromLink && System.currentTimeMillis() - lastPlayTime < 2000) {
            return
        }
        // At or past the checkpoint the page leaves at once. Before it, an available recommend
        // list is offered once, and after that the page leaves.
        if (isAtABCheckPoint()) {
            logWarn("播放时长${playerEngine.currentPosition}, 总时长${playerEngine.duration}", TAG)
            playerEngine.pause()
            reportClose()
            dismissAppMarketDialog()
        } else if (viewModel.theaterRecommendLiveData.value != null && !isCompleted && ConfigPresenter.isPersonalizeContentEnabled()) {
            viewModel.theaterRecommendLiveData.value?.let {
                if (it.list?.isNotEmpty() == true) {
                    showRecommendDialog(it)
                }
            }
        } else {
            reportClose()
            dismissAppMarketDialog()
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
        // The current page's ads are destroyed along with the helper's remaining ads.
        destroyAdAt(currentPosition)
        adHelper.releaseAds()
        theaterOpenTrack?.reportDestroy()
        PlayerEngine.markPlayStart(null)
        clearPriceOffCountdown()
        releaseFloat()
        memberExpireDialog = null
        ConfigPresenter.resetWatchTheaterCycle()
        super.onDestroy()
    }

    /**
     * Reports time_out for a link-opened page that is closing, with the same source mapping as the
     * list failure.
     */
    override fun onDestroySafely() {
        super.onDestroySafely()
        PlaybackState.volume = 0
        barrageController.releaseForCount(currentPosition2)
        if (isOpenedFromLink) {
            AnalyticsEvents.trackAction("theater_open_state", getTag()) {
                putAnyValue("theater_id", theaterId)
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
        // An intent without extras is ignored.
        intent?.extras ?: return

        val oldId = theaterId
        setIntent(intent)
        handleIntent()

        // Reopening the same theater with fromType 51 keeps the current playback as it is.
        if (oldId > 0 && fromType == 51 && oldId == theaterId) {
            return
        }
        // Clearing the episode and position makes the next restorePlayProgress or playEpisode
        // treat every page as new.
        currentEpisode = null
        currentPosition = -1
        resetEpisodeState()
        // The ViewModel's index holds the theater id from the last load.
        val currentIndex = viewModel.getCurrentIndex()
        if (currentIndex != theaterId) {
            // ID改变才走下面的
            playerEngine.stopPlayback()
            // The speed is reapplied to the stopped engine before the new theater loads.
            viewModel.initSpeed(playerEngine.engine)
            viewModel.jumpTheaterLiveData.value = emptyList()
            lastPlayTime = System.currentTimeMillis()
            currentPosition = -1

            episodeList.clear()

            viewModel.clearPlayUrlTask()

            loadJob?.cancel()
            countdownJob2?.cancel()
            adapter?.models = episodeList
            videoLockDialog = null                // 确保清除锁定状态

            newVideoDialog = null
            countDownTimer?.cancel()
            countdownJob3?.cancel()
            adapter?.hideAdCountdown()
            updateAdVisibility()
            // initData runs the whole load again for the new theater.
            initData()
        } else {
            resetAdState()
            enableSpecialEntrance()
            // The route's episode number is 1-based and playEpisode takes a theaters index:
            // episode 5 gives 4, and episode 0 gives -1, which is ignored.
            playEpisode(theaterNum - 1)
        }
    }

    override fun onPause() {
        logVerbose("onPause", "VideoActivity")
        super.onPause()
        viewModel.claimVipGift(resumeElapsedMs)
        viewModel.updateSpeedIcon(false)
        if (barrageController.isReportPopupShowing()) {
            barrageController.dismissReportPopup()
        }
        resetAdState()
        // The preload strategy is dropped in the background and rebuilt in onResume when it is
        // inactive.
        playerEngine.clearStrategy()
    }

    /**
     * Only the payment and detail requests show their error message.
     */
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

        // Restores the strategy cleared in onPause, as long as a list exists.
        if (!playerEngine.isStrategyActive() && episodeList.size > 0) {
            playerEngine.preloadStrategy(episodeList, true)
        }

        // Before initView has set the layout manager, nothing else runs.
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
        // resumePlayer itself checks dialogs, locks and the source expiry.
        resumePlayer()
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        if (isPaused3) {
            isPaused3 = false
            val activity = topActivity()
            if (activity != null && activity::class.java.simpleName == ShortVideoActivity2::class.java.simpleName) {
                AppMarketPresenter.shouldShowAppMarket(2, 0)
            } else {
                ActivityMonitor.setStackListener(AppMarketCallback())
            }
        }

        // A WeChat payment was started and the user came back without a result yet, so the
        // not-paid dialog shows for the pending order.
        if (barrageLoaded) {
            dismissLoadingDialog()
            showWxNotPayDialog(vipPayBean)
            barrageLoaded = false
        }

        // Every return to the page reports a view, with the decoded ext params added as strings.
        AnalyticsEvents.trackShow("page_drama_detail_view", getTag()) {
            putAnyValue("action", "show")
            putAnyValue("page", getTag())
            putAnyValue("theater_id", theaterId)
            putAnyValue("entrance", fromType)
            getExtStatMap().forEach {
                putAnyValue(it.key, "${it.value}")
            }
        }
        FloatGoldJobPresent.adapterSignInfo()
    }

    override fun onStop() {
        super.onStop()
        barrageController.resetSpeed()
    }

    fun createVipOrder(selectedBean: VipGoodsBean, payType: Int, userGroup: Int?, onError: () -> Unit) {
        lifecycleScope.launch { createVipOrderSuspend(selectedBean, this@ShortVideoActivity2, payType, userGroup, onError) }
    }

    /**
     * A null bean shows nothing. The dialog is built once and given the latest goods price,
     * product name and order id each time.
     */
    fun showWxNotPayDialog(bean: VipPayBean?) {
        bean?.run {
            if (wxNotPayDialog == null) {
                wxNotPayDialog = WxNotPayDialog(this, VipPayListener(this, this@ShortVideoActivity2))
            }
            wxNotPayDialog?.setOrderInfo("${this@ShortVideoActivity2.vipGoodsBean?.price} + ${this@ShortVideoActivity2.vipGoodsBean?.productName}", extJson, autoJumpTargetPosition, theaterDetail?.id ?: 0)
            wxNotPayDialog?.show(supportFragmentManager, "no_pay_dialog")
        }
    }

    /**
     * Called before currentPosition is updated. A page change made without a touch defers the auto
     * jump to processLogicWhenIdle; a touch, or the same page, starts it now.
     */
    fun onPageSelected(position: Int) {
        skipDrawBtnVisible(position)
        if (layoutManager?.isTouch?.not() != true && position != currentPosition) {
            hasVipFlag = true
        } else {
            hasVipFlag = false
            startAdAutoJump(position)
        }
    }

    /**
     * Reloads the detail and jump list for theaterId and restarts the open tracking; ad reports
     * get the loaded theater id, or the route id before any load.
     */
    fun refView() {
        viewModel.currentIndex = theaterId
        viewModel.theaterParentDetail()
        viewModel.loadJumpList()
        theaterOpenTrack?.reportDestroy()
        theaterOpenTrack = TheaterOpenTrack(theaterId)
        adHelper.reportParamsProvider = {
            VideoDetailAdHelper.ReportParams().apply {
                theaterId = theaterDetail?.id?.toString() ?: this@ShortVideoActivity2.theaterId.toString()
                userGroup = viewModel.userGroupLiveData.value
            }
        }

    }

    /**
     * 设置跳过按钮是否显示
     */
    fun skipDrawBtnVisible(position: Int) {
        // The skip button's state is decided in a coroutine for the given page.
        lifecycleScope.launch {
            skipDrawBtnVisibleSuspend(position, this@ShortVideoActivity2)
        }
    }

    /**
     * The new layout shows the V2 episode button only for users who pass the bottom-ad privilege
     * when the bottom feed has auth, and always otherwise; the old layout shows clIgnoreAd only
     * without auth.
     */
    fun updateAdVisibility() {
        val showDetailFreeAboveVipTip = ABTestPresenter.isTuijianNew()
        if (showDetailFreeAboveVipTip) {
            //新逻辑
            if (AdManager.isBottomFeedAuthEnabled) {
                viewModel.loadingLiveData.value = !User.isPassDetailBottomAdPrivilege()
                viewModel.vipEnabledLiveData.value = User.isPassDetailBottomAdPrivilege()
                viewModel.visibleLiveData.value = !User.isPassDetailBottomAdPrivilege()
                binding.clIgnoreAdV2.setVisibleOrGone(User.isPassDetailBottomAdPrivilege())
            } else {
                viewModel.loadingLiveData.value = false
                binding.clIgnoreAdV2.setVisibleOrGone(true)
                viewModel.visibleLiveData.value = true
            }
        } else {
            //旧逻辑
            if (AdManager.isBottomFeedAuthEnabled) {
                viewModel.loadingLiveData.value = true
                viewModel.vipEnabledLiveData.value = User.isPassDetailBottomAdPrivilege()
                viewModel.visibleLiveData.value = !User.isPassDetailBottomAdPrivilege()
            } else {
                viewModel.loadingLiveData.value = false
                viewModel.visibleLiveData.value = true
            }
            binding.clIgnoreAd.setVisibleOrGone(!AdManager.isBottomFeedAuthEnabled)
        }
    }

    fun prepareNextVideo() {
        // Despite its name, this method lays out the bottom VIP bar. The limit applies outside the
        // VIP channel once shown draw ads reach the configured interval: an interval of 5 with 5
        // shows gives true.
        val isLimitVip = !User.isVipChannel() && ConfigPresenter.getDetailAdShowCount() >= ConfigPresenter.getDetailPageVipShowInterval()
        val modelItem = viewModel.memberActivitiesLiveData.value?.goodsItem
        // A coupon product switches the bar to the smaller text and the limited-time background.
        val isCouponVip = modelItem?.originProduct != null
        //这是底部广告限制或者广告屏蔽，显示的底部的提示文本
        if (isCouponVip) {
            binding.tvVipPrice.textSize = 10f
            binding.tvVipPrice.setPadding(dpToPxRaw(8f).toInt(), dpToPxRaw(3f).toInt(), dpToPxRaw(8f).toInt(), dpToPxRaw(3f).toInt())
        }else{
            binding.tvVipPrice.textSize = 12f
            binding.tvVipPrice.setPadding(dpToPxRaw(8f).toInt(), dpToPxRaw(5f).toInt(), dpToPxRaw(8f).toInt(), dpToPxRaw(5f).toInt())
        }

        binding.vipBg.setVisibleOrGone(isLimitVip || isCouponVip)
        //这是开通会员的按钮显示隐藏
        binding.tvOpenVip.setVisibleOrGone(isLimitVip || isCouponVip)
        binding.tvOpenVipUnit.setVisibleOrGone(isCouponVip)
        binding.tvOpenVipPrice.setVisibleOrGone(isCouponVip)

        binding.tvVipPrice.setVisibleOrGone(shouldShowVipTip(isLimitVip, isCouponVip))

        binding.tvVipPrice.background = if (isCouponVip) {
            ContextCompat.getDrawable(this, R.drawable.shape_short_video_bottom_limit_bg)
        }else {
            ContextCompat.getDrawable(this, R.drawable.shape_ad_vip_price_bg)
        }

        binding.tvOpenVipPrice.text = getVipPrice(isCouponVip)
        binding.tvOpenVip.text = if (isCouponVip) "开通会员免广告" else "会员关闭此广告"
        // With a coupon the bar shows the countdown; otherwise it shows the lowest-price text.
        binding.tvVipPrice.text = if(isCouponVip) viewModel.spannableLiveData.value ?: "" else  "最低${priceText} 起"
    }

    private var priceText: String = ""

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: EventMessage<Any>) {
        // Events are handled only while onEventLife allows it.
        if (onEventLife()) {
            when(event.code){
                // Cancels the pending order on the server and clears the local order state.
                1107 -> {
                    // 传递orderId给后台，取消订单
                    viewModel.cancelOrder(vipPayBean?.order_id)
                    barrageLoaded = false
                    dismissLoadingDialog()
                    if (!TextUtils.isEmpty(extJson)) {
                        extJson = ""
                    }
                }
                // Closes the retention dialogs and, while an order id is known, polls its status
                // up to 5 more times.
                1112 -> {
                    // 关闭挽留弹窗，查询会员开通状态
                    vipPayBean = null
                    barrageLoaded = false
                    dismissLoadingDialog()
                    retrieveDialog?.dismiss()
                    retrieveDialog = null
                    firstWelfareDialog?.dismiss()
                    firstWelfareDialog = null
                    if (!TextUtils.isEmpty(extJson)) {
                        showLoadingDialog(this, "开通中...")
                        currentCount = 5
                        viewModel.getVipOrderStatus(extJson)
                    }
                }
                // Reopens this theater after the page is resumed, by finishing and routing again.
                1116 -> {
                    // 重新打开当前剧集页
                    FloatGoldJobPresent.stopJob()
                    lifecycleScope.launchWhenResumed {
                        finish()
                        routeToPlayDetail(theaterId, fromType)
                    }
                }
                // Drops the follow locally only when it is still marked as followed, so a repeated
                // event does not decrement twice.
                1120 -> {
                    // 取消追剧后同步追剧数
                    if (theaterDetail?.is_collect == 1) {
                        theaterDetail?.is_collect = 0
                        theaterDetail?.collect_number = (theaterDetail?.collect_number ?: 1) - 1
                        theaterDetail?.syncBindingFollowInfo()
                    }
                }
            }
        }


    }

    /**
     * DataBindingUtil.bind returns the binding already attached to the view, or creates one; a
     * page that is not laid out gives null.
     */
    fun <T : ViewDataBinding> findViewBinding(position: Int): T? {
        return layoutManager?.findViewByPosition(position)?.let {
            val bind = DataBindingUtil.bind<T>(it)
            logWarn("findViewBinding bind?:$bind", "findViewBinding")
            return bind
        }
    }

    private lateinit var lowestPriceText: String

    private val lastEpisodeIndex = -1

    private var autoJumpTime: Long = 0

    private var autoJumpTargetPositionValue = 0

    /**
     * These status hooks forward straight to the page's StatusView.
     */
    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return Pair(false, null)
    }

    /**
     * 广告页自动跳转倒计时，倒计时结束后滑动到目标剧集
     */
    fun startAdAutoJump(adJumpTargetIndex: Int) {
        // A running countdown is reset to the full time before the new one starts.
        if (autoJumpJob?.isActive == true) {
            resetScrollState()
        }

        // The jump targets the slot after the given one.
        this.autoJumpTargetPositionValue = adJumpTargetIndex + 1
        Log.d("ShortVideoActivity2", "startAdAutoJump1 autoJumpTime=$autoJumpTime, mAutoJumpTargetPosition=$autoJumpTargetPositionValue, mCurrentPosition=$currentPosition")
        // autoJumpTime is in milliseconds and drops by 1000 each second only while resumed:
        // starting from 5000, the jump fires after about 5 s in the foreground. The loop test is
        // >= 0, so the jump block runs at 0 and once more at -1000 before the loop ends.
        autoJumpJob = lifecycleScope.launch {
            while (autoJumpTime >= 0) {
                delay(1000)
                if (isResume) {
                    autoJumpTime -= 1000
                }
                Log.d("ShortVideoActivity2", "startAdAutoJump2 autoJumpTime=$autoJumpTime")
                if (autoJumpTime <= 0) {
                    adAutoJumpPending = true
                    val autoPlayJ = autoJumpTargetPositionValue
                    Log.d("ShortVideoActivity2", "startAdAutoJump3 autoJumpTime=$autoJumpTime, mAutoJumpTargetPosition=$autoJumpTargetPositionValue, mCurrentPosition=$currentPosition")
                    resetScrollState()
                    // When autoPlayJob is set, the scroll is left pending for startScrollTimer,
                    // which finishes it when its own countdown ends.
                    if (autoPlayJob == null) {
                        val last = adapter?.findLastPlayableIndex() ?: 0
                        if (autoPlayJ < last) {
                            binding.shortVideoRv.smoothScrollToPosition(autoPlayJ)
                        }
                        adAutoJumpPending = false
                    }
                }
            }
        }
    }

    /**
     * Worked case with start 2, interval 3 and disable interval 1: a swipeable ad goes before
     * episode 3 (insertIndex 1), a swipe-holding ad before episode 6 (insertIndex 2), and a
     * swipeable ad before episode 9, giving the log "1|2|非禁滑|3|4|5|禁滑|6|…".
     */
    fun buildEpisodeList(
        theaterList: List<TheaterDetailItemBean>?
    ): java.util.ArrayList<PlayListItem> {
        val episodeList = ArrayList<PlayListItem>()
        if (theaterList.isNullOrEmpty()) return episodeList
        val start = adController.detailDrawStart
        val spaceInterval = adController.detailDrawInterval
        val spaceIntervalUnableScroll = adController.detailDrawDisableInterval
        ignoreMessage("从第${start}开始插入，间隔为$spaceInterval: 禁滑频次:${spaceIntervalUnableScroll}")

        // Ads are placed only with draw ads enabled, VIP-channel access, a positive interval and a
        // non-negative start.
        val hasDrawAd = AdManager.isDetailDrawEnabled() && isVipChannelAccessible
                && spaceInterval > 0 && start >= 0
        val hasNotScrollAbleDrawAd =
            hasDrawAd && AdManager.isDetailDrawAdAllowed && !User.isPassDetailNotScrollDrawAdPrivilege()
        // With no checkpoint this is Int.MIN_VALUE + 1, which matches no episode.
        val checkpoint = checkpointIfVip + 1
        // 广告插入次数记录
        var insertIndex = 0
        ignoreMessage("hasDrawAd:$hasDrawAd hasNotScrollAbleDrawAd:$hasNotScrollAbleDrawAd")

        StringBuffer().let { adLog ->
            theaterList.forEachIndexed { index, itemBean ->
                if (hasDrawAd && index == (start + spaceInterval * insertIndex)) {
                    // insertIndex also counts a slot skipped at the checkpoint, so the
                    // holding/swipeable pattern does not shift.
                    insertIndex++
                    // 插入广告
                    val isVipChecked = (checkpoint == itemBean.num)
                    if (isVipChecked) {
                        // 跳过会员解锁广告
                        ignoreMessage("跳过了一个广告$checkpoint")
                    } else {
                        // 禁滑广告具有优先的
                        if (hasNotScrollAbleDrawAd && insertIndex % (spaceIntervalUnableScroll + 1) == 0) {
                            adLog.append("禁滑|")
                            addItemToList(null, 2, episodeList)
                        } else {
                            adLog.append("非禁滑|")
                            addItemToList(null, 1, episodeList)
                        }
                    }
                }
                // 始终插入真实剧集
                adLog.append("${index + 1}|")
                // Every episode is added, whether or not an ad went before it.
                addItemToList(itemBean, 0, episodeList)
            }
            // 最后插入剧终
            if (currentIndex != -1) {
                adLog.append("剧末")
                addItemToList(null, 100, episodeList)
            }

            // A freshly built list already matches the config, so the flag is cleared.
            if (adController.isConfigChanged()) {
                adController.clearConfigChanged()
            }
            ignoreMessage("广告插入情况 $adLog")
        }
        return episodeList
    }

    fun updateScrollVipView() {
        val hasVip = User.isVipChannel()
        // The limit here uses the same count-versus-interval rule as prepareNextVideo, for the bar
        // shown above the scroll area.
        val isShowCouponVip = !hasVip
                && (ConfigPresenter.getDetailAdShowCount() >= ConfigPresenter.getDetailPageVipShowInterval())
        val vipGoods = viewModel.memberActivitiesLiveData.value?.goodsItem?.originProduct
        val hasCouponGood = vipGoods != null
        val variableSize = if (hasCouponGood) 10f else 12f
        binding.tvScrollVipPrice.setTextSize(variableSize)
        val variableVerticalPadding = if (hasCouponGood) 3f else 5f
        binding.tvScrollVipPrice.setPadding(8f.dpToPxRaw().toInt(), variableVerticalPadding.dpToPxRaw().toInt(),8f.dpToPxRaw().toInt(), variableVerticalPadding.dpToPxRaw().toInt())
        binding.scrollVipBg.setVisibleOrGone(isShowCouponVip || hasCouponGood)
        binding.tvScrollOpenVip.setVisibleOrGone(
            isShowCouponVip||hasCouponGood
        )
        binding.tvScrollOpenVipUnit.setVisibleOrGone(hasCouponGood)
        binding.tvScrollOpenVipPrice.setVisibleOrGone(hasCouponGood)
        binding.tvScrollVipPrice.setVisibleOrGone(
            shouldShowVipTip(isShowCouponVip, hasCouponGood)
        )

        binding.tvScrollVipPrice.background = if (hasCouponGood) ContextCompat.getDrawable(
            this,
            com.jz.jzdj.R.drawable.shape_short_video_bottom_limit_bg
        ) else ContextCompat.getDrawable(this, com.jz.jzdj.R.drawable.shape_ad_vip_price_bg)
        binding.tvScrollOpenVipPrice.text = getVipPrice(hasCouponGood)
        binding.tvScrollOpenVip.text = if (hasCouponGood) "开通会员免广告" else "会员关闭此广告"
        binding.tvScrollVipPrice.text = if (hasCouponGood) viewModel.spannableLiveData.value ?: "" else "最低$priceText 起"
    }

    /**
     * Runs until its job is cancelled; a null duration just waits another second.
     */
    suspend fun startCouponCountDownTimer() {
        while (true) {
            delay(1000)
            val countdown = viewModel.durationLiveData.value
            if (null != countdown) {
                // The value goes down by one per second while it is above 1. At 1 the offer ends
                // instead of showing 0: both bars are rebuilt, and this job is cancelled, which
                // takes effect at its next delay.
                if (countdown > 1) {
                    viewModel.durationLiveData.value = countdown - 1
                    viewModel.spannableLiveData.value = buildCountdownText(countdown - 1)
                    binding.tvScrollVipPrice.text = viewModel.spannableLiveData.value
                    binding.tvVipPrice.text = viewModel.spannableLiveData.value
                } else {
                    viewModel.durationLiveData.value = 0
                    viewModel.spannableLiveData.value = SpannableStringBuilder("")
                    prepareNextVideo()
                    updateScrollVipView()
                    clearPriceOffCountdown()
                }
            }
        }
    }

    /**
     * A/B groups A, B and C use their own entry when the remote map has one; every other case uses
     * the dynamic config. Any missing or unparsable value gives 600000 ms.
     */
    fun getShowJumpAdTime(): Long {
        val jumpTime = RemoteConfig.getValue("show_jump_ad_time_abtest", HashMap<String, String>(0))
        val abGroup = ABTestPresenter.getGroup("draw_auto_play", "M")

        return if (jumpTime.isNotEmpty() && abGroup.isNotEmpty()) {
            if (jumpTime.containsKey(abGroup)) {
                when (abGroup) {
                    "A", "B", "C" -> {
                        jumpTime[abGroup]?.toLongOrDefault(600000L) ?: 600000L
                    }
                    else -> {
                        DynamicConfigCache.getValue("show_jump_ad_time")?.toLongOrDefault(600000L) ?: 600000L
                    }
                }
            } else {
                DynamicConfigCache.getValue("show_jump_ad_time")?.toLongOrDefault(600000L) ?: 600000L
            }
        } else {
            DynamicConfigCache.getValue("show_jump_ad_time")?.toLongOrDefault(600000L) ?: 600000L
        }
    }

    /**
     * Both the normal and the backup ad of that slot are destroyed and cleared, so the slot loads
     * fresh ads on its next visit.
     */
    fun destroyAdAt(position: Int) {
        episodeList.getOrNull(position)?.let { item ->
            item.ad?.let {
                logWarn("销毁draw广告:$it", "memory")
            }
            item.ad?.destroyAd()
            item.ad = null
            item.backupAd?.let {
                logWarn("销毁禁滑draw广告:$it", "memory")
            }
            item.backupAd?.destroyAd()
            item.backupAd = null
        }
    }

    /**
     * Restarts the VIP-click timer with lastEpisodeIndex (-1) and sets scrollLocked when it ends.
     * goodsLoaded is cleared first.
     */
    fun startOpenVipClickTimer() {
        goodsLoaded = false
        countdownJob?.cancel()
        countdownJob = countDownTimer(lastEpisodeIndex) {
            scrollLocked = true
        }
    }

    /**
     * Returns closeJob, the 10 s job started by setEpisodeAd.
     */
    fun getCountDownJob(): Job? {
        return closeJob
    }

    /**
     * Waits for the resumed state and then removes that slot; the type argument is not read.
     */
    fun playAt(position: Int, type: PlayPageFromType) {
        lifecycleScope.launchWhenResumed {
            // 移除该位置的广告条目
            destroyAdAt(position)
            if (position in episodeList.indices) {
                episodeList.removeAt(position)
                adapter?.notifyItemRemoved(position)
            }
        }
    }

    /**
     * Only the first call resumes playback.
     */
    fun playFirstIfNeeded() {
        if (isFirstPlay) {
            isFirstPlay = false
            resumePlayer()
        }
    }

    private var pageCode: String = ""

    /**
     * Any decode or parse failure gives an empty map. For example, "%7B%22a%22%3A%221%22%7D"
     * decodes to {"a":"1"}.
     */
    fun getExtStatMap(): HashMap<String, String> = try {
        val jsonStr = URLDecoder.decode(extStatJson, "UTF-8")
        val type = object : TypeToken<HashMap<String, String>>() {}.type
        gson.fromJson(jsonStr, type)
    } catch (e: Exception) {
        e.printStackTrace()
        hashMapOf()
    }

    private var isWaiting2 = false

    private var playJobRetry: Job? = null

    private val configValue: Int = 0

    // 禁滑倒计时：每秒刷新剩余秒数，结束时若开启自动连播则滑到下一集并关闭连播
    @SuppressLint("SetTextI18n")
    fun startScrollTimer() {
        // A running countdown is replaced, not stacked.
        if (scrollTimerJob?.isActive == true) {
            scrollTimerJob?.cancel()
            scrollTimerJob = null
        }
        logNotScrollable("开启禁滑倒计时")

        scrollTimerJob = lifecycleScope.launch {
            // disableSlideTime is in seconds: 3 shows "3s", then "2s" and "1s" one second apart,
            // and at 0 the lock is released. A negative time shows its label and stops.
            var remainingSeconds = adController.disableSlideTime
            binding.tvTime.text = "${remainingSeconds}s"
            if (remainingSeconds < 0) {
                return@launch
            }
            delay(1000L)
            while (true) {
                // 仅在页面可见时计时
                if (isResume) {
                    remainingSeconds--
                }
                // The countdown only goes down while the page is resumed, so time spent in the
                // background does not release the lock.
                if (remainingSeconds > 0) {
                    binding.tvTime.text = "${remainingSeconds}s"
                } else {
                    logNotScrollable("倒计时结束")
                    // pauseScrollTimer cancels scrollTimerJob, which is this coroutine, so the
                    // next delay ends the loop; the pending auto-jump below still runs first.
                    pauseScrollTimer()
                    // A jump that startAdAutoJump left pending is finished here, but not past the
                    // last playable slot.
                    if (adAutoJumpPending) {
                        val lastIndex = adapter?.findLastPlayableIndex() ?: 0
                        if (currentPosition < lastIndex) {
                            binding.shortVideoRv.smoothScrollToPosition(currentPosition + 1)
                        }
                        adAutoJumpPending = false
                    }
                }
                // The loop ends only after remainingSeconds falls below zero, so the end-of-lock branch
                // above may run more than once before this exit.
                if (remainingSeconds < 0) {
                    break
                }
                delay(1000L)
            }
        }
    }

    /**
     * Types are 1 for a swipeable ad and 2 for a holding ad; episodes, the end slot and position 0
     * all report 3.
     */
    fun reportClose() {
        AnalyticsEvents.instance.reportClick(
            "page_drama_detail_click_close",
            getTag(),
        ) {
            // 按当前条目类型上报：1、2 原样上报，其余为 3
            val types =
                if (currentPosition > 0 && episodeList.isNotEmpty()) {
                    when (episodeList[currentPosition].viewType) {
                        0 -> 3
                        1 -> 1
                        2 -> 2
                        else -> 3
                    }
                } else {
                    3
                }

            putAnyValue("action", "click")
            putAnyValue("page", getTag())
            putAnyValue("element_type", "back")
            putAnyValue("types", types)
        }
    }

    /**
     * The full jump time is reloaded, so the next startAdAutoJump counts from the start, and -1
     * marks that no target is set.
     */
    fun resetScrollState() {
        autoJumpJob?.cancel()
        autoJumpJob = null
        autoJumpTime = getShowJumpAdTime()
        autoJumpTargetPositionValue = -1
    }

    /**
     * 获取指定位置条目的 binding，为空时每 200ms 重试，最多 5 次
     */
    suspend fun <T : ViewDataBinding> getCurrBinding(position: Int): T? {
        // Also stores the result in currItemBinding for likeTheater and playVideo.
        currItemBinding = findViewBinding(position)
        // Up to five retries 200 ms apart, about 1 s in all, for a page that is not laid out yet.
        for (i in 5 downTo 1) {
            if (currItemBinding != null) break
            logWarn("curItemBinding null and retry,leftTime: $i", TAG)
            delay(200)
            currItemBinding = findViewBinding(position)
        }
        if (currItemBinding == null) {
            logWarn("curItemBinding null and stop", "jumpIndex")
        }
        logWarn("curItemBinding find position good:${currItemBinding}", TAG)
        return currItemBinding as? T
    }

    /**
     * The speed button opens a popup, and a long press on a page switches to fast playback while
     * held.
     */
    fun initSpeedControl() {
        val parent = findViewById<ViewGroup>(android.R.id.content)
        viewModel.getCurrentSpeed()

        // 速度选择按钮点击 → 弹出 PopupWindow
        binding.ivSpeed.setOnClickWithInterval { anchor ->
            val popup = SpeedPopup(
                context = this,
                currentSpeed = viewModel.getCurrentSpeed(),
                onSpeedChanged = object : (com.jz.jzdj.app.player.speed.data.SpeedRate) -> Unit {
                    // The handler applies the rate first, and the ViewModel event and the saved
                    // speed follow.
                    override fun invoke(rate: com.jz.jzdj.app.player.speed.data.SpeedRate) {
                        SpeedSelectHandler(this@ShortVideoActivity2, parent)(rate)
                        onSpeedSelected(rate.rate)
                    }

                    fun onSpeedSelected(speed: Float) {
                        // The rate is sent as a whole number: 1.5 is sent as 150.
                        viewModel.handleEvent(
                            ShortVideoViewModel.UiEvent(
                                action = ACTION_SPEED_CHANGE,
                                index = (speed * 100f).toInt()
                            )
                        )
                        viewModel.saveSpeed(speed)

                        speedPopup = null
                    }

                    fun onContinueDrag() {
                        viewModel.showScrollOrSpeedGuideIfNeeded(parent)
                    }
                }
            )
            popup.show(anchor)
            AnalyticsEvents.instance.trackShow("pop_double_speed_view", getTag(), SpeedShowReporter(this))
            speedPopup = popup
        }

        //新功能引导
        viewModel.showScrollOrSpeedGuideIfNeeded(parent)

        // 长按开始/结束时切换倍速
        adapter?.apply {
            // A long press cancels the VIP-click timer, hides the info layer, makes sure playback
            // runs and attaches the speed controller; releasing restores the layer and the speed.
            onLongPressStart = {
                countdownJob?.cancel()
                refreshPlaybackAt(8)
                resumePlayer()
                viewModel.attachSpeedController(playerEngine.engine, parent)
            }
            onPressEnd = {
                refreshPlaybackAt(0)
                viewModel.releaseSpeed(playerEngine.engine)
            }
        }
    }

    /**
     * The barrage is stopped and emptied before a new instance is created. Its id is kept in
     * currentPosition2 so onDestroySafely can release it.
     */
    fun initBarrage() {
        viewModel.takePendingContent()
        barrageController.stop()
        barrageController.clearDanmaku()
        currentPosition2 = barrageController.create()
    }

    /**
     * Marks the current holding ad as done, so onPageWillSelected does not lock it again, then
     * lifts both locks and clears the label.
     */
    fun pauseScrollTimer() {
        if (currentPosition in episodeList.indices) {
            episodeList[currentPosition].takeIf { it.viewType == 2 }?.isPreloaded = true
        }
        scrollTimerJob?.cancel()
        scrollTimerJob = null
        layoutManager?.stopMoveDown = false
        layoutManager?.stopMoveUp = false
        logNotScrollable("stopScrollTimer 禁滑任务取消，停止禁滑")
        binding.tvTime.text = ""
    }

    private var recommendSource: String = "搜索"

    private var playWatchJob: Job? = null

    private var reportJob: Job? = null

    private val detailDrawAdConfig = DetailDrawAdConfig()

    private var requestJob: Boolean = false

    private var isInOpenState = false

    private var trackJob: Job? = null

    private var vipFirstWelfareDialog: VipFirstWelfareOpenDialog? = null

    private var isSeekBarTracking = false

    private var isOpenTrack = false

    private var isAutoNext = false

    /**
     * Sets up the one player view shared by every page and the engine callbacks that act on it;
     * each callback checks that its item is currentItem before touching the UI.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initTTPlayerEngine() {

        // Inflated without a parent, because attachPlayerView adds it to whichever page is
        // current.
        itemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.item_video_play,
                null,
                false
            )
        itemBinding?.setVariable(BR.pageTracker, pageTracker)
        itemBinding?.lifecycleOwner = this
        itemBinding?.bgTran?.visibility = View.VISIBLE

        playerEngine.bindPlayerView(itemBinding!!, binding.videoDebug)
        // the shared play view's danmaku view draws the barrage player
        bindDanmuView()

        // Pre-rendering is skipped for locked episodes of this theater, so no frame of a locked
        // episode is prepared.
        playerEngine.preRenderInterceptor = { theaterId, zId ->
            val skip = theaterDetail?.id == theaterId && !isEpisodeUnlocked(zId)
            skip
        }
        viewModel.initSpeed(playerEngine.engine)

        // Progress and times are in milliseconds. The filing text shows only while progress is
        // within the ViewModel's filing delay.
        playerEngine.progressListener = { _, item, progress ->
            if (item != null && item.theaterDetail != null && item.theaterDetail == currentItem && !isPaused) {
                itemBinding!!.seekBar.progress = progress
                itemBinding!!.currentTime.text = TimeDateUtils.formatDurationMinSec(progress)
            }
            // 播放进度未超过备案号展示时长时显示备案号
            itemBinding?.let {
                val filing = theaterDetail?.filing
                if (!filing.isNullOrEmpty() && progress <= viewModel.getFilingShowDelayMs()) {
                    it.theaterIdentifierText.text = theaterDetail?.filing
                } else {
                    it.theaterIdentifierText.text = null
                }
            }
        }

        // A newly loaded source resets the seek bar to 0 and sets its maximum from the engine
        // duration.
        playerEngine.loadEndListener = { engine, item, _ ->
            if (item != null && item.theaterDetail != null && item.theaterDetail == currentItem) {
                itemBinding!!.seekBar.max = engine.duration
                itemBinding!!.seekBar.progress = 0
                itemBinding!!.currentTime.text = TimeDateUtils.formatDurationMinSec(0)
                itemBinding!!.maxTime.text = TimeDateUtils.formatDurationMinSec(engine.duration)
            }
        }

        // currentItem is set here, when an episode actually starts; every other listener compares
        // its item against it.
        playerEngine.
            playStartListener = { engine, item, _ ->
            val bean = item?.theaterDetail
            if (bean != null) {
                theaterOpenTrack?.reportPlayVideo(bean.parent_id)
                "playback state playing ".noopLog(
                )
                if (isOpenTrack) {
                    AnalyticsEvents.trackAction(
                        "theater_open_state",
                        getTag(),
                        PlaySuccessReporter(this@ShortVideoActivity2)
                    )
                    isOpenTrack = false
                }
                currentItem = bean

                itemBinding!!.seekBar.max = engine.duration
                itemBinding!!.maxTime.text = TimeDateUtils.formatDurationMinSec(engine.duration)

                // The route's start offset in seconds is applied once, to the first episode that
                // starts, and then cleared.
                if (duration > 0) {
                    engine.seekTo(duration * 1000, null)
                    barrageController.seekDanmaku(duration * 1000L)
                    duration = 0
                }
                viewModel.recordWatchVideo(bean.id)

                ActiveReportPresent.instanceLazy.watchVideo(theaterDetail?.id ?: 0, bean.id)
                if (viewModel.shouldRefresh) {
                    itemBinding!!.imgPause.setVisible()
                }

                itemBinding!!.imgPlay.setGone()
                barrageController.start()

                // A start that arrives while the page is not resumed is paused at once.
                if (!isResume)
                    resetAdState()
                else
                    refreshPlaybackAt(View.VISIBLE)

                if (isAutoNext) {
                    hasPendingAction = false
                    viewModel.getFirstWelfareVipData()
                }
            }
        }

        // Every interruption saves the watch record. A video within 300 ms of its end counts as
        // finished: for example, 59,750 of 60,000 ms.
        playerEngine.
            pauseListener = { engine, item, state, maxProgress, curProgress ->
            logWarn("视频中断回调${item?.theaterDetail?.id}", "TTVideoEngineMyLog")
            val bean = item?.theaterDetail
            if (bean != null) {
                // 剩余不超过 300 视为已播完
                val finished = maxProgress > 0 && maxProgress - curProgress <= 300
                logWarn(
                    "完成标记 $state :$finished maxProgress $maxProgress curProgress $curProgress",
                    "TTVideoEngineMyLog"
                )
                // The record is written for the stopped item even when it is not the current one.
                recordVideoWatch(bean, curProgress, finished)
                barrageController.stop()
                if (bean == currentItem) {
                    // The play icon stays hidden after a manual pause.
                    if (!viewModel.isManualPaused) {
                        itemBinding!!.imgPlay.setVisible()
                    }
                    refreshPlaybackAt(View.VISIBLE)
                }
                viewModel.setBuffering(false)
                if (viewModel.shouldRefresh) {
                    itemBinding!!.imgPause.setGone()
                }
                countdownJob?.cancel()
                // An interruption caused by an expired source resumes from the same position with
                // a fresh URL, unless the video had finished.
                if (engine.strategySource.isExpired) {
                    if (!finished) {
                        lifecycleScope.launchWhenResumed { resumePlayer(true, curProgress) }
                    }
                } else {
                    viewModel.updatePlayState(false)
                }
            }
        }

        playerEngine.
            stopListener = { engine, _, _, _, info ->
            logWarn(
                "onPlaybackStatechanged: ${
                    info
                }\n" + "strategySource: ${
                    engine.strategySource?.vid()
                }\n" + "engine: ${engine}", "TTVideoEngineMyLog"
            )
        }

        playerEngine.renderStartListener = { _, _, _ -> }

        playerEngine.errorListener = { _, item, error ->
            val bean = item?.theaterDetail
            if (bean != null) {
                logWarn(error, "TTVideoEngineMyLog")
                if (bean == currentItem) {
                    itemBinding!!.imgPlay.setVisible()
                    itemBinding!!.imgPause.setGone()
                    // For this error code the list URLs are replaced, and only if the current
                    // slot's URL is still expired is a new one fetched.
                    if (error?.code == -499897) {
                        "播放器鉴权失败".noopLog()
                        if (viewModel.replacePlayUrls(episodeList)) {
                            "替换到了可用的播放链接".noopLog()
                            if (isResume)
                                playerEngine.preloadStrategy(episodeList)
                        }
                        // 检查当前引擎播放的item的newListItem是否过期
                        val newListItem = episodeList.getOrNull(currentIndex)
                        if (newListItem?.isSourceExpired() == true) {
                            "newListItem中的防盗链已经过期:fetchPlayUrl".noopLog()
                            viewModel.fetchPlayUrl()
                        } else {
                            "播放器防盗链过期，但是itemList中的Url已经被替换".noopLog()
                        }
                    }
                } else {
                    "其他引擎报错了防盗链过期".noopLog()
                }
            }
        }
        // Completion decides what follows the current episode; a manually paused page does
        // nothing.
        playerEngine.completionListener = { _, item ->
            val bean = item?.theaterDetail
            if (bean != null) {
                if (bean == currentItem) {

                    if (!isPaused) {
                        // At or after the last playable slot, a score dialog shows once when
                        // recordWatch allows it; otherwise execute moves on or shows the recommend
                        // popup.
                        if (currentIndex >= (adapter?.findLastPlayableIndex() ?: 0)) {
                            if (recordWatch(false)) {
                                if (supportFragmentManager.findFragmentByTag("ScoreDialogFragment") == null) {
                                    lifecycleScope.launchWhenResumed { showScoreDialogOnce(this@ShortVideoActivity2) }
                                    VideoWatchPresent.markVideoShown(theaterDetail?.id ?: 0)
                                }
                            } else {
                                execute()
                            }
                        } else if (isEpisodeUnlocked(episodeList.getOrNull(currentIndex + 1)?.theaterDetail?.num ?: 0)) {
                            // An unlocked next episode plays by scrolling to it.
                            binding.shortVideoRv.smoothScrollToPosition(currentIndex + 1)
                        } else {
                            // For a locked next episode: a score dialog when allowed, or else a
                            // pending flag and a scroll, after which playVideo's lock check opens
                            // the lock dialog.
                            if (recordWatch(false)) {
                                if (supportFragmentManager.findFragmentByTag("ScoreDialogFragment") == null) {
                                    lifecycleScope.launchWhenResumed { showScoreDialogRetry(this@ShortVideoActivity2) }
                                    VideoWatchPresent.markVideoShown(theaterDetail?.id ?: 0)
                                }
                            } else {
                                hasPendingAction = true
                                binding.shortVideoRv.smoothScrollToPosition(currentIndex + 1)
                            }
                        }
                    }
                    if (barrageController.isShowing()) barrageController.pause()
                }
                logWarn("video complete", "TTVideoEngineMyLog")
            }
        }

        // The seek bar works in milliseconds, like the engine.
        itemBinding!!.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                seekBar?.let {
                    val duration = playerEngine.duration
                    // With no duration known, nothing is computed.
                    if (duration == 0) return
                    // Seconds left for the ad countdown: duration 60,000 ms at progress 45,000
                    // leaves 15.
                    val countTime = (duration - it.progress) / 1000
                    itemBinding!!.currentTime.text = TimeDateUtils.formatDurationMinSec(progress)
                    adapter?.updateAdCountdown(countTime)
                }

            }

            // While dragging, the info layer hides, and a bigger thumb and bar plus the time label
            // show.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeekBarTracking = true
                refreshPlaybackAt(View.GONE)
                itemBinding!!.seekBar.thumb = ContextCompat.getDrawable(this@ShortVideoActivity2, R.drawable.video_sk_thumb_big)
                itemBinding!!.seekBar.progressDrawable =
                    ContextCompat.getDrawable(this@ShortVideoActivity2, R.drawable.video_sk_big)
                itemBinding!!.llTime.visibility = View.VISIBLE
            }
            // Dropping the thumb restores the normal look and seeks both the video and the
            // barrage.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isSeekBarTracking = false
                refreshPlaybackAt(View.VISIBLE)
                val max = seekBar?.max ?: 0
                val cur = seekBar?.progress ?: 0
                val duration = playerEngine.duration
                logWarn(
                    "max $max cur $cur duration $duration seekPos ${cur * duration / max}",
                    "TTVideoEngineMyLog"
                )
                itemBinding!!.seekBar.thumb = ContextCompat.getDrawable(this@ShortVideoActivity2, R.drawable.video_sk_thumb)
                itemBinding!!.seekBar.progressDrawable =
                    ContextCompat.getDrawable(this@ShortVideoActivity2, R.drawable.video_sk)
                itemBinding!!.llTime.visibility = View.GONE

                // A stopped engine cannot seek, so it restarts at the new start time; a running
                // engine seeks and forces a watch record.
                if(playerEngine.isStopped()){
                    playerEngine.setStartTime(cur)
                    playerEngine.resume()
                    barrageController.seekDanmaku(cur.toLong())
                }else{
                    playerEngine.seekTo(cur)
                    barrageController.seekDanmaku(cur.toLong())
                    recordWatch(true)
                }
            }
        })
    }

    private lateinit var pageKey: String

    /**
     * index is into theaterDetail.theaters, not the page list. An index that is out of range does
     * nothing.
     */
    fun playEpisode(index: Int = currentPosition, checkForAd: Boolean = false) {
        val epIndex = index
        val detail =
            theaterDetail
        if (detail != null) {
            val item = detail.theaters.getOrNull(epIndex) ?: return
            TaskChain.create()
                .addTask(PlayRequest(detail, item))
                .start(object : TaskChain.TaskCallback {
                    override fun onSuccess() {
                        // Playable episodes release any swipe lock before the list moves.
                        pauseScrollTimer()
                        val items = episodeList
                        // The page is found by episode id; when it is not in the list, the first
                        // slot is used.
                        val targetIndex =
                            items.indexOfFirst { it.theaterDetail?.id == item.id }.takeIf { it >= 0 }
                                ?: 0
                        val current =
                            getCurrentIndex()
                        // When the target is already the current page, nothing more happens;
                        // setItemVisibility replays a page in place.
                        if (current != targetIndex) {
                            binding.shortVideoRv.scrollToPosition(targetIndex)
                            changePageAndPlay(targetIndex, false)
                        }
                    }

                    override fun onFailure(
                        code: Int,
                        msg: String,
                    ) {
                        // Only a failure to unlock opens the lock dialog.
                        if (code == PlayRequest.UNLOCK_REQUIRED_CODE) {
                            showLockDialog()
                        }
                    }
                })
        }
    }

    /**
     * A single-step check for TaskChain: success when the episode can be watched, and failure with
     * UNLOCK_REQUIRED_CODE when it needs an unlock.
     */
    class PlayRequest(val detail: TheaterDetailBean, val item: TheaterDetailItemBean) :
        ResultRequester {
        companion object {
            const val UNLOCK_REQUIRED_CODE = 101

            fun canUnlock(
                num: Int,
                unLockNum: Int,
                payType: Int?,
                ishasVip: Boolean,
            ): Boolean {
                // Playable for VIP users, for episodes up to the unlock count, and for pay type 0
                // in a theater that is not VIP. For example, episode 12 with unlock 10 and pay
                // type 0 in a non-VIP theater plays; a null pay type never counts as free.
                return User.isVipUser() || num <= unLockNum || (payType != null && payType == 0 && !ishasVip)
            }
        }

        override fun execute(call: ResultCallback) {
            // 1.免费或者已解锁
            // 2.付费短剧：开通短剧vip
            if (canUnlock(
                    item.num,
                    detail.unlock,
                    detail.pay_type,
                    detail.is_vip_theater,
                )
            ) {
                call.onSuccess()
            } else {
                //跳转解锁
                call.onFailure(UNLOCK_REQUIRED_CODE, "do unlock")
            }
        }
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun showToolBar(): Boolean {
        return false
    }

    /**
     * 恢复播放，或检查是否要播放
     * <p>
     * Resume playback, or check if playback should start
     *
     * @param checkExpiry 是否检查 PlayUrl 时间 <br>Whether to check PlayUrl time
     * @param progressBeforeExpiry 旧的播放位置，为空则从当前播放器引擎中获取<br>Old playback position, if null, get from current player engine
     */
    fun resumePlayer(checkExpiry: Boolean = true, progressBeforeExpiry: Int? = null) {
        "resumePlayer".noopLog()
        // Any open blocking dialog, or a blocked barrage, keeps playback stopped.
        if (videoLockDialog?.isShowing() == true) return
        if (recommendVideoDialog?.isShowing == true) return //推荐视频弹窗显示时不播放
        if (mWelfareOpenDialog?.dialog?.isShowing == true) return //福利弹窗显示时不播放
        if (supportFragmentManager.findFragmentByTag("today_task_dialog") != null) return //每日任务弹窗显示时不播放

        if (BarragePlayController.isPlayBlocked()) return

        //当前Activity是否在前台
        if (!isResume) return
        // Needs a started episode (currentItem) that is unlocked under isEpisodeUnlocked's rules.
        val theaterDetail = currentEpisode ?: return
        if (!isEpisodeUnlocked(theaterDetail.num)) return
        // An engine that is not prepared is not started here.
        if (playerEngine.isPrepared()) {

            if (checkExpiry) {
                //检测playUrl的时间
                viewModel.checkPlayUrlTime()
            }
            //检查当前播放的源是否可以播放
            val mediaSource = playerEngine.strategySource
            // tagExpiry is compared with getServerTime in the same unit; 0 means no expiry is
            // known, and such a source always plays.
            val tagTime = mediaSource.tagExpiry
            val isAvailable = tagTime - ServerTimePresent.getServerTime() > 0

            // 如果当前源未找到或已过期 If the current source is not found or expired
            if ((tagTime > 0L && !isAvailable) || mediaSource == null) {
                "正在播放的源已经失效".noopLog()
                // An expired source first gets its list URLs replaced, and the strategy is rebuilt
                // while in the foreground.
                if (viewModel.replacePlayUrls(episodeList) && isResume) {
                    playerEngine.preloadStrategy(episodeList)
                }
                //取列表中similarEpisode
                episodeList.getOrNull(currentPosition)?.let { similarEpisode ->
                    if (similarEpisode.theaterDetail?.id != theaterDetail.id) return
                    // The return inside this let leaves resumePlayer when the slot at
                    // currentPosition holds a different episode.
                    val newMediaSource = similarEpisode.mediaSource
                    val newTagTime =
                        newMediaSource?.tag().run { if (this is Long) this else 0L }
                    // The replacement must carry a positive expiry tag and must not be expired
                    // itself; otherwise nothing plays.
                    val newIsAvailable = newTagTime > 0 && !similarEpisode.isSourceExpired()
                    if (newIsAvailable) {
                        // The old position is kept: the pause listener passes it in, and other
                        // callers read it from the engine.
                        val position = progressBeforeExpiry ?: playerEngine.currentPosition
                        "替换未过期的源,进度为：$position".noopLog()
                        // release = false keeps the engine instance while the source changes, and
                        // the start time restores the position.
                        playerEngine.switchSource(similarEpisode, release = false)
                        playerEngine.setStartTime(position)
                        barrageController.seekDanmaku(position.toLong())
                        playerEngine.play()
                    }
                }
            } else {
                // A valid source just plays.
                playerEngine.play()
            }
        }
    }

    /**
     * Page tag used by every analytics report and ad helper call on this page.
     */
    override fun getTag(): String {
        return "page_drama_detail"
    }

    override fun canShowFloat(): Boolean = true

    override fun shouldExpand(): Boolean = true

    private var userCancel = false
}
