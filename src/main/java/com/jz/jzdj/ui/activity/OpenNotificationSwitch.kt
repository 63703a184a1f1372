/*
 * Rebuilds the calendar reminders: events with the reminder title are deleted, then each meal time
 * is added for seven days starting from today's midnight.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.util.CalendarReminderUtils
import com.jz.jzdj.data.response.JSMealConfigBean
import com.lib.common.util.TimeDateUtils

internal fun openNotificationSwitch(activity: BaseActivity<*, *>, bean: JSMealConfigBean) {
    CalendarReminderUtils.deleteEventsByTitle(activity, CalendarReminderUtils.getCalendarTitle())

// 当天零点的时间
    val todayStartTimeInJapan = TimeDateUtils.getTodayStartMillis()

// 遍历 mealTime 数组，取出每项的提醒时间
    val dailyReminders = bean.mealTime.map { it.first().toLong() }
    // For day i, the offset is i days in milliseconds. For example, i = 2 adds 172,800,000. An
    // empty mealTime list leads to seven calls with empty lists.
    repeat(7) { i ->
        // 对 dailyReminders 中的每个提醒时间进行加法操作
        val dailyRemindersInJapan = dailyReminders.map {
            val dayOffset = i * (24 * 3600 * 1000L)  // 每天的时间偏移量

            // 计算新的提醒时间
            todayStartTimeInJapan + dayOffset + it
        }
        CalendarReminderUtils.addReminders(activity, CalendarReminderUtils.getCalendarTitle(), dailyRemindersInJapan)
    }
}
