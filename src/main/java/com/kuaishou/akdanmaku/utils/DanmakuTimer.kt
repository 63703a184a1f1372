/*
 * A playback clock that advances a millisecond position by real elapsed time or a supplied frame
 * time, scaled by a speed factor. Call start to set the position and unpause, then call step once
 * per frame. While paused, step adds nothing but still updates lastFrameTime, so resuming adds no
 * jump.
 */
package com.kuaishou.akdanmaku.utils

class DanmakuTimer {
    companion object {
        private val systemTime: Long
            get() = System.nanoTime()
    }

    var factor = 1f
    var paused = true
    val currentTimeMs: Long
        get() = currentNanoTime / 1000000
    var deltaTimeSeconds = 0f

    private var currentNanoTime: Long = 0
    var lastFrameTime: Long = 0
        private set

    fun start(timeMs: Long = currentTimeMs, factor: Float = this.factor) {
        paused = false
        this.currentNanoTime = timeMs * 1000000
        this.factor = factor
        this.lastFrameTime = systemTime
    }

    fun step(deltaTimeSeconds: Float? = null) {
        val nanoTime = systemTime
        // For example, a 0.016 s override with factor 2 adds 32,000,000 ns, which is 32 ms.
        val duration = if (paused) 0L else (deltaTimeSeconds?.let { (it * 1000000000).toLong() } ?: (nanoTime - lastFrameTime))
        val finalDuration = (duration * factor).toLong()
        currentNanoTime += finalDuration
        this.deltaTimeSeconds = finalDuration / 1000000000f
        lastFrameTime = nanoTime
    }
}
