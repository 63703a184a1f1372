/*
 * Times a draw feed ad preload from construction and reports the outcome once per instance.
 * reportLoad and reportFailed share reportedAt as a one-shot guard, so whichever runs first logs
 * and sends the event, and every later call does nothing.
 */
package com.jz.jzdj.app.presenter

import android.os.SystemClock
import com.jz.jzdj.log.AnalyticsEvents

class DrawFeedAdPreloadTrack(private val page: String) {
    /**
     * elapsedRealtime is monotonic, so wall-clock changes cannot make the elapsed time negative.
     */
    private val startTime: Long = SystemClock.elapsedRealtime()
    private var reportedAt: Long = 0L

    fun reportLoad() {
        // A zero value means no report has gone out yet.
        if (reportedAt > 0L) {
            return
        }

        reportedAt = SystemClock.elapsedRealtime()
        // For example, construction at 10000 ms and a load at 10450 ms reports time 450.
        val time: Long = reportedAt - startTime
        val state = "load"
        logTrack("DrawFeedAdPreloadTrack time:${time} state:${state} isAGGSDK:true page:${page}")
        AnalyticsEvents.reportAction("draw_feed_ad_preload_track") {
            putAnyValue("time", time)
            putAnyValue("state", state)
            putAnyValue("isAGGSDK", "true")
            putAnyValue("page", page)
        }
    }

    fun reportFailed() {
        if (reportedAt > 0L) {
            return
        }

        reportedAt = SystemClock.elapsedRealtime()
        val time: Long = reportedAt - startTime
        val state = "failed"
        logTrack("DrawFeedAdPreloadTrack time:${time} state:${state} isAGGSDK:true page:${page}")
        AnalyticsEvents.reportAction("draw_feed_ad_preload_track") {
            putAnyValue("time", time)
            putAnyValue("state", state)
            putAnyValue("isAGGSDK", "true")
            putAnyValue("page", page)
        }
    }
}
