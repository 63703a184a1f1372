/*
 * Top-level helpers, named ContxtHelperKt for Java callers, that wrap ContxtHelper's suspending
 * waits and ActivityMonitor's foreground check. They also run a block once the app reaches a given
 * state, and move a stored activity back to the front.
 */
@file:JvmName("ContxtHelperKt")

package com.lib.common

import android.content.Intent
import android.os.Looper
import com.lib.common.ext.mainScope
import com.lib.common.ext.topActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * 等待应用进入后台
 *
 * 表达式：awaitBackground()
 */
suspend fun awaitBackground() {
    ContxtHelper.awaitBackground()
}

/**
 * 带超时的等待应用进入后台
 *
 * 表达式：awaitBackgroundWithTimeout(timeoutMillis)
 *
 * @param timeoutMillis Long 超时时间（毫秒）
 */
suspend fun awaitBackgroundWithTimeout(timeoutMillis: Long = 1000L) {
    // Throws TimeoutCancellationException if no background transition happens within
    // timeoutMillis, which defaults to 1000.
    withTimeout(timeoutMillis) {
        ContxtHelper.awaitBackground()
    }
}

/**
 * 等待应用进入前台
 *
 * 表达式：awaitFront()
 */
suspend fun awaitFront() {
    ContxtHelper.awaitFront()
}


/**
 * 检查应用当前是否处于前台状态
 *
 * 表达式：isAppForeground()
 *
 * @return Boolean true-应用在前台，false-应用在后台
 */
fun isAppForeground(): Boolean {
    return ActivityMonitor.isForeground()
}

/**
 * 在应用进入前台时执行指定操作
 *
 * 表达式：launchWhenAppFront { ... }
 *
 * 如果应用已在前台且当前线程为主线程，则立即执行block；
 * 否则等待应用进入前台后执行block
 *
 * @param block () -> Unit 要执行的操作
 */
fun launchWhenAppFront(block: () -> Unit) {
    // The block runs inline only when the app is already in the foreground and the caller is on
    // the main thread; otherwise it is launched in mainScope.
    if (isAppForeground() && Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        mainScope.launch {
            awaitFront()
            // Runs after awaitFront resumes, either at once or at the next foreground entry.
            block()
        }
    }
}

/**
 * 在应用进入后台时执行指定操作
 *
 * 表达式：launchWhenAppBackground { ... }
 *
 * 如果应用已在后台且曾进入过前台，则立即执行block；
 * 否则等待应用进入后台后执行block
 *
 * @param block () -> Unit 要执行的操作
 */
fun launchWhenAppBackground(block: () -> Unit) {
    // Unlike launchWhenAppFront, there is no main-thread check here, so the block may run inline
    // on the caller's thread.
    if (!isAppForeground() && ContxtHelper.isFront) {
        block()
    } else {
        mainScope.launch {
            awaitBackground()
            block()
        }
    }
}

/**
 * 将最顶层的Activity带到前台
 *
 * 表达式：bringTopActivityToFront()
 *
 * 如果当前应用不在前台，则重新启动栈顶Activity到前台
 */
fun bringTopActivityToFront() {
    if (isAppForeground())
        return

    topActivity?.run {
        // Targets the activity's own class; REORDER_TO_FRONT moves an existing instance forward
        // instead of creating a new one.
        val backToFront = Intent(this, this::class.java)
        backToFront.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(backToFront)
    }
}
