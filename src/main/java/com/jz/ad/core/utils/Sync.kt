/*
 * Runs work on the main thread through one shared main-looper Handler, starts coroutines, and
 * builds a countdown as a Flow. Posts, delayed posts and removals all go to the same Handler, so a
 * Runnable can only be removed if that same instance was posted. The countdown emits on the given
 * dispatcher, while the start and tick callbacks run in the launch scope and the finish callback
 * is launched in the notify scope.
 */
package com.jz.ad.core.utils

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * @desc 线程相关工具
 */
object Sync {
    //全局mainLoop
    private val mHandler = Handler(Looper.getMainLooper())

    //是否为主线程
    fun isMainThread(): Boolean {
        // A thread with no Looper gets null from myLooper, so this returns false.
        return Looper.getMainLooper() == Looper.myLooper()
    }

    //runnable是否在主线程，则主线程中执行
    fun checkAndRunOnMain(run: Runnable) {
        // On the main thread the Runnable runs right away; from other threads it is only queued.
        if (isMainThread()) run.run()
        else runOnMain(run)
    }

    //主线程(延迟)运行，注意这里并没有判空
    fun runOnMain(run: Runnable) {
        mHandler.post(run)
    }
    fun runOnMain(run: Runnable, delayMillis: Long) {
        mHandler.postDelayed(run, delayMillis)
    }
    fun removeRunnable(run: Runnable) {
        mHandler.removeCallbacks(run)
    }
    // 快速协程调用扩展
    fun runCoroutines(
        scope: CoroutineScope? = MainScope(),
        dispatcher: CoroutineContext = Dispatchers.Default,
        block: (suspend CoroutineScope.() -> Unit)?
    ) {
        (scope ?: MainScope()).launch(dispatcher) {
            // The dispatcher argument overrides the scope's own one, so by default the block runs
            // on Default even in a MainScope.
            block?.invoke(this)
        }
    }
    /**
     * 倒计时
     * @param totalTime 总时间
     * @param period 间隔时间
     * @param launchScope 启动倒计时的作用域
     * @param notifyScope 结束回调所在的作用域
     * @param context 在哪个线程执行
     * @param onTick 每次计时回调，参数为剩余次数
     * @param onStart 开始回调
     * @param onFinish 结束回调
     */
    fun runCoroutinesCountDown(
        totalTime: Long,
        period: Long = 500L,
        launchScope: CoroutineScope = MainScope(),
        notifyScope: CoroutineScope = MainScope(),
        dispatcher: CoroutineContext = Dispatchers.Default,
        onTick: ((Int) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
    ): Job {
        // Integer division: totalTime 3000 and period 500 give 6, so ticks 6 down to 0 are
        // emitted, seven in all. A period of 0 throws.
        val total = (totalTime / period).toInt()
        return flow {
            for (i in total downTo 0) {
                // The delay also follows the final 0, so completion comes one period after the
                // last tick.
                emit(i); delay(period)
            }
        }.flowOn(dispatcher).onStart {
            onStart?.invoke()
        }.onCompletion { notifyScope.launch { onFinish?.invoke() } }.onEach { onTick?.invoke(it) }
            .launchIn(launchScope)
    }

}
