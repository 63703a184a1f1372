/*
 * Immutable snapshot of an APK download's state, built through the companion factories. Each
 * factory pairs a Status with a localized title and sets only the fields that state uses. Derived
 * getters format progress and size for display.
 */
package com.jz.jzdj.app.upgrade.model

import com.jz.jzdj.R
import com.lib.common.ext.appContext
import com.lib.common.util.FileSizeUtil

data class DownloadStatus(
    val statusType: Status,
    val title: String,
    val downloadSize: Long = 0,
    val totalSize: Long = 0,
    val apkPath: String = "",
    val throwable: Throwable? = null,
) {

    val progressPercent: String
        get() {
            // A zero total yields 0% instead of dividing by zero. For example, 512 of 2048 bytes
            // gives 0.25, which formats as 25.00% (locale permitting) because two fraction digits
            // are forced.
            val percent = if (totalSize == 0L) 0.0 else downloadSize * 1.0 / totalSize
            val format = java.text.NumberFormat.getPercentInstance()
            format.minimumFractionDigits = 2
            return format.format(percent)
        }

    val totalSizeText: String
        get() = FileSizeUtil.formatSize(totalSize)

    val isSuccess: Boolean
        get() = statusType == Status.SUCCESS

    val isFailed: Boolean
        get() = statusType == Status.FAILED

    enum class Status {
        SUCCESS,
        FAILED,
        PROGRESS
    }

    companion object {

        fun createSuccess(apkPath: String) = DownloadStatus(
            statusType = Status.SUCCESS,
            title = appContext.getString(R.string.apk_download_success_title),
            apkPath = apkPath
        )

        fun createFailed(t: Throwable) = DownloadStatus(
            statusType = Status.FAILED,
            title = appContext.getString(R.string.apk_download_fail_title),
            throwable = t
        )

        /**
         * Progress snapshots leave apkPath empty and throwable null; only createSuccess sets a
         * path.
         */
        fun createProgress(downloaded: Long, total: Long) = DownloadStatus(
            statusType = Status.PROGRESS,
            title = appContext.getString(R.string.apk_downloading_title),
            downloadSize = downloaded,
            totalSize = total
        )
    }
}
