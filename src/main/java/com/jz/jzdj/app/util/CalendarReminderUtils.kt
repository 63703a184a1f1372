/*
 * Writes reminder events into the system calendar through the CalendarContract content provider,
 * and later finds or deletes them by exact title. getOrCreateCalendarId picks a calendar, which is
 * either the first row the provider returns or one newly inserted under the fixed account
 * constants. addReminder then inserts an event into that calendar, followed by a reminder row
 * keyed to the new event id. hasEvent, hasEventOnTime and deleteEventsByTitle each scan the whole
 * events table. Most entry points report failure as false or -1 rather than throwing, for a null
 * context, a null cursor or insert result, or an IllegalArgumentException.
 */
package com.jz.jzdj.app.util

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils
import com.jz.jzdj.R
import com.lib.common.ext.getAppContext
import com.lib.common.util.TimeDateUtils
import java.util.Calendar
import java.util.TimeZone

/**
 * Description:
 * 提醒
 */
object CalendarReminderUtils {
    //账户名
    const val ACCOUNT_NAME = "reminder"

    //账户邮箱
    const val ACCOUNT_EMAIL = "REMINDER@reminder.example"

    //账户类型
    const val ACCOUNT_TYPE = "com.android.reminder"

    //账户显示名称(账户不存在，这个属性不起作用)
    const val ACCOUNT_DISPLAY_NAME = "REMINDER账户"


    // 添加日历提示事件的标题
    private val CALENDAR_TITLE = getAppContext().getString(R.string.app_name) + "喊你领饭补啦"

    /**
     * The title is built once, from the app name resource, when the object is first initialized,
     * and every later call returns that same string.
     */
    fun getCalendarTitle(): String {
        return CALENDAR_TITLE
    }

    //日历URI
    private val CALENDARS_URI = CalendarContract.Calendars.CONTENT_URI

    //日历事件URI
    private val EVENTS_URI = CalendarContract.Events.CONTENT_URI

    //日历事件提醒URI
    private val REMINDERS_URI = CalendarContract.Reminders.CONTENT_URI

