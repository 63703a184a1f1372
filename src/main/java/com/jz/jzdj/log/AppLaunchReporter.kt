/*
 * Reports app cold and hot starts through ActionReporter. registerCallbacks adds a listener to
 * ActivityMonitor, and each return to the foreground reports a launch that includes the time away.
 * Going to the background clears lastSource, so later reports default to NORMAL. Setting a
 * non-null lastSource while the app is in the foreground reports at once as a front launch. The
 * first report of the process is the cold start, whichever path triggers it, and it also bumps the
 * per-user cold_start_count and resets the watch-theater cycle.
 */
package com.jz.jzdj.log

import android.app.Activity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.NewABTestRequester
import com.lib.common.ActivityMonitor
import com.lib.common.ActivityMonitor.ForegroundListener
import com.lib.common.ext.getTopActivity
import com.lib.common.ext.logError
import com.lib.common.isAppForeground
import com.lib.common.util.SPUtils
import java.util.Locale

/**
 * 进出程序打点管理
 */
object AppLaunchReporter {
    // 冷启动标记
    private var coldStart = true

    // 最近一次启动来源，前台时设置非空来源会立即上报一次
    var lastSource: AppLaunchSource? = null
        set(value) {
            // Reporting runs before the value is stored, using the new value directly; setting
            // null only clears.
            value?.let {
                if (isAppForeground()) {
                    reportLaunch(it, true)
                }
            }
            field = value
        }


    // 注册打点的生命周期
    fun registerCallbacks() {
        ActivityMonitor.addForegroundListener(AppLaunchListener())
    }

    /**
     * 行为打点
     */
    fun reportLaunch(
        source: AppLaunchSource?,
        isFront: Boolean,
        time: Long = 0L,
        activity: Activity? = null
    ) {
        val activityName = activity?.javaClass?.simpleName ?: getTopActivity()?.javaClass?.simpleName
        val appFrom = (source ?: AppLaunchSource.NORMAL).name.lowercase()
        // Flipped here, so only the first report in this process counts as cold, with no hot-start
        // event for it.
        if (coldStart) {
            coldStart = false
            ConfigPresenter.resetWatchTheaterCycle()
            SPUtils.putUserValue(
                "cold_start_count",
                SPUtils.getUserValue("cold_start_count", 0) + 1
            )
            ActionReporter.trackAction("app_cold_start") {
                putAnyValue("app_from", appFrom)
                putAnyValue("action", "app_cold_start")
                putAnyValue("activity_class_name", activityName ?: "null")
            }
        } else {
            ActionReporter.trackAction("app_hot_start") {
                putAnyValue("app_from", appFrom)
                putAnyValue("action", "app_hot_start")
                putAnyValue("is_front", if (isFront) "1" else "0")
                putAnyValue("activity_class_name", activityName ?: "null")
                if (!isFront) {
                    try {
                        val second = String.format(Locale.ROOT, "%.2f", time / 1000f).toDouble()
                        putAnyValue("cost_duration", second)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        logError("热启动后台到前台时间格式化错误")
                    }

                }
            }
        }
    }

    /**
     * App 生命周期监听器，用于打点数统计
     */
    private class AppLaunchListener : ForegroundListener {
        override fun onForeground(activity: Activity, time: Long) {
            // "从后台切换到前台"
            reportLaunch(lastSource, false, time, activity)
            NewABTestRequester.updateNewABConfig()
        }

        override fun onBackground(activity: Activity, time: Long) {
            // Clearing here makes the next foreground report fall back to NORMAL unless a source
            // is set again.
            lastSource = null
        }
    }
}
