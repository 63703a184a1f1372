package com.jz.jzdj.ui.activity.shortvideo

import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.player.speed.SpeedPopup
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.LastVideoBeforeADManager
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.app.vip.retrieve.VipFinalRetrieveGoodsDialog
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.databinding.HolderPlayVideoDetailBinding
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.databinding.PopupBottomRecommandTheaterBinding
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.dialog.Dismissable
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.common.ActivityMonitor
import com.lib.common.ext.doIfFalse
import com.lib.common.ext.doIfTrue
import com.lib.common.ext.setGone
import com.lib.common.ext.setVisible
import com.lib.common.util.SPUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import proxy.ClickProxy
import unnamed.VipTheaterDialog

/**
 * 短视频播放页面
 */
@Route(path = "/home/playDetail")
class ShortVideoActivity2 : BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(), Dismissable, ActivityMonitor.ForegroundListener {

private var adapter: VideoDetailAdapter? = null
  private val adHelper: VideoDetailAdHelper = VideoDetailAdHelper()
  private var recommendBinding: PopupBottomRecommandTheaterBinding? = null

  @JvmField
  @Autowired(name = "from_type_id")
  var fromTypeId: String? = null  // 来源标识

  /**
   * 点击切换倍速的页面
   */
  private var speedPopup: SpeedPopup? = null

  /**
   * 播放器的管理类
   */
  var playerEngine: PlayerEngine = PlayerEngine(pageName())

  /**
   * 上次选中的集数
   */
  private var currentPosition: Int = -1

  private lateinit var pageTracker: ClickProxy

  /**
   * VIP 提示文案
   */
  private var vipTipText: String = ""

  private var dramaPresenter: LastVideoBeforeADManager? = null

  private val episodeList = ArrayList<PlayListItem>()
  private var hasVipFlag: Boolean = false

  /**
   * 是否已经弹出过优惠券
   */
  private var isCouponShown = false

  //开通VIP
  var vipPayBean: VipPayBean? = null

  lateinit var handler: Handler

  private var isInBackground = false

  var lastPlayTime = 0L
  var lastPlayTime2 = 0L
  private var hasShownGuide = false
  private var isVipChannelChecked: Boolean = false
  //跳转播放的index
  private var adJumpTargetIndex: Int = 0

  var savedPosition: Int = 0

  var isScrollForward: Boolean = false

  private var pendingJob: Job? = null


  companion object {
    const val CODE_LOCK_UNLOCK = 20
    const val ACTION_CODE_48 = 48
  }

  /**
   * Int.MIN_VALUE is returned when night mode is not on or no detail is loaded.
   */
  val checkpointIfVip: Int
    get() = if (viewModel.nightModeLiveData.value == true && theaterDetail != null)
      theaterDetail!!.checkpoint
    else
      Int.MIN_VALUE

  /**
   * Unless night mode is on, access is granted without checking the user.
   */
  val isVipChannelAccessible: Boolean
    get() = if (viewModel.nightModeLiveData.value == true) User.isVipChannel() else true


  fun setPlayJob(job: Job?) {
    itemClickJob = job
  }

  fun getPlayJob(): Job? = itemClickJob

  fun isEpisodeAd(): Boolean = isAdPlaying

  fun setEpisodeAd(flag: Boolean) {
    // Repeated calls with the same flag must not restart the 10-second timer.
    if (isAdPlaying == flag) return // 防止重复设置

    isAdPlaying = flag

    if (flag) {
      closeJob?.cancel()
      autoPlayJob?.cancel()
      updateBottomAd(false)
      // 10 秒后自动结束
      closeJob = lifecycleScope.launch {
        delay(10_000L)
        onPlayCompleted()
        isAdPlaying = false
      }
      // 设置为false时，不需要取消Job
    }
  }

  fun likeTheater(item: TheaterDetailItemBean?) {
    if (item == null) {
      return
    }
    lifecycleScope.launch {
      val likeResult = viewModel.likeTheater(
        item.id,
        2,
        item.is_like()
      )
      // Any other result type does nothing.
      when (likeResult) {
        is Unit -> {
          item.likeVO?.enable(true)
        }

        is String -> {
          onItemSelected(item)
        }

        is BehaviorTaskResultData -> {
          // 任务结果逻辑
          onItemSelected(item)
          // 任务结果弹窗展示逻辑
          if (likeResult.isShowFlag != true || likeResult.textProperty.isNullOrEmpty()
            || likeResult.highlightProperty.isNullOrEmpty()
          ) {
            return@launch // 离开协程作用域
          }
          // The A/B flag decides which holder binding is expected. A holder of the other type
          // fails the cast and skips the popup.
          val isTheaterStyle2: Boolean = ABTestPresenter.isTuijianNew()
          if (isTheaterStyle2) {
            val binding =
              getHolderBinding() as? HolderPlayVideoDetailV2Binding
            binding ?: return@launch // 离开协程作用域
            doIfTrue(likeResult.isCompletedFlag) {
              theaterLikeCompleted(likeResult)
            }.doIfFalse {
              theaterLikeNotCompleted(binding, likeResult)
            }
          } else {
            val binding = getHolderBinding() as? HolderPlayVideoDetailBinding
            binding ?: return@launch // 离开协程作用域
            doIfTrue(likeResult.isCompletedFlag) {
              theaterLikeCompletedV1(likeResult)
            }.doIfFalse {
              theaterLikeNotCompletedV1(binding, likeResult)
            }
          }
        }
      }
    }
  }

  private var itemClickJob: Job? = null

  private var autoPlayJob: Job? = null

  var countDownTimer: CountDownTimer? = null

  var closeJob: Job? = null

