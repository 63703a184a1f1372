/*
 * Runs at most one APK download at a time and handles what the user sees of it. download creates a
 * RequestImpl, subscribes to its status through observe, then executes the request and writes the
 * body to disk on the IO dispatcher. Each sampled status is re-emitted on statusUpdates, shown as
 * a notification keyed by the task's hash code, and a SUCCESS status passes the APK path to
 * ApkInstaller. currentJob marks an active download and is cleared on any terminal outcome, so the
 * next call can start again.
 */
package com.jz.jzdj.app.upgrade.process

import app.upgrade.notify.DownloadNotificationFactory
import com.jz.jzdj.R
import com.jz.jzdj.app.upgrade.model.DownloadStatus
import com.lib.common.ext.appContext
import com.lib.common.ext.createReplayFlow
import com.lib.common.ext.getNotificationManager
import com.lib.common.ext.mainScope
import com.lib.common.ext.showToast
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.withContext

object ApkDownloader {

    /**
     * The collector started by observe; while it is active, download refuses to start another
     * request.
     */
    private var currentJob: Job? = null

    private val notifier = DownloadNotificationFactory()

    private val statusFlow = createReplayFlow<DownloadStatus>()

    val statusUpdates: Flow<DownloadStatus> get() = statusFlow

    private fun isDownloading(): Boolean {
        return currentJob?.isActive == true
    }

    suspend fun download(task: UpgradeTask) {
        if (isDownloading()) {
            return
        }
        val request = createRequest(task) ?: return
        // observe runs before execute so the collector exists before the request starts emitting
        // progress.
        observe(request)
        showToast(appContext.getString(R.string.upgrade_begining))
        withContext(Dispatchers.IO) {
            val response = try {
                request.execute()
            } catch (e: Throwable) {
                // Clearing the job before rethrowing keeps isDownloading false, so a later call
                // can retry.
                currentJob?.cancel()
                currentJob = null
                throw e
            }
            if (response?.isSuccessful != true) {
                statusFlow.tryEmit(DownloadStatus.createFailed(IOException("response error")))
                currentJob?.cancel()
                currentJob = null
                return@withContext
            }
            request.writeToLocal(response)
        }
    }

    private fun install(path: String?) {
        ApkInstaller().installApk(path, appContext)
    }

    private fun observe(request: RequestImpl) {
        // sample(300) passes on only the latest status in each 300 ms window, which limits
        // notification updates during rapid progress callbacks.
        currentJob = request.status
            .sample(300)
            .onEach { status ->
                statusFlow.tryEmit(status)
                val notification = notifier.buildNotification(status)
                appContext.getNotificationManager().notify(request.task.hashCode(), notification)
                if (status.statusType == DownloadStatus.Status.SUCCESS) {
                    install(status.apkPath)
                }
                if (status.statusType == DownloadStatus.Status.SUCCESS ||
                    status.statusType == DownloadStatus.Status.FAILED
                ) {
                    // Cancelling on a terminal status stops further notifications for this request
                    // and frees the next download.
                    currentJob?.cancel()
                    currentJob = null
                }
            }
            .launchIn(mainScope)
    }

    private fun createRequest(task: UpgradeTask): RequestImpl? {
        if (task.source.isEmpty()) {
            statusFlow.tryEmit(DownloadStatus.createFailed(IllegalStateException("downloadUrl is empty")))
            return null
        }
        return RequestImpl(task)
    }
}
