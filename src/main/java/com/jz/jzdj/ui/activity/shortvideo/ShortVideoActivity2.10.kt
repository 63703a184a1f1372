package com.jz.jzdj.ui.activity.shortvideo

import android.graphics.Point
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.ad.core.PlayPageFromType
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.databinding.PopupBottomRecommandTheaterBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.ui.dialog.Dismissable
import com.jz.jzdj.ui.dialog.NewVideoDialog
import com.jz.jzdj.ui.dialog.videoLock.VideoLockListener
import com.jz.jzdj.ui.dialog.videoLock.VideoLockView
import com.jz.jzdj.ui.dialog.videoLock.VideoLockWithLaunchVipBelongCDialog
import com.jz.jzdj.ui.dialog.videoLock.VideoLockWithLaunchVipDialog
import com.jz.jzdj.ui.dialog.videoLock.VideoLockWithVipDialog
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.common.ActivityMonitor
import com.lib.common.ext.logWarn
import com.lib.common.ext.setGone
import com.lib.common.ext.setVisible
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Route(path = "/home/playDetail")
class ShortVideoActivity2 : BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(),ActivityMonitor.ForegroundListener, Dismissable {

    var fromTheaterDetail: Boolean = false
    
    private var videoLockDialog: VideoLockView? = null

    private var adapter: VideoDetailAdapter? = null

    private var playerEngine: PlayerEngine = PlayerEngine(getTag())

    private var theaterDetail: TheaterDetailBean? = null

    private var sourceTag: String = ""

    private var layoutManager: StopDownAbleViewPagerLayoutManager? = null
    
    private fun initAdapter() {
        adapter = VideoDetailAdapter(this,viewModel).apply {

            setOnSelectDramaAd { detail, item, _ ->
                AnalyticsEvents.instance.trackClick("page_drama_detail_click_follow_drama", getTag(), FollowDramaReport(this@ShortVideoActivity2,item))
                onDetailUpdated(detail)
            }
            // 点赞
            setOnItemLongClick { item, _ ->
                AnalyticsEvents.instance.trackClick("page_drama_detail_click_like", getTag(), LikeReport(this@ShortVideoActivity2,item))
                onItemRefreshed(item)
            }

            setOnShareClick { item, _ ->
                onItemUpdated(item)
            }

            setOnItemClick { item, position ->
                onItemLoaded(position, item)
            }
            setOnSelectDrama { detail, item, _ ->
                detail?.let { _ ->
                    AnalyticsEvents.instance.trackClick("page_drama_detail_click_episodes", getTag(), EpisodesReport(this@ShortVideoActivity2,item))
                    onPauseRequested()
                }
            }
            setOnTagClick { item, direct ->
                lifecycleScope.launch {
                    handleTagDanmu(direct, item)
                }
            }
            setOnTitleClick { item, direct ->
                onItemTagged(item, direct)
                // Any direction other than "top" is reported as below the page.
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
                AnalyticsEvents.instance.trackClick(eventName, getTag(), DanmuReport(pos, item))
            }
            setOnCoverClick {
                AnalyticsEvents.instance.trackClick("page_drama_detail-no_watch_ad-click", getTag(), NoWatchAdReport(this@ShortVideoActivity2))
                onFromTypeChanged(PlayPageFromType.DRAW_AD)
            }
            setOnCloseClick {
                onUrlChanged("onCloseDrawAdClick ")
                resetScrollState()
                onRechargeResult()
                // The index is clamped to at least 0 before adding 1, so an index of -1 gives 1
                // and an index of 3 gives 4. The scroll happens only while the target is below the
                // last playable index, so it never lands on or past that index.
                val newPosition = (getCurrentIndex().takeIf { it >= 0 } ?: 0) + 1
                val lastPosition = getVideoAdapter()?.findLastPlayableIndex()?:0
                if(newPosition < lastPosition) {
                    binding.shortVideoRv.smoothScrollToPosition(newPosition)
                }
            }

            setOnPlayStateChange {
                setVipTipShown(it)
                refreshPlaybackAt(0)
            }

            setOnTouchEvent { ev ->
                val binding = getItemVideoBinding()
                // With no bound item view, the touch is swallowed.
                if(binding == null) {
                    return@setOnTouchEvent true
                }
                // 检查是否点击到弹幕区域
                val activityLocation = IntArray(2)
                binding.barrageView.getLocationOnScreen(activityLocation)
                // The y value is offset by the barrage view's top on screen before hit testing.
                // The popup's top coordinate adds that offset back.
                val point = Point(
                    ev.x.toInt(),
                    ev.y.toInt() - activityLocation[1]
                )
                val barrageItem = getBarrageController().getDanmakuAtPoint(point)

                if (barrageItem != null) {
                    // 显示举报弹窗
                    getBarrageController().showBarrageReportPop(
                        findViewById(android.R.id.content),
                        barrageItem.data.content,
                        barrageItem.rect.left.toInt(),
                        barrageItem.rect.top.toInt() + activityLocation[1],
                        BarrageReportAction(this@ShortVideoActivity2, barrageItem)
                    )
                    AnalyticsEvents.instance.trackClick("pub_whistle_blowing_bullet_screen_click", getTag(), BarrageClickReport(this@ShortVideoActivity2,barrageItem))
                    // A hit on a danmaku consumes the touch, so the playback refresh below is
                    // skipped.
                    return@setOnTouchEvent true
                }

                // 如果弹窗正在显示,点击其他地方隐藏弹窗
                if (getBarrageController().isReportPopupShowing()) {
                    getBarrageController().dismissReportPopup()
                    return@setOnTouchEvent true
                }

                // A null LiveData value counts as the popup not being visible.
                val isVipRenewalVisible = viewModel.vipPopupVisibleLiveData.value?:false
                if (isVipRenewalVisible) {
                    getItemVideoBinding()?.apply {
                        viewModel.shouldRefresh = true
                        imgPlay.setGone()
                        imgPause.setVisible()
                    }
                }

                refreshPlaybackAt(0)

                // The touch is consumed only while the VIP renewal popup is visible; otherwise the
                // event passes on.
                return@setOnTouchEvent isVipRenewalVisible
            }
        }

        binding.shortVideoRv.adapter = adapter
    }

