package com.jz.jzdj.ui.activity.shortvideo

import android.graphics.Rect
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.databinding.HolderPlayVideoAdBinding
import com.jz.jzdj.databinding.PopupBottomRecommandTheaterBinding
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.ui.dialog.Dismissable
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import com.jz.jzdj.ui.dialog.videoLock.VideoLockView
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.common.ActivityMonitor
import com.lib.common.ext.logVerbose
import com.lib.common.ext.logWarn
import com.lib.common.ext.setGone
import com.lib.common.ext.setInvisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Route(path = "/home/playDetail")
class ShortVideoActivity2 : BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(),
    Dismissable,
    ActivityMonitor.ForegroundListener {

    var lastPosition: Int = 0

    var enterTime: Long = 0L

    var recommendBinding: PopupBottomRecommandTheaterBinding? = null

    var isPaused3 = false

    var isStopped = false

    var delayJob: Job? = null

    var isHandled = false

    var wxNotPayDialog: WxNotPayDialog? = null

    var vipPayBean: VipPayBean? = null

    var vipGoodsBean: VipGoodsBean? = null

    var isWatchDreamCycle = false

    var isFirstResume = false

    var loadJob: Job? = null

    // 跳转后要seek到的进度(秒)
    var adJumpTargetIndex: Int = 0

    var isBottomAdShowing = false

    var isReported = false

    var tickJob: Job? = null

    var theaterDetail: TheaterDetailBean? = null

    var videoLockView: VideoLockView? = null

    var playerEngine = PlayerEngine(getPageName())

    var currentPosition: Int = -1

    val mPlayItemList = ArrayList<PlayItem>()

    lateinit var pageTag: String

    @JvmField
    @Autowired(name = "show_id")
    var showId: String? = null

    lateinit var visibleRect: Rect

    var scrollOffset: Int = 0

    var lastTime: Long = 0L

    // 从position往前找到第一个可播放的剧集下标
    fun findUnlockedIndex(position: Int): Int {
        // Walks backwards from position and returns the nearest episode that PlayRequest.canUnlock
        // allows. It returns -1 when no detail is loaded, and any negative position is returned
        // unchanged, so -1 also means none was found. Ad rows (viewType != 0) are skipped, and a
        // position past the end steps down one at a time, one recursive call per step.
        if (theaterDetail == null) return -1
        if (position < 0) return position
        if (position <= mPlayItemList.size - 1) {
            val item = mPlayItemList[position]
            if (item.viewType == 0) {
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
        return findUnlockedIndex(position - 1)
    }

    /**
     * 当前位置
     */
    fun getCurrentIndex(): Int {
        // This returns the view model's theater parent id, not a list position. The caller treats
        // -1 as none.
        return getViewModel().getTheaterParentId() //当前短剧
    }

    fun updateRecommendTitle() {
        if (recommendBinding != null) {
            val theaterTitle = viewModel.getTheaterTitle()
            // With an empty title, the generic string without the name is used.
            if (theaterTitle.isNotEmpty()) {
                recommendBinding!!.tvTitle.text =
                    getString(R.string.theater_recommend_pop_title_s, theaterTitle)
            } else {
                recommendBinding!!.tvTitle.text = getString(R.string.theater_recommend_pop_title)
            }
        }
    }


    var adapter: VideoDetailAdapter? = null

    @JvmField
    @Autowired(name = "theater_id")
    var theaterId: Int = 0

    @JvmField
    @Autowired(name = "from_type")
    var fromType: Int = 0

    //    跳转到具体的集数
    @JvmField
    @Autowired(name = "theater_num")
    var theaterNum: Int = 0

    //    点进来的时间
    @JvmField
    @Autowired(name = "duration")
    var duration: Int = 0

    //    横向和播放历史从历史记录的集跳转，不考虑seek的秒
    @JvmField
    @Autowired(name = "forceSwitch")
    var forceSwitch: Boolean = false

    /**
     * 记录当前短剧是否是梦回剧场
     */
    fun updateDreamCycle() {
        val watchTheaterId = ConfigPresenter.getWatchTheaterCycleParentId()
        // A stored id of 0 or less means nothing is recorded yet. The flag is true only when the
        // stored id equals this theaterId; in every other case the current id is saved for the
        // next visit.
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


    //    是否又充值弹框
    var vipRechargeDialog: NewVipRechargeDialog? = null

    fun restorePlayProgress() {
        // Preloading runs only while the page is resumed.
        if (isResume()) {
            playerEngine.preloadStrategyDefault(mPlayItemList)
        }
        adapter?.models = mPlayItemList
        //从详情进来，播放指定集的逻辑
        var index = -1
        theaterDetail?.let { detailBean ->
            var watchedTheaterId = detailBean.latest_watch_theater_id //之前观看到哪一个短剧
            logWarn(
                "播放短剧 服务器ID:$watchedTheaterId 进度:${detailBean.latest_watch_second}完播:${detailBean.latest_watch_is_complete}",
                "video_go_page"
            )
            // A latest_watch_theater_id of 0 means there is no server history, so only the local
            // theater_num logic below can choose the episode.
            if (watchedTheaterId != 0) {//从生涯最后一集的下一集开始
                if (detailBean.latest_watch_is_complete != 1) {
                    index = mPlayItemList.indexOfFirst { it.theaterDetail?.id == watchedTheaterId } //直接找要观看的短剧
                    adJumpTargetIndex = 0 //进度0
                    logWarn("播放短剧 最后的短剧下标:$index", "video_go_page")
                } else {
                    var lastTheaterId = 0
                    // last() throws on an empty theaters list. lastTheaterId then stays 0, which
                    // can never equal the non-zero watchedTheaterId.
                    try {
                        lastTheaterId = detailBean.theaters.last().id
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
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
                        // Example: theaters ids [11, 12, 13] with 12 completed moves to 13 at
                        // progress 0. If 12 is not found, index is -1, so nextIndex 0 picks 11. If
                        // 12 were the last one, nothing moves, and the history entry and its
                        // seconds are kept.
                        index = detailBean.theaters.indexOfFirst { it.id == watchedTheaterId }
                        val nextIndex = index + 1 //进入下一个播放
                        if (nextIndex < detailBean.theaters.size) {//有下一个短剧
                            watchedTheaterId = detailBean.theaters[nextIndex].id
                        }
                        logWarn("播放短剧 查找对应的剧ID:$watchedTheaterId", "video_go_page")
                        // The lookup is in mPlayItemList, not theaters, because the list shown
                        // also holds ad rows, so the two lists' indices differ.
                        index = mPlayItemList.indexOfFirst { it.theaterDetail?.id == watchedTheaterId } //直接找要观看的短剧
                        adJumpTargetIndex = 0 //进度0
                        logWarn("播放短剧 最后的短剧下标:$index", "video_go_page")
                    }
                }
                // The saved seconds apply only when the target is still the episode the server
                // recorded. Any move to the next or first episode plays from 0.
                if (index >= 0 && watchedTheaterId == detailBean.latest_watch_theater_id) {
                    logWarn("播放短剧 没有因为完播而改变跳剧", "video_go_page")
                    adJumpTargetIndex = detailBean.latest_watch_second//真实的进度
                }
            }
            logWarn("播放短剧 服务器第$index 集:", "video_go_page")
            logWarn("播放短剧 本地查找之前theater_num第${theaterNum}集:", "video_go_page")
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
                // With forceSwitch the requested episode always wins and plays from 0. Otherwise
                // it wins only if it is not before the server's pick, and it resumes at duration.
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
        // Nothing found by either route falls back to the first row.
        if (index < 0) index = 0
        getBinding().shortVideoRv.scrollToPosition(index)
        selectPage(index)
    }

    fun reportFromTheater() {
        val currentIndex = getCurrentIndex()
        if (currentIndex != -1) {
            val params = AnalyticsTracker.LogParams()
            params.putAnyValue("from_theater_id", "" + theaterDetail?.id)
            jumpToTheater(currentIndex, 18, logParams = params)
        }
    }

    //是否到了强制广告点
    fun isAtABCheckPoint(): Boolean {
        if (currentPosition >= 0) {
            var currentSort = 0
            val currentItem = mPlayItemList.getOrNull(currentPosition)
            if (currentItem != null && currentItem.viewType == 0) {
                val currentTheater = currentItem.theaterDetail
                currentSort = currentTheater?.num ?: 0
            }
            // Example with ABCheckPoint 5: current episode 6 gives true; current 5 after episode 4
            // gives false; an ad row right after episode 5 gives true. If there is no previous
            // item, or it is an ad row, preSort keeps the current value. A missing detail or
            // checkpoint counts as 0.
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

    fun loadBarrage(position: Int) {
        mPlayItemList.getOrNull(position)?.theaterDetail?.id?.let { id ->
            lifecycleScope.launch {
                val barrageList = viewModel.loadBarrage(id)
                barrageController.setBarrageData(barrageList)
                // The barrage is aligned to the player's current position before it starts, and it
                // starts only if barrage is turned on and playback is running.
                barrageController.seekTo(playerEngine.getCurrentPosition())
                if (barrageController.isBarrageOpen() && playerEngine.isPlaying()) {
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

    fun onAdItemAttached(position: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            val it = mPlayItemList.getOrNull(position) ?: return@launch
            if (!it.isAdType) {
                return@launch
            }
            // isDisplayed makes each ad row bind only once, however often it is attached again.
            if (it.isDisplayed) return@launch
            logVerbose(
                "onAdItemAttached position=$position, it.viewType=${it.viewType}",
                "ShortVideoActivity2"
            )
            // The current holder is cleared before suspending in awaitItemAt, so stale ad views
            // and close controls are not left showing.
            val holder = getHolderBinding()
            if (holder is HolderPlayVideoAdBinding) {
                holder.container.removeAllViews()
                holder.btnCloseDrawAd.setGone()
                holder.adTextView.setInvisible()
            }
            val holder2 = awaitItemAt(position) ?: return@launch
            if (it.viewType == 1) {
                it.isDisplayed = true
                bindAdHolder(position, holder2)
            } else if (it.viewType == 2) {
                it.isDisplayed = true
                recycleAdHolder(position, binding = holder2)
            }
        }
    }

    companion object {
        const val ACTION_CLOSE_AD = 28
        const val ACTION_CODE_46 = 46
        const val ACTION_CODE_48 = 48
        const val PAY_REQUEST = 56
        const val PAGE_TYPE_RECOMMEND = 3
    }
}
