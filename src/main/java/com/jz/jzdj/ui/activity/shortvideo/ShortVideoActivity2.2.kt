package com.jz.jzdj.ui.activity.shortvideo

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NotificationUtils
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.app.util.FollowActionUtil
import com.jz.jzdj.app.vip.model.VipConfig
import com.jz.jzdj.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.ui.activity.shortvideo.ad.AdController
import com.jz.jzdj.ui.dialog.Dismissable
import com.jz.jzdj.ui.dialog.NewVideoDialog
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.common.ActivityMonitor
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Route(path = "/home/playDetail")
class ShortVideoActivity2 : BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(),
    Dismissable, ActivityMonitor.ForegroundListener {

    @Autowired(name = "theater_num")
    @JvmField
    var theaterNum: Int = 0

    private var adapter: VideoDetailAdapter? = null
    private var newVideoDialog: NewVideoDialog? = null
    private var playCount: Int = 0
    private var itemClickJob: Job? = null
    private var lastPlayTime: Long = 0
    private var countdownJob: Job? = null
    private var loadJob: Job? = null
    private var adJob: Job? = null
    private var retryCount: Int = 0
    private var isFirstLoad: Boolean = false
    private var isPaused: Boolean = false
    private var isAdShowing: Boolean = false
    private var delayJob: Job? = null
    private var isCompleted: Boolean = false
    private var wxNotPayDialog: WxNotPayDialog? = null
    private var vipPayBean: VipPayBean? = null
    private var vipGoods: VipGoodsBean? = null
    private var pageIndex: Int = 0
    private var isAdPlaying: Boolean = false
    private var firstWelfareDialog: VipFirstWelfareOpenDialog? = null
    private var isDetailLoaded: Boolean = false
    private var isVipDialogShowing: Boolean = false
    private var pollingJob: Job? = null
    private var isPageVisible: Boolean = false
    private var itemBinding: ItemVideoPlayBinding? = null
    private var currItemBinding: ViewDataBinding? = null
    private var currentItem: TheaterDetailItemBean? = null
    private var isUserScrolling: Boolean = false
    private var isSwitching: Boolean = false
    private var refreshJob: Job? = null

    // 详情接口返回的剧集信息
    private var theaterDetail: TheaterDetailBean? = null

    /**
     * Created once per activity instance and tagged with this activity's tag.
     */
    private var playerEngine: PlayerEngine = PlayerEngine(getTag())

    /**
     * -1 means no episode has been selected yet.
     */
    private var currentPosition: Int = -1

    private val episodeList = ArrayList<PlayItem>()

    private var scrollState: Int = 0

    private val barrageController: BarragePlayController = BarragePlayController(this)

    private val adController: AdController = AdController(this)

    private var isLoading: Boolean = false

    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())

    private val adHelper: VideoDetailAdHelper = VideoDetailAdHelper(this)

    private val scrollListener = object : RecyclerView.OnScrollListener() {
    }

    private var isScrolling: Boolean = false

    private val maxRetryCount: Int = 3

    private var visibleRect: Rect = Rect()

    private var hasShownGuide: Boolean = false

    private var hasReportedSpecialEntrance: Boolean = false

    private val vipConfig: VipConfig = VipConfig()

    private val actionInterval: Long = 500L

    private var lastActionTime: Long = 0

    /** 关注后：未开启通知则引导开启，已开启则直接记录 */
    private fun checkNotificationAfterFollow(message: String?) {
        // The open-notification dialog is shown only when notifications are disabled. The notify
        // flag is recorded only when they are already enabled.
        if (!NotificationUtils.areNotificationsEnabled()) {
            viewModel.showOpenNotificationDialog()
        } else {
            FollowActionUtil.setNotifyEnabled(true)
        }
    }

    private fun smoothScrollTo(position: Int) {
        binding.recyclerView.smoothScrollToPosition(position)
    }

    /** 播放视图高度铺满父布局 */
    private fun resetPlayerViewHeight() {
        // The player view must sit in a FrameLayout and itemBinding must be non-null; otherwise
        // this cast throws.
        val params = itemBinding?.playerView?.layoutParams as FrameLayout.LayoutParams
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        itemBinding?.playerView?.layoutParams = params
        itemBinding?.playerView?.requestLayout()
    }

    /** 播放链接刷新后替换列表链接，必要时继续播放 */
    private fun onPlayUrlRefreshed(refreshed: Boolean?) {
        // Acts only when refreshed is exactly true (null counts as false) and the view model
        // actually replaced URLs in episodeList. The player list is pushed only while resumed;
        // otherwise the updated episodeList is just kept.
        if (refreshed == true && viewModel.replaceRefreshedUrls(episodeList)) {
            if (isResume) {
                playerEngine.updatePlayList(episodeList)
            }
            logD("\u68c0\u6d4b\u5230\u5237\u65b0\u94fe\u63a5\uff0c\u66ff\u6362\u64ad\u653e\u5217\u8868\u94fe\u63a5")
            if (playerEngine.needsReplay()) {
                logD("\u5982\u679c\u5f53\u524d\u4e0d\u662f\u6700\u540e\u4e00\u4e2aitem\uff0c\u89e6\u53d1\u66f4\u65b0\u5e76\u4e14\u7ee7\u7eed\u64ad\u653e")
                // The replay is skipped on the last index. With an empty list, size - 1 is -1,
                // which equals the initial currentPosition, so nothing resumes.
                if (currentPosition != episodeList.size - 1) {
                    continuePlay(false)
                }
            }
        }
    }

    private fun clearVipPayBean(value: Any?) {
        vipPayBean = null
    }

    /** 投放用户：页面恢复可见后再次确认并执行 */
    private fun onDeliveryUserChanged(isDelivery: Boolean) {
        // Both the incoming flag and the current DeliveryUserPresent state must agree before any
        // work is scheduled.
        if (isDelivery && DeliveryUserPresent.isDeliveryUser()) {
            lifecycleScope.launchWhenResumed {
                // Checked again after suspending until RESUMED, because the delivery state can
                // change while the page is in the background.
                if (DeliveryUserPresent.isDeliveryUser()) {
                    lifecycleScope.launch {
                    }
                }
            }
        }
    }

    companion object {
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
    }
}
