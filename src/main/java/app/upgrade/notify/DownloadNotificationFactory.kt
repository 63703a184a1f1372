/*
 * Turns a DownloadStatus into a notification on the "Download" channel, building a new one on each
 * call. buildNotification first registers the channel on Android O and later. It then makes a base
 * builder with the status title, high priority and auto-cancel, and branches on the status type.
 * Progress gets a formatted percent and size text plus a determinate progress bar; success and
 * failed set their own message and clear the bar.
 */
package app.upgrade.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import com.jz.jzdj.R
import com.jz.jzdj.app.upgrade.model.DownloadStatus
import com.lib.common.ext.appContext
import com.lib.common.ext.getNotificationManager

class DownloadNotificationFactory {

    fun buildNotification(status: DownloadStatus): Notification {
        // Creating a channel whose id already exists does not duplicate it or reset settings the
        // user changed, so running this before each build is allowed.
        createChannel()
        val builder = createBuilder(status)
        // The when is exhaustive over the three status types, so any new type needs its own branch
        // here.
        return when (status.statusType) {
            DownloadStatus.Status.PROGRESS -> buildProgressNotification(builder, status)
            DownloadStatus.Status.SUCCESS -> buildSuccessNotification(builder)
            DownloadStatus.Status.FAILED -> buildFailedNotification(builder)
        }
    }

    private fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = appContext.getNotificationManager()
            val mChannel = NotificationChannel(
                "Download",
                "Download",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            mChannel.enableLights(true)
            mChannel.setShowBadge(true)
            mChannel.lightColor = Color.GREEN
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    private fun createBuilder(status: DownloadStatus): NotificationCompat.Builder {
        // Uses the same channel id as createChannel; on O and later, a notification must name a
        // registered channel to be shown.
        return NotificationCompat.Builder(appContext, "Download")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(status.title)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
    }

    private fun buildProgressNotification(
        builder: NotificationCompat.Builder,
        status: DownloadStatus
    ): Notification {
        builder.setContentText(
            appContext.getString(
                R.string.apk_download_progress_format,
                status.progressPercent, status.totalSizeText
            )
        )
        // Both sizes are narrowed with toInt, so values above Int.MAX_VALUE would wrap and distort
        // the bar.
        builder.setProgress(status.totalSize.toInt(), status.downloadSize.toInt(), false)
        return builder.build()
    }

    private fun buildSuccessNotification(builder: NotificationCompat.Builder): Notification {
        builder.setContentText(appContext.getString(R.string.apk_download_success_content))
        hideProgress(builder)
        return builder.build()
    }

    private fun buildFailedNotification(builder: NotificationCompat.Builder): Notification {
        builder.setContentText(appContext.getString(R.string.apk_download_fail_title))
        hideProgress(builder)
        return builder.build()
    }

    private fun hideProgress(builder: NotificationCompat.Builder) {
        // A max of 0 and a progress of 0, with indeterminate set to false, removes the progress
        // bar.
        builder.setProgress(0, 0, false)
    }
}
