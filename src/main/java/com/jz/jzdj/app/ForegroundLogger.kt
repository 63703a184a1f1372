/*
 * Reports an app launch through AppLaunchReporter when ActivityMonitor signals a return to the
 * foreground. Each call to registerLifecycleCallback adds another listener. Nothing is reported
 * while Umeng is not initialized or when the activity in front is the splash screen.
 */
package com.jz.jzdj.app

import android.app.Activity
import android.text.format.DateUtils
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.AppLaunchReporter
import com.jz.jzdj.ui.activity.SplashActivity
import com.lib.common.ActivityMonitor

/**
 * 回到前台时的访问统计上报。
 */
object ForegroundLogger {

    private val ignoredActivities = ArrayList<Class<out Activity>>().apply {
        add(SplashActivity::class.java)
    }

    fun registerLifecycleCallback() {
        ActivityMonitor.addForegroundListener(ForegroundLogCallback())
    }

    private class ForegroundLogCallback : ActivityMonitor.ForegroundListener {

        override fun onForeground(activity: Activity, during: Long) {
            val umengInitialized = ConfigPresenter.isUmengInitialized()
            if (!umengInitialized) {
                return
            }

            val betweenSplashPage = ignoredActivities.contains(activity.javaClass)
            if (betweenSplashPage) {
                return
            }

            // Reports when during is at least 30000 ms or exactly 0. For example, 12000 ms reports
            // nothing.
            if (during >= 30 * DateUtils.SECOND_IN_MILLIS) {
                // 超过 30 秒
                AppLaunchReporter.reportLaunch(null, true)
            } else if (during == 0L) {
                AppLaunchReporter.reportLaunch(null, true)
            }
        }

        override fun onBackground(activity: Activity, during: Long) { }
    }
}
