package com.jz.jzdj.ui.activity.shortvideo

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.BR
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.presenter.ActiveReportPresent
import com.jz.jzdj.app.presenter.LastVideoBeforeADManager
import com.jz.jzdj.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.ui.activity.shortvideo.ad.DetailDrawAdConfig
import com.jz.jzdj.ui.dialog.Dismissable
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.common.ActivityMonitor
import com.lib.common.ext.logWarn
import com.lib.common.ext.setGone
import com.lib.common.ext.setVisible
import com.lib.common.util.TimeDateUtils
import kotlinx.coroutines.Job
import proxy.ClickProxy

@Route(path = "/home/playDetail")
class ShortVideoActivity2 : BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(),
    Dismissable, ActivityMonitor.ForegroundListener {

    companion object {
        const val PAY_REQUEST = 56
        const val SEEK_DRAGGING_DELAY = 13
        const val SCORE_DIALOG_DELAY = 7
        const val NO_THEATER_ID = "-10000"
        const val ITEM_SWITCH_THRESHOLD = 23
        const val ACTION_CLOSE_AD = 28
        const val ACTION_CODE_48 = 48

        const val STATE_PAUSED = 2
        const val STATE_PLAYING = 3
    }

    @Autowired(name = "theater_num")
    @JvmField
    var theaterNum: Int = 0

    private var itemBinding: ItemVideoPlayBinding? = null

    private var adapter: VideoDetailAdapter? = null

    private var recommendSource: String = "搜索"


    private var fromTheaterDetail = false
    private val playerEngine = PlayerEngine(tag)
    private var currentIndex = 0
    private var currentPosition2 = 0

    private var theaterDetailJob: Job? = null
    private var playJobRetry: Job? = null

    private var playWatchJob: Job? = null
    private var countdownJob: Job? = null
    private var reportJob: Job? = null

    private var lastPlayTime2: Long = 0L

    private var hasVipFlag = false
    private var isInBackground = false
    private var lastPlayTime: Long = 0

    private val pageTracker = ClickProxy()

    private val detailDrawAdConfig = DetailDrawAdConfig()

    private var dramaPresenter: LastVideoBeforeADManager? = null

    private var requestJob: Boolean = false
    private var isInOpenState = false

    private var trackJob: Job? = null
    private var goodsLoaded = false
    private var vipGoodsBean: VipGoodsBean? = null
    private var vipFirstWelfareDialog: VipFirstWelfareOpenDialog? = null
    private lateinit var extJson: String
    private var isFirstLoad2: Boolean = false
    private var isAdPlaying = false
    private var isBottomAdShowing = false
    private var isSeekBarTracking = false
    private var isPaused = false
    private var isOpenTrack = false
    private var isAutoNext = false
    private var vipRechargeDialog: NewVipRechargeDialog? = null

    @SuppressLint("ClickableViewAccessibility")
    private fun initTTPlayerEngine() {

        // The view is inflated with no parent and is not attached; bindPlayerView decides where it
        // goes.
        itemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.item_video_play,
                null,
                false
            )
        itemBinding?.setVariable(BR.pageTracker, pageTracker)
        // A lifecycle owner is needed for bound LiveData to update the item views.
        itemBinding?.lifecycleOwner = this
        itemBinding?.bgTran?.visibility = View.VISIBLE

        // This is non-null right after inflation, so the assertions that follow rely on this
        // function having run first.
        playerEngine.bindPlayerView(itemBinding!!, binding.videoDebug)

        playerEngine.preRenderInterceptor = { theaterId, zId ->
            val skip = theaterDetail?.id == theaterId && !isDramaLocked(zId)
            skip
        }
        viewModel.initSpeed(playerEngine.engine)

        playerEngine.progressListener = { _, item, progress ->
            if (item != null && item.theaterDetail != null && item.theaterDetail == currentItem && !isPaused) {
                itemBinding!!.seekBar.progress = progress
                itemBinding!!.currentTime.text = TimeDateUtils.formatDurationMinSec(progress.toLong())
            }
            // 播放进度未超过备案号展示时长时显示备案号
            itemBinding?.let {
                val filing = theaterDetail?.filing
                // The filing text is shown only during the first filingShowDelayMs of playback.
                // With 5000, it shows for the first 5 s and is cleared after that.
                if (!filing.isNullOrEmpty() && progress <= viewModel.filingShowDelayMs) {
                    it.theaterIdentifierText.text = theaterDetail?.filing
                } else {
                    it.theaterIdentifierText.text = null
                }
            }
        }

        playerEngine.loadEndListener = { engine, item, _ ->
            if (item != null && item.theaterDetail != null && item.theaterDetail == currentItem) {
                // The seek bar max is the duration, so progress values are milliseconds and can be
                // passed straight to the engine and to formatDurationMinSec.
                itemBinding!!.seekBar.max = engine.duration
                itemBinding!!.seekBar.progress = 0
                itemBinding!!.currentTime.text = TimeDateUtils.formatDurationMinSec(0L)
                itemBinding!!.maxTime.text = TimeDateUtils.formatDurationMinSec(engine.duration.toLong())
            }
        }

        playerEngine.
            playbackStartListener = { engine, item, _ ->
            val bean = item?.theaterDetail
            if (bean != null) {
                theaterOpenTrack?.reportPlayVideo(bean.parent_id)
                noopLog(
                    "playback state playing "
                )
                if (isRefreshing) {
                    AnalyticsEvents.trackAction(
                        name = "theater_open_state",
                        key = tag,
                        params = reportPlaySuccess()
                    )
                    isOpenTrack = false
                }
                play_currentItem(bean)

                itemBinding!!.seekBar.max = engine.duration
                itemBinding!!.maxTime.text = TimeDateUtils.formatDurationMinSec(engine.duration.toLong())

                if (lastVisiblePosition > 0) {
                    // lastVisiblePosition is in seconds while the engine and barrage take
                    // milliseconds; 12 becomes 12000. It is reset to 0 so the restore seek happens
                    // only on the first start.
                    engine.seekTo(lastVisiblePosition * 1000, null)
                    barrage.seek(lastVisiblePosition * 1000L)
                    lastVisiblePosition = 0
                }
                viewModel.recordWatchVideo(bean.id)

                ActiveReportPresent.getInstanceLazy().watchVideo(theaterDetail?.id ?: 0, bean.id)
                if (viewModel.shouldRefresh) {
                    itemBinding!!.imgPause.setVisible()
                }

                itemBinding!!.imgPlay.setGone()
                barrage.start()

                // Playback can start after the activity has left the resumed state. It is paused
                // at once so audio does not play in the background.
                if (!isResume())
                    pausePlayback()
                else
                    refreshPlaybackAt(View.VISIBLE)

                // Auto-advance clears the pending resume before loading first-welfare VIP data.
                if (isAutoNext) {
                    play_pendingResume = false
                    viewModel.loadFirstWelfareVipData()
                }
            }
        }

        playerEngine.
            pauseListener = { engine, item, state, maxProgress, curProgress ->
            logWarn("视频中断回调${item?.videoId}", "TTVideoEngineMyLog")
            val bean = item?.theaterDetail
            if (bean != null) {
                // 剩余不超过 300 视为已播完
                val finished = maxProgress > 0 && maxProgress - curProgress <= 300
                logWarn(
                    "完成标记 $state :$finished maxProgress $maxProgress curProgress $curProgress",
                    "TTVideoEngineMyLog"
                )
                // The pause is treated as finished only when the duration is known and at most 300
                // remain. For example, maxProgress 60000 and curProgress 59750 leaves 250, so it
                // counts as finished; a maxProgress of 0 never does.
                onItemPrepared(bean, curProgress, finished)
                barrage.stop()
                // Only the current item changes the shared controls. The play icon stays hidden
                // after a manual pause.
                if (bean == currentItem) {
                    if (!viewModel.isManualPaused) {
                        itemBinding!!.imgPlay.setVisible()
                    }
                    refreshPlaybackAt(View.VISIBLE)
                }
                viewModel.setBuffering(false)
                if (viewModel.shouldRefresh) {
                    itemBinding!!.imgPause.setGone()
                }
                // The countdown stops with playback so it does not run while paused.
                countdownJob?.cancel()
                if (isExpired(engine.strategySource)) {
                    // The play URL is re-checked only for an expired source on an unfinished
                    // episode. It waits for the resumed state so the check does not run in the
                    // background. A source that has not expired just marks the play state as
                    // stopped.
                    if (!finished) {
                        lifecycleScope.launchWhenResumed { checkPlayUrlTime(curProgress) }
                    }
                } else {
                    viewModel.updatePlayState(false)
                }
            }
        }

        playerEngine.
            stopListener = { engine, _, _, _, info ->
            logWarn(
                "onPlaybackStatechanged: ${
                    info?.tacticsConfig?.options?.toMap()
                }\n" + "strategySource: ${
                    engine.strategySource.toJson()
                }\n" + "engine: ${engine.tag}", "TTVideoEngineMyLog"
            )
        }

        playerEngine.renderStartListener = { _, _, _ -> }

        playerEngine.errorListener = { _, item, error ->
            val bean = item?.theaterDetail
            if (bean != null) {
                logWarn(error, "TTVideoEngineMyLog")
                if (bean == currentItem) {
                    itemBinding!!.imgPlay.setVisible()
                    itemBinding!!.imgPause.setGone()
                    if (error?.code == -499897) {
                        noopLog("播放器鉴权失败")
                        // Preloading with the replaced URLs happens only while resumed, so a
                        // background error does not start network work.
                        if (viewModel.replacePlayUrls(items)) {
                            noopLog("替换到了可用的播放链接")
                            if (isResume())
                                playerEngine.preloadStrategy(items)
                        }
                        // 检查当前引擎播放的item的newListItem是否过期
                        val newListItem = items.getOrNull(currentIndex)
                        // Replacing URLs can still leave the item at currentIndex expired. Only
                        // then are fresh URLs fetched; otherwise the already replaced URL is used.
                        if (newListItem?.isSourceExpired() == true) {
                            noopLog("newListItem中的防盗链已经过期:fetchPlayUrl")
                            viewModel.fetchPlayUrl()
                        } else {
                            noopLog("播放器防盗链过期，但是itemList中的Url已经被替换")
                        }
                    }
                } else {
                    noopLog("其他引擎报错了防盗链过期")
                }
            }
        }
        playerEngine.completionListener = { _, item ->
            val bean = item?.theaterDetail
            if (bean != null) {
                if (bean == currentItem) {

                    if (!isPaused) {
                        // With no adapter the last playable index is 0, so every index counts as
                        // the end of the list.
                        if (currentIndex >= (adapter?.findLastPlayableIndex() ?: 0)) {
                            if (adPlayFinished(false)) {
                                // The tag check keeps a second completion from stacking another
                                // score dialog on one that is already showing.
                                if (supportFragmentManager.findFragmentByTag("ScoreDialogFragment") == null) {
                                    lifecycleScope.launchWhenResumed { showScoreDialog() }
                                    markScoreDialogShown()
                                }
                            } else {
                                runPlayback()
                            }
                        } else if (canPlayAt(currentIndex)) {
                            playNextEpisode()
                        } else {
                            if (adPlayFinished(false)) {
                                if (supportFragmentManager.findFragmentByTag("ScoreDialogFragment") == null) {
                                    lifecycleScope.launchWhenResumed { showScoreDialogAlt() }
                                    markScoreDialogShown()
                                }
                            } else {
                                // The next episode cannot be played, so the unlock is marked
                                // pending before scrolling there. This lets the target item handle
                                // the unlock when it becomes current.
                                markUnlockPending(true)
                                binding.shortVideoRv.smoothScrollToPosition(currentIndex + 1)
                            }
                        }
                    }
                    // The barrage is paused on completion even when playback was paused, so it
                    // never runs past the end of the video.
                    if (barrage.isRunning()) barrage.pause()
                }
                logWarn("video complete", "TTVideoEngineMyLog")
            }
        }

        itemBinding!!.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                seekBar?.let {
                    val duration = playerEngine.duration
                    // Before the duration is known it is 0, and no countdown is computed. With
                    // duration 90000 and progress 30000, countTime is 60 seconds.
                    if (duration == 0) return
                    val countTime = (duration - it.progress) / 1000
                    itemBinding!!.currentTime.text = TimeDateUtils.formatDurationMinSec(progress.toLong())
                    adapter?.updateAdCountdown(countTime)
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Tracking enlarges the thumb and shows the time row until the touch ends.
                isSeekBarTracking = true
                refreshPlaybackAt(View.GONE)
                itemBinding!!.seekBar.thumb = ContextCompat.getDrawable(this@ShortVideoActivity2, R.drawable.video_sk_thumb_big)
                itemBinding!!.seekBar.progressDrawable =
                    ContextCompat.getDrawable(this@ShortVideoActivity2, R.drawable.video_sk_big)
                itemBinding!!.llTime.visibility = View.VISIBLE
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isSeekBarTracking = false
                refreshPlaybackAt(View.VISIBLE)
                val max = seekBar?.max ?: 0
                val cur = seekBar?.progress ?: 0
                val duration = playerEngine.duration
                logWarn(
                    "max $max cur $cur duration $duration seekPos ${cur * duration / max}",
                    "TTVideoEngineMyLog"
                )
                itemBinding!!.seekBar.thumb = ContextCompat.getDrawable(this@ShortVideoActivity2, R.drawable.video_sk_thumb)
                itemBinding!!.seekBar.progressDrawable =
                    ContextCompat.getDrawable(this@ShortVideoActivity2, R.drawable.video_sk)
                itemBinding!!.llTime.visibility = View.GONE

                // A stopped engine is resumed from startTime instead of being sought. Only the
                // seek path saves progress, and both paths move the barrage to the same
                // millisecond.
                if(playerEngine.isStopped){
                    playerEngine.startTime =cur
                    playerEngine.resume()
                    barrage.seek(cur.toLong())
                }else{
                    playerEngine.seekTo(cur)
                    barrage.seek(cur.toLong())
                    saveProgres()
                }
            }
        })
    }

}
