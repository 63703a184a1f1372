package com.jz.jzdj.ui.activity.shortvideo

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.ad.core.PlayPageFromType
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.presenter.ActiveReportPresent
import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.databinding.HolderPlayVideoAdBinding
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.ui.activity.shortvideo.ad.DetailDrawAdConfig
import com.jz.jzdj.ui.activity.shortvideo.ad.PlayPageDrawAdSkipHelper
import com.jz.jzdj.ui.dialog.Dismissable
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import com.jz.jzdj.ui.dialog.videoLock.VideoLockView
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.common.ActivityMonitor
import com.lib.common.ext.logVerbose
import com.lib.common.ext.setInvisible
import com.lib.common.ext.showToast
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import l8.LikeChangeEvent
import og.EventBus

@Route(path = "/home/playDetail")
class ShortVideoActivity2 : BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(),
    Dismissable,
    ActivityMonitor.ForegroundListener {

private var hasShownGuide = false

companion object {
    const val ACTION_LOCK_STATE = 0xE
    const val CODE_LOCK_UNLOCK = 20
    const val CODE_COIN_SHORTAGE = 22
    const val ACTION_LIKE_CLICK = 34
    const val CODE_AD_VIP = 38
    const val CODE_VIP_TIP = 39
    const val CODE_AD_SKIP = 99
    const val CODE_LIST_STATE = 45
    const val CODE_LIST_ACTION = 48
    const val CODE_DEFAULT_COUNT = 3
}

fun getVipPrice(isShowCouponVip: Boolean): String {
    if (!isShowCouponVip) {
        return ""
    }
    // The original price shows only while a price-off offer exists and its countdown is at or
    // below zero; any other case uses the offer's goods price. A missing price gives "".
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

fun TheaterDetailBean?.getVipTip(): String {
    var vipTip = ""
    // Only show_vip_tip == 2 suppresses the tip; a null bean or any other value gives "会员专享".
    if (this?.theater_auth?.show_vip_tip == 2) {
    } else {
        vipTip = "会员专享"
    }
    return vipTip
}

fun onAdItemSelected(position: Int, holder: HolderPlayVideoAdBinding) {
    holder.container.removeAllViews()
    holder.adTextView.setInvisible()
    showNormalDrawAd(holder.container, position)
    hideLoading()
}

private var countdownJob: Job? = null
var autoPlayJob: Job? = null
private var isBottomAdShowing = false

/**
 * When switched on, waits [barrageIndex] seconds, then clears the lock and continues playback.
 */
fun updateBottomAd(isBottom: Boolean) {
    // Acts only on a change, so repeating the same value never restarts the timer.
    if (isBottomAdShowing != isBottom) {
        isBottomAdShowing = isBottom
        if (isBottomAdShowing) {
            // Cancels any pending timer so only one resume is ever scheduled.
            autoPlayJob?.cancel()
            logVerbose("updataJob refreshTime = $barrageIndex ", TAG)
            autoPlayJob = lifecycleScope.launch {
                // For example, barrageIndex 3 waits 3000 ms; 0 resumes right away.
                delay(barrageIndex * 1000L)
                setLocked(false)
                onPlayCompleted()
            }
        }
    }
}

fun onCannotAdItemSelect(position: Int, holder: HolderPlayVideoAdBinding) {
    holder.container.removeAllViews()
    holder.adTextView.setInvisible()
    logNotScrollable("onCannotAdItemSelect 2")
    showNotScrollDrawAd(holder.container, position)
    hideLoading()
}

@Autowired(name = "from_type")
@JvmField
public var fromType: Int = 0

private var extJson: String = ""

fun getPageSource() = extJson

fun setPageSource(value: String) {
    extJson = value
}

private var itemClickJob: Job? = null

fun onItemClick(position: Int, theaterDetail: TheaterDetailItemBean?) {
    itemClickJob = lifecycleScope.launch {
        setScrollPosition(getPageIndex() + 1)
        // On the first page the click waits 300 ms before checking that the item is still current.
        if (getPageIndex() == 1) {
            delay(300L)
        } else {
            getPlayJob()?.cancel()
        }
        // If the current item changed during the wait, playback is cancelled and nothing else
        // runs.
        if (position != getCurrentIndex()) {
            getPlayJob()?.cancel()
            return@launch
        }
        if (getPageIndex() == 1) {
            if (!isDramaLocked(theaterDetail?.num ?: 0)) {
                onSwitchRequested()
            } else if (getPlayer().isInProgress()) {
                if (isDramaLocked(theaterDetail?.num ?: 0)) {
                    saveProgressDefault()
                }
            } else if (getPlayer().isPlaying()) {
                onPayStarted()
            }
        } else {
            // Refreshes only items not yet liked.
            if (theaterDetail != null && !theaterDetail.is_like) {
                onItemRefreshed(theaterDetail)
            }
        }
        setScrollPosition(0)
    }
}

fun startPlayDetail(
    firstId: Int,
    secondId: Int,
    firstText: String,
    secondText: String,
    firstType: Int,
    secondType: Int,
    flag: Boolean,
    params: AnalyticsTracker.Params
) {
    start(firstId, secondId, firstText, secondText, firstType, secondType, flag, params)
}

var barrageIndex = 0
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

private var lastPlayTime = 0L

private var adapter: VideoDetailAdapter? = null

val episodeList = ArrayList<PlayItem>()

var theaterDetail: TheaterDetailBean? = null

val adController = DetailDrawAdConfig()

var wxNotPayDialog: WxNotPayDialog? = null

fun addItemToList(parentItem: TheaterDetailItemBean?, viewType: Int, list: MutableList<PlayItem>) {
    when (viewType) {
        0 -> {
            if (parentItem != null) {
                // A null expiry time is passed as 0.
                list.add(PlayItem(buildDirectSource(parentItem.parent_id, parentItem.id, parentItem.num, parentItem.son_video_url, parentItem.video_expiry_time ?: 0L), parentItem.vframe0_image_url, viewType).apply {
                    theaterDetail = parentItem
                })
            }
        }
        // These types get a placeholder with no source and no cover; any other type adds nothing.
        1,2,100 -> {
            list.add(PlayItem(null, "", viewType))
        }
    }
}

var videoLockDialog: VideoLockView? = null
fun onUnlockResult(isSuccess: Boolean, index: Int) {
    if (isSuccess) {
        // Success with no detail loaded returns without dismissing the dialog or reporting.
        if (theaterDetail == null) {
            return
        }
        videoLockDialog?.let {
            it.dismiss()
        }
        // Defaults to unlocking 1 episode when adUnlockNum is null.
        refreshUnlockState(theaterDetail?.adUnlockNum ?: 1)

        ActiveReportPresent.getInstanceLazy().finishWatchVideoAd()
    } else {
        "剧集解锁失败 请再试一试".showToast()
    }
}

private var playerEngine: PlayerEngine = PlayerEngine(tag)

fun refreshPlayList(position: Int): Boolean {
    if (position < 0 || position >= episodeList.size) return false
    val hasNoAdStart = episodeList.all { !it.isAdType }
    // The list is rebuilt only while it holds no ad items.
    if (!hasNoAdStart) return false
    resetAdState()
    val lastIndex = position

    // 确定目标剧集号
    val targetNum = when {
        // Position 0 maps to -1, which no episode matches, so the rebuilt list falls back to index
        // 0.
        lastIndex <= 0 -> -1
        else -> {
            // When the item at this position has no episode number, such as an ad or placeholder,
            // the next item's number is used, or the previous one's at the end of the list.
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
    episodeList.addAll(buildListWithAds(theaterDetail?.theaters))

    // 查找目标位置
    val newIndex = episodeList.indexOfLast {
        it.viewType == 0 && it.theaterDetail?.num == targetNum
    }.coerceAtLeast(0)

    // 更新播放器列表
    playerEngine.preloadStrategyDefault(episodeList)

    // 更新适配器
    adapter?.n1(episodeList)

    // 滚动到新位置
    binding.shortVideoRv.scrollToPosition(newIndex + 1)
    // Uses the same +1 offset as the scroll above, so the selected item is the one scrolled to.
    selectPosition(newIndex + 1, true)
    return true
}

fun toggleLike(bean: TheaterDetailItemBean) {
    bean.is_like = !bean.is_like
    // The event carries the new like state; the count is adjusted after it is posted.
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

fun skipDrawAd() {
    PlayPageDrawAdSkipHelper.enableSkip()
    playNext(
        fromType = PlayPageFromType.DRAW_AD
    )
}

fun dismissAppMarketDialog() {
    viewModel.onPageExit()
    // Marked shown before leaving the page.
    AppMarketPresenter.setShown(true)
    super.onBackPressed()
}

@JvmField
@Autowired(name = "show_id")
public var showId: String? = null

}
