/*
 * On each run, doWork reads the meal config JSON from the worker's input data and finds the meal
 * window that holds the current time of day. It checks and then sets a per-day, per-window flag in
 * global SPUtils before it posts the notification. It returns success on every path, so
 * WorkManager never retries a run.
 */
package com.jz.jzdj.app.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.jz.jzdj.R
import com.jz.jzdj.data.response.JSMealConfigBean
import com.lib.common.ext.getGson
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils

/**
 * The periodic meal check that [MealNotifyScheduler] queues: when the time of day falls inside a
 * meal window of the config (offsets from midnight in ms, [start, end]), the user is told once per
 * window and day that the meal coins can be claimed.
 */
class MealNotifyWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // Missing or unparsable config ends the run quietly, because retrying would read the same
        // input again.
        val config = inputData.getString("config") ?: return Result.success()
        val bean = runCatching { getGson().fromJson(config, JSMealConfigBean::class.java) }.getOrNull()
            ?: return Result.success()
        val dayStart = TimeDateUtils.getTodayStartMillis()
        // Milliseconds since today's midnight; at 12:30 this is 45,000,000.
        val offset = System.currentTimeMillis() - dayStart
        // Entries with fewer than two values are skipped. Both bounds are inclusive, and the first
        // matching window wins.
        val index = bean.mealTime.indexOfFirst { it.size >= 2 && offset >= it[0] && offset <= it[1] }
        if (index < 0) return Result.success()
        // The key holds the midnight timestamp and the window index, so the flag starts over each
        // day, and each window of that day has its own flag.
        val key = "meal_notified_${dayStart}_$index"
        if (SPUtils.getGlobalValue(key, false)) return Result.success()
        // The flag is set before the notification is posted, so a failed post is not repeated in
        // that window.
        SPUtils.putGlobalValue(key, true)
        notify(bean.coin)
        return Result.success()
    }

    private fun notify(coin: Int) {
        val context = applicationContext
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only on API 26 and up; creating one with an existing id updates it rather
        // than adding another.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "饭补提醒", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("饭补时间到")
            .setContentText("领取${coin}金币")
            .setAutoCancel(true)
            .apply {
                // If there is no launch intent, the notification still shows but does nothing when
                // tapped.
                if (launch != null) {
                    setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE))
                }
            }
            .build()
        // Every post uses the same id, so a newer meal notification replaces one still on screen.
        manager.notify(NOTIFICATION_ID, notification)
    }

    private companion object {
        const val CHANNEL_ID = "meal"
        const val NOTIFICATION_ID = 0x6d65
    }
}
