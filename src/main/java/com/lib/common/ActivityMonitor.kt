/*
 * Keeps track of the app's activities through one set of lifecycle callbacks installed by
 * registerLifecycle. Created activities are added to a shared list and removed when destroyed.
 * Start and stop events are counted, and the count moving away from zero or back to it marks
 * entering the foreground or the background. On each such change the deprecated ForegroundListener
 * list is called with an elapsed time, and then true or false is emitted on foregroundFlow. Resume
 * and pause events are passed on to focusListener and to PageTracker.
 */
package com.lib.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import com.lib.common.ext.createReplayFlow
import kotlinx.coroutines.flow.Flow
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Activity监视器
 *
 * 监视应用中Activity的生命周期，跟踪Activity栈状态和前后台状态变化
 */
object ActivityMonitor {
    /** Activity栈，存储所有打开的Activity对象 */
    private val activityStack: LinkedList<Activity> = LinkedList()

    /** 前后台状态监听器列表 */
    private val foregroundListeners = CopyOnWriteArrayList<ForegroundListener>()

    /** 应用启动的Activity数量，用于跟踪前后台状态变化 */
    private var startedCount: Int = 0

    /** Activity栈变化监听器 */
    private var stackListener: ActivityStackListener? = null

    /** Activity焦点变化监听，resume时传入true，pause时传入false */
    var focusListener: ((Activity, Boolean) -> Unit)? = null

    /**
     * Receives true each time the app enters the foreground and false each time it enters the
     * background; tryEmit is used, so the lifecycle callback never suspends while emitting.
     */
    private val foregroundFlow = createReplayFlow<Boolean>()

    /**
     * Returns the live stack itself, not a copy, so callers see later pushes and pops, and any
     * change they make alters the tracked stack.
     */
    val activities: LinkedList<Activity>
        get() = activityStack

    /** 获取栈顶的Activity（当前显示的Activity） */
    val topActivity: Activity?
        get() = activityStack.lastOrNull()

    /**
     * Values come only from the enter-foreground and enter-background transitions of the tracker.
     */
    fun observeForeground(): Flow<Boolean> = foregroundFlow

    /**
     * 注册Activity生命周期监听器
     *
     * @param application Application实例
     */
    fun registerLifecycle(application: Application) {
        // Each call installs a new tracker with its own timestamps, so a second call would add
        // every activity twice and count every start twice.
        application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
    }

    @Deprecated("use [observeForeground] instead")
    fun addForegroundListener(listener: ForegroundListener) {
        // Listeners are called in registration order on each transition; the copy-on-write list
        // lets a listener remove itself during that loop.
        foregroundListeners.add(listener)
    }

    fun setStackListener(listener: ActivityStackListener) {
        // Only one stack listener is held, and setting a new one replaces the previous one.
        stackListener = listener
    }

    /**
     * 判断应用是否在前台
     *
     * @return true表示应用在前台，false表示在后台
     */
    fun isForeground(): Boolean {
        // For example, A starts (count 1), B starts (2), then A stops (1): the app still counts as
        // foreground until B stops as well.
        return startedCount > 0
    }

    @Deprecated("use [observeForeground] instead")
    fun removeForegroundListener(listener: ForegroundListener): Boolean {
        // Returns true only if the listener was registered.
        return foregroundListeners.remove(listener)
    }

    fun clearStackListener() {
        stackListener = null
    }

    /**
     * Activity栈变化监听接口
     */
    interface ActivityStackListener {
        /** Activity被压入栈时回调 */
        fun onStackPush()
        /** Activity被弹出栈时回调 */
        fun onStackPop()
    }

    /**
     * 前后台状态变化监听接口
     */
    @Deprecated("use [observeForeground] instead")
    interface ForegroundListener {
        /**
         * 应用进入后台时的回调
         *
         * @param activity 触发状态切换的Activity
         * @param duration 应用前台运行时长
         */
        fun onBackground(activity: Activity, duration: Long)

        /**
         * 应用进入前台时的回调
         *
         * @param activity 触发状态切换的Activity
         * @param duration 应用后台运行时长
         */
        fun onForeground(activity: Activity, duration: Long)
    }

