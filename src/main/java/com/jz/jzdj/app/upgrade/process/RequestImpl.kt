/*
 * Performs one HTTP GET for an upgrade task and publishes progress, failure and success as
 * DownloadStatus values on status. execute runs the call synchronously on a client from
 * OkHttpProvider.withProgress, whose callback turns byte counts into progress statuses.
 * writeToLocal copies the body to a temp file in the external cache and renames it to the APK
 * name. The caller must run execute before writeToLocal, because writeToLocal consumes the
 * Response that execute returns.
 */
package com.jz.jzdj.app.upgrade.process

import com.jz.jzdj.app.upgrade.model.DownloadStatus
import com.lib.common.ext.appContext
import com.lib.common.ext.createReplayFlow
import util.UrlHasher
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response
import http.OkHttpProvider

class RequestImpl(val task: UpgradeTask) {

    private val statusFlow = createReplayFlow<DownloadStatus>()

    val status: Flow<DownloadStatus> get() = statusFlow

    fun execute(): Response? {
        val client = OkHttpProvider.withProgress { read, total, done ->
            if (done) {
                statusFlow.tryEmit(
                    DownloadStatus.createProgress(
                        total,
                        total
                    )
                )
            } else {
                statusFlow.tryEmit(
                    DownloadStatus.createProgress(
                        read,
                        total
                    )
                )
            }
        }
        val request = Request.Builder()
            .url(task.source)
            .get()
            .build()
        val call = client.newCall(request)
        try {
            return call.execute()
        } catch (e: IOException) {
            e.printStackTrace()
            statusFlow.tryEmit(DownloadStatus.createFailed(e))
        }
        return null
    }

    private fun createTempFile(source: String): File {
        // The name is a hash of the URL, so a file left over from an earlier attempt at the same
        // URL is deleted and recreated empty.
        val file = File(appContext.externalCacheDir, "${UrlHasher.hash(source)}.tmp")
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        return file
    }

    suspend fun writeToLocal(response: Response?) {
        // A null response or body returns without emitting any status.
        val target = response?.body?.byteStream()?.buffered() ?: return
        target.use { inS ->
            val tmpFile = createTempFile(task.source)
            tmpFile.outputStream().buffered().use { ots ->
                val buffer = ByteArray(8192)
                var byteCount: Int
                while ((inS.read(buffer).also { byteCount = it }) != -1) {
                    ots.write(buffer, 0, byteCount)
                }
            }
            // Any existing APK with this name is deleted first so the rename can take its place.
            // The rename result then selects a success status with the absolute path or a failed
            // one.
            val targetFile = File(appContext.externalCacheDir, "${task.fileName}.apk")
            if (targetFile.exists()) {
                targetFile.delete()
            }
            val result = tmpFile.renameTo(targetFile)
            withContext(Dispatchers.Main) {
                if (result) {
                    statusFlow.tryEmit(DownloadStatus.createSuccess(targetFile.absolutePath))
                } else {
                    statusFlow.tryEmit(
                        DownloadStatus.createFailed(
                            IOException(
                                "${tmpFile.name} renameTo ${targetFile.name} failed"
                            )
                        )
                    )
                }
            }
        }
    }
}
