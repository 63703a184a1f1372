/*
 * Writes HTTP log text to Logcat and appends it to files in a "stat" directory under the external
 * cache directory. getInfoLogger and getVerboseLogger return the Logger2 instances that feed it.
 * Info messages go to Log.i and a business log file, and verbose messages go to Log.v and a stat
 * log file, in each case only while the HTTP file-log switch is on. All file work is launched on
 * logScope, whose single thread runs the appends and the clearing one at a time. Both file names
 * embed logFileTime, which is computed once on first use, so every write in a process targets the
 * same pair of files.
 */
package com.jz.jzdj.http

import android.util.Log
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.lib.common.ext.appContext
import com.lib.common.ext.showToast
import com.lib.common.util.TimeDateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import java.io.File
import java.io.IOException

object HttpLogWriter {

    /**
     * SupervisorJob keeps one failed write job from cancelling the scope and later writes.
     */
    val logScope = CoroutineScope(newSingleThreadContext("log-writer") + SupervisorJob())

    // ':' is replaced so the time can be used in a file name
    val logFileTime by lazy {
        return@lazy TimeDateUtils.formatDateTime(ServerTimePresent.getServerTime())
            .replace(":", ".")
    }

    private fun logInfo(message: String, tag: String) {
        if (LogSwitch.isHttpFileLogSwitch()) {
            Log.i(tag, message)
        }
        if (LogSwitch.isHttpFileLogSwitch()) {
            writeBusinessToFile(message)
        }
    }

    private fun logVerbose(message: String, tag: String) {
        if (LogSwitch.isHttpFileLogSwitch()) {
            Log.v(tag, message)
        }
        if (LogSwitch.isHttpFileLogSwitch()) {
            writeStatToFile(message)
        }
    }

    fun clearHttpFile() {
        logScope.launch {
            try {
                val file = File(appContext.externalCacheDir, "stat")
                // When there is nothing to clear, the job returns without showing any toast.
                if (file.exists().not()) return@launch
                // This removes the directory together with every log file in it. Later writes
                // recreate it through mkdirs and reuse the same logFileTime file names.
                if (file.deleteRecursively()) showToast("清理成功") else showToast("清理失败")
            } catch (e: Exception) {
                showToast("清理失败")
                e.printStackTrace()
            }
        }
    }

    private fun writeBusinessToFile(content: String) {
        logScope.launch {
            val file = File(appContext.externalCacheDir, "stat")
            // The result of mkdirs is not checked; if the directory is missing, the append below
            // throws an IOException that is caught and printed.
            if (file.exists().not()) file.mkdirs()
            // Info messages go to business-*.log; appendBytes adds to the file's contents on each
            // call.
            val statFile = File(file, "business-${logFileTime}.log")
            try {
                // Content is encoded as UTF-8 and no separator is added, so entries rely on
                // newlines already present in the message. Only IOException is caught here.
                statFile.appendBytes(content.toByteArray())
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun writeStatToFile(content: String) {
        logScope.launch {
            val file = File(appContext.externalCacheDir, "stat")
            if (file.exists().not()) file.mkdirs()
            // Verbose messages go to stat-*.log, with the same append-on-write behaviour.
            val businessFile = File(file, "stat-${logFileTime}.log")

            try {
                businessFile.appendBytes(content.toByteArray())
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The tag is used only for Logcat; the file receives just the message text.
     */
    fun getInfoLogger() = HttpLogInterceptor.Logger2 { message: String, tag: String ->
        logInfo(message, tag)
    }

    fun getVerboseLogger() = HttpLogInterceptor.Logger2 { message: String, tag: String ->
        logVerbose(message, tag)
    }
}