    /**
     * Activity生命周期跟踪器
     *
     * 实现Application.ActivityLifecycleCallbacks接口，用于监听Activity的生命周期事件
     */
    private class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
        /** 最后一次进入前台的时间戳（毫秒） */
        private var lastForegroundTime = 0L

        /** 最后一次进入后台的时间戳（毫秒） */
        private var lastBackgroundTime = 0L

        /**
         * Activity创建回调
         *
         * 将Activity压入栈并通知栈变化监听器
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // New activities go to the end, so topActivity is the most recently created one that
            // has not been destroyed, not necessarily the one that is resumed.
            activityStack.add(activity)
            stackListener?.onStackPush()
        }

        /**
         * Activity销毁回调
         *
         * 将Activity从栈中移除并通知栈变化监听器，如果栈为空则重置前后台时间记录
         */
        override fun onActivityDestroyed(activity: Activity) {
            // Does nothing if the activity is absent, but onStackPop is still sent in that case.
            activityStack.remove(activity)
            stackListener?.onStackPop()

            // Once the last activity is gone, both timestamps are cleared, so the next foreground
            // entry reports 0 instead of a gap that spans sessions.
            if (activityStack.isEmpty()) {
                lastForegroundTime = 0
                lastBackgroundTime = 0
            }
        }

        override fun onActivityPaused(activity: Activity) {
            // Focus loss is reported before PageTracker computes the stay time for this page.
            focusListener?.invoke(activity, false)
            PageTracker.recordPageExit(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            focusListener?.invoke(activity, true)
            PageTracker.recordPageEnter(activity)
        }

        /**
         * Activity启动回调
         *
         * 当startedCount为0时，说明应用从后台切换到前台，调用onEnterForeground方法
         */
        override fun onActivityStarted(activity: Activity) {
            // The check runs before the increment, so only the start that lifts the count from 0
            // to 1 counts as entering the foreground.
            if (startedCount == 0) {
                onEnterForeground(activity)
            }
            ++startedCount
        }

        /**
         * Activity停止回调
         *
         * 减少startedCount，当startedCount为0时，说明应用从前台切换到后台，调用onEnterBackground方法
         */
        override fun onActivityStopped(activity: Activity) {
            // The decrement comes first, so the stop of the last started activity brings the count
            // to 0 and triggers the background transition.
            --startedCount
            if (startedCount == 0) {
                onEnterBackground(activity)
            }
        }

        /**
         * Saving instance state has no effect on the stack or the counters.
         */
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        /**
         * 应用进入前台的处理方法
         *
         * 计算应用后台运行时长，更新前台时间记录，并通知前后台监听器
         *
         * @param activity 当前激活的Activity
         */
        private fun onEnterForeground(activity: Activity) {
            val current = SystemClock.elapsedRealtime()
            // A zero lastBackgroundTime means no background entry yet, or a cleared stack, so the
            // duration is 0. For example, background at 10000 and foreground at 15000 gives 5000.
            val duration = if (lastBackgroundTime != 0L) {
                current - lastBackgroundTime
            } else {
                0L
            }
            lastForegroundTime = current
            for (listener in foregroundListeners) {
                listener.onForeground(activity, duration)
            }
            // The flow is updated only after every listener has run.
            foregroundFlow.tryEmit(true)
        }

        /**
         * 应用进入后台的处理方法
         *
         * 计算应用前台运行时长，更新后台时间记录，并通知前后台监听器
         *
         * @param activity 当前激活的Activity
         */
        private fun onEnterBackground(activity: Activity) {
            val current = SystemClock.elapsedRealtime()
            // For example, foreground at 2000 and background at 9000 gives 7000; elapsedRealtime
            // keeps counting during deep sleep.
            val duration = current - lastForegroundTime
            lastBackgroundTime = current
            for (listener in foregroundListeners) {
                listener.onBackground(activity, duration)
            }
            // Emitted after the listeners, in the same order as the foreground case.
            foregroundFlow.tryEmit(false)
        }
    }
}
