/*
 * Tracks whether young mode is on and, while the app is in the foreground, counts active minutes
 * and opens the young-mode password page once a limit is reached. startMonitoring starts a
 * one-minute loop on a dedicated single-thread scope and also watches foreground changes, which
 * stop and restart that loop. Each tick calls ActiveReporter. It adds one minute to a stored
 * counter, then uses the current hour and the last prompt time to decide whether to navigate. Two
 * atomic flags are shared: loopRunning stops a second loop from starting, and isReporting blocks
 * overlapping reports.
 */
package com.jz.jzdj.ui.utils

import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.http.autoCatchMainScope
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ActivityMonitor
import com.lib.common.ext.logVerbose
import com.lib.common.util.SPUtils
import java.util.Calendar
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext

/**
 * 青少年模式帮助类
 */
object YoungModeHelper {
    /** 青少年模式开启状态：已开启 (1)  */
    const val STATUS_ENABLED = 1

    /** 青少年模式开启状态：未开启 (2)  */
    const val STATUS_DISABLED = 2

    /** 密码页面类型：青少年模式设置密码 (3)  */
    const val PASSWORD_TYPE_SET = 3

    /** 夜间时段开始时间（22点）  */
    const val QUIET_START_HOUR = 22

    /** 夜间时段结束时间（6点）  */
    const val QUIET_END_HOUR = 6

    /** 循环间隔时间（1 分钟）  */
    const val LOOP_INTERVAL_MS: Long = 60 * 1000

    /** 活跃时间阈值（60 分钟）  */
    const val ACTIVE_THRESHOLD_MINUTES = 60
    /**
     * Null means storage has not been read yet. isYoungModeEnabled loads it once, and
     * setYoungModeEnabled overwrites it.
     */
    private var youngModeEnabled: Boolean? = null // 青少年模式开启状态
    private var loopJob: Job? = null
    /**
     * Set while a report runs, and left set after a report navigates to the password page. Every
     * report returns at once while it is set.
     */
    private val isReporting = AtomicBoolean(false)
    /**
     * True while a loop should be running. Its compareAndSet calls decide which caller may start
     * or restart the loop.
     */
    private val loopRunning = AtomicBoolean(false)

    // 新建一个单线程上下文
    private val singleThreadContext = newSingleThreadContext("young-active")

    // 创建自定义作用域
    private val activeScope = CoroutineScope(singleThreadContext + SupervisorJob())
    val youngModeActivities = listOf<String>(
        "YoungModeActivity",
        "YoungModeIntroduceActivity",
        "YoungModeSetPwdActivity",
        "YoungModeShortVideoActivity",
        "YoungModeOpenSuccessActivity",
        "YoungModeResetPwdTipActivity",
    )

    /**
     * A single shared instance, so every caller goes through the same isReporting check.
     */
    private val activeReporter =  ActiveReporter()
    /**
     * 检查活跃校验
     */
    fun checkActiveVerifyInternal() {
        // Runs one report right away instead of waiting for the next tick. It still returns early
        // if the app is in the background or a report is already in progress.
        autoCatchMainScope.launch {
            activeReporter(true)
        }
    }
    /**
     * 判断用户是否开启青少年模式
     * 逻辑：先读本地缓存，无缓存值时按未开启处理
     */
    fun isYoungModeEnabled(): Boolean {

        // 检查本地缓存
        if (youngModeEnabled == null) {
            // A missing value defaults to STATUS_DISABLED, so the cache becomes false instead of
            // staying null.
            val status = SPUtils.getGlobalValue("user_young_mode_status", STATUS_DISABLED)
            youngModeEnabled = status == STATUS_ENABLED
        }
        // Login is checked on every call, so a stored enabled status reads as false while the user
        // is logged out.
        return User.isLogin() && youngModeEnabled == true
    }

    /**
     * 停止循环
     */
    fun stopLoop(isForceStop: Boolean = false) {
        // Both branches leave loopRunning false. Clearing it before the job is cancelled means the
        // loop's cancellation handler sees false and does not restart.
        if (isForceStop) {
            loopRunning.set(false)
        } else {
            //结束loop退出的运行
            loopRunning.compareAndSet(true, false)
        }
        //重置 reportInternal 执行状态
        isReporting.set(false)
        // 取消循环任务
        loopJob?.cancel()
    }

