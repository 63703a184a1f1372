/*
 * Keeps analytics events in a local Room table and uploads them in batches. report() builds an
 * event from runtime state, inserts it, adjusts a row counter and asks loopCheckLocalData() to
 * check for an upload. That check also runs at startup, on app background callbacks and, in the
 * new mode, on a timed loop. Each check reads a batch of rows, may trim it to a byte budget, then
 * passes it to upload(). upload() deletes the rows on success or increments their retry count on
 * failure. mLoopChecking lets only one batch be in flight, and mDBDataSize tracks the row count
 * once it has been loaded.
 */
package com.jz.ad.core.event

import android.text.TextUtils
import androidx.room.Transaction
import com.jz.ad.core.AGGInner
import com.jz.ad.core.IAppStatusCallback
import com.jz.ad.core.event.db.EventDatabase
import com.jz.ad.core.event.db.EventInfo
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.ConfigHelper
import com.jz.ad.core.utils.DeviceUtils
import com.jz.ad.core.utils.JsonUtils
import com.jz.ad.core.utils.Sync
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.LazyThreadSafetyMode
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext

/**
 * A single shared instance is reached through instance; the private constructor blocks other
 * construction.
 */
class EventReport private constructor() {

    private val TAG = "EventReport"
    private var mLoopJob: Job? = null
    /**
     * Set while a batch is being read or uploaded; it is cleared on every exit path of a check,
     * including in the upload callback.
     */
    private val mLoopChecking = AtomicBoolean(false)
    private val mLoopScope = CoroutineScope(newSingleThreadContext("agg-log-report") + SupervisorJob())
    /**
     * Holds -1 until initDBDataSize() stores the real row count; after that inserts and deletes
     * keep it current.
     */
    private val mDBDataSize = AtomicLong(-1)

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EventReport() }
    }

    init {
        val global =
            object : IAppStatusCallback {
                override fun onAppBackground(background: Boolean) {
                    loopCheckLocalData("appBackground")
                }
            }
        AGGInner.instance.addAppStatusMonitor(global)
        // The counter and the timed loop only exist in the new mode; the old mode relies on the
        // init, background and upload-success triggers.
        if (ConfigHelper.useEventReportNew()) {
            initDBDataSize()
            loop()
        }
        loopCheckLocalData("init")
    }

    // Drops events from the tail (by average serialized size) until the batch fits into maxByte
    private fun checkByteSize(
        list: MutableList<EventInfo>,
        maxByte: Long
    ): MutableList<EventInfo> {
        if (list.isEmpty()) {
            return list
        }
        val total = list.sumOf {
            return@sumOf it.toJson().toString().toByteArray().size
        }
        // For example, 10 events totalling 1000 bytes give an average of 100.
        val average = ceil(total * 1.0f / list.size).toInt()
        if (AdLog.getDebug() && total > 0) {
            AdLog.print(TAG, "total size=${total} singleLen=${average}")
        }
        var filterCount = 0
        var size = total
        // Continuing the example with maxByte 524: the loop runs while size is above 500, so 1000
        // drops to 500 and filterCount is 5.
        while (size > maxByte - 24) {
            size -= average
            filterCount++
        }
        return if (filterCount > 0) {
            // This returns a view of the leading events, so the oldest-first order from the query
            // is kept.
            list.subList(0, list.size - filterCount)
        } else {
            list
        }
    }

    // Applies delta only once the stored count has been loaded; before that the loaded count
    // already reflects the rows.
    private fun addIfLoaded(delta: Long) {
        while (true) {
            val cur = mDBDataSize.get()
            // A value of -1 means the count is not loaded, so the delta is skipped; the load will
            // already include that row.
            if (cur < 0 || mDBDataSize.compareAndSet(cur, cur + delta)) return
        }
    }

    private fun initDBDataSize() {
        Sync.runCoroutines(dispatcher = Dispatchers.IO) {
            val dao = EventDatabase.instance.dao()
            val count = dao.sizeOnly()
            // Report and upload leave the counter at -1 until this load sets it.
            mDBDataSize.compareAndSet(-1, count)
        }
    }

    private fun loop() {
        // Each pass checks for pending rows and then waits the configured interval on the single
        // "agg-log-report" thread.
        mLoopJob = mLoopScope.launch {
            try {
                while (true) {
                    loopCheckLocalData( "loop")
                    delay(ConfigHelper.getEventReportInterval())
                }
            } catch (e: Throwable) {
                AdLog.print(e)
                // After an error, the catch logs it and launches a new loop job, so the timed
                // checks carry on.
                loop()
            }
        }
    }

    @Synchronized
    @Transaction
    fun loopCheckLocalData(from: String = "") {
        Sync.runCoroutines(dispatcher = Dispatchers.IO) {
            // If a check is already running, this call returns at once, so a triggering row waits
            // for a later check.
            if (!mLoopChecking.compareAndSet(false, true)) {
                return@runCoroutines
            }
            mLoopChecking.set(true)
            try {
                if (ConfigHelper.useEventReportNew()) {
                    if (TextUtils.equals(from,"report")) {
                        // For checks started by report(), an upload only happens once the stored
                        // rows reach the batch limit. While the counter is still -1, this test is
                        // always true, so these checks upload nothing until the count loads.
                        if (mDBDataSize.get() < ConfigHelper.getEventReportLimit()) {
                            mLoopChecking.compareAndSet(true, false) //如果其值与期望值相同，则将其更新为新值
                            return@runCoroutines
                        }
                    }
                }
                // In the old mode the batch size is fixed at 40 rows and no byte trimming is
                // applied.
                val count = if (ConfigHelper.useEventReportNew()) ConfigHelper.getEventReportLimit().toInt() else 40
                val dao = EventDatabase.instance.dao()
                val eventList = dao.query(count) ?: mutableListOf()

                if (AdLog.getDebug() && eventList.isNotEmpty()) {
                    AdLog.print(
                        TAG,
                        "running=${mLoopChecking.get()}, from=${from}, list.size=${eventList.size}, size=${mDBDataSize.get()}"
                    )
                }

                val filterEventList = if (ConfigHelper.useEventReportNew()) {
                    checkByteSize(eventList, ConfigHelper.getEventReportMaxBytesSize())
                } else {
                    eventList
                }

                if ((filterEventList.isEmpty())) {
                    mLoopChecking.compareAndSet(true, false)
                    return@runCoroutines
                }

                upload(filterEventList) {
                    mLoopChecking.compareAndSet(true, false)
                    // Clearing the trimmed view also removes those events from the queried list.
                    filterEventList.clear()
                }
            } catch (e: Throwable) {
                AdLog.print(e)
                mLoopChecking.compareAndSet(true, false)
            }
        }
    }

    private fun upload(eventList: MutableList<EventInfo>, callback: (() -> Unit)? = null) {
        EventHttp.reportImmediately(eventList) {
            Sync.runCoroutines(dispatcher = Dispatchers.IO) {
                // The flag passed by EventHttp tells whether the send succeeded. Failed events
                // stay stored with a higher retry count, and sent ones are deleted.
                if (!it) {
                    eventList.forEach { event ->
                        event.retry += 1
                    }
                    EventDatabase.instance.dao().update(eventList)
                } else {
                    val delCount = EventDatabase.instance.dao().delete(eventList)
                    if (delCount > 0) {
                        // The counter is reduced by the number of rows the DAO reports as deleted,
                        // not by the batch size.
                        addIfLoaded(-delCount.toLong())
                    }
                }
                callback?.invoke()
                // In the old mode a successful upload starts the next check at once, so a backlog
                // drains 40 rows at a time.
                if (it && !ConfigHelper.useEventReportNew()) {
                    loopCheckLocalData("api_success")
                }
            }
        }
    }

    fun report(eventId: String, param: Map<String, Any?>? = null) {
        if (AdLog.getDebug()) {
            // With debug logging on, the scene_id parameter is cast to String and used as the log
            // tag.
            val resId = param?.get("scene_id") ?: ""
            AdLog.print(resId as String, "【eventId】= $eventId params = $param")
        }
        Sync.runCoroutines(dispatcher = Dispatchers.IO) {
            val paramStr = if (param == null) {
                null
            } else {
                JsonUtils.toJson(param)
            }

            // Identity, page, channel and login fields are read from the shared runtime at report
            // time. The parameters are stored as a JSON string, or null when none are given.
            val event = EventInfo(
                eventType = "action",
                eventId = eventId,
                pageId = AGGInner.instance.runtime.currPageId,
                channel = AGGInner.instance.runtime.appChannel,
                defArgs = paramStr,
                userId = AGGInner.instance.runtime.userId,
                deviceId = AGGInner.instance.runtime.dId,
                timestamp = System.currentTimeMillis(),
                loginStatus = AGGInner.instance.runtime.isLogin,
                version = DeviceUtils.getAppVersionName(AGGInner.instance.app),
                rawChannel = AGGInner.instance.runtime.appRawChannel
            )

            if (AdLog.getDebug()) {
                if (
                    eventId == "ad_code_show" ||
                    eventId == "ad_code_show_callback" ||
                    eventId == "ad_code_click" ||
                    eventId == "ad_code_click_callback" ||
                    eventId == "ad_code_close" ||
                    eventId == "ad_code_splash_skip_click" ||
                    eventId == "ad_code_reward"
                ) {
                    AdLog.print("LogReporter", "storeToLocal = $event")
                }
            }

            val id = EventDatabase.instance.dao().insert(event)
            event.id = id

            // The counter is only increased when the insert returns a non-negative row id.
            if (id > -1) {
                addIfLoaded(1)
            }
            loopCheckLocalData("report")
        }
    }
}
