/*
 * Lifecycle-bound timing helpers. countDownTimer runs a block after a delay on lifecycleScope.
 * observeWithTimeout observes LiveData until a timeout job removes the observer, and returns the
 * observer and job. doOnTimeoutException uses them to call back when the timeout ends with nothing
 * handled.
 */
package com.jz.jzdj.app.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun <T : Number> LifecycleOwner.countDownTimer(
    delayTimeMillis: T,
    block: suspend CoroutineScope.() -> Unit
) = lifecycleScope.launch {
    // toLong truncates, so a delay of 1.9 waits 1 ms.
    delay(delayTimeMillis.toLong())
    block()
}

fun <T> Pair<TimeoutObserver<T>, Job>.doOnTimeoutException(
    onTimeout: () -> Unit
) {
    val (observer, job) = this
    job.invokeOnCompletion {
        // The cause is null only on normal completion, so a job cancelled with its lifecycle
        // before the delay ends skips onTimeout.
        if (it == null && !observer.isHandled()) {
            onTimeout()
        }
    }
}

/**
 * 在指定时间内观察
 * LiveData
 * @param timeoutMillis Long
 * @param onChanged 返回true表示已处理
 */
fun <T> LiveData<T>.observeWithTimeout(
    owner: LifecycleOwner,
    timeoutMillis: Long,
    onChanged: (T) -> Boolean
): Pair<TimeoutObserver<T>, Job> {
    val observer = object : TimeoutObserver<T>() {
        override fun onChanged(t: T) {
            val stop = onChanged.invoke(t)
            // Once any value returns true the flag stays set, but observing continues until the
            // timeout.
            setHandled(stop || isHandled())
        }
    }

    observe(owner, observer)
    //在指定时间后取消回调
    val timeoutJob = owner.lifecycleScope.launch {
        delay(timeoutMillis)
        removeObserver(observer)
    }
    return observer to timeoutJob
}
