/*
 * Times one bottom feed preload, from when the object is built to its outcome, and reports "load"
 * or "failed" once as a "bottom_feed_preload_track" event. Whichever report method runs first sets
 * endTime, and later calls of either one return early.
 */
package com.jz.jzdj.app.presenter

import android.os.SystemClock
import com.jz.jzdj.log.AnalyticsEvents

class BottomFeedPreloadTrack(
    private val page: String
) {

    /**
     * Set when the object is built, so create the instance when the preload begins.
     */
    private val startTime = SystemClock.elapsedRealtime()

    private var endTime = 0L

    fun reportLoad() {
        // For example, built at 2000 and loaded at 2600 reports time 600 with state "load".
        if (endTime > 0) return
        endTime = SystemClock.elapsedRealtime()
        val cost = endTime - startTime
        val isAGGSDK = "true"
        val state = "load"

        logTrack("BottomFeedPreloadTrack time:$cost state:$state isAGGSDK:$isAGGSDK page:$page")
        AnalyticsEvents.trackAction("bottom_feed_preload_track") {
            putAnyValue("time", cost)
            putAnyValue("state", state)
            putAnyValue("isAGGSDK", isAGGSDK)
            putAnyValue("page", page)
        }
    }

    fun reportFailed() {
        // Uses the same endTime guard as reportLoad, so a failure after a load is ignored.
        if (endTime > 0) return
        endTime = SystemClock.elapsedRealtime()
        val cost = endTime - startTime
        val isAGGSDK = "true"
        val state = "failed"

        logTrack("BottomFeedPreloadTrack time:$cost state:$state isAGGSDK:$isAGGSDK page:$page")
        AnalyticsEvents.trackAction("bottom_feed_preload_track") {
            putAnyValue("time", cost)
            putAnyValue("state", state)
            putAnyValue("isAGGSDK", isAGGSDK)
            putAnyValue("page", page)
        }
    }

}
