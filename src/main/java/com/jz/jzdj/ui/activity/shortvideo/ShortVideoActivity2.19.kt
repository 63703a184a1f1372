package com.jz.jzdj.ui.activity.shortvideo

import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.ui.dialog.Dismissable
import com.jz.jzdj.ui.dialog.RecommendVideoDialog
import com.jz.jzdj.ui.dialog.videoLock.VideoLockView
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ActivityMonitor
import com.lib.common.ResultCallback
import com.lib.common.ResultRequester
import com.lib.common.TaskChain
import com.lib.common.ext.gson
import com.lib.common.ext.logWarn
import kotlinx.coroutines.Job
import java.net.URLEncoder

@Route(path = "/home/playDetail")
class ShortVideoActivity2 :
    BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(),
    Dismissable, ActivityMonitor.ForegroundListener {

    //短剧详情
    private var theaterDetail: TheaterDetailBean? = null

    private var playerEngine = PlayerEngine(getTag())
    private var recommendVideoDialog: RecommendVideoDialog? = null
    private var loadJob: Job? = null
    private var lastPlayTime = 0L
    //选中坐标
    private var currentPosition = -1
    private var autoPlayEnabled = false
    private val episodeList = ArrayList<EpisodeItem>()
    private lateinit var pageKey: String
    private val barrageController = BarragePlayController(this)
    private var videoLockDialog: VideoLockView? = null
    private var firstWelfareDialog: VipFirstWelfareOpenDialog? = null
    private var delayJob: Job? = null

    fun playEpisode(index: Int) {
        val epIndex = index
        val detail =
            theaterDetail
        if (detail != null) {
            // An out-of-range index is ignored silently.
            val item = detail.theaters.getOrNull(epIndex) ?: return
            TaskChain.create()
                .addTask(PlayRequest(detail, item))
                .start(object : TaskChain.TaskCallback {
                    override fun onSuccess() {
                        onRechargeResult()
                        val items = getItems()
                        // Falls back to the first item when the episode is not in the adapter
                        // list.
                        val targetIndex =
                            items.indexOfFirst { it.theaterDetail?.id == item.id }.takeIf { it >= 0 }
                                ?: 0
                        val current =
                            getCurrentIndex()
                        // Scroll and select only on a change, so the current episode is not
                        // reselected.
                        if (current != targetIndex) {
                            binding.shortVideoRv.scrollToPosition(targetIndex)
                            selectEpisode(targetIndex)
                        }
                    }

                    override fun onFailure(
                        code: Int,
                        msg: String,
                    ) {
                        // Only the unlock code leads to switching; other failures are dropped.
                        if (code == PlayRequest.UNLOCK_REQUIRED_CODE) {
                            onSwitchRequested()
                        }
                    }
                })
        }
    }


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
                // Playable when the user is VIP, the episode number is within the unlock count, or
                // pay_type is 0 on a non-VIP theater. Example: num 5 with unLockNum 8 passes for
                // anyone; num 9 passes only through VIP or the pay_type rule.
                return User.isVip() || num <= unLockNum || (payType != null && payType == 0 && !ishasVip)
            }
        }

        override fun execute(call: ResultCallback) {
            // 1.免费或者已解锁
            // 2.付费短剧：开通短剧vip
            if (canUnlock(
                    item.num,
                    detail.unlock,
                    detail.pay_type,
                    detail.is_vip_theater(),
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

    private var countdownJob3: Job? = null

    private var isPaused3 = false//是否暂停
    private var adJumpTargetIndex = 0
    /**
     * 恢复播放，或检查是否要播放
     * <p>
     * Resume playback, or check if playback should start
     *
     * @param checkExpiry 是否检查 PlayUrl 时间 <br>Whether to check PlayUrl time
     * @param progressBeforeExpiry 旧的播放位置，为空则从当前播放器引擎中获取<br>Old playback position, if null, get from current player engine
     */
    fun resumePlayer(checkExpiry: Boolean, progressBeforeExpiry: Int?) {
        noopLog("resumePlayer")
        // Any open dialog or blocking barrage state keeps playback paused; these checks return
        // before any player work.
        if (videoLockDialog?.isShowing == true) return
        if (recommendVideoDialog?.isShowing == true) return //推荐视频弹窗显示时不播放
        if (firstWelfareDialog?.dialog?.isShowing == true) return //福利弹窗显示时不播放
        if (supportFragmentManager.findFragmentByTag("today_task_dialog") != null) return //每日任务弹窗显示时不播放

        if (BarragePlayController.isPlayBlocked()) return

        //当前Activity是否在前台
        if (!isResume) return
        val theaterDetail = currentEpisode ?: return
        if (!canWatchDrama(theaterDetail.num)) return
        // With an unprepared engine nothing happens here.
        if (playerEngine.isPrepared()) {

            if (checkExpiry) {
                //检测playUrl的时间
                viewModel.checkPlayUrlTime()
            }
            //检查当前播放的源是否可以播放
            val mediaSource = playerEngine.getStrategySource()
            val tagTime = getTagExpiry(mediaSource)
            // Expiry is compared against server time, not the device clock; it must be strictly in
            // the future.
            val isAvailable = tagTime - ServerTimePresent.getServerTime() > 0

            // 如果当前源未找到或已过期 If the current source is not found or expired
            if ((tagTime > 0L && !isAvailable) || mediaSource == null) {
                noopLog("正在播放的源已经失效")
                // Preloading only happens if URLs were actually replaced and the page is still
                // resumed.
                if (viewModel.replacePlayUrls(episodeList) && isResume) {
                    playerEngine.preloadStrategyDefault(episodeList)
                }
                //取列表中similarEpisode
                episodeList.getOrNull(currentPosition)?.let { similarEpisode ->
                    if (similarEpisode.theaterDetail?.id != theaterDetail.id) return
                    val newMediaSource = similarEpisode.mediaSource
                    val newTagTime =
                        newMediaSource?.tag().run { if (this is Long) this else 0L }
                    val newIsAvailable = newTagTime > 0 && !similarEpisode.isSourceExpired()
                    if (newIsAvailable) {
                        // The position passed in from before expiry wins over the engine's own,
                        // which is read here before switchSource.
                        val position = progressBeforeExpiry ?: playerEngine.getCurrentPosition()
                        noopLog("替换未过期的源,进度为：$position")
                        // Order matters: the source is switched without autoplay, then the start
                        // time and danmaku are set to the same position, and only then does play
                        // start, so video and barrage begin in step.
                        playerEngine.switchSource(similarEpisode, autoPlay = false)
                        playerEngine.setStartTime(position)
                        barrageController.seekDanmaku(position)
                        playerEngine.play()
                    }
                }
            } else {
                playerEngine.play()
            }
        }
    }

    private var lastPlayTime2 = 0L

    override fun getTag(): String {
        return "page_drama_detail"
    }

    private var currentEpisode: TheaterDetailItemBean? = null

    override fun isSlideEnabled(): Boolean = true

    override fun shouldExpand(): Boolean = true

    private var adapter: VideoDetailAdapter? = null

    companion object {

        const val ACTION_CLOSE_AD = 28

        const val CODE_COIN_SHORTAGE = 22

        const val ACTION_CODE_46 = 46

        const val ACTION_CODE_48 = 48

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
            extStatMap: AnalyticsTracker.LogParams = AnalyticsTracker.LogParams(),
            showId: String? = null,
        ){
            // 0 is the default, so a call without a theater id does not navigate.
            if (theaterId == 0) {
                return
            }
            logWarn("播放短剧 $theaterId $title 第${num}集 第${seekTime}秒", "video_go_page")
            // The stats JSON is URL-encoded so its quotes, & and = survive inside a single route
            // parameter.
            val extStatJson = URLEncoder.encode(gson.toJson(extStatMap), "UTF-8")
            val params = mutableMapOf(
                "theater_id" to theaterId.toString(),
                "from_type" to fromType.toString(),
                "theater_num" to num.toString(),
                "duration" to seekTime.toString(),
                "forceSwitch" to isVip.toString(),
                "from_type_id" to "$fromTypeId",
                "ext_stat_json" to extStatJson,
            )
            // null and empty show ids are sent as distinct sentinels, -10000 and -10001; any other
            // value passes through.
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

    private var userCancel = false
}
