package com.lib.common.ext

import android.app.Activity
import android.app.Application
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

// Function forms of the properties in AppExt.kt and CommExtKt.kt, for callers that call them.

fun getAppContext(): Application = appContext

fun getTopActivity(): Activity? = topActivity

fun getMainScope(): CoroutineScope = mainScope

fun getGson(): Gson = gson

inline fun doIfTrue(condition: Boolean?, block: () -> Unit) {
    condition.doIfTrue(block)
}
