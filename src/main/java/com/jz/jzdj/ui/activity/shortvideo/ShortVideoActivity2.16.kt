package com.jz.jzdj.ui.activity.shortvideo

import android.text.SpannableStringBuilder
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.ad.core.PlayPageFromType
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.config.DynamicConfigCache
import com.jz.jzdj.app.ext.launchDelayed
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.vip.model.VipConfig
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.ui.activity.shortvideo.ad.DetailDrawAdConfig
import com.jz.jzdj.ui.dialog.Dismissable
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.jz.remote.config.RemoteConfig
import com.lib.base_module.User
import com.lib.common.ActivityMonitor
import com.lib.common.ext.dpToPxRaw
import com.lib.common.ext.logWarn
import com.lib.common.ext.setVisibleOrGone
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.internal.toLongOrDefault

@Route(path = "/home/playDetail")
class ShortVideoActivity2 : BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(), Dismissable, ActivityMonitor.ForegroundListener {

    companion object {
        const val CODE_25 = 25
        const val CODE_99 = 99
        const val CODE_44 = 44
        const val CODE_46 = 46
        const val CODE_52 = 52
        const val INVALID_ID = "-10000"
    }

    private var adapter: VideoDetailAdapter? = null
    private var countdownJob: Job? = null
    private var countdownJob2: Job? = null
    private var autoJumpTargetPosition = 0
    private var adJumpTargetIndex = 0
    private var countdownJob3: Job? = null
    private var closeJob: Job? = null
    private var autoJumpJob: Job? = null
    private var autoPlayJob2: Job? = null
    private var currentPosition = -1
    private val episodeList = ArrayList<PlayItem>()
    private var isFirstPlay = true
    private lateinit var lowestPriceText: String
    private lateinit var barrageController: BarragePlayController
    private lateinit var adController: DetailDrawAdConfig
    private var goodsLoaded = false
    private val lastEpisodeIndex = -1
    lateinit var vipConfig: VipConfig
        private set
    private var autoJumpTime: Long = 0
    private var autoJumpTargetPositionValue = 0

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    override fun statusToNavLightMode(): Pair<Boolean, Unit?> {
        return Pair(false, null)
    }

    /**
     * 广告页自动跳转倒计时，倒计时结束后滑动到目标剧集
     */
    fun startAdAutoJump(adJumpTargetIndex: Int) {
        // A countdown still running is reset first, so only one auto jump is pending.
        if (autoJumpJob?.isActive == true) {
            resetScrollState()
        }

        // The target is the position just after the ad at adJumpTargetIndex.
        this.autoJumpTargetPositionValue = adJumpTargetIndex + 1
        Log.d("ShortVideoActivity2", "startAdAutoJump1 autoJumpTime=$autoJumpTime, mAutoJumpTargetPosition=$autoJumpTargetPositionValue, mCurrentPosition=$currentPosition")
        autoJumpJob = lifecycleScope.launch {
            while (autoJumpTime >= 0) {
                delay(1000)
                // Time only runs down while the page is resumed, so background time does not
                // count; e.g. 3000 needs three resumed seconds.
                if (isResume()) {
                    autoJumpTime -= 1000
                }
                Log.d("ShortVideoActivity2", "startAdAutoJump2 autoJumpTime=$autoJumpTime")
                if (autoJumpTime <= 0) {
                    autoPlayEnable = true
                    val autoPlayJ = autoJumpTargetPositionValue
                    Log.d("ShortVideoActivity2", "startAdAutoJump3 autoJumpTime=$autoJumpTime, mAutoJumpTargetPosition=$autoJumpTargetPositionValue, mCurrentPosition=$currentPosition")
                    resetScrollState()
                    if (autoPlayJob == null) {
                        val last = adapter?.findLastPlayableIndex() ?: 0
                        // Scrolls only when the target is before the last playable index;
                        // otherwise the list stays where it is.
                        if (autoPlayJ < last) {
                            binding.shortVideoRv.smoothScrollToPosition(autoPlayJ)
                        }
                        autoPlayEnable = false
                    }
                }
            }
        }
    }

