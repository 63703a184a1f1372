/*
 * Answers a JS bridge query on whether the notification switch is on, and must run inside a
 * coroutine because invoke suspends. It checks notification permission, then calendar read and
 * write permission, then looks up the calendar event on the IO dispatcher. Every negative outcome
 * runs one shared closure, so the page hears "0" and MealNotifyScheduler is cancelled together.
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
 * 依次确认通知 + 日历权限后，在 IO 线程检查指定标题的日历事件，
 * 并用 `1`（已开启）/ `0`（已关闭）告知 H5。
 *
 * 异常分支：
 *  - 非 [BaseActivity] 的上下文 → `300`，直接返回。
 *  - 通知权限被拒 → 执行关闭回调并告知 `0`。
 *  - 日历权限被拒 → 执行关闭回调并告知 `0`。
 *  - 日历事件不存在 → 执行关闭回调并告知 `0`。
 */
internal class CheckNotificationSwitchAction(
    private val helper: WebviewJSBindHelper,
    private val responseHandler: CompletionHandler<String>?,
) {
    suspend operator fun invoke() {
        // An activity is needed for the permission checks and for the scheduler. Any other context
        // replies code 300 and cancels nothing.
        val activity = WebviewJSBindHelper.getActivityOf(helper) as? BaseActivity<*, *> ?: run {
            responseHandler?.complete(JSBean(code = 300, data = "0").toJsonString())
            return
        }
        // This is only a lambda, so nothing runs until one of the three failure paths invokes it.
        // Each of those paths then returns at once.
        val switchCloseResult = {
            responseHandler?.complete(JSBean(code = 200, data = "0").toJsonString())
            MealNotifyScheduler.cancel(activity)
        }
        // 权限前置检查
        if (!activity.checkNotificationPermission(false)) {
            switchCloseResult.invoke()
            return
        }
        val calendarPermissions = arrayOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        )
        if (!activity.checkPermissions(calendarPermissions, false)) {
            switchCloseResult.invoke()
            return
        }
        // IO 线程读取日历事件
        val hasEvent = withContext(Dispatchers.IO) {
            CalendarReminderUtils.hasEvent(
                activity, CalendarReminderUtils.getCalendarTitle()
            )
        }
        // 检查日历通知是否存在
        if (hasEvent) {
            responseHandler?.complete(JSBean(code = 200, data = "1").toJsonString())
        } else {
            switchCloseResult.invoke()
        }
    }
}