    /**
     * 重启循环
     */
    private fun restartLoop() {
        logVerbose("loopRestart准备调用", "青少年模式")
        // 原子设置running为true（只有false→true才执行）
        if (loopRunning.compareAndSet(false, true)) {
            // A leftover true from a report that navigated away would otherwise make every tick of
            // the new loop return early.
            isReporting.set(false)
            startLoop()
        }
    }

    /**
     * 启动循环
     */
    private fun startLoop() {
        // Callers reach this only after switching loopRunning from false to true.
        loopJob = activeScope.launch {
            try {
                // The first report comes one full interval after start. While young mode is off or
                // the user is logged out, ticks are skipped but the loop keeps running.
                while (isActive) {
                    delay(LOOP_INTERVAL_MS)
                    if (!isYoungModeEnabled()) continue
                    logVerbose("loopStart执行", "青少年模式")
                    activeReporter(false)
                }
            } catch (e: CancellationException) {
                // Cancellation that did not come from stopLoop leaves loopRunning true. If the app
                // is in the foreground, the flag is flipped to false here, and restartLoop flips
                // it back and launches a fresh loop.
                if (ActivityMonitor.isForeground() &&
                    loopRunning.compareAndSet(true, false)
                ) {
                    restartLoop()
                    logVerbose("loopStart异常，调用loopRestart", "青少年模式")
                } else {
                    logVerbose("loopStart异常，不调用loopRestart", "青少年模式")
                }
            }
        }
    }

    /**
     * 监听APP前后台切换
     */
    private fun monitorAppForeground() {
        logVerbose("monitorAppForeground调用", "青少年模式")
        // Collected on activeScope, so stop and restart run on the same thread as the loop.
        ActivityMonitor.observeForeground().onEach { isForeground ->
            if (isForeground) {
                restartLoop()
            } else {
                stopLoop()
            }
        }.launchIn(activeScope)
    }

    fun requestYoungModeStatus() {
        autoCatchMainScope.launch {
            // await suspends until the status request finishes. The result then updates both the
            // memory cache and storage.
            val result = UserRepository.getYoungModeStatus().await()
            setYoungModeEnabled(result.status == STATUS_ENABLED)
        }
    }

    /**
     * Public way to clear isReporting, which stays set after a report navigates.
     */
    fun setIsReporting(isReporting: Boolean) {
        this.isReporting.set(isReporting)
    }

    /**
     * 设置青少年模式的开启状态
     */
    fun setYoungModeEnabled(enabled: Boolean) {
        // The cache is updated first, so isYoungModeEnabled reflects the change without reading
        // storage again.
        youngModeEnabled = enabled
        SPUtils.putGlobalValue(
            "user_young_mode_status",
            if (enabled) STATUS_ENABLED else STATUS_DISABLED
        )
    }

    /**
     * 开始监听用户活跃度
     */
    fun startMonitoring() {
        logVerbose("startMonitorTime准备调用","青少年模式")
        // 防抖：避免重复调用
        if (loopRunning.compareAndSet(false, true)) {
            // Only the caller that switches loopRunning from false to true starts the loop and the
            // foreground observer.
            startLoop()
            monitorAppForeground()
        }
    }

