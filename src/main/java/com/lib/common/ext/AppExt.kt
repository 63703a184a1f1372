@file:JvmName("AppExtKt")

package com.lib.common.ext

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import com.lib.common.ActivityMonitor
import com.lib.common.util.ProcessUtils

/**
 * The application, set by the app's Application as it attaches.
 */
lateinit var appContext: Application

/** The activity on top of the stack, as ActivityMonitor tracks it. */
val topActivity: Activity?
    get() = ActivityMonitor.topActivity

fun finishCurrentActivity() {
    topActivity?.finish()
}

fun Context.isMainProcess(): Boolean = ProcessUtils.isMainProcess(this)

fun getAppName(): String = appContext.applicationInfo.loadLabel(appContext.packageManager).toString()

fun Context.getNotificationManager(): NotificationManager =
    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

/** Walks the wrappers of this context down to the activity, if there is one. */
fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

private fun pendingFlags(flags: Int): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags or PendingIntent.FLAG_IMMUTABLE else flags

fun Context.activityPendingIntent(
    requestCode: Int,
    intent: Intent,
    flags: Int = PendingIntent.FLAG_UPDATE_CURRENT
): PendingIntent = PendingIntent.getActivity(this, requestCode, intent, pendingFlags(flags))

fun Context.broadcastPendingIntent(
    requestCode: Int,
    intent: Intent,
    flags: Int = PendingIntent.FLAG_UPDATE_CURRENT
): PendingIntent = PendingIntent.getBroadcast(this, requestCode, intent, pendingFlags(flags))
