/*
 * Turns off meal reminders for the web page. It cancels the scheduled meal notifications, then
 * deletes calendar events that carry the app's reminder title, and replies to JavaScript with a
 * JSBean.
 */
package com.jz.jzdj.ui.activity

import android.Manifest
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.util.CalendarReminderUtils
import com.jz.jzdj.app.util.MealNotifyScheduler
import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.toJsonString
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 关闭提醒功能
 */
internal suspend fun WebviewJSBindHelper.closeNotificationSwitch(
    handler: CompletionHandler<String>?
) {
    // Without a BaseActivity nothing is cancelled and the reply is code 300 with content "0".
    val ba = context as? BaseActivity<*, *>
    if (ba == null) {
        handler?.complete(
            JSBean(
                300,
                "0"
            ).toJsonString()
        )
        return
    }

    MealNotifyScheduler.cancel(ba)

    // 2️⃣ 删除日历事件
    val calendarPermissions = arrayOf(
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR
    )

    // If calendar permissions are missing, the calendar step is skipped and the reply still
    // reports success. The Boolean returned by deleteEventsByTitle is ignored, and the delete runs
    // on Dispatchers.IO.
    if (ba.checkPermissions(calendarPermissions)) {
        withContext(Dispatchers.IO) {
            CalendarReminderUtils.deleteEventsByTitle(
                ba,
                CalendarReminderUtils.getCalendarTitle()
            )
        }
    }
    handler?.complete(
        JSBean(
            200,
            "success"
        ).toJsonString()
    )
}
