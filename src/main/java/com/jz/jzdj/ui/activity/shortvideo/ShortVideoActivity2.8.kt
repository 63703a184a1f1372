package com.jz.jzdj.ui.activity.shortvideo

import android.app.Activity
import android.graphics.Rect
import android.os.CountDownTimer
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper
import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.barrage.data.BarrageInputData
import com.jz.jzdj.app.player.speed.SpeedPopup
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.ActiveReportPresent
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.databinding.PopupBottomRecommandTheaterBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.pay.alipay.AlipayUtil
import com.jz.jzdj.share.ShareData
import com.jz.jzdj.share.ShareDialog
import com.jz.jzdj.share.SharePlatform
import com.jz.jzdj.share.model.ShareOtherData
import com.jz.jzdj.ui.activity.shortvideo.ad.DetailDrawAdConfig
import com.jz.jzdj.ui.activity.shortvideo.ad.PlayPageDrawAdSkipHelper
import com.jz.jzdj.ui.dialog.Dismissable
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.base_module.User
import com.lib.common.ActivityMonitor
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.setGone
import com.lib.common.ext.showLoadingDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import wechat.WxPayManager

@Route(path = "/home/playDetail")
class ShortVideoActivity2 : BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(),
    Dismissable, ActivityMonitor.ForegroundListener {

    companion object {
        const val ACTION_CODE_42 = 42
        const val ACTION_CODE_40 = 40
        const val PAY_REQUEST = 56
        const val CODE_AD_SKIP = 99
        const val ACTION_CODE_48 = 48
        const val MAX_AD_PER_PAGE = 9
    }

    // 播放引擎
    var playerEngine = PlayerEngine(getTag())

    var currentPosition = -1
    var vipPayBean: VipPayBean? = null
    var theaterDetail: TheaterDetailBean? = null

    // 弹幕相关
    var isDanmakuEnabled = false
    var barrageLoaded: Boolean = false
    lateinit var barrageController: BarragePlayController

    // 广告配置
    lateinit var adController: DetailDrawAdConfig

    // 页面组件
    var adapter: VideoDetailAdapter? = null
    var adJob: Job? = null
    var lastPlayTime2 = 0L
    var autoPlayJob2: Job? = null
    var countdownJob2: Job? = null
    var countdownJob3: Job? = null
    var autoJumpTargetPosition = 0
    var isFirstPlay = true
    var isPaused3 = false
    var adJumpTargetIndex = 0

    val episodeList = ArrayList<PlayItem>()
    var visibleRect = Rect()

    // UI组件
    var itemBinding: ItemVideoPlayBinding? = null
    var recommendBinding: PopupBottomRecommandTheaterBinding? = null
    var speedPopup: SpeedPopup? = null
    var countDownTimer: CountDownTimer? = null
    lateinit var extJson: String

    /**
     * 在播放列表中插入draw广告
     * @param position 当前剧集的下标
     */
    fun insertDrawAd(position: Int): Boolean {
        // 详情页应该手动控制是否刷新广告，如果广告配置没有改变，就不用进行后续的删除多余广告和插入多余广告
        if (!adController.isConfigChanged()) return false
        // Early returns skip clearConfigChanged, so the changed flag stays set and a later call
        // tries again.
        if (position < 0 || episodeList.isEmpty()) return false
        if (!isVipChannelAccessible()) { ignoreMessage("该剧类型不允许有draw广告"); return false }
        // checkNum is the episode number right after the VIP checkpoint. Ads are kept out of the
        // slot in front of it.
        val checkNum = getCheckpointIfVip() + 1

        // draw广告控制参数
        val drawStart = adController.detailDrawStart
        val drawInterval = adController.detailDrawInterval
        val drawDisableInterval = adController.detailDrawDisableInterval

        ignoreMessage("从第${drawStart}开始插入，间隔为$drawInterval: 禁滑频次:$drawDisableInterval")
        val startIndex = position + 1
        ignoreMessage("开始影响的下标为:$startIndex")

        // The current item is last, so there is nothing after it to rearrange.
        if (startIndex >= episodeList.size) {
            ignoreMessage("开始影响的下标为:$startIndex")
            return false
        }

        val item = episodeList.getOrNull(position)
        var theaterItemBean: TheaterDetailItemBean? = null
        val currentItem: PlayItem
        var index  = position
        // When the selected item is an ad, theaterItemBean stays null, so currentNum is -1 and
        // flush is 0.
        if (item?.viewType == 1 || item?.viewType == 2) {
            // 选中的是广告位置，以前一项作为当前剧集
            currentItem = episodeList[position - 1]
        } else {
            currentItem = episodeList[position]
            theaterItemBean = currentItem.theaterDetail
            //找到广告下标:最近一次广告的下标
            while (index > -1) {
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
        val hasNotScrollAbleDrawAd = hasDrawAd && isDrawAdConfigValid() && !User.isPassDetailNotScrollDrawAdPrivilege()

        ignoreMessage("hasDrawAd:$hasDrawAd hasNotScrollAbleDrawAd:$hasNotScrollAbleDrawAd")
        ignoreMessage("原来的list${buildPlaySummary(episodeList)}")
        val newEpisodeList: MutableList<PlayItem> = ArrayList()
        // Items up to and including position, with their ads, stay as they are. Only later items
        // are rebuilt.
        for (i in 0 until startIndex) {
            newEpisodeList.add(episodeList[i])
        }
        ignoreMessage("截取出去来的播放列表:${buildPlaySummaryList(newEpisodeList)}")
        // 只保留剧集项，用于获取原来的下标
        val allEpisodeList = mutableListOf<PlayItem>()

        // Keeping only viewType 0 drops the old ads after position, so they are placed again under
        // the current config.
        episodeList.forEach {
            if (it.viewType == 0) {
                allEpisodeList.add(it)
            }
        }

        val oldIndex = allEpisodeList.indexOf(currentItem)

        // flush is the number of items since the last ad. With an ad at 3 and position 6 it is 3.
        // With no ad before and position 4 it is 4, although 5 episodes were seen. When position
        // is an ad, index equals position, so flush is 0.
        var flush = position - index
        var currentFreq = 0
        if (hasDrawAd) {
            if (flush >= drawInterval && currentNum != checkNum - 1) {
                ignoreMessage("在距离上一次广告已经有${flush}个视屏")
                if (hasNotScrollAbleDrawAd && drawDisableInterval == 0) {
                    ignoreMessage("在下一个滑动出插入禁滑广告")
                    addItemToList(null, 2, newEpisodeList)
                } else {
                    ignoreMessage("在下一个滑动出插入非禁滑广告")
                    addItemToList(null, 1, newEpisodeList)
                }
                // An ad right after the current item restarts the spacing, and currentFreq 1 means
                // the next ad is counted as the second one.
                flush = 0
                currentFreq = 1
            } else {
                ignoreMessage("在距离上一次广告已经有${flush}个视屏")
            }
        }
        for (i in oldIndex + 1 until allEpisodeList.size) {
            // i is an index among episodes only, so drawStart counts list episodes, not episode
            // numbers. flush is never reset in this loop, so an ad goes in every drawInterval
            // episodes: with interval 3 and flush 0, three episodes are added, then an ad comes
            // before the fourth.
            if (hasDrawAd && i > drawStart && (flush != 0 && flush % drawInterval == 0)) {
                //进行插入
                val itemBean = allEpisodeList[i].theaterDetail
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
                // This counts the checkpoint slot even when no ad goes in, so a skipped slot still
                // moves the non-scrollable rotation.
                currentFreq++
            }
            newEpisodeList.add(allEpisodeList[i])
            flush++
        }

        if (getCurrentIndex() != -1) {
            addItemToList(null, 100, newEpisodeList)
        }
        ignoreMessage("广告插入情况 start:$startIndex :${buildPlaySummaryList(newEpisodeList)}")
        // 新增新的列表
        episodeList.clear()
        episodeList.addAll(newEpisodeList)
        adController.clearConfigChanged()
        // 刷新列表
        binding.shortVideoRv.adapter?.notifyItemRangeChanged(startIndex, episodeList.size)
        return true
    }

    /**
     * 判断配置是否正确
     */
    fun isDrawAdConfigValid(): Boolean {
        val drawStart = adController.detailDrawStart
        val drawInterval = adController.detailDrawInterval
        val drawDisableInterval = adController.detailDrawDisableInterval

        return drawStart >= 0 && drawInterval > 0 && (drawDisableInterval >= 0 )
    }

    fun turnOnSkipAfterAdClosed() {
        val id = theaterDetail?.id
        PlayPageDrawAdSkipHelper.onAdClosedTurnOnSkip(id, getTag())
    }

    fun shareTheater(b: TheaterDetailItemBean?) {
        val theaterId = b?.parent_id ?:0
        val theaterNumber = b?.num?:0

        AnalyticsEvents.reportClick("page_drama_detail_click_share", getTag()) {
            put("action", "click")
            put("page", getTag())
            put("parent_element_type", "theater")
            put("parent_element_id", theaterId)
            put("element_id", "share")
            put("theater_id", theaterId)
            put("theater_number", theaterNumber)
        }
        // The share click is reported even for a null item, with theater id and number defaulting
        // to 0. Only the dialog needs a real item.
        if (b == null) return
        AnalyticsEvents.reportShow("share_pop_view", getTag()) {
            put("action", "show")
            put("page", getTag())
            put("parent_element_type", "theater")
            put("parent_element_id", theaterId)
            put("parent_theater_number", theaterNumber)
            put("element_type", "share_pop")
            put("element_id", "share_pop")
            put("theater_id", theaterId)
            put("theater_number", theaterNumber)
            put("element_args-parent_theater_number", theaterNumber)
        }
        val dialog = ShareDialog()
        dialog.setShareParams(
            ShareData(
                theaterDetail?.share_url,
                theaterDetail?.share_title,
                theaterDetail?.share_introduction,
                theaterDetail?.share_cover,
                ShareOtherData(b.parent_id, b.num)
            )
        )
        dialog.setFrom("from_player")
        dialog.setListener(object : ShareDialog.ShareListener {
            override fun onPlatformPicked(sharePlatform: SharePlatform) {
                val channelId: String
                val platformArgument:String
                // The vals are assigned only inside this when, so a new SharePlatform value needs
                // its own branch here.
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
                AnalyticsEvents.reportClick(channelId, getTag()) {
                    put("action", "click")
                    put("page", getTag())
                    put("parent_element_type", "theater")
                    put("parent_element_id", theaterId)
                    put("theater_id", theaterId)
                    put("theater_number", theaterNumber)
                    put("share_channel", platformArgument)
                }

                //分享完成观看行为任务
                val liveData = viewModel.shareBehaviorTask(b.id, 2)
                liveData.observe(this@ShortVideoActivity2) {
                    if (it is BehaviorTaskResultData) {
                        // Pausing autoplay and counting the share run before the tip checks, so
                        // they happen even when no tip is shown.
                        setAutoPlayPaused(this@ShortVideoActivity2, true)
                        viewModel.theaterDetail.value?.apply {
                            // A null share_num counts as 0, so the first share sets it to 1.
                            share_num = (share_num ?: 0) + 1
                            syncShare()
                        }

                        if (!it.isShowFlag()) return@observe
                        if (it.getTextProperty().isNullOrEmpty()) return@observe
                        if (it.getHighlightProperty().isNullOrEmpty()) return@observe
                        viewModel.delayShareTaskTip(it)
                    }
                    liveData.removeObservers(this@ShortVideoActivity2)
                }
            }

            override fun onCancel() {
                AnalyticsEvents.reportClick("pop_share_cancel", getTag()) {
                    put("action", "click")
                    put("page", getTag())
                    put("parent_element_type", "theater")
                    put("parent_element_id", theaterId)
                    put("element_id", "pop_share_cancel")
                    put("theater_number", theaterNumber)
                }
            }
        })
        dialog.show(supportFragmentManager, "ShareDialog")
    }

    fun reportAdExposure(position: Int) {
        reportAdEcpm((position).toString())
        ActiveReportPresent.instanceLazy.exposeVideoAd()
    }

    override fun onBackground(activity: Activity, timestamp: Long) {
        viewModel.recordLastPlay()
        viewModel.pauseLastPlay()
    }

    fun showBarrageInputView(bean: TheaterDetailItemBean, from: String) {
        resetAdState()
        // This is the player's playback position, not the list position field of the same name.
        val currentPosition = playerEngine.currentPosition
        barrageController.showInputDialog(
            supportFragmentManager, BarrageInputData(
                bean.parent_id, bean.id, bean.num, currentPosition, viewModel.takePendingContent()
            ), {
                AnalyticsEvents.reportClick("barrage_send", getTag()) {
                    put("action", "click")
                    put("page", getTag())
                    put("from", from)
                    put("theater_id", bean.parent_id)
                    put("theater_number", bean.num)
                }
            }, object : BarrageInputDialog.TaskListener {
                override fun onNode(text: String, highlight: String) {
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
        adapter?.findLastPlayableIndex()?.let {
            // Scrolls on to the next item until the last playable index. From there on, the
            // recommend popup shows instead. A null adapter or index does neither.
            if (currentPosition < it) {
                binding.shortVideoRv.smoothScrollToPosition(currentPosition + 1)
            } else {
                showSlideToRecommendPop()
            }
        }
    }

    fun attachPlayerView(targetLayout: FrameLayout) {
        itemBinding?.apply {
            updatePlayerUi(0)
            setGone(imgPlay)
            setGone(imgPause)
            viewModel.setShouldRefresh(false)
            seekBar.progress = 0
            executePendingBindings()

            (root.parent as ViewGroup?)?.removeView(root)
            // The seek bar margin is set only outside the isTuijianNew branch. Otherwise it keeps
            // whatever margin it already had.
            if (!ABTestPresenter.isTuijianNew()){
                var para =  (seekBar.layoutParams as ViewGroup.MarginLayoutParams)
                if (viewModel.vipEnabledLiveData.value == true){
                    para.bottomMargin = dpToPxInt(46)
                }else{
                    para.bottomMargin = 0
                }
            }
            targetLayout.addView(root)
        }
        // Posting waits until the root is laid out in its new parent before the height is fixed.
        itemBinding?.rootLayout?.post { fixPlayerHeight(this) }
    }

    /**
     * 是否设置了 插入规则
     */
    fun isDrawAdIntervalSet(): Boolean {
        val drawStart = adController.detailDrawStart
        val drawInterval = adController.detailDrawInterval
        val drawDisableInterval = adController.detailDrawDisableInterval
        // The last clause is true for any value but zero, including negatives.
        return drawStart >= 0 && drawInterval > 0 && (drawDisableInterval < 0 || drawDisableInterval != 0)
    }

    fun openPay(bean: VipPayBean, goods: VipGoodsBean?, userGroup: Int?) {
        // The order id is kept before either payment path starts.
        extJson = bean.order_id
        AnalyticsEvents.reportClick("pop_pay_page_confirm_click", getTag()) {
            put("action", "click")
            put("page", getTag())
            put("pay_way", bean.pay_way)
            put("user_group", userGroup)
        }
        showLoadingDialog(this@ShortVideoActivity2, "支付中...")
        if (bean.pay_way == 2) {
            //支付宝
            AlipayUtil.payWithLogging(bean.ali_pay_param, this@ShortVideoActivity2)
        } else if (bean.pay_way == 1) {
            //微信
            this@ShortVideoActivity2.vipPayBean = bean
            WxPayManager.getInstance().pay(bean.wx_pay_param)
            barrageLoaded = true
        }
    }

}
