/*
 * Lets callers suspend until the app next reaches the background or the foreground, using
 * ActivityMonitor's foreground listener. init installs lifecycle tracking and one listener that
 * runs and then clears the pending actions on each transition. awaitBackground and awaitFront
 * either resume at once or queue an action that resumes the continuation. Queued waiters only
 * resume after init has run. isFront becomes true on the first foreground entry and is not reset
 * here.
 */
package com.lib.common

import android.app.Activity
import android.app.Application
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 应用前后台状态管理帮助类
 *
 * 提供监听应用前后台切换的功能，支持协程异步等待和回调方式
 */
object ContxtHelper {

    /** 应用是否曾进入过前台 */
    var isFront = false

    /** 待执行的后台任务列表 */
    private val backgroundActions: MutableList<() -> Unit> = ArrayList()

    /** 待执行的前台任务列表 */
    private val frontActions: MutableList<() -> Unit> = ArrayList()

    /**
     * 初始化帮助类，注册Activity生命周期回调并添加前后台状态监听器
     *
     * @param application Application 实例，用于注册Activity生命周期回调
     */
    fun init(application: Application) {
        // Calling init more than once would register a second tracker and a second listener.
        ActivityMonitor.registerLifecycle(application)

        ActivityMonitor.addForegroundListener(object : ActivityMonitor.ForegroundListener {
            // 当应用进入后台时调用，执行所有待执行的后台任务并清空列表
            override fun onBackground(activity: Activity, duration: Long) {
                // Each queued action resumes one waiting coroutine; the list is cleared
                // afterwards, so each waiter is resumed only once.
                backgroundActions.forEach {
                    it()
                }

                backgroundActions.clear()
            }

            // 当应用进入前台时调用，执行所有待执行的前台任务并清空列表
            override fun onForeground(activity: Activity, duration: Long) {
                // Set before the queued actions run, so a launchWhenAppBackground called from
                // inside one of them waits instead of running at once.
                isFront = true
                frontActions.forEach {
                    it.invoke()
                }
                frontActions.clear()
            }
        })
    }

    /**
     * 协程方式等待应用进入后台
     *
     * 如果应用已经处于后台且曾进入过前台，则立即返回；否则将恢复操作添加到后台任务列表中
     */
    suspend fun awaitBackground() {
        suspendCancellableCoroutine<Unit> {
            // isFront is required because the start count is also 0 at cold start, before any
            // activity has shown; a call at that moment waits for a real background transition.
            if (!ActivityMonitor.isForeground() && isFront) {
                it.resume(Unit)
            } else {
                // The continuation stays queued until the next background transition runs and
                // clears the list.
                backgroundActions.add(BackgroundResumeAction(it))
            }
        }
    }

    /**
     * 协程方式等待应用进入前台
     *
     * 如果应用已经处于前台，则立即返回；否则将恢复操作添加到前台任务列表中
     */
    suspend fun awaitFront() {
        suspendCancellableCoroutine<Unit> {
            // No isFront check is needed here, since a positive start count already means the app
            // is visible.
            if (ActivityMonitor.isForeground()) {
                it.resume(Unit)
            } else {
                frontActions.add(FrontResumeAction(it))
            }
        }
    }

    /**
     * 后台任务恢复动作实现类
     *
     * 用于包装CancellableContinuation，在应用进入后台时恢复协程
     */
    private class BackgroundResumeAction(private val continuation: CancellableContinuation<Unit>) : () -> Unit {
        override fun invoke() {
            // Resumes the suspended awaitBackground caller with Unit.
            continuation.resume(Unit)
        }
    }

    /**
     * 前台任务恢复动作实现类
     *
     * 用于包装CancellableContinuation，在应用进入前台时恢复协程
     */
    private class FrontResumeAction(private val continuation: CancellableContinuation<Unit>) : () -> Unit {
        override fun invoke() {
            // Resumes the suspended awaitFront caller with Unit.
            continuation.resume(Unit)
        }
    }
}
