package com.jz.jzdj.ui.activity.shortvideo

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.CountDownTimer
import android.os.Handler
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.speed.SpeedPopup
import com.jz.jzdj.app.presenter.LastVideoBeforeADManager
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.ui.dialog.Dismissable
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.common.ActivityMonitor
import com.lib.common.ext.gson
import com.lib.common.ext.logWarn
import com.lib.common.ext.setOnClickWithInterval
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.URLDecoder

@Route(path = "/home/playDetail")
class ShortVideoActivity2 : BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(),
    Dismissable, ActivityMonitor.ForegroundListener {
    var countDownTimer: CountDownTimer? = null
        private set

    companion object {
        const val PAGE_TYPE_RECOMMEND = 3
        const val NO_INDEX = 0
        const val ACTION_SPEED_CHANGE = 12
        const val ACTION_ITEM_CLICK = 18
        const val ACTION_CLOSE_AD = 28
        const val FIRST_LOCK_SECONDS = 17
    }

    private var adapter: VideoDetailAdapter? = null

    private var loadJob: Job? = null

    private var dramaPresenter: LastVideoBeforeADManager? = null

    private var currentPosition2 = 0
    private var isPaused2 = false
    private val barrageController: BarragePlayController
    private var pageCode: String

    @JvmField
    @Autowired(name = "ext_stat_json")
    var extStatJson: String = ""

    fun getExtStatMap(): HashMap<String, String> = try {
        // The value arrives URL-encoded. Any decode or parse failure yields an empty map instead
        // of throwing.
        val jsonStr = URLDecoder.decode(extStatJson, "UTF-8")
        val type = object : TypeToken<HashMap<String, String>>() {}.type
        gson.fromJson(jsonStr, type)
    } catch (e: Exception) {
        e.printStackTrace()
        hashMapOf()
    }


    private var vipGoodsBean: VipGoodsBean? = null

    private var lastPlayTime2 = 0L

    private var isWaiting2 = false
    private var playJobRetry: Job? = null

    // 自动跳转广告倒计时 Job
    private var autoJumpJob: Job? = null

    private var currItemBinding: ViewDataBinding? = null

    private var autoJumpTargetPositionValue = 0
    private var autoPlayEnabled2 = false//是否开启自动连播
    private var autoPlayJob2: Job? = null//禁滑倒计时
    private var currentPosition: Int = -1

    val episodeList = ArrayList<PlayListItem>()

    private var lastEpisodeIndex = 0

    private val configValue: Int

    lateinit var handler: Handler

    private lateinit var visibleRect: Rect // 可见区域矩形

    private var layoutManager: StopDownAbleViewPagerLayoutManager? = null

    // 禁滑倒计时：每秒刷新剩余秒数，结束时若开启自动连播则滑到下一集并关闭连播
    @SuppressLint("SetTextI18n")
    fun startScrollTimer() {
        // Cancel any running countdown first so that only one job ever updates tvTime and fires
        // the end-of-lock steps.
        if (autoPlayJob2?.isActive == true) {
            autoPlayJob2?.cancel()
            autoPlayJob2 = null
        }
        logNotScrollable("开启禁滑倒计时")

        autoPlayJob2 = lifecycleScope.launch {
            var r = adManager.getSlideLockTime()
            binding.tvTime.text = "${r}s"
            // A negative lock time means no countdown runs; the label is still set once before
            // returning.
            if (r < 0) {
                return@launch
            }
            delay(1000L)
            while (true) {
                // 仅在页面可见时计时
                if (isResume()) {
                    // Time spent off screen does not count: the remaining seconds only drop while
                    // the page is resumed.
                    r--
                }
                if (r > 0) {
                    binding.tvTime.text = "${r}s"
                } else {
                    onUrlChanged("倒计时结束")
                    onRechargeResult()
                    if (autoPlayEnabled2) {
                        val lastIndex = adapter?.findLastPlayableIndex() ?: 0
                        // Only advance when a later playable episode exists, so the scroll never
                        // targets a missing item.
                        if (currentPosition < lastIndex) {
                            binding.shortVideoRv.smoothScrollToPosition(currentPosition + 1)
                        }
                        // Auto-play is one-shot: each countdown advances at most one episode.
                        autoPlayEnabled2 = false
                    }
                }
                // The loop ends only after r falls below zero, so the end-of-lock branch above may
                // run more than once before this exit.
                if (r < 0) {
                    break
                }
                delay(1000L)
            }
        }
    }

    fun reportClose() {
        AnalyticsEvents.instance.reportClick(
            "page_drama_detail_click_close",
            getTag(),
        ) {
            // 按当前条目类型上报：1、2 原样上报，其余为 3
            val types =
                if (currentPosition > 0 && episodeList.isNotEmpty()) {
                    // Position 0, a negative position and an empty list all report 3.
                    when (episodeList[currentPosition].viewType) {
                        0 -> 3
                        1 -> 1
                        2 -> 2
                        else -> 3
                    }
                } else {
                    3
                }

            putAnyValue("action", "click")
            putAnyValue("page", getTag())
            putAnyValue("element_type", "back")
            putAnyValue("types", types)
        }
    }

    fun resetScrollState() {
        autoJumpJob?.cancel()
        autoJumpJob = null
        lastPlayTime2 = getShowJumpAdTime()
        autoJumpTargetPositionValue = -1
    }

    /**
     * 获取指定位置条目的 binding，为空时每 200ms 重试，最多 5 次
     */
    suspend fun <T : ViewDataBinding> getCurrBinding(position: Int): T? {
        currItemBinding = findViewBinding(position)
        // One lookup plus at most 5 retries, so the caller waits about 1 second at most before
        // getting null.
        for (i in 5 downTo 1) {
            if (currItemBinding != null) break
            logWarn("curItemBinding null and retry,leftTime: $i", TAG)
            delay(200)
            currItemBinding = findViewBinding(position)
        }
        if (currItemBinding == null) {
            logWarn("curItemBinding null and stop", "jumpIndex")
        }
        logWarn("curItemBinding find position good:${currItemBinding}", TAG)
        // The safe cast also returns null when the binding is not of type T; currItemBinding still
        // keeps the found value.
        return currItemBinding as? T
    }

    fun initSpeedControl() {
        val parent = findViewById<ViewGroup>(android.R.id.content)
        viewModel.getCurrentSpeed()

        // 速度选择按钮点击 → 弹出 PopupWindow
        binding.ivSpeed.setOnClickWithInterval { anchor ->
            val popup = SpeedPopup(
                context = this,
                currentSpeed = viewModel.getCurrentSpeed(),
                listener = object : SpeedPopup.OnSpeedSelectListener {
                    override fun onSpeedSelected(speed: Float) {
                        viewModel.handleEvent(
                            ShortVideoViewModel.UiEvent(
                                action = ACTION_SPEED_CHANGE,
                                index = (speed * 100f).toInt()
                            )
                        )
                        viewModel.saveSpeed(speed)

                        // Drop the reference once a speed is picked, so speedPopup only points at
                        // a popup still awaiting a choice.
                        speedPopup = null
                    }

                    override fun onContinueDrag() {
                        viewModel.showScrollOrSpeedGuide(parent)
                    }
                }
            )
            popup.showBelow(anchor)
            AnalyticsEvents.instance.trackShow("pop_double_speed_view", getTag()) {
            }
            speedPopup = popup
        }

        //新功能引导
        viewModel.showScrollOrSpeedGuide(parent)

        // 长按开始/结束时切换倍速
        adapter?.apply {
            setOnLongPressStart {
                // A long press cancels the running countdown before switching playback, so the two
                // do not overlap.
                countdownJob?.cancel()
                refreshPlaybackAt(8)
                saveProgressDefault()
                viewModel.attachSpeedController(player.engine, parent)
            }
            setOnPressEnd {
                refreshPlaybackAt(0)
                viewModel.releaseSpeed(player.engine)
            }
        }
    }

    fun initBarrage() {
        viewModel.takePendingContent()
        // Stop and clear the old barrage before creating a new one, so earlier danmaku do not
        // carry over.
        barrageController.stop()
        barrageController.clearDanmaku()
        currentPosition2 = barrageController.create()
    }

    fun pauseScrollTimer() {
        // currentPosition starts at -1, so check the bounds before indexing.
        if (currentPosition in episodeList.indices) {
            episodeList[currentPosition].takeIf { it.viewType == 2 }?.setPreloaded(true)
        }
        autoPlayJob2?.cancel()
        autoPlayJob2 = null
        // Unlock both scroll directions, since the lock is being dropped rather than paused.
        layoutManager?.setStopMoveDown(false)
        layoutManager?.setStopMoveUp(false)
        logNotScrollable("stopScrollTimer 禁滑任务取消，停止禁滑")
        binding.tvTime.text = ""
    }
}
