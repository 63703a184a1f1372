/*
 * Times a draw feed ad at one list position from construction and reports either a show or a
 * failure, at most once per instance. reportShow counts only when the viewing position equals
 * position, and reportFailed counts only when it differs. Both set the shared reportedAt, so the
 * first call that qualifies wins.
 */
package com.jz.jzdj.app.presenter

import android.os.SystemClock
import com.jz.jzdj.log.AnalyticsEvents

class DrawFeedAdShowTrack(private val position:Int, private val page: String) {
    private val startTime: Long = SystemClock.elapsedRealtime()
    private var reportedAt: Long = 0L

    fun reportShow(viewingPos: Int) {
        if (reportedAt > 0L) {
            return
        }

        // For position 4, reportShow(3) returns without marking anything, so a later reportShow(4)
        // still reports.
        if (position != viewingPos) {
            return
        }

        reportedAt = SystemClock.elapsedRealtime()
        val time: Long = reportedAt - startTime
        val state = "show"
        logTrack("DrawFeedAdShowTrack time:${time} state:${state} isAGGSDK:true page:${page}")
        AnalyticsEvents.reportAction("draw_feed_ad_show_track") {
            putAnyValue("time", time)
            putAnyValue("state", state)
            putAnyValue("isAGGSDK", "true")
            putAnyValue("page", page)
        }
    }

    fun reportFailed(viewingPos: Int) {
        if (reportedAt > 0L) {
            return
        }

        // This is the inverse check. For position 4, reportFailed(3) reports failed, after which
        // reportShow(4) is ignored.
        if (position == viewingPos) {
            return
        }

        reportedAt = SystemClock.elapsedRealtime()
        val time: Long = reportedAt - startTime
        val state = "failed"
        logTrack("DrawFeedAdShowTrack time:${time} state:${state} isAGGSDK:true page:${page}")
        AnalyticsEvents.reportAction("draw_feed_ad_show_track") {
            putAnyValue("time", time)
            putAnyValue("state", state)
            putAnyValue("isAGGSDK", "true")
            putAnyValue("page", page)
        }
    }
}
