/*
 * Decides how to offer the last watched drama when the app comes back, using a stored watch
 * record, a stored background time and a check flag. A foreground listener, registered when the
 * object is first used, records the resume time in seconds. Going to background writes the current
 * time in milliseconds to per-user preferences. resolveLastPlay compares the two against a
 * remotely configured limit and passes the record to its callback tagged "jump", "bottom_view" or
 * "undefine".
 */
package com.jz.jzdj.app.player.lastplay

import android.app.Activity
import app.json.JsonUtils2
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.remote.config.RemoteConfig
import com.lib.common.ActivityMonitor
import com.lib.common.ActivityMonitor.ForegroundListener
import com.lib.common.util.SPUtils
import kotlin.LazyThreadSafetyMode

object LastPlayHelper {

    private const val lastPlayCheckKey = "last_play_check_key"

    /**
     * Read from remote config once, on first access, and 0 when the key is absent;
     * LazyThreadSafetyMode.NONE does no locking, so first access should happen on one thread.
     */
    private val lastPlayEffectiveTime by lazy(LazyThreadSafetyMode.NONE) {
        RemoteConfig.getConfigValue("last_play_effective_time", 0L)
    }

    private const val lastPlayBackgroundKey = "last_play_background_key"

    /**
     * Seconds, unlike the stored background time; it starts at object creation and is reset on
     * every foreground.
     */
    private var lastStopTime: Long = System.currentTimeMillis() / 1000

    private var fromBackground: Boolean = false

    init {
        ActivityMonitor.addForegroundListener(object : ForegroundListener {
            override fun onForeground(activity: Activity, lastStopTime: Long) {
                this@LastPlayHelper.lastStopTime = System.currentTimeMillis() / 1000
            }

            override fun onBackground(activity: Activity, lastResumeTime: Long) {
                this@LastPlayHelper.saveBackgroundTime()
                this@LastPlayHelper.fromBackground = true
            }
        })
    }

    fun resolveLastPlay(next: (Pair<String, LastPlayInfo>) -> Unit) {
        val check = hasCheckLastPlayHistory()
        // With no usable record the callback is never called.
        val playHistory = loadLastPlayInfo() ?: return
        // background time is stored in milliseconds, compared in seconds
        val time = getLastStopTime() / 1000
        // 0 means the time was cleared or never saved, so nothing is offered.
        if (time == 0L) {
            return
        }
        val effectiveTime = lastPlayEffectiveTime
        // Example: background at 1000000000000 ms gives 1000000000 s, and resuming at 1000000300 s
        // is a 300 s gap; with a limit of 600 and the flag set, this jumps. With the flag unset
        // and a positive limit, bottom_view is chosen whatever the gap.
        if (lastStopTime - time <= effectiveTime && check) {
            clearBackgroundTime()
            next("jump" to playHistory)
        } else if (effectiveTime > 0 && !check) {
            next("bottom_view" to playHistory)
        } else {
            clearBackgroundTime()
            next("undefine" to playHistory)
        }
    }

    fun clearBackgroundTime() {
        SPUtils.putUserValue(lastPlayBackgroundKey, 0L)
    }

    fun getLastPlayInfo() = loadLastPlayInfo()

    /**
     * Null for a blank string, a failed parse, or a record with a zero id or episode number.
     */
    private fun loadLastPlayInfo(): LastPlayInfo? {
        val playHistoryStr = SPUtils.getUserValue("record_watch_info", "")
            .takeIf { it.isNotBlank() } ?: return null
        val watchDramaInfo = JsonUtils2.parseObject(playHistoryStr, VideoWatchPresent.WatchDramaInfo::class.java)
        return watchDramaInfo?.toLastPlayInfo()
    }

    fun clearCheckFlag() {
        SPUtils.putUserValue(lastPlayCheckKey, false)
    }

    private fun hasCheckLastPlayHistory() = SPUtils.getUserValue(lastPlayCheckKey, false)

    fun setCheckFlag() {
        SPUtils.putUserValue(lastPlayCheckKey, true)
    }


    fun saveBackgroundTime() {
        SPUtils.putUserValue(lastPlayBackgroundKey, System.currentTimeMillis())
    }

    private fun getLastStopTime(): Long {
        return SPUtils.getUserValue(lastPlayBackgroundKey, 0L)
    }
}