    fun buildEpisodeList(
        theaterList: List<TheaterDetailItemBean>?
    ): java.util.ArrayList<PlayItem> {
        val episodeList = ArrayList<PlayItem>()
        // A null or empty source gives an empty list with no end marker.
        if (theaterList.isNullOrEmpty()) return episodeList
        val start = adController.detailDrawStart
        val spaceInterval = adController.detailDrawInterval
        val spaceIntervalUnableScroll = adController.detailDrawDisableInterval
        ignoreMessage("从第${start}开始插入，间隔为$spaceInterval: 禁滑频次:${spaceIntervalUnableScroll}")

        val hasDrawAd = AdManager.isDetailDrawEnabled() && isVipChannelAccessible()
                && spaceInterval > 0 && start >= 0
        val hasNotScrollAbleDrawAd =
            hasDrawAd && isNotScrollDrawAdEnabled() && !User.isPassDetailNotScrollDrawAdPrivilege()
        val checkpoint = getCheckpointIfVip() + 1
        // 广告插入次数记录
        var insertIndex = 0
        ignoreMessage("hasDrawAd:$hasDrawAd hasNotScrollAbleDrawAd:$hasNotScrollAbleDrawAd")

        StringBuffer().let { adLog ->
            theaterList.forEachIndexed { index, itemBean ->
                if (hasDrawAd && index == (start + spaceInterval * insertIndex)) {
                    // The count goes up before the VIP check, so a skipped checkpoint slot still
                    // uses up one insertion and shifts the no-scroll rhythm.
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
                addItemToList(itemBean, 0, episodeList)
            }
            // 最后插入剧终
            if (currentIndex != -1) {
                adLog.append("剧末")
                addItemToList(null, 100, episodeList)
            }

            // The changed flag is cleared only after a full rebuild, so the next build starts from
            // the current ad config.
            if (adController.isConfigChanged) {
                adController.clearConfigChanged()
            }
            ignoreMessage("广告插入情况 $adLog")
        }
        return episodeList
    }

    fun updateScrollVipView() {
        val hasVip = User.isVipChannel()
        // The VIP prompt is shown only to non-VIP users once detail ads have been shown at least
        // as many times as the VIP show interval.
        val isShowCouponVip = !hasVip
                && (ConfigPresenter.detailAdShowCount >= ConfigPresenter.detailPageVipShowInterval)
        val vipGoods = viewModel.memberActivitiesLiveData.value?.goodsItem?.originProduct
        val hasCouponGood = vipGoods != null
        // With a coupon offer the price label is smaller (10 vs 12) and has less vertical padding
        // (3dp vs 5dp).
        val variableSize = if (hasCouponGood) 10f else 12f
        binding.tvScrollVipPrice.setTextSize(variableSize)
        val variableVerticalPadding = if (hasCouponGood) 3f else 5f
        binding.tvScrollVipPrice.setPadding(8f.dpToPxRaw().toInt(), variableVerticalPadding.dpToPxRaw().toInt(),8f.dpToPxRaw().toInt(), variableVerticalPadding.dpToPxRaw().toInt())
        setVisibleOrGone(binding.scrollVipBg, isShowCouponVip || hasCouponGood)
        setVisibleOrGone(
            binding.tvScrollOpenVip,
            isShowCouponVip||hasCouponGood
        )
        setVisibleOrGone(binding.tvScrollOpenVipUnit, hasCouponGood)
        setVisibleOrGone(binding.tvScrollOpenVipPrice, hasCouponGood)
        setVisibleOrGone(
            binding.tvScrollVipPrice,
            hasVipTip(isShowCouponVip, hasCouponGood)
        )

        binding.tvScrollVipPrice.background = if (hasCouponGood) ContextCompat.getDrawable(
            this,
            com.jz.jzdj.R.drawable.shape_short_video_bottom_limit_bg
        ) else ContextCompat.getDrawable(this, com.jz.jzdj.R.drawable.shape_ad_vip_price_bg)
        binding.tvScrollOpenVipPrice.text = getVipPrice(hasCouponGood)
        binding.tvScrollOpenVip.text = if (hasCouponGood) "开通会员免广告" else "会员关闭此广告"
        binding.tvScrollVipPrice.text = if (hasCouponGood) viewModel.spannableLiveData.value ?: "" else "最低$lowestPriceText 起"
    }

    suspend fun startCouponCountDownTimer() {
        // Never returns by itself; it stops only when the calling coroutine is cancelled. A null
        // duration just waits for the next tick.
        while (true) {
            delay(1000)
            val countdown = viewModel.durationLiveData.value
            if (null != countdown) {
                // Each tick removes one second and pushes the same text to both price views; at 1
                // or less the offer ends and the views are rebuilt without it.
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

    fun getShowJumpAdTime(): Long {
        val jumpTime = RemoteConfig.getValue("show_jump_ad_time_abtest", HashMap<String, String>(0))
        val abGroup = ABTestPresenter.getGroup("draw_auto_play", "M")

        return if (jumpTime.isNotEmpty() && abGroup.isNotEmpty()) {
            if (jumpTime.containsKey(abGroup)) {
                // Only groups A, B and C take their own remote value; every other group, a missing
                // key or an empty config falls back to show_jump_ad_time, and any missing or
                // non-numeric value gives 600000.
                when (abGroup) {
                    "A", "B", "C" -> {
                        jumpTime[abGroup]?.toLongOrDefault(600000L) ?: 600000L
                    }
                    else -> {
                        DynamicConfigCache.instance.getValue("show_jump_ad_time")?.toLongOrDefault(600000L) ?: 600000L
                    }
                }
            } else {
                DynamicConfigCache.instance.getValue("show_jump_ad_time")?.toLongOrDefault(600000L) ?: 600000L
            }
        } else {
            DynamicConfigCache.instance.getValue("show_jump_ad_time")?.toLongOrDefault(600000L) ?: 600000L
        }
    }

    fun destroyAdAt(position: Int) {
        episodeList.getOrNull(position)?.let { item ->
            item.ad?.let {
                logWarn("销毁draw广告:$it", "memory")
            }
            // Both the main and the backup ad are destroyed and their references cleared, so a
            // second call does nothing; a position out of range is ignored.
            item.ad?.destroyAd()
            item.ad = null
            item.backupAd?.let {
                logWarn("销毁禁滑draw广告:$it", "memory")
            }
            item.backupAd?.destroyAd()
            item.backupAd = null
        }
    }

    fun startOpenVipClickTimer() {
        goodsLoaded = false
        // Cancelling first keeps only one pending lock job.
        countdownJob?.cancel()
        countdownJob = launchDelayed(lastEpisodeIndex) {
            setScrollLocked(true)
        }
    }

    fun getCountDownJob(): Job? {
        return closeJob
    }

    fun playAt(position: Int, type: PlayPageFromType) {
        // Runs only once the page is resumed, so the list and adapter change while the page is
        // visible.
        lifecycleScope.launchWhenResumed {
            // 移除该位置的广告条目
            destroyAdAt(position)
            // The range check keeps a stale position from throwing; the adapter is told of the
            // exact removed row.
            if (position in episodeList.indices) {
                episodeList.removeAt(position)
                adapter?.notifyItemRemoved(position)
            }
        }
    }

    fun playFirstIfNeeded() {
        if (isFirstPlay) {
            // The flag is cleared before playback starts, so a repeat call made during playCurrent
            // does not play again.
            isFirstPlay = false
            playCurrent()
        }
    }

}
