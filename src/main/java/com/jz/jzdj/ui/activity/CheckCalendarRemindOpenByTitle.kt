/*
 * Answers whether calendar reminders under a given title exist. It needs a BaseActivity host, a
 * non-blank title in the JSON data and calendar permissions that are already granted, then looks
 * the title up off the main thread. A missing host gives code 300, and every other outcome is code
 * 200 with "1" or "0".
 */
package com.jz.jzdj.ui.activity

import android.Manifest
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.util.CalendarReminderUtils
import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.toJsonString
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun checkCalendarRemindOpenByTitle(
    helper: WebviewJSBindHelper,
    data: Any?,
    callback: ResponseHandler<String>?
) {
    val activity = WebviewJSBindHelper.getActivityOf(helper) as? BaseActivity<*, *>
        ?: run {
            callback?.complete(JSBean(code = 300, data = "0").toJsonString())
            return
        }
    if (data == null) {
        sendCalendarResult(callback, false)
        return
    }
    val json = JSONObject(data.toString())
    // getString throws if the title key is absent. A blank title is answered "0" without a lookup.
    val title = json.getString("title")
    if (title.isBlank()) {
        sendCalendarResult(callback, false)
        return
    }

    val permissions = arrayOf(
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR
    )
    // Unlike adding reminders, a denial here returns "0" at once with no detour to the system
    // settings.
    val granted = activity.checkPermissions(permissions, false)
    if (!granted) {
        sendCalendarResult(callback, false)
        return
    }

    withContext(Dispatchers.Default) {
        val hasEvent = CalendarReminderUtils.hasEvent(activity, title)
        sendCalendarResult(callback, hasEvent)
    }
}

private fun sendCalendarResult(callback: ResponseHandler<String>?, value: Boolean) {
    val msg = if (value) "1" else "0"
    callback?.complete(JSBean(code = 200, data = msg).toJsonString())
}
