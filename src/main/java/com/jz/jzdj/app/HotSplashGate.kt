/*
 * On each return to the foreground reported by ActivityMonitor, decides whether to open
 * HotSplashActivity over the current activity. It publishes that decision as a Boolean that
 * observers read through asFlow. registerBackgroundCallback attaches the listener, and
 * resetHotSplashState pushes false. The background action recorded in InBackgroundActionManager is
 * read and cleared on every foreground check.
 */
package com.jz.jzdj.app

import android.app.Activity
import android.content.Intent
import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.HotSplashActivity
import com.jz.jzdj.ui.activity.MiddleActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.lib.base_module.util.InBackgroundActionManager
import com.lib.common.ActivityMonitor
import com.lib.common.ext.createReplayFlow
import com.lib.dsbridge.ui.WebActivity
import kotlinx.coroutines.flow.SharedFlow

/**
 * 热启动闪屏控制：回到前台时按条件展示热启动页面。
 */
object HotSplashGate {

    const val ENABLED = true

    /**
     * Latest decision: true when the hot splash page was launched, false when it was skipped or
     * reset.
     */
    private val hotSplashFlow = createReplayFlow<Boolean>()

    private val excludedActivities = ArrayList<Class<out Activity>>().apply {
        add(SplashActivity::class.java)
        add(MiddleActivity::class.java)
        add(WebActivity::class.java)
    }

    /**
     * Background actions that suppress the hot splash when the app returns from picking or taking
     * a photo.
     */
    private val excludedActions = ArrayList<String>().apply {
        add("action_pick_photo")
        add("action_take_photo")
    }

    fun asFlow(): SharedFlow<Boolean> {
        return hotSplashFlow
    }

    fun resetHotSplashState() {
        hotSplashFlow.tryEmit(false)
    }

    /**
     * 注册热启动前后台回调
     */
    fun registerBackgroundCallback() {
        ActivityMonitor.addForegroundListener(HotSplashCallback())
    }

    private class HotSplashCallback : ActivityMonitor.ForegroundListener {
        override fun onForeground(
            activity: Activity,
            during: Long
        ) {
            val shouldSkip = shouldSkipHotSplash(activity, during)
            if (shouldSkip) {
                hotSplashFlow.tryEmit(false)
                return
            }

            hotSplashFlow.tryEmit(true)
            // 启动热启动页面，禁用启动动画
            val intent = Intent(activity, HotSplashActivity::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }

        override fun onBackground(
            activity: Activity,
            during: Long
        ) {
            // 不做处理
        }
    }

    private fun shouldSkipHotSplash(activity: Activity, during: Long): Boolean {
        // Consumed before the checks so the action is cleared even when an earlier condition
        // short-circuits. A stale action would otherwise suppress a later foreground.
        val excludeAction = consumeBackgroundAction()

        // Skips if any of these holds: Umeng not initialized, young mode on, excluded activity,
        // excluded action, too short a time away, or warm splash ads disabled. For example, with a
        // 30000 ms interval, during of 5000 skips.
        return !ConfigPresenter.isUmengInitialized()
                || YoungModeHelper.isYoungModeEnabled()
                || excludedActivities.contains(activity::class.java)
                || excludedActions.contains(excludeAction)
                || during < ConfigPresenter.getWarmStartIntervalMillis()
                || !AdManager.isWarmSplashEnabled
    }

    /**
     * Returns the pending action and resets it to an empty string, so each action affects only one
     * foreground check.
     */
    private fun consumeBackgroundAction(): String {
        val backgroundAction = InBackgroundActionManager.backgroundAction
        InBackgroundActionManager.markBackgroundAction("")
        return backgroundAction
    }
}
