package com.jz.jzdj.ui.activity.shortvideo

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.app.presenter.preloadCover2
import com.jz.jzdj.app.vip.model.VipConfig
import com.jz.jzdj.app.vip.retrieve.Dismissable
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveNormalDialog
import com.jz.jzdj.data.response.JumpTheaterItemBean
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.databinding.PopupBottomRecommandTheaterBinding
import com.jz.jzdj.databinding.ToastVipBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.DialogHost
import com.jz.jzdj.ui.dialog.NewVideoDialog
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import com.jz.jzdj.ui.dialog.videoLock.VideoLockView
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.base_module.User
import com.lib.common.ActivityMonitor
import com.lib.common.ext.dismissLoadingDialog as dismissLoadDialog
import com.lib.common.ext.dpToPxInt
import com.lib.common.util.TimeDateUtils
import com.lib.common.util.Toaster
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * 短剧播放
 */
@Route(path = "/home/playDetail")
class ShortVideoActivity2 : BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(),
    DialogHost, ActivityMonitor.ForegroundListener {

    companion object {

        const val NO_INDEX = 0

        const val CODE_VIP_RETRIEVE = 49
        const val CODE_VIP_GOODS = 50
        const val ACTION_CODE_51 = 51

        const val CODE_VIP_LOCK = 52
        const val CODE_VIP_RECHARGE = 55
        const val MODE_FULL_SCREEN = 5

        const val CODE_EPISODE_SWITCH = 29
        const val CODE_DIALOG_CLOSE = 37
    }

    //页面进入方式
    @Autowired(name = "from_type")
    @JvmField
    var fromType = 0

    private var fromTheaterDetail = false

    private var recommendBinding: PopupBottomRecommandTheaterBinding? = null

    @Autowired(name = "show_id")
    @JvmField
    var showId: String? = "-10000"

    @Autowired(name = "theater_num")
    @JvmField
    var theaterNum = 0

    @Autowired(name = "entrance_scene")
    @JvmField
    var entranceScene = 0

    private val episodeList = ArrayList<PlayListItem>()

    private lateinit var adHelper: VideoDetailAdHelper

    private var videoLockDialog: VideoLockView? = null

    private var theaterDetail: TheaterDetailBean? = null

    private var currentEpisode: TheaterDetailItemBean? = null

    private lateinit var vipConfig: VipConfig

    private var lastPlayTime2 = 0L
    private var pendingVipToast = true
    private var pendingVipCheckpointToast = true
    private var countdownJob3: Job? = null

    //新版分集
    private var newVideoDialog: NewVideoDialog? = null

    private var isDanmakuEnabled = false
    private var isPaused = false
    private var isPaused2 = false


    private var currentIndex = 0

    /**
     * 当前播放到第几集的位置。
     */
    private var currentPosition = -1

    private var vipRechargeDialog: NewVipRechargeDialog? = null
    private var vipGoods: VipGoodsBean? = null
    private var retrieveDialog: Dismissable? = null
    private var loadJob: Job? = null

    private var isAdShowing = false
    private var hasVipFlag = false
    private var adJob: Job? = null
    private var pendingJob: Job? = null


    /** 会员用户按当前集数与卡点展示一次会员提示 */
    private fun showVipToastIfNeeded() {
        // Nothing is shown while paused. The pending flags stay set, so a later call can still
        // show the toast.
        if (isPaused) return
        // VIP users outside the VIP channel get one toast per flag. Null episode number or
        // checkpoint counts as 0, so 0 > 0 fails and the within-checkpoint toast is used.
        if (User.isVip && pendingVipToast && !User.isVipChannel) {
            if ((currentEpisode?.num ?: 0) > (theaterDetail?.checkpoint ?: 0)) {
                showVipToast(vipConfig.unlockBeyondCheckpointToast)
                // Past the checkpoint this toast already covers it, so the pass-checkpoint flag is
                // cleared too and the second block below stays silent.
                pendingVipToast = false
                pendingVipCheckpointToast = false
            } else {
                showVipToast(vipConfig.unlockWithinCheckpointToast)
                pendingVipToast = false
            }
        }
        // Channel VIP users skip the block above but still get this toast once their episode
        // number passes the checkpoint.
        if (User.isVip && pendingVipCheckpointToast) {
            if ((currentEpisode?.num ?: 0) > (theaterDetail?.checkpoint ?: 0)) {
                showVipToast(vipConfig.passCheckpointToast)
                pendingVipCheckpointToast = false
            }
        }
    }

    private fun hideVideoLockDialog() {
        // Only dismisses when showing, so it is harmless to call with the view hidden or null.
        videoLockDialog?.takeIf { it.isShowing }?.dismiss()
    }

    private fun releaseVideoLock() {
        videoLockDialog?.onLoadStart()
        dismissLoadDialog()
    }

    private fun requestVideoAd() {
        adHelper.loadNoScrollDrawAd(null, this)
    }

    /**
     * Preloads the current, next and previous episodes. getOrNull skips indices outside the list,
     * so index 0 loads only 0 and 1.
     */
    private fun preloadEpisodes(index: Int) {
        episodeList.getOrNull(index)?.let { playItem ->
            playItem.mediaSource?.let { media -> preloadVideo(media) }
            preloadCover2(playItem.coverUrl, this)
        }
        episodeList.getOrNull(index + 1)?.let { playItem ->
            playItem.mediaSource?.let { media -> preloadVideo(media) }
            preloadCover2(playItem.coverUrl, this)
        }
        episodeList.getOrNull(index - 1)?.let { playItem ->
            playItem.mediaSource?.let { media -> preloadVideo(media) }
            preloadCover2(playItem.coverUrl, this)
        }
    }

    private fun showRetrieveData(
        retrieveData: VipRetrieveData,
        vipRechargeDialog: NewVipRechargeDialog

    ) {
        retrieveDialog = VipRetrieveGoodsDialog.factory.create(
            retrieveData,
            vipRechargeDialog.agreementChecked,
            7
        ).apply {
            listener = object : VipRetrieveGoodsDialog.RetrieveListener {
                override fun onClose() {
                    this@ShortVideoActivity2.vipRechargeDialog?.dismiss()
                    val productConfig = this@ShortVideoActivity2.viewModel.vipUnlockLiveData.value
                    if (productConfig != null) {
                        // For groups C and B, closing the retrieve dialog resets the lock view,
                        // but only while it is showing.
                        if ((productConfig.group == "C" || productConfig.group == "B") &&
                            this@ShortVideoActivity2.getVideoLockDialog() != null
                        ) {
                            if (this@ShortVideoActivity2.getVideoLockDialog()!!.isShowing) {
                                this@ShortVideoActivity2.getVideoLockDialog()?.onReset()
                            }
                        }
                    }
                }

                override fun onKeepBuying() {
                    val item = retrieveData.item ?: return
                    vipRechargeDialog.onPayClick(item)
                }

                override fun onProtocolToggled(agreed: Boolean) {
                    vipRechargeDialog.agreementChecked = agreed
                }
            }
            // Clears the reference once the dialog goes away, so retrieveDialog only points at a
            // live dialog.
            dismissListener = {
                retrieveDialog = null
            }

            // Showing a DialogFragment after the state is saved throws, so the dialog is skipped
            // on a finishing, destroyed or state-saved activity.
            if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                show(supportFragmentManager, "retrieve_goods")
            }
        }
    }

    private fun showRetrieveFailure() {
        VipRetrieveNormalDialog.factory.create(7).apply {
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
        // The log labels use other names for isAdShowing and hasVipFlag.
        logNotScrollable("processLogicWhenIdle " + "mNeedJumpNextPositionWhenIdle=${isAdShowing}" + ", " + "mNeedAutoJumpCountdownWhenIdle=${hasVipFlag}" + ", " + "mCurrentPosition=${currentPosition}")
        // Each flag is used once per idle and then reset, so a later idle does not repeat the
        // jump.
        if (isAdShowing) {
            scrollToAdjacent(currentPosition)
        }

        isAdShowing = false

        if (hasVipFlag) {
            startAdAutoJump(currentPosition)
        }
        hasVipFlag = false
    }

    private fun showSlideToRecommendPop() {
        if (getCurrentIndex() == -1) return

        viewModel.loadJumpList()

        // Only one popup job runs at a time. Starting a new one cancels the old, and its catch
        // block dismisses that popup.
        loadJob?.cancel()
        // The body pauses while the activity is not resumed, so the delays below only run in the
        // foreground.
        loadJob = lifecycleScope.launchWhenResumed {
            var popupWindow: PopupWindow? = null
            try {
                delay(100)
                // The index is checked again after the delay because the current item may have
                // become invalid meanwhile.
                getCurrentIndex().takeIf { it != -1 } ?: return@launchWhenResumed

                val popupBinding = PopupBottomRecommandTheaterBinding.inflate(layoutInflater)
                recommendBinding = popupBinding
                refreshRecommendPop()

                val contentView = popupBinding.root

                popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {

                    isOutsideTouchable = true
                    isFocusable = false
                    // The popup takes no touches, so swipes go through to the player underneath.
                    isTouchable = false

                    showAtLocation(binding.root, Gravity.CENTER, 0, (-40).dpToPxInt())
                    // Dismissing by any path cancels the job and drops the binding so
                    // refreshRecommendPop has nothing stale to update.
                    setOnDismissListener {
                        loadJob?.cancel()
                        loadJob = null
                        recommendBinding = null
                    }
                }

                AnalyticsEvents.trackShow("page_drama_detail-rec_theater-show", PageSourceTracker.getCurrentPageSource()) {
                    this@ShortVideoActivity2.getCurrentIndex().takeIf { it != -1 }?.let {
                        put("item_id_new", "$it")
                    }
                }

                delay(3000)

                // This fires the dismiss listener, which cancels this same job. A coroutine's own
                // cancellation only takes effect at its next suspension point.
                popupWindow?.dismiss()
                AnalyticsEvents.trackAction("page_drama_detail-rec_theater-slide_up", PageSourceTracker.getCurrentPageSource()) {
                    this@ShortVideoActivity2.getCurrentIndex().takeIf { it != -1 }?.let {
                        put("item_id_new", "$it")
                    }
                }

                onPageChanged()

            } catch (e: CancellationException) {

                // Cancelled during either delay, a popup still on screen would be left behind, so
                // it is closed here.
                popupWindow?.takeIf { it.isShowing }?.dismiss()
            }
        }
    }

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


    private fun enableSpecialEntrance() {
        // Only entry type 21 changes fromTheaterDetail. Other entry types leave it as it is.
        if (fromType == 21) {
            fromTheaterDetail = true
        }
    }

    private fun showVipToast(message: String) {
        Toaster.showCustomViewInstanceDefaults(gravity = Gravity.TOP) {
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
        val abTestedCheckpoint = theaterDetail.aBCheckPoint
        val extStatMap = getExtStatMap().apply {
            put("entrance", fromType.toString())
            put("entrance_scene", entranceScene.toString())
            // "-10000" is the field's default, so show_id is omitted unless the route passed
            // another value. "-10001" sends an empty show_id.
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
        // The dialog is built once per activity. Its listener is reassigned on every call.
        if (newVideoDialog == null) {
            newVideoDialog = NewVideoDialog(this, theaterDetail!!)
        }
        newVideoDialog?.listener = object : NewVideoDialog.DetailListener {
            override fun onFollowChanged(isFollowed: Boolean) {
                // isFollowed true means the drama is already followed, so this click unfollows it
                // and no click event is tracked.
                if (isFollowed) {
                    viewModel.unFollowTheater(theaterDetail!!.id, 1)
                    return
                }
                AnalyticsEvents.trackClick("pop_episode_choose_click_follow", PageSourceTracker.getCurrentPageSource()) {
                    put("parent_id_new", theaterDetail?.id ?: "")
                    // The episode index is 0-based; the tracked position is 1-based.
                    put("position_id_new", getCurrentIndex() + 1)
                }

                viewModel.followTheater(theaterDetail!!.id, 1, showToast = true)
            }

            override fun onEpisodeClick(index: Int, item: TheaterDetailItemBean) {
                onDramaSelected(index)
            }

            override fun onRecommendClick(bean: JumpTheaterItemBean) {
                AnalyticsEvents.trackClick("page_drama_detail-pop_choose_tail-theater-click", PageSourceTracker.getCurrentPageSource()) {
                    put("parent_id", theaterDetail?.id ?: 0)
                    put("link_theater_new", bean.title)
                }
                routeToPlayDetail(bean.theater_parent_id, 23, bean.title)
                newVideoDialog?.dismiss()
            }
        }
        if (!isFinishing && !isDestroyed) {
            newVideoDialog?.show()
        }
    }
}
