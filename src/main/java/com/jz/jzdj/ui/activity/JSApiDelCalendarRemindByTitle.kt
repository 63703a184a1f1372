/*
 * Deletes calendar events whose title JavaScript supplies. It checks in turn for a BaseActivity
 * context, a non-null payload, a non-blank title and calendar permissions, and replies at the
 * first failure. Code 300 marks a missing activity. Every other reply is code 200 with "1" only
 * when the delete reports success, otherwise "0".
 */
package com.jz.jzdj.ui.activity

import android.Manifest
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.util.CalendarReminderUtils
import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.toJsonString
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 删除Calendar提醒,按标题删除
 */
internal suspend fun WebviewJSBindHelper.delCalendarRemindByTitle(
    jsJsonObj: Any?,
    handler: CompletionHandler<String>?
) {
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
    // A missing payload still gets code 200, so "0" means nothing was deleted rather than an
    // error.
    if (jsJsonObj == null) {
        handler?.complete(
            JSBean(
                200,
                "0"
            ).toJsonString()
        )
        return
    }
    // The payload is re-parsed from its string form, so any object whose toString is JSON text is
    // accepted.
    val obj = JSONObject(jsJsonObj.toString())
    val title = obj.getString("title").takeIf { !it.isNullOrBlank() }
    if (title.isNullOrBlank()) {
        handler?.complete(
            JSBean(
                200,
                "0"
            ).toJsonString()
        )
        return
    }

    val calendarPermissions = arrayOf(
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR
    )

    if (!ba.checkPermissions(calendarPermissions)) {
        handler?.complete(JSBean(200, "0").toJsonString())
        return
    }

    // The delete runs on Dispatchers.IO, and its Boolean result picks "1" or "0". The handler is
    // completed from inside that IO context.
    withContext(Dispatchers.IO) {
        handler?.complete(
            JSBean(
                200,
                if (CalendarReminderUtils.deleteEventsByTitle(ba, title)) "1" else "0"
            ).toJsonString()
        )
    }
}
