/*
 * Keeps the latest continue-watching info in memory and ties the continue notification to app
 * visibility. boot starts two flows. In the first, going to background refreshes and shows the
 * notification, and coming to foreground cancels it. In the second, a false value from the hot
 * splash gate, while the app is in foreground, reports a click and opens the play detail screen.
 * It does this once, only if checkContinueIntent saw key_continue_id. updateContinueInfo must run
 * first, or the defaults are used.
 */
package com.jz.jzdj.app.player.lastplay.notify

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import com.jz.jzdj.app.HotSplashGate
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.common.ActivityMonitor
import com.lib.common.ext.appContext
import com.lib.common.ext.mainScope
import com.lib.common.ext.orMinusOne
import com.lib.common.ext.orZero
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.io.IOException

object PlayerNotificationManager {
    @SuppressLint("StaticFieldLeak")
    private val notificationHelper = ContinueNotification(appContext)
    private var theaterId: Int = -1
    private var cover: String = ""
    private var title: String = ""
    private var totalNum: Int = 0
    /**
     * Cleared after one route, so the same launch does not open the player twice.
     */
    private var hasContinueId = false

    fun boot() {
        ActivityMonitor.observeForeground().onEach {
            try {
                if (it) {
                    notificationHelper.cancel()
                } else {
                    notificationHelper.update(theaterId, cover, title, totalNum)
                    notificationHelper.showNotification()
                }
            } catch (_: IOException) {
            }
        }.launchIn(autoCatchMainScope)
        HotSplashGate.asFlow().onEach {
            try {
                // Only a false emission from the gate goes on to routing.
                if (it) return@onEach
                if (!ActivityMonitor.isForeground()) return@onEach
                // The defaults from a missing or null update (-1 and 0) fail here, so nothing is
                // routed.
                if (theaterId <= 0 || totalNum < 1 || !hasContinueId) return@onEach
                hasContinueId = false
                reportPlayerNotificationStat(theaterId, totalNum)
                ShortVideoActivity2.routeToPlayDetail(theaterId, 50)
            } catch (_: IOException) {
            }
        }.launchIn(mainScope)
    }

    /**
     * Shows the continue-watching notification at once, from the main screen, with the latest
     * stored info (the notification's own check drops an empty one).
     */
    fun showGlobalNotification(activity: Activity) {
        notificationHelper.update(theaterId, cover, title, totalNum)
        notificationHelper.showNotification()
    }

    fun checkContinueIntent(intent: Intent) {
        // Overwritten on every call, so an intent without the extra cancels a pending route.
        hasContinueId = intent.hasExtra("key_continue_id")
    }

    private fun reportPlayerNotificationStat(theaterId: Int, theaterNum: Int) {
        AnalyticsEvents.reportClick(
            "pub_push_theater_play_continue_action",
            "pub_push_theater_play_continue"
        ) {
            putAnyValue("action", "action")
            putAnyValue("page", "pub_theater_play_push")
            putAnyValue("theater_id", theaterId)
            putAnyValue("theater_num", theaterNum)
        }
    }

    fun updateContinueInfo(theaterId: Int?, cover: String?, name: String?, num: Int?) {
        // Nulls become -1, empty strings and 0, which the routing check at boot rejects.
        this.theaterId = theaterId.orMinusOne()
        this.cover = cover.orEmpty()
        this.title = name.orEmpty()
        this.totalNum = num.orZero()
    }

}
