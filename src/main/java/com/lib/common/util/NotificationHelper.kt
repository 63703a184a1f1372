/*
 * Checks whether a notification channel is on and opens a system settings page for the app's
 * notifications. isChannelEnabled asks NotificationManager only on API 26 and up.
 * openNotificationSettings tries the notification page first; if starting it throws, it reuses the
 * same Intent for the app details page.
 */
package com.lib.common.util

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.lib.common.ext.getAppContext

object NotificationHelper {
    /**
     * 检查指定渠道的通知是否开启
     */
    fun isChannelEnabled(channelId: String): Boolean {
        // Below API 26 there are no channels, so the result stays true.
        var result = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = ContextCompat.getSystemService(getAppContext(), NotificationManager::class.java)
                ?: return false
            val channel = manager.getNotificationChannel(channelId)
            // A missing channel gives null, which is not IMPORTANCE_NONE, so it counts as enabled.
            result = channel?.importance != NotificationManager.IMPORTANCE_NONE
        }
        return result
    }

    /**
     * 打开通知设置页
     */
    fun openNotificationSettings(context: Context) {
        val intent = Intent()

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, AppUtils.getAppPackageName())
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, AppUtils.getAppUid())
                // NEW_TASK lets this start from a non-Activity context.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            } else {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                // Below API 26 the package and uid go in these plain extra keys.
                intent.putExtra("app_package", AppUtils.getAppPackageName())
                intent.putExtra("app_uid", AppUtils.getAppUid())
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()

            // Extras from the first attempt stay on this Intent.
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", AppUtils.getAppPackageName(), null)
            intent.putExtra("package", AppUtils.getAppPackageName())
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // A second failure is only logged, so this method never throws.
            try {
                context.startActivity(intent)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }
}
