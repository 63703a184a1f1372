/*
 * Stat records are stored locally and uploaded in batches from one single-threaded coroutine
 * scope. Uploads are triggered by a repeating timer, by foreground and background changes, by the
 * stored count reaching 100, and by explicit flushes. Every trigger runs ReportInternal, which
 * reads up to the trigger limit, builds a batch capped by byte size, and uploads it. Sent rows are
 * then deleted, or marked on failure. reporterRunning marks an upload in progress, and
 * backgroundLazy remembers a Background trigger that came during one. init must run before any
 * trigger, because logConfig is lateinit.
 */
package com.jz.jzdj.log

import android.util.Log
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.log.factory.LogConverterFactory
import com.jz.jzdj.log.impl.ConverterType
import com.jz.jzdj.log.impl.DefaultLogSender
import com.jz.jzdj.log.impl.StatRepository
import com.lib.common.ActivityMonitor
import com.lib.common.ext.logVerbose
import com.lib.common.ext.logWarn
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import network.connectivity.NetworkMonitor
import app.report.StatPayloadBuilder
import app.stat.StatDao
import app.stat.StatUploader

object LogReporter {

    private const val TAG = "LogReporter"

    enum class ReportFrom {
        Foreground, Background, BackgroundLazy, Loop, SizeLimit, Flush, Undefined
    }

    private val converterFactory = LogConverterFactory()

    private val database: StatDao = StatRepository(StatDatabase.instance)

    private val sender: StatUploader = DefaultLogSender()

    private val converter = StatPayloadBuilder()

    /**
     * Set when a Background trigger finds an upload already running. It is cleared when a later
     * running-flag release consumes it to launch one BackgroundLazy report.
     */
    private val backgroundLazy = AtomicBoolean(false)

    /**
     * True while ReportInternal is inside an upload, so other triggers only log and return.
     */
    private val reporterRunning = AtomicBoolean(false)

    val scope = CoroutineScope(newSingleThreadContext("log-report") + SupervisorJob())

    private lateinit var logConfig: LogConfig

    private val reportInternal = ReportInternal()

    private var job: Job? = null

    /**
     * Stores the config before anything reads it, then starts the timer loop and both monitors in
     * the shared scope.
     */
    fun init(config: LogConfig) {
        logConfig = config
        startLoop()
        monitorTotalSize()
        monitorAppForeground()
    }

    /** An action event, tracked and stored like every other (see AnalyticsEvents.reportAction). */
    fun reportAction(eventId: String, pageId: String, block: (AnalyticsTracker.LogParams.() -> Unit)? = null) =
        AnalyticsEvents.reportAction(eventId, pageId, block)

    fun flush() {
        reportInternal.launchIn(ReportFrom.Flush)
    }

    /**
     * Wraps a suspend trigger in a new coroutine, so callers never wait for the report to finish.
     */
    private fun (suspend (ReportFrom) -> Unit).launchIn(from: ReportFrom) {
        scope.launch { invoke(from) }
    }

    fun log(msg: String?) {
        val message = msg ?: "null"
        // With the stat-log switch on, messages go to the error level so they are easy to see.
        if (LogSwitch.isStatLog) Log.e(TAG, message) else logWarn(message, TAG)
    }

    private fun reset() {
        backgroundLazy.set(false)
        reporterRunning.set(false)
        startLoop()
    }

    private fun startLoop() {
        // The first report runs right away, and after that once per interval.
        job = scope.launch {
            try {
                reportInternal(ReportFrom.Loop)
                while (true) {
                    // Debug builds report every 10 seconds; otherwise the clamped interval from
                    // the config is used.
                    val delayMs = if (logConfig.debug) 10_000L else logConfig.clampedInterval
                    delay(delayMs)
                    reportInternal(ReportFrom.Loop)
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
                reset()
            }
        }
    }

    private fun monitorAppForeground() {
        ActivityMonitor.observeForeground()
            .onEach {
                val from = if (it) ReportFrom.Foreground else ReportFrom.Background
                reportInternal.launchIn(from)
            }
            .launchIn(scope)
    }

    private fun monitorTotalSize() {
        scope.launch {
            database.size()
                .filter { it >= 100L }
                .collect {
                    reportInternal.launchIn(ReportFrom.SizeLimit)
                }
        }
    }

    // Releasing the running flag also starts a report that was deferred while the app went to background.
    private fun compareAndSetRunning(ab: AtomicBoolean, exceptedValue: Boolean, newValue: Boolean): Boolean {
        val result = ab.compareAndSet(exceptedValue, newValue)
        // This path fires only on a successful true-to-false release. getAndSet clears the
        // deferred flag, so at most one BackgroundLazy report follows each release.
        if (exceptedValue && !newValue && result && backgroundLazy.getAndSet(false)) {
            log("background lazy called")
            reportInternal.launchIn(ReportFrom.BackgroundLazy)
        }
        return result
    }

    fun store(logInfo: LogInfo) {
        scope.launch {
            // Records are converted with the NONE converter type before they are inserted.
            val converter = converterFactory.converterFor(ConverterType.NONE)
            val stat = converter.convert(logInfo)
            database.insert(stat)
            log("storeToLocal $logInfo complete")
        }
    }

    private class ReportInternal : suspend (ReportFrom) -> Unit {
        override suspend fun invoke(from: ReportFrom) {
            logVerbose("report called by $from, running: ${reporterRunning.get()}", TAG)
            when {
                // A trigger that arrives during an upload is dropped, except Background, which is
                // deferred.
                reporterRunning.get() -> {
                    log("reporter is running")
                    if (from == ReportFrom.Background) {
                        log("start background lazy")
                        backgroundLazy.compareAndSet(false, true)
                    }
                }

                !NetworkMonitor.instance.isConnected() -> {
                    log("network is not connected")
                }

                else -> {
                    // The flag is set before any database work, so triggers arriving mid-upload
                    // see it.
                    compareAndSetRunning(reporterRunning, false, true)
                    runCatching {
                        var logs = database.query(logConfig.clampedTriggerLimit)
                        if (logs.isEmpty()) {
                            compareAndSetRunning(reporterRunning, true, false)
                            log("local log is empty")
                            return
                        }

                        val json = converter.buildBatchJson(logs, logConfig.maxByteSize)
                        val count = json.size()
                        // keep only the stats that made it into the payload
                        val excess = logs.size - count
                        if (excess > 0) {
                            // Only the stats that fit in the batch are kept. For example, with 50
                            // queried and 42 fitting, excess is 8 and the first 42 entries remain
                            // to be removed or marked.
                            logs = logs.subList(0, logs.size - excess)
                        }
                        val uploadSuccess = sender.upload(json)
                        if (uploadSuccess) {
                            log("report success count by $from: $count")
                            database.remove(logs)
                        } else {
                            log("report failed by $from")
                            // Rows that failed to upload stay stored, with sent set to 1.
                            logs.forEach { it.sent = 1 }
                            database.update(logs)
                        }
                    }
                    compareAndSetRunning(reporterRunning, true, false)
                }
            }
        }
    }
}
