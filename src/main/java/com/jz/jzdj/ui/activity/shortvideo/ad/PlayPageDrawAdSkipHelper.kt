/*
 * Keeps a persisted switch for skipping draw ads, plus the server time when it was turned on. The
 * switch expires after an exemption period read from dynamic config, which defaults to 20 minutes.
 * enableSkip turns it on, records the start time once, and launches a coroutine that rechecks
 * validity every 60 seconds. checkSkipValid either keeps the switch on or calls resetSkip.
 * resetSkip stops the loop, clears both stored values and emits on skipChangeFlow.
 * refreshSkipState runs the same check on demand. onAdCloseAndSkipTurnOn only shows a colored
 * toast and reports a show event; it does not touch the switch.
 */
package com.jz.jzdj.ui.activity.shortvideo.ad

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import com.jz.jzdj.app.config.DynamicConfigCache
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.log.EventReporter
import com.lib.common.ext.createReplayFlow
import com.lib.common.ext.mainScope
import com.lib.common.ext.orZero
import com.lib.common.ext.showToast as showSpannedToast
import com.lib.common.util.SPUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import okhttp3.internal.toLongOrDefault
import kotlin.math.abs

/**
 * 详情页短剧有感广告跳过
 */
object PlayPageDrawAdSkipHelper {
    private const val SKIP_DRAW_KEY = "key_skip_draw"
    private const val SKIP_DRAW_TIMESTAMP_KEY = "key_skip_draw_timestamp"
    
    /** 默认免广时长：20分钟 */
    private const val DEFAULT_EXEMPT_MILLIS = 20 * 60 * 1000L
    
    /** 检查间隔：60秒 */
    private const val CHECK_INTERVAL_MILLIS = 60 * 1000L

    /**
     * Every write also goes to SPUtils global storage, so the switch is restored on the next
     * start.
     */
    private var skipEnabled = SPUtils.getGlobalValue(SKIP_DRAW_KEY, false)
        set(value) {
            field = value
            SPUtils.putGlobalValue(SKIP_DRAW_KEY, value)
        }
    /**
     * -1 means no start time is recorded, and checkSkipValid then does nothing.
     */
    private var skipTimestamp = SPUtils.getGlobalValue(SKIP_DRAW_TIMESTAMP_KEY, -1L)
        set(value) {
            field = value
            SPUtils.putGlobalValue(SKIP_DRAW_TIMESTAMP_KEY, value)
        }

    /**
     * Only resetSkip emits on this flow. Enabling the switch does not emit.
     */
    private val skipChangedFlow = createReplayFlow<Unit>()

    /**
     * Holds at most one loop, because loopCheck cancels the old one before launching.
     */
    private var loopCheckJob: Job? = null

    val isSkipEnabled: Boolean
        get() = skipEnabled

    val skipChangeFlow: Flow<Unit>
        get() = skipChangedFlow

    private val exemptTimeMillis: Long
        get() {
            val remoteConfig = DynamicConfigCache.getValue("watch_ad_exempt_from_ad_time")
            // A missing or non-numeric value falls back to 20 minutes. A remote value of 0 makes
            // hasRemainingExemptTime return false.
            return (remoteConfig ?: "").toLongOrDefault(DEFAULT_EXEMPT_MILLIS)
        }

    /**
     * 免广时长（分钟），用于显示
     */
    val exemptMinutes: Int
        get() = ((exemptTimeMillis / 1000) / 60).toInt()

    /**
     * 免广时长是否大于0
     */
    fun hasRemainingExemptTime(): Boolean {
        return exemptTimeMillis > 0L
    }

    private fun checkSkipValid() {
        when {
            skipTimestamp == -1L -> { // 时间戳无效，不处理
                return
            }

            // Because abs is used, a start time ahead of server time also counts. For example, a
            // start of 1,000,000 and a now of 2,000,000 with a 1,200,000 ms exemption gives a
            // difference of 1,000,000, so the switch stays on. enableSkip then keeps the timestamp
            // and restarts the loop.
            abs(skipTimestamp - ServerTimePresent.getServerTime()) <= exemptTimeMillis -> {
                // 在有效期内，确保开关打开
                enableSkip()
            }

            else -> {
                // 超过免扰期,重置开关
                resetSkip()
            }
        }
    }

    /**
     * 刷新免广状态
     * 如果免广期已过，会自动重置跳过开关
     */
    fun refreshSkipState() {
        checkSkipValid()
    }

    /**
     * 启动循环检查
     */
    private fun loopCheck() {
        // Cancelling first stops repeated enableSkip calls from stacking loops.
        cancelLoopCheck()
        loopCheckJob = autoCatchMainScope.launch {
            while (true) {
                // The delay comes before the check, so expiry may be noticed up to one interval
                // late.
                delay(CHECK_INTERVAL_MILLIS)
                checkSkipValid()
            }
        }
    }

    /**
     * 取消循环检查
     */
    fun cancelLoopCheck() {
        loopCheckJob?.cancel()
        loopCheckJob = null
    }

    /**
     * 重置开关，重置开关时，就不需要循环检查了
     */
    fun resetSkip() {
        // When this is reached from inside the loop, the cancel ends that same coroutine at its
        // next suspension.
        cancelLoopCheck()
        skipEnabled = false
        skipTimestamp = -1L
        skipChangedFlow.tryEmit(Unit)
    }

    /**
     * 开启免广状态
     */
    fun enableSkip() {
        skipEnabled = true
        // 只在没有记录时间时记录
        if (skipTimestamp == -1L) {
            // The start time is recorded once, so enabling again during the period does not extend
            // it.
            skipTimestamp = ServerTimePresent.getServerTime()
        }
        // 启动循环检查
        loopCheck()
    }

    /**
     * 看完广告时触发
     */
    fun onAdCloseAndSkipTurnOn(theaterId: Int?, pageId: String) {
        val minutes = "${exemptMinutes}分钟"
        val builder = SpannableStringBuilder()
        builder.append("恭喜免除")
        builder.append(minutes)
        builder.append("该位置广告")
        // The span starts at index 4 because the prefix is four characters long. For example, with
        // 20 minutes the text is four characters, so indexes 4 to 8 are colored.
        builder.setSpan(
            ForegroundColorSpan(0xFFECBF94.toInt()),
            4,
            4 + minutes.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val spanString = SpannedString(builder)
        // The event report and the toast both wait 300 ms on the main scope.
        mainScope.launch {
            delay(300L)
            EventReporter.reportShow("page_drama_detail-no_ad_toast-show", pageId) {
                put("action", "show")
                put("parent_element_type", "theater")
                put("parent_element_id", theaterId.orZero().toString())
                put("element_type", "no_ad_toast")
            }
            spanString.showSpannedToast(gravity = Gravity.CENTER)
        }

    }

}
