package com.lib.common.util

import android.util.Log

/**
 * The app's log: levels 2 to 7 are android.util.Log's priorities, 1 (trace) logs as verbose and 8
 * (fatal) as assert. Nothing is written while it is disabled.
 */
object XLog {
    private const val DEFAULT_TAG = "XLog"

    @Volatile
    private var enabled = true

    @JvmStatic
    fun enable(enable: Boolean) {
        enabled = enable
    }

    @JvmStatic
    fun log(level: Int, tag: String?, stackDepth: Int, message: Any?) {
        logText(level, tag, stackDepth, message?.toString())
    }

    @JvmStatic
    fun logText(level: Int, tag: String?, stackDepth: Int, message: String?) {
        if (!enabled) return
        val priority = level.coerceIn(Log.VERBOSE, Log.ASSERT)
        Log.println(priority, tag ?: DEFAULT_TAG, message ?: "null")
    }

    @JvmStatic
    fun i(tag: String?, message: Any?) = log(Log.INFO, tag, 7, message)
}
