package com.jz.jzdj.ui.activity.shortvideo

import android.os.Handler
import android.text.SpannableStringBuilder
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.status.RetryListener
import statusview.applyDarkTheme
import statusview.useLottieLoading
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.ad.core.PlayPageFromType
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.app.vip.model.VipConfig
import com.jz.jzdj.app.vip.retrieve.RetrieveDialog
import com.jz.jzdj.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.jz.jzdj.data.response.OperationConfigBean
import com.jz.jzdj.data.response.ReportContBean
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.data.response.member.MemberActivitiesBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.databinding.PopupBottomRecommandTheaterBinding
import com.jz.jzdj.ui.activity.shortvideo.ad.DetailDrawAdConfig
import com.jz.jzdj.ui.dialog.Dismissable
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import com.jz.jzdj.ui.dialog.member.expire.MemberExpireDialog
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.view.statusview.StatusView
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.base_module.User
import com.lib.common.ActivityMonitor
import com.lib.common.ext.doIfFalse
import com.lib.common.ext.doIfTrue
import com.lib.common.ext.logWarn
import com.lib.common.util.RandomUuidProvider as UUIDUtil
import com.lib.common.util.SPUtils
import kotlinx.coroutines.Job
import kotlin.jvm.JvmField

@Route(path = "/home/playDetail")
class ShortVideoActivity2 : BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(),
    Dismissable,
    ActivityMonitor.ForegroundListener {
    companion object {

        const val CODE_VIP_LOCK = 52

        const val PAY_REQUEST = 56

        const val AD_INDEX_INTERVAL = 44

        const val NO_THEATER_ID = "-10001"

        const val ACTION_WELFARE_DIALOG = 16

        const val ACTION_CODE_48 = 48

        const val NO_INDEX = 0

        const val PAGE_TYPE_AD = 1;
        const val PAGE_TYPE_VIP = 2;
        const val PAGE_TYPE_RECOMMEND = 3;


        const val MAX_AD_PER_PAGE = 9;

        const val ACTION_DRAW_AD = 10;

        @JvmStatic
        fun onBehaviorTaskResult(activity: ShortVideoActivity2, data: BehaviorTaskResultData) {
            activity.lifecycleScope.launchWhenResumed {
                data.isSuccess.doIfTrue {
                }.doIfFalse {
                }
            }
        }

        /**
         * 刷新限时优惠倒计时
         */
        @JvmStatic
        fun onMemberActivities(activity: ShortVideoActivity2, bean: MemberActivitiesBean?) {
            // The price-off value is read as an end time in seconds, since server milliseconds /
            // 1000 is subtracted from it. A server time of 0 means unknown, and it would make the
            // whole value count as remaining. Example: 1000 minus 940000 ms / 1000 gives 60
            // seconds left.
            if (bean != null && bean.priceOffDurationSeconds > 0L && bean.goodsItem != null
                && ServerTimePresent.currentServerTime() > 0L
                && bean.priceOffDurationSeconds - ServerTimePresent.currentServerTime() / 1000 > 0L
            ) {
                activity.viewModel.priceOffCountdown.value =
                    bean.priceOffDurationSeconds - ServerTimePresent.currentServerTime() / 1000
                activity.viewModel.priceOffCountdownText.value =
                    activity.buildCountdownText(bean.priceOffDurationSeconds - ServerTimePresent.currentServerTime() / 1000)
                activity.startPriceOffCountdown()
            } else {
                activity.viewModel.priceOffCountdown.value = 0L
                activity.viewModel.priceOffCountdownText.value = SpannableStringBuilder("")
                activity.clearPriceOffCountdown()
            }
            // This flag suppresses exactly one refresh. It is cleared below on every call,
            // whichever branch ran.
            if (!activity.skipNextActivityRefresh) {
                activity.prepareNextVideo()
                activity.refreshVipBottomUi()
            }
            activity.skipNextActivityRefresh = false
        }

        /**
         * 创建会员到期弹窗
         */
        @JvmStatic
        fun showMemberExpireDialog(activity: ShortVideoActivity2, data: OperationConfigBean?) {
            data?.let {
                // The dialog is only created here, not shown. A missing user group or theater id
                // falls back to 0.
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
            // With no data or isPop false, nothing is shown and the ad state is left untouched.
            if (data == null || !data.isPop) {
                return
            }
            // The chosen goods are stored before payment starts, so the payment path sees the same
            // bean.
            activity.mWelfareOpenDialog = VipFirstWelfareOpenDialog.newInstance(data, 2) { it, lastId, bzType, onError ->
                setVipGoodsBean(activity, it)
                payForGoods(activity, it, lastId, bzType, onError)
            }
            // Dropping the reference on dismiss keeps a closed dialog from being reused, and the
            // playback progress is saved at that point.
            activity.mWelfareOpenDialog?.setDismissListener {
                activity.mWelfareOpenDialog = null
                activity.saveProgressDefault()
            }
            activity.mWelfareOpenDialog?.show(
                activity.supportFragmentManager,
                "VipFirstWelfareOpenDialog"
            )
            activity.resetAdState()

        }
    }

    private var playerEngine = PlayerEngine(tag)

    private var vipRechargeDialog: NewVipRechargeDialog? = null
    private var layoutManager: StopDownAbleViewPagerLayoutManager? = null

    private var isShowStatusView = false

    private var isInBackground = false;

    private var countdownJob: Job? = null

    //赠剧推荐弹窗
    private var recommendBinding:PopupBottomRecommandTheaterBinding? = null;

    private var adJob: Job? = null // 协程任务

    private var vipRetrieveDialog: RetrieveDialog? = null

    private var barrageLoaded = false

    private val adController = DetailDrawAdConfig()
    private val vipConfig = VipConfig()

    fun dispatchAdState(
        adAlive: Boolean,
        playPageFrom: PlayPageFromType
    ) {
        adHelper.loadRewardAd(adAlive, playPageFrom)
    }

    private var memberExpireDialog: MemberExpireDialog? = null
    var adJumpTargetIndex: Int = 0

    private lateinit var extJson: String
    private var isAutoPlay: Boolean = false
    private var countdownJob3: Job? = null // 协程任务

    private var isPlayAd: Boolean = false

    private var goodsLoaded = false

    private var firstFrameShown = false

    private var skipNextActivityRefresh = false

    private var mWelfareOpenDialog: VipFirstWelfareOpenDialog? = null

    private var mVipPayBean: VipPayBean? = null

    private var mTheaterData: TheaterDetailBean? = null

    private var currentEp: TheaterDetailItemBean? = null

    private var currentPosition = -1

    private val pageStates = ArrayList<PageScrollState>()

    /**
     * 请求召回数据，成功时展示召回弹窗
     */
    suspend fun retrieveDialog(vipDialog: NewVipRechargeDialog) {
        val result = viewModel.loadRetrieveGoods()
        // A VipRetrieveData result shows the dialog, a String means failure, and anything else
        // closes the recharge dialog. Coupon info is reloaded in all three cases.
        if (result is VipRetrieveData) {
            viewModel.showLoading()
            showRetrieveData(result, vipDialog)
        } else if (result is String){
            showRetrieveFailure()
        } else {
            vipDialog.dismiss()
        }
        viewModel.loadVipCouponInfo()
    }

    fun hideBottomTip() {
        viewModel.showBottomTip.value = false
    }


    fun refreshUnlockState(unlock: Int) {
        // This throws if no theater data is loaded. The saved unlock count is the current count
        // plus the new unlocks.
        viewModel.saveTheaterAd(
            mTheaterData!!.id,
            currentEp?.id ?: 0,
            mTheaterData!!.unlock + unlock
        )?.observe(this, Observer {
            unlockEpisodes(this, unlock, it)
        })
    }


    /**
     *  上报广告ecmp
     */
    fun reportAdEcpm(emcp: String) {
        val user = User
        val ad_pull_num = user.get()?.ad_pull_num ?: 0
        // 获取用户配置
        val userEcpm = (user.get()?.ecpm ?: 0) * 100

        //公式① 当达到阈值时，如果 ecpm 不匹配就上报
        if (ad_pull_num > 0 && (emcp.toFloat().toInt()) > userEcpm && userEcpm != 0) {
            //是否需要上报
            val isReportConfig = SPUtils.getUserValue("is_report_config", true)
            if (isReportConfig) {
                //基于 ecmp 高的次数
                var currentEcpm = SPUtils.getUserValue("v1/report/game_addiction", 0)
                currentEcpm += 1
                // The counter is persisted only while below ad_pull_num. Reaching it reports once
                // and turns the config flag off, so this branch is never entered again.
                if (currentEcpm >= ad_pull_num) {
                    val eventType = UUIDUtil.getUuid()
                    viewModel.reportEvent(eventType, User.get()?.link_id, User.get()?.user_id ?: "0")
                    SPUtils.putUserValue("is_report_config", false)
                } else {
                    SPUtils.putUserValue("v1/report/game_addiction", currentEcpm)
                }
            }

        }

        //公式② 当达到阈值时，如果 ecmp 不匹配就上报
        val ecpmAvg = user.get()?.ecpm_avg ?: 0
        if (ecpmAvg != 0 && ad_pull_num > 0) {
            val obj = SPUtils.getParcelable("v1/report/game_addiction", ReportContBean::class.java)
                val  reportCont=(obj as ReportContBean)
            if (reportCont.isTransfer) {
                reportCont.count += 1
                reportCont.emcp_list.add(emcp)
                var sum = 0
                for (item in reportCont.emcp_list) {
                    val amount = item.toFloat().toInt()
                    sum += amount
                }
                // This is an integer average of the truncated values; the list is never empty here
                // because an entry was just added. Example: "100.5" and "200" give (100 + 200) / 2
                // = 150.
                val ecmpAvg2  = sum / reportCont.emcp_list.size
                // The count must exceed ad_pull_num, not just reach it. Clearing isTransfer makes
                // this report fire once, yet the record is saved on every call.
                if (reportCont.count > ad_pull_num && ecmpAvg2 > ecpmAvg) {
                    val eventType = UUIDUtil.getUuid()
                    reportCont.isTransfer = false
                    viewModel.reportEvent(eventType, User.get()?.link_id, User.get()?.user_id ?: "0")
                }
                SPUtils.putUserValue("v1/report/game_addiction", reportCont)
            }
        }
        val adNum = User.get()?.ad_num ?: 0
        // This counts calls until adNum, then sets the flag and stops counting. With adNum = 3,
        // the third call sets it.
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

    fun bindStatusView(binding: StatusView) {
        binding.applyDarkTheme()
        binding.useLottieLoading()
        binding.mRetryListener = object : RetryListener {
            override fun onRetry() {
                // Retry reloads the theater info from the status view.
                viewModel.queryTheaterInfo()
            }
        }
    }

    /**
     * 广告页不可滑动时锁定列表滑动
     */
    fun setAdCanNotScroll(position: Int) {
        // Positions outside pageStates are ignored, which covers -1 before any page is selected.
        if (position >= 0 && position <= pageStates.size - 1) {
            "setAdCanNotScroll  mCurrentPosition=$position, canScroll=${pageStates[position].canScroll} time=${adController.disableSlideTime}"
                .logWarn("ShortVideoActivity2")
            // Downward scrolling is locked only when a lock time is configured and this page is
            // marked not scrollable. The upward lock also needs disableUpSlide.
            if (adController.disableSlideTime > 0L && !pageStates[position].canScroll) {
                layoutManager?.setStopDown(true)
                logNotScrollable("setAdCanNotScroll \u5f00\u542f\u7981\u6ed1")
                if (adController.disableUpSlide) {
                    layoutManager?.setStopUp(true)
                }
                // Scroll state is refreshed only after the lock flags change.
                refreshScrollState()
            }
        }
    }

    /**
     * 关注或取消关注
     */
    fun changeFollow(bean: TheaterDetailBean?) {
        if (bean == null) {
            return
        }
        // Both paths enable followVO, but only adding a follow observes the result to handle
        // notifications.
        if (!bean.isFollow) {
            val data = MediatorLiveData<String>()
            bean.followVO?.enable(true)
            viewModel.addFollow(bean.id, 2, data, false)?.observe(this, Observer {
                onNotificationResult(this, it)
            })
        } else {
            val data = MediatorLiveData<String>()
            bean.followVO?.enable(true)
            viewModel.cancelFollow(bean.id, 2, data)
        }
    }


    private val adHelper : VideoDetailAdHelper = VideoDetailAdHelper(this)

    @Autowired(name = "duration")
    @JvmField
    var duration: Int = 0

    private var lastPlayTime2: Long = 0
    private var adapter: VideoDetailAdapter? = null    //视频列表适配器
}
