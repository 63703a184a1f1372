/*
 * Schedules MealNotifyWorker as a unique periodic job named "meal" that runs every 900000 ms (15
 * minutes) with config as input data. Calling schedule again replaces the existing job, and cancel
 * removes it.
 */
package com.jz.jzdj.app.util

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit

object MealNotifyScheduler {

    fun schedule(context: Context, config: String) {
        val workRequest = PeriodicWorkRequestBuilder<MealNotifyWorker>(900000L, TimeUnit.MILLISECONDS)
            .setInputData(workDataOf("config" to config))
            .build()

        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "meal",
            ExistingPeriodicWorkPolicy.REPLACE,
            workRequest
        )
    }

    fun cancel(context: Context) {
        WorkManager.getInstance(context).cancelUniqueWork("meal")
    }
}
