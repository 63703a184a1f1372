/*
 * Times one splash screen from construction and sends a single splash_jump_cost event. The state
 * is failed if the page is destroyed, or jump if it goes to the main page. markAdRequest and
 * markAdShown record ad timestamps, which the report turns into offsets from startTime. Whichever
 * report runs first sets reportedTime, so the other report does nothing.
 */
package com.jz.jzdj.app.presenter

import android.os.SystemClock
import com.jz.jzdj.log.AnalyticsEvents

class SplashPageTrack {

    //开始时间
    private val startTime = SystemClock.elapsedRealtime()
    private var adShowTime: Long = 0
    private var adRequestTime: Long = 0
    private var adShown: Boolean = false
    private var adClicked: Boolean = false
    private var reportedTime: Long = 0
    fun onAdClick() {
        adClicked = true
    }

    fun reportDestroy() {
        if (reportedTime > 0) {
            return
        }
        reportedTime = SystemClock.elapsedRealtime()
        val cost = reportedTime - startTime
        // An unmarked time is 0, so its difference from startTime is negative and clamps to 0. For
        // example, start 5,000 with the ad shown at 5,800 gives 800.
        val showAdCost = (adShowTime - startTime)
            .takeIf { it > 0 } ?: 0
        val requestAdCost = (adRequestTime - startTime)
            .takeIf { it > 0 } ?: 0
        logTrack("destroyPage isCold:${isColdStart} " +
            " isADshow:${adShown}" +
            " isADClick:${adClicked}" +
            " showAdCost:${showAdCost}" +
            " Cost:${cost}"
        )

        AnalyticsEvents.trackAction("splash_jump_cost") {
            putAnyValue("state", "failed")
            putAnyValue("clickAd", adClicked.toString())
            putAnyValue("adShow", adShown.toString())
            putAnyValue("coldStart", isColdStart.toString())
            putAnyValue("showAdCost", showAdCost)
            putAnyValue("requestAdCost", requestAdCost)
            putAnyValue("costTime", cost)
        }
        // isColdStart lives in the companion and is shared by all instances, so any splash page
        // reported after the first one reports false.
        isColdStart = false
    }

    fun reportJumpToMain() {
        if (reportedTime > 0) {
            return
        }
        reportedTime = SystemClock.elapsedRealtime()
        val cost = reportedTime - startTime
        val showAdCost = (adShowTime - startTime)
            .takeIf { it > 0 } ?: 0
        val requestAdCost = (adRequestTime - startTime)
            .takeIf { it > 0 } ?: 0
        logTrack(" jumpToMain isCold:${isColdStart} " +
            " isADshow:${adShown}" +
            " isADClick:${adClicked}" +
            " showAdCost:${showAdCost}" +
            " Cost:${cost}"
        )
        AnalyticsEvents.trackAction("splash_jump_cost") {
            putAnyValue("state", "jump")
            putAnyValue("clickAd", adClicked.toString())
            putAnyValue("adShow", adShown.toString())
            putAnyValue("coldStart", isColdStart.toString())
            putAnyValue("showAdCost", showAdCost)
            putAnyValue("requestAdCost", requestAdCost)
            putAnyValue("costTime", cost)
        }
        isColdStart = false
    }


    fun markAdRequest() {
        adRequestTime = SystemClock.elapsedRealtime()
    }

    fun markAdShown() {
        adShown = true
        adShowTime = SystemClock.elapsedRealtime()
    }

    companion object {

        /**
         * Starts true in each process and is set false only by a report.
         */
        var isColdStart = true
    }
}