  private var isAdPlaying: Boolean = false
  private var itemBinding: ItemVideoPlayBinding? = null
  private var theaterDetail: TheaterDetailBean? = null
  fun hasPlayableItem(): Boolean {
    return episodeList.any { it.isAdType }
  }

  fun scrollToAdjacent(retryInterval: Int) {
    val item = episodeList.getOrNull(retryInterval)
    // The parameter is used as a list index. Scrolling happens only when that slot is an ad slot
    // with no ad loaded, and goes one item in the current scroll direction.
    if (item?.isAdType == true && !item.hasAd) {
      val scrollDirection = if (isScrollForward) retryInterval + 1 else retryInterval - 1
      binding.shortVideoRv.smoothScrollToPosition(scrollDirection)
    }
  }

  /**
   * viewType 0 adds the episode number, and other unlisted types add nothing. For example, episode
   * 3, then type 2, then type 100 gives "3|禁滑|剧末".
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

  fun recordWatch(forceRecord: Boolean): Boolean {
    val currentTime = System.currentTimeMillis()
    // 距上次播放不足 3 秒时不处理
    if (currentTime - lastPlayTime <= 3000L) {
      return false
    }
    // With no detail loaded, id and is_mark both fall back to 0.
    val id = theaterDetail?.id ?: 0
    val isMark = theaterDetail?.is_mark ?: 0
    return VideoWatchPresent.shouldShowMark(id, isMark, forceRecord)
  }

  fun handleVipUnlock(shouldUnlockImmediately: Boolean) {
    val vipUnlockVM = viewModel.vipUnlockLiveData.value
    // 处理特殊组的跳转逻辑
    if (vipUnlockVM != null) {
      val group = vipUnlockVM.group
      // True only for groups "B" and "C". Both leave this page for the theater tab, but only "C"
      // with immediate unlock sets the global retrieve flags first.
      if (!(group != "C" && group != "B")) {
        if (shouldUnlockImmediately && group == "C") {
          VipFinalRetrieveGoodsDialog.setGlobalAgree(true)
          VipTheaterDialog.setRetrieveEnabled(true)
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

    // A result of 0 or below, or the current position, leaves the list where it is.
    if (firstUnlockedIndex > 0 && firstUnlockedIndex != currentPosition) {
      // A negative stepCount means a forward move, which always uses a single smooth scroll. For
      // example, current 7 and target 3 give stepCount 4: the list jumps to 4 without animation,
      // and only the last step to 3 is animated.
      val stepCount = currentPosition - firstUnlockedIndex
      if (stepCount > 1) {  // 多步移动用静默跳转
        binding.shortVideoRv.scrollToPosition(firstUnlockedIndex + 1)
        // Posted so the smooth scroll starts after the instant jump has been laid out.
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

  fun findNextAdPosition(currPosition: Int): Int {
    val currentList = adapter?.models
    // -1 means there is no usable list or the position is out of range.
    if (currentList == null || currentList.isEmpty() || currPosition < 0 || currPosition >= currentList.size) {
      return -1 // 列表为空或位置无效，直接返回
    }
    // The search starts after the current item, so an ad at the current position is never
    // returned.
    for (i in currPosition + 1 until currentList.size) {
      val episodePlay = currentList[i]
      if (episodePlay is PlayListItem && episodePlay.isAdType) {
        return i
      }
    }
    return -1
  }
  fun shouldShowDrawAd(currPosition: Int): Boolean {
    if (ConfigPresenter.getLookAdStyle() == 0) return false
    if (User.isPassDetailDrawAdPrivilege()) return false
    if (SPUtils.getUserValue("is_show_not_ad", false)) return false
    val nextDetailItem = episodeList.getOrNull(currPosition + 1) ?: return false
    val nextBean = nextDetailItem.theaterDetail
    if (nextDetailItem.viewType != 0) return false
    if (nextBean == null) return false
    // The ad shows only for an episode beyond the unlocked count. For example, with unlock 5,
    // episode 6 qualifies and episode 5 does not. With no detail, unlock counts as 0.
    if (nextBean.num <= (theaterDetail?.unlock ?: 0)) return false

    // Side effect: playback state changes before true is returned.
    playFromPage(false)
    return true
  }

  fun shouldShowVipTip(isShowVipTip: Boolean, isShowCouponVip: Boolean): Boolean {
    if (isShowCouponVip) {
      // In coupon mode the coupon text alone decides, and vipTipText is ignored.
      val couponTip = viewModel.couponTipLiveData.value?.toString() ?: ""
      if (!TextUtils.isEmpty(couponTip)) {
        return true
      }
    } else if (isShowVipTip && vipTipText.isNotEmpty()) {
      return true
    }
    return false
  }

  fun tryShowDrawAd(position: Int) {
    if (!ABTestPresenter.isDrawRefreshOt()) {
      return
    }
    val nextAdPosition = findNextAdPosition(position)
    Log.d("JZAD_detailpgdraw", "nextAdPosition=$nextAdPosition, currPosition=$position")
    // -1 is passed on when no later ad exists.
    adHelper.setNextAdPosition(nextAdPosition)

  }

  fun updatePlayerUi(curr: Int) {
    // 未校验VIP渠道时，后台或可见性为 GONE 时进入禁止状态
    val isForbid = !isVipChannelChecked && (isInBackground || curr == View.GONE)
    viewModel.vipPopupVisibleLiveData.value = isForbid
    viewModel.memberLiveData.value = !isForbid
    viewModel.tipShownLiveData.value =
      (theaterDetail?.is_vip_theater == true) && !User.isVipMember() && !isForbid
              && theaterDetail?.theater_auth?.show_vip_tip != 2
    viewModel.titleLiveData.value = theaterDetail.getVipTip()

    // Visible only in the foreground, with VIP enabled, and when curr is GONE. This is the
    // opposite visibility test from isForbid.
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

}