    //添加账户（如果有多个账户，需要进行处理）
    fun addCalendar(context: Context): Long {
        //获取手机默认时区
        val timeZone = TimeZone.getDefault()
        //获取日历账户的ContentValues
        val account = ContentValues()
        //账户名
        account.put(CalendarContract.Calendars.NAME, ACCOUNT_NAME)
        //账户邮箱
        account.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL)
        //账户类型
        account.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
        //账户显示名称(账户不存在，这个属性不起作用)
        account.put(
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_DISPLAY_NAME
        )
        //日历可见度(0 不可见，1 可见)
        account.put(CalendarContract.Calendars.VISIBLE, 1)
        //日历颜色
        account.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE)
        //日历访问级别（所有者）
        account.put(
            CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
            CalendarContract.Calendars.CAL_ACCESS_OWNER
        )
        //同步事件
        account.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
        //日历时区
        account.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.id)
        //拥有者账户
        account.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_EMAIL)
        //有效设置
        account.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)

        // Inserting into the Calendars table is only accepted from a sync adapter. So the URI
        // carries CALLER_IS_SYNCADAPTER=true plus the account name and type that match the values
        // put in the row.
        var calendarUri =
            CALENDARS_URI.buildUpon().appendQueryParameter(
                CalendarContract.CALLER_IS_SYNCADAPTER, "true"
            ).appendQueryParameter(
                CalendarContract.Calendars.ACCOUNT_NAME,
                ACCOUNT_EMAIL
            ).appendQueryParameter(
                CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE
            ).build()

        //向系统日历注册者添加帐户，修改完成后返回Uri
        val res = context.contentResolver.insert(calendarUri, account)
        // The provider returns the new row's URI ending in its id, and parseId extracts that id. A
        // null result becomes -1, which callers treat as failure.
        return if (res == null) -1 else ContentUris.parseId(res)
    }

    /**
     * 添加日历事件
     *
     * @param context            Activity
     * @param title              日历事件名称
     * @param reminderTime 提醒时间 提前previousDate天提醒
     */
    fun addReminder(
        context: Context?,
        title: String,
        reminderTime: Long,
        previousDate: Int = 0
    ): Boolean {
        // A null context makes no provider calls at all.
        if (context == null) {
            return false
        }
        //获取日历ID
        val calId = getOrCreateCalendarId(context)
        // A negative id means no calendar was found and none could be created.
        if (calId < 0) {
            return false
        }
        // uri receives the value of the try block, which is the reminder insert result. The early
        // returns inside the block leave addReminder directly.
        val uri: Uri? = try {
            // 事件从reminderTime开始，持续10分钟，提前previousDate天提醒用户
            val c = Calendar.getInstance()
            c.timeInMillis = reminderTime
            val startMills: Long = c.time.time
            // The event is ten minutes long, 600000 ms. For example, a reminderTime of 1000000
            // gives a start of 1000000 and an end of 1600000.
            c.timeInMillis = reminderTime + 10 * 60 * 1000
            val endMills: Long = c.time.time
            val values = ContentValues()
            values.put(CalendarContract.Events.TITLE, title)
            values.put(CalendarContract.Events.DESCRIPTION, title)
            values.put(CalendarContract.Events.CALENDAR_ID, calId)
            values.put(CalendarContract.Events.DTSTART, startMills)
            values.put(CalendarContract.Events.DTEND, endMills)
            values.put(CalendarContract.Events.HAS_ALARM, 1) //设置有闹钟提醒
            // The event time zone is fixed here. addCalendar, by contrast, uses the device default
            // zone for the calendar.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai") //这个貌似是必须填写的所以必须加入
            // 请求添加一个日历事件
            val newEvent = context.contentResolver.insert(EVENTS_URI, values)
            // Set reminder
            if (newEvent == null) {
                // No event row was created, so no reminder row is attempted.
                return false
            }
            val reminderValues = ContentValues()
            reminderValues.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent))
            // 我只要一个提前previousDate天
            reminderValues.put(CalendarContract.Reminders.MINUTES, previousDate * 24 * 60)
            reminderValues.put(
                CalendarContract.Reminders.METHOD,
                CalendarContract.Reminders.METHOD_ALERT
            )
            // If this insert returns null, addReminder returns false even though the event row
            // already exists.
            context.contentResolver.insert(REMINDERS_URI, reminderValues)
        } catch (e: IllegalArgumentException) {
            return false
        }
        return uri != null
    }

     /**
      * Events are added in list order and the loop stops at the first failure, leaving earlier
      * events in place. An empty list returns true.
      */
     fun addReminders(
        context: Context?,
        title: String,
        reminderTimes: List<Long>,
        previousDate: Int = 0
    ): Boolean {
        for (reminderTime in reminderTimes) {
            if (addReminder(context, title, reminderTime, previousDate).not()) {
                return false
            }
        }
        return true
    }


    /**
     * After a successful addCalendar, the id is re-read through queryCalendarId rather than taken
     * from the insert result. The returned value is therefore whatever row that query yields
     * first.
     */
    fun getOrCreateCalendarId(context: Context): Int {
        var calId = try {
            val id = queryCalendarId(context)
            if (id < 0) {
                val res = addCalendar(context)
                if (res >= 0) queryCalendarId(context) else -1
            } else {
                id
            }
        } catch (e: IllegalArgumentException) {
            -1
        }
        return calId
    }


    /**
     * The query has no selection, so the id comes from the first calendar of any account, not
     * necessarily the one addCalendar created. It returns -1 for a null cursor, an empty table or
     * a missing _id column.
     */
    fun queryCalendarId(context: Context): Int {
        val cursorCalendar =
            context.contentResolver.query(CALENDARS_URI, null, null, null, null) ?: return -1
        var calId = -1
        try {
            if (cursorCalendar.count > 0) {
                cursorCalendar.moveToFirst()
                val index: Int = cursorCalendar.getColumnIndex(CalendarContract.Calendars._ID)
                if (index >= 0) {
                    calId = cursorCalendar.getInt(index)
                }
            }
        } finally {
            cursorCalendar?.close()
        }
        return calId
    }


    /**
     * Returns true only when an event whose title equals the given title exactly has a dtstart
     * that TimeDateUtils.isToday accepts. An empty title never matches. The string column names
     * are the values of CalendarContract.Events.TITLE and DTSTART.
     */
    fun hasEvent(
        context: Context?,
        title: String
    ): Boolean {
        var hasEvent = false
        if (context == null) {
            return hasEvent
        }
        val calenderEvents = context.contentResolver.query(EVENTS_URI, null, null, null, null)
            ?: return false
        try {
            if (calenderEvents.count > 0) {
                calenderEvents.moveToFirst()
                while (!calenderEvents.isAfterLast) {
                    val index = calenderEvents.getColumnIndex("title")
                    if (index < 0) {
                        continue
                    }
                    val eventName = calenderEvents.getString(index)
                    if (!TextUtils.isEmpty(title) && title == eventName) {
                        val indexTime = calenderEvents.getColumnIndex("dtstart")
                        if (indexTime < 0) {
                            continue
                        }
                        val time = calenderEvents.getLong(indexTime)
                        if (TimeDateUtils.isToday(time)) {
                            hasEvent = true
                            break
                        }
                    }
                    calenderEvents.moveToNext()
                }
            }
        } catch (e: IllegalArgumentException) {
            return false
        } finally {
            calenderEvents?.close()
        }
        return hasEvent
    }

    /**
     * This is the same scan as hasEvent, but a match needs TimeDateUtils.isTomorrow to accept the
     * event's dtstart.
     */
    fun hasEventOnTime(
        context: Context?,
        title: String
    ): Boolean {
        var hasEvent = false
        if (context == null) {
            return hasEvent
        }
        val calenderEvents = context.contentResolver.query(EVENTS_URI, null, null, null, null)
            ?: return false
        try {
            if (calenderEvents.count > 0) {
                calenderEvents.moveToFirst()
                while (!calenderEvents.isAfterLast) {
                    val index = calenderEvents.getColumnIndex("title")
                    if (index < 0) {
                        continue
                    }
                    val eventName = calenderEvents.getString(index)
                    if (!TextUtils.isEmpty(title) && title == eventName) {
                        val indexTime = calenderEvents.getColumnIndex("dtstart")
                        if (indexTime < 0) {
                            continue
                        }
                        val time = calenderEvents.getLong(indexTime)
                        if (TimeDateUtils.isTomorrow(time)) {
                            hasEvent = true
                            break
                        }
                    }
                    calenderEvents.moveToNext()
                }
            }
        } catch (e: IllegalArgumentException) {
            return false
        } finally {
            calenderEvents?.close()
        }
        return hasEvent
    }


    /**
     * 删除指定标题的日历事件
     *
     * @param context Activity
     */
    fun deleteEventsByTitle(
        context: Context?,
        title: String
    ): Boolean {
        if (context == null) {
            return false
        }
        // Each row whose title matches exactly is deleted by its _id. It returns true when nothing
        // matched, including for an empty title, and a delete count of 0 is not treated as
        // failure.
        val calenderEvents = context.contentResolver.query(EVENTS_URI, null, null, null, null)
            ?: return false
        try {
            if (calenderEvents.count > 0) {
                calenderEvents.moveToFirst()
                while (!calenderEvents.isAfterLast) {
                    val index = calenderEvents.getColumnIndex("title")
                    if (index < 0) {
                        continue
                    }
                    val eventName = calenderEvents.getString(index)
                    if (!TextUtils.isEmpty(title) && title == eventName) {
                        val indexId = calenderEvents.getColumnIndex("_id")
                        if (indexId < 0) {
                            continue
                        }
                        val id = calenderEvents.getInt(indexId)
                        // Builds the single-event URI, the events content URI followed by the row
                        // id.
                        val deleteUri = ContentUris.withAppendedId(EVENTS_URI, id.toLong())
                        val rows = context.contentResolver.delete(deleteUri, null, null)
                        if (rows == -1) { // 事件删除失败
                            return false
                        }
                    }
                    calenderEvents.moveToNext()
                }
            }
        } catch (e: IllegalArgumentException) {
            return false
        } finally {
            calenderEvents?.close()
        }
        return true
    }
}
