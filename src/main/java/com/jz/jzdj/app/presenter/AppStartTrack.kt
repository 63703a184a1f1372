/*
 * Measures app start milestones as elapsed-realtime offsets from markAppStart and sends each one
 * once as an "app_start_track" analytics event. markAppStart must run before the report methods,
 * or they return without recording.
 */
package com.jz.jzdj.app.presenter

import android.os.SystemClock
import com.jz.jzdj.log.AnalyticsEvents

object AppStartTrack {

    /**
     * Milliseconds since boot from SystemClock.elapsedRealtime; 0 means markAppStart has not run
     * yet.
     */
    var appStartTime = 0L
    var firstActivityCreateTime = 0L
    var firstActivityShowTime = 0L
    var firstActivityResumeTime = 0L
    var firstFrameTime = 0L

    fun markAppStart() {
        appStartTime = SystemClock.elapsedRealtime()
    }

    fun reportFirstActivityCreate(page: String) {
        if (appStartTime == 0L) return
        // Only the first call records, so later activities never overwrite the value. For example,
        // start at 1000 and create at 1350 reports time 350.
        if (firstActivityCreateTime > 0) return
        firstActivityCreateTime = SystemClock.elapsedRealtime()
        val cost = firstActivityCreateTime - appStartTime
        logTrack("first activity create Cost:$cost")

        AnalyticsEvents.trackAction("app_start_track") {
            putAnyValue("mean", "first_activity_create")
            putAnyValue("activity", page)
            putAnyValue("time", cost)
        }
    }

    fun reportFirstActivityShow(page: String) {
        if (appStartTime == 0L) return
        // This guard is separate from the create guard, so create and show are each reported once.
        if (firstActivityShowTime > 0) return
        firstActivityShowTime = SystemClock.elapsedRealtime()
        val cost = firstActivityShowTime - appStartTime
        logTrack("first activity show Cost:$cost")

        AnalyticsEvents.trackAction("app_start_track") {
            putAnyValue("mean", "first_activity_show")
            putAnyValue("activity", page)
            putAnyValue("time", cost)
        }
    }

}
