/*
 * Handles a web page request to add calendar reminders. It resolves the hosting activity and
 * parses the request into a reminder config. It then makes sure calendar read and write
 * permissions are held and writes the reminders off the main thread. Each outcome goes back
 * through the callback as JSON: code 300 means there is no usable activity, and code 200 carries
 * "1" for success or "0" for any failure.
 */
package com.jz.jzdj.ui.activity

import android.Manifest
import com.google.gson.JsonParseException
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.util.CalendarReminderUtils
import com.jz.jzdj.data.response.JSAddCalendarEventConfigBean
import com.jz.jzdj.data.response.JSBean
import com.lib.base_module.util.permisson.PermissionHelper
import com.lib.common.awaitBackgroundWithTimeout
import com.lib.common.awaitFront
import com.lib.common.ext.getGson
import com.lib.common.ext.showToast
import com.lib.common.ext.toJsonString
import com.lib.common.util.TimeDateUtils
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addCalendarRemind(
    helper: WebviewJSBindHelper,
    data: Any?,
    callback: ResponseHandler<String>?
) {
    // Only a BaseActivity host can check permissions here, so any other host ends the call with
    // code 300 and shows no toast.
    val activity = WebviewJSBindHelper.getActivityOf(helper) as? BaseActivity<*, *>
        ?: run {
            callback?.complete(JSBean(code = 300, data = "0").toJsonString())
            return
        }
    if (data == null) {
        sendCalendarResult(callback, false)
        showToast("开启日历提醒配置错误")
        return
    }
    // Malformed JSON becomes null, so it takes the same error path as missing data.
    val config = try {
        getGson().fromJson(data.toString(), JSAddCalendarEventConfigBean::class.java)
    } catch (_: JsonParseException) {
        null
    }
    if (config == null) {
        sendCalendarResult(callback, false)
        showToast("开启日历提醒配置错误")
        return
    }

    val permissions = arrayOf(
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR
    )
    val start = System.currentTimeMillis()
    var granted = activity.checkPermissions(permissions)
    val cost = System.currentTimeMillis() - start
    // Denied almost at once: open the system settings and check again once the user is back
    if (!granted && cost < 1000) {
        PermissionHelper.goSysPermissionSettingCompat(activity)
        awaitBackgroundWithTimeout()
        awaitFront()
        granted = activity.checkPermissions(permissions, false)
    }
    if (!granted) {
        sendCalendarResult(callback, false)
        showToast("请授权日历权限")
        return
    }

    val success = withContext(Dispatchers.Default) {
        CalendarReminderUtils.deleteEventsByTitle(activity, config.title)
        val todayStart = TimeDateUtils.getTodayStartMillis()
        for (i in 0 until config.days) {
            val dayTimestamps = config.hoursOfDay.map {
                // Each hoursOfDay value is added as a millisecond offset from the day's start.
                // With i = 2 and a value of 36,000,000, the time is todayStart + 172,800,000 +
                // 36,000,000.
                todayStart + i * 24L * 60 * 60 * 1000 + it.toLong()
            }
            // A failing day stops the loop and reports failure, while reminders already written
            // for earlier days stay in place.
            if (!CalendarReminderUtils.addReminders(activity, config.title, dayTimestamps)) {
                return@withContext false
            }
        }
        true
    }
    sendCalendarResult(callback, success)
}

private fun sendCalendarResult(callback: ResponseHandler<String>?, success: Boolean) {
    val value = if (success) "1" else "0"
    callback?.complete(JSBean(code = 200, data = value).toJsonString())
}