    private fun resetAdState() {
        // Pausing is skipped when the engine is not active.
        if (playerEngine.isActive) {
            playerEngine.pause()
        }
    }

    private var recommendBinding: PopupBottomRecommandTheaterBinding? = null
    private var newVideoDialog : NewVideoDialog? = null
    private var isAdShowing = false

    
    private var isPaused3 = false
    private var countdownJob3: Job? = null
    


    private var countdownJob : Job? = null


    private fun showLockDialog() {
        // A local copy allows the null check to smart-cast. Without theater detail, no lock dialog
        // is shown.
        val theaterDetail = this.theaterDetail
        if (theaterDetail == null) {
            return
        }
        // Playback is paused before the lock dialog appears.
        resetAdState()
        // Any dialog already showing is closed first, so it can be shown again below.
        if (this.videoLockDialog?.isShowing == true) {
            this.videoLockDialog?.dismiss()
        }
        
        playFromPage(false)
        // The dialog is built once and reused. Its type (group "B", group "C" or the plain VIP
        // dialog), its listener and its source tag are fixed at first creation. Later calls only
        // rebind the theater, so a later change to vipUnlockLiveData does not change the dialog
        // type.
        if(videoLockDialog == null) {
            this.videoLockDialog = if(viewModel.vipUnlockLiveData.value != null && viewModel.vipUnlockLiveData.value!!.group == "B") {
                VideoLockWithLaunchVipDialog(theaterDetail, this,viewModel.vipUnlockLiveData.value!!){ goods, i, coinCount, onFailed ->
                    vipGoodsBean = goods
                    payForGoods(goods, i, coinCount, onFailed)
                }
            } else if(viewModel.vipUnlockLiveData.value != null && viewModel.vipUnlockLiveData.value!!.group == "C") {
                VideoLockWithLaunchVipBelongCDialog(theaterDetail,this,viewModel.vipUnlockLiveData.value!!){ goods, i, coinCount, onFailed ->
                    vipGoodsBean = goods
                    payForGoods(goods, i, coinCount, onFailed)
                }
            } else {
                VideoLockWithVipDialog(theaterDetail, this)
            }
            // An empty tag leaves the dialog's own default in place.
            if(sourceTag.isNotEmpty()) {
                this.videoLockDialog?.setSourceTag(sourceTag)
            }
            this.videoLockDialog?.setListener(
            object : VideoLockListener {
                override fun onClose() {
                    onLockClosed()
                }

                override fun onItemVisible(view: View, coinCount: Int, needDiamonds: Boolean) {
                    if(getScrollLocked()) {
                        onExpiryCheck()
                        setLastVisibleIndex(4)
                        // Group "C" passes the coin count only after the first load. Other groups
                        // load goods with the defaults.
                        if(viewModel.vipUnlockLiveData.value != null && viewModel.vipUnlockLiveData.value!!.group == "C") {
                            if (isFirstLoad()) {
                                viewModel.loadVipGoods(needDiamonds = needDiamonds)
                            } else {
                                viewModel.loadVipGoods(coinCount,needDiamonds)
                                setHasVipWelfare(true)
                            }
                        } else {
                            viewModel.loadVipGoods()
                        }
                    }
                }

                override fun onItemHidden(
                    view: View,
                    coinCount: Int,
                    needDiamonds: Boolean
                ) {
                    // 如果已经有vip充值弹窗在显示了，则先关闭
                    if (getVipRechargeDialog()?.isShowing == true) {
                        getVipRechargeDialog()?.dismiss()
                    }
                    if (getScrollLocked()) {
                        onExpiryCheck()
                        setLastVisibleIndex(4)
                        // The first load passes a coin count of 0. Later loads pass the real count
                        // and mark the VIP welfare as present.
                        if (isFirstLoad()) {
                            viewModel.loadVipGoods(0,needDiamonds)
                        } else {
                            viewModel.loadVipGoods(coinCount,needDiamonds)
                            setHasVipWelfare(true)
                        }
                        logWarn("onReducedPriceVipClick->:isWatchDreamCycle:" + isFirstLoad() + ","+true,"zdg")
                    }
                }

                override fun onCancel() {
                    if(getVipRechargeDialog()?.isShowing == true) {
                        getVipRechargeDialog()?.dismiss()
                    }
                }

                override fun onDismissed() {
                    setMuted(true)
                }

                override fun onAdClick(view: View) {
                    onFromTypeChanged(PlayPageFromType.VIDEO_LOCKED)
                }
            })
        } else {
            this.videoLockDialog?.bindTheater(theaterDetail)
        }

        // Showing is skipped while the activity is finishing.
        if (!isFinishing) {
            // When entered from theater detail, the special entrance is turned off before showing.
            if(fromTheaterDetail){
                disableSpecialEntrance()
                this.videoLockDialog?.showFrom("from_theater_detail")
            }else{
                this.videoLockDialog?.showFrom("")
            }
        }
    }


    companion object {

        const val ACTION_DRAW_AD = 10

        const val ACTION_SET_VIP_STATE = 11

        const val ACTION_SPEED_CHANGE = 12

        const val ACTION_PLAYBACK_CHANGE = 13

        const val ACTION_LOCK_STATE = 14

        const val ACTION_VIP_REFRESH = 15

        const val ACTION_WELFARE_DIALOG = 16

        const val MODE_FULL_SCREEN = 5

        const val ACTION_ITEM_CLICK = 18

        const val ACTION_DANMU_CLICK = 19

        const val ACTION_AD_CLICK = 21

        const val ACTION_EPISODES_CLICK = 24

        const val ACTION_LOCK_DISMISS = 26

        const val ACTION_CLOSE_AD = 28

        const val ACTION_FOLLOW_CLICK = 33

        const val ACTION_LIKE_CLICK = 34

        const val ACTION_LOCK_EVENT = 36

        const val CODE_VIP_RECHARGE = 55

        const val PAY_REQUEST = 56

        const val AD_PLACEHOLDER_ID = "-10000"


        const val NO_THEATER_ID = "-10001"
    }

}