    /**
     * A suspend function type, so the instance is called like a function, as in
     * activeReporter(true).
     */
    private class ActiveReporter : suspend (Boolean) -> Unit {
        override suspend fun invoke(
            isForceVerify: Boolean,
        ) {
            logVerbose("reportInternal","青少年模式")
            if (!ActivityMonitor.isForeground()) {
                logVerbose("reportInternal不再前台，不执行","青少年模式")
                return
            }
            if (isReporting.get()) {
                logVerbose("reportInternal正在执行，不执行","青少年模式")
                return
            }
            // Each early return below clears this again, except the two navigations.
            isReporting.set(true)
            try {
                // 1. 累加活跃时间
                var activeTime = SPUtils.getGlobalValue("young_mode_active_time", 0L)
                logVerbose("青少年模式已经活跃时间:$activeTime", "青少年模式")
                // Adds one per report. A negative stored value restarts the count at 1. Example:
                // 59 becomes 60, which reaches ACTIVE_THRESHOLD_MINUTES.
                SPUtils.putGlobalValue(
                    "young_mode_active_time",
                    if (activeTime >= 0) activeTime + 1 else 1L
                )
                // Read again so the checks below use the incremented value.
                activeTime =
                    SPUtils.getGlobalValue("young_mode_active_time", 0L)
                // 2. 获取当前时间及上次记录时间
                val passwordLastTimeMillis = SPUtils.getGlobalValue("last_young_mode_certainly_time", 0L)
                logVerbose("青少年模式上次输入密码时间:$passwordLastTimeMillis", "青少年模式")
                val calendar = Calendar.getInstance()
                val currentHour = calendar[Calendar.HOUR_OF_DAY]

                 // Zero means no prompt time is stored yet, so this cool-down is skipped.
                 if(passwordLastTimeMillis > 0L) {
                     calendar.timeInMillis = passwordLastTimeMillis
                     val lastHour = calendar[Calendar.HOUR_OF_DAY]
                     // A prompt shown between 22:00 and 06:00 holds back further prompts while
                     // activeTime is below 60. Example: a last prompt at 23:10 with activeTime 30
                     // returns here; with activeTime 60 it falls through.
                     if (activeTime < ACTIVE_THRESHOLD_MINUTES &&
                         (lastHour < QUIET_END_HOUR || lastHour >= QUIET_START_HOUR)
                     ) {
                         logVerbose("时间在晚上22时至次日6时，已在" + lastHour + " 展示输入密码页面,当前距离上次展示不足1小时", "青少年模式")
                         isReporting.set(false)
                         return
                     }
                 }
                // 3. 判断是否可以弹窗：
                // 条件：22时至次日6时，必须弹
                if (currentHour < QUIET_END_HOUR || currentHour >= QUIET_START_HOUR) {
                    // Hours 22, 23 and 0 through 5 count as night (23 >= 22, 5 < 6); hours 6
                    // through 21 do not. The prompt time is saved first so the cool-down above
                    // applies on later ticks.
                    SPUtils.putGlobalValue(
                        "last_young_mode_certainly_time",
                        System.currentTimeMillis()
                    )
                    // 跳转密码页面
                    logVerbose("时间在晚上22时至次日6时，展示输入密码页面", "青少年模式")
                    RouterJump.getRouteURL(
                        "/app/young/setPwd", mapOf(
                            "type_young_password" to "${PASSWORD_TYPE_SET}"
                        )
                    ).routerBy()
                    // isReporting stays true here, so later reports return early until
                    // setIsReporting(false), stopLoop or restartLoop clears it.
                    return
                }

                // 已输入过密码且活跃时间不足1小时，不弹窗
                if (passwordLastTimeMillis > 0L && activeTime < ACTIVE_THRESHOLD_MINUTES) {
                    // Daytime case: once any prompt has been recorded, fewer than 60 counted
                    // minutes means no prompt. Example: activeTime 45 returns here.
                    logVerbose("青少年模式距离上次输入密码时间小于1小时", "青少年模式")
                    isReporting.set(false)
                    return
                }
                // 活跃时间满1小时，记录本次时间并弹窗
                if (activeTime >= ACTIVE_THRESHOLD_MINUTES) {
                    // Reached with activeTime of at least 60, whether or not a prompt time exists.
                    // The counter is not reset on this path.
                    SPUtils.putGlobalValue(
                        "last_young_mode_certainly_time",
                        System.currentTimeMillis()
                    )
                    // 跳转密码页面
                    logVerbose("时间不在晚上22时至次日6时，且上次展示输入密码页面时间大于1小时，活跃时间超过1小时", "青少年模式")
                    RouterJump.getRouteURL(
                        "/app/young/setPwd", mapOf(
                            "type_young_password" to "${PASSWORD_TYPE_SET}"
                        )
                    ).routerBy()
                    return
                }
                // 未满1小时且不在22时至次日6时，不弹窗
                isReporting.set(false)
            } catch (e: Throwable) {
                // Any failure, including storage or routing errors, clears isReporting so the next
                // tick can try again.
                isReporting.set(false)
                logVerbose("reportInternal异常，running设置为false", "青少年模式")
            }
        }
    }
}
