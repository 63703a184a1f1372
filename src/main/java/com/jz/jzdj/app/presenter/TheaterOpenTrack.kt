/*
 * Measures how long a theater page takes to start playing video vid. It sends one
 * theater_open_track event: state play on first playback, or failed if the page is destroyed
 * first. endTime acts as the once-only guard for both reports.
 */
package com.jz.jzdj.app.presenter

import android.os.SystemClock
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.ui.activity.shortvideo.noopLog

class TheaterOpenTrack(val vid: Int) {

    //开始时间
    private val startTime = SystemClock.elapsedRealtime()
    private var endTime: Long = 0

    fun reportDestroy() {
        if (endTime > 0) {
            return
        }
        endTime = SystemClock.elapsedRealtime()
        val cost = endTime - startTime
        logTrack("vid:${vid} destroy Cost:${cost}"
        )

        AnalyticsEvents.trackAction("theater_open_track") {
            putAnyValue("vid", vid)
            putAnyValue("state", "failed")

            putAnyValue("time", cost)
        }
    }


    fun reportPlayVideo(vid: Int) {
        // Playback of any other video is ignored, so only the page's own video ends the timing.
        if (vid != this.vid) {
            return
        }
        if (endTime > 0) {
            return
        }
        endTime = SystemClock.elapsedRealtime()
        val cost = endTime - startTime
        logTrack("vid:${vid} playVideo Cost:${cost}")
        "".noopLog()

        AnalyticsEvents.trackAction("theater_open_track") {
            putAnyValue("vid", vid)
            putAnyValue("state", "play")

            putAnyValue("time", cost)
        }
    }
}
