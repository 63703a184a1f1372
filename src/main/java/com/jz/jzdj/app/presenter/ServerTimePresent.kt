/*
 * Keeps a server-aligned clock by storing one server timestamp as an offset from
 * SystemClock.elapsedRealtime, so later reads advance with the monotonic clock rather than the
 * device wall clock. syncServerTime fetches that timestamp and then points TimeDateUtils.curTime
 * at getServerTime. Until the sync succeeds, or whenever the IS_LOCAL_TIME flag is set, reads fall
 * back to System.currentTimeMillis.
 */
package com.jz.jzdj.app.presenter

import android.os.SystemClock
import com.jz.jzdj.data.repository.AppConfigRepository
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.ui.activity.shortvideo.formatTimestamp
import com.jz.jzdj.ui.activity.shortvideo.noopLog
import com.lib.common.ext.logWarn
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import java.io.IOException
import kotlinx.coroutines.launch

object ServerTimePresent {

    private var timeSynced = false // 是否同步
    private var timeOffset = 0L // 与真实时间的差值

    /**
     * Read once on first access; any exception, such as a stored value that is not a Boolean,
     * yields false.
     */
    val isLocalTime: Boolean by lazy {
        try {
            SPUtils.getGlobalValue("IS_LOCAL_TIME", false) as Boolean
        } catch (e: java.lang.Exception) {
            false
        }
    }

    @Synchronized
    fun setTimeSynced(value: Boolean) {
        timeSynced = value
    }

    @Synchronized
    fun isTimeSynced(): Boolean {
        return timeSynced
    }

    @Synchronized
    fun initServerTime(lastServiceTime: Long?) {
        if (lastServiceTime == null || lastServiceTime <= 0) {
            return
        }
        if (timeSynced) {
            return
        }
        val curRealTime = SystemClock.elapsedRealtime()
        // For example, server time 1,000,000 at elapsed 400 gives an offset of 999,600, so a later
        // elapsed value of 1,400 reads as 1,001,000.
        timeOffset = (lastServiceTime - curRealTime)
        timeSynced = true
        log("init server time:${lastServiceTime.formatTimestamp()}")
        "init server time:${lastServiceTime.formatTimestamp()}".noopLog()
        log("init server time ok diff:${timeOffset}")
    }

    // 同步服务器时间
    fun syncServerTime() {
        if (timeSynced) {
            return
        }
        // Only IOException is caught here. The first successful sync wins, because initServerTime
        // ignores calls once timeSynced is set.
        autoCatchMainScope.launch {
            try {
                val serverTime = AppConfigRepository.getServerTime().await()
                initServerTime(serverTime.currentTime)
                TimeDateUtils.curTime = { getServerTime() }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    // 获取服务器时间
    @Synchronized
    fun getServerTime(): Long {

        if (isLocalTime) {
            return System.currentTimeMillis()
        }
        val serviceTime = if (!timeSynced) {
            System.currentTimeMillis()
        } else {
            timeOffset + SystemClock.elapsedRealtime()
        }
        log("getServiceTime:${serviceTime}")

        return serviceTime
    }

    private fun log(msg: String?) {
        logWarn(msg ?: "null", "ServerTimePresent")
    }
}
