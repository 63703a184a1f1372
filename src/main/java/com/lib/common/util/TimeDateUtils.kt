/*
 * Date and time helpers that format epoch milliseconds as text, find the start of a day, count
 * calendar days between two instants and turn a time gap into a Chinese relative label. Several
 * methods get midnight by formatting a timestamp as yyyy-MM-dd and parsing it back, so their
 * results follow the JVM default time zone. The current time comes from the replaceable curTime
 * lambda, which the today-relative methods read. The cached SimpleDateFormat instances are built
 * lazily without synchronization and are shared by every caller.
 */
package com.lib.common.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeDateUtils {

    // 获取当前时间的方式，默认为系统时间，可替换。
    var curTime = { System.currentTimeMillis() }

    // format 为空时按 yyyy-MM-dd 格式化。
    fun formatTimeOrDefault(time: Long, format: String?): String =
        if (format.isNullOrEmpty()) formatDateOnly(time)
        else SimpleDateFormat(format, Locale.CHINA).format(Date(time))

    /**
     * Uses the same cached formatter as getTodayStartMillis and daysBetween.
     */
    fun formatDateOnly(time: Long): String = DATETIME_FORMATER_DATA.format(Date(time))

    fun formatWithPattern(time: Long, format: String): String =
        formatTimeOrDefault(time, format)

    fun formatDate(date: Date, format: String): String =
        formatWithPattern(date.time, format)

    /**
     * Uses the default locale and throws ParseException when dateStr does not match format.
     */
    fun parseWithFormat(dateStr: String, format: String): Date =
        SimpleDateFormat(format).parse(dateStr)

    fun getCalendarAt(timestamp: Long): Calendar {
        val calendar = Calendar.getInstance()
        // The result is today's local midnight plus timestamp taken as an offset, so 3_600_000
        // gives 01:00 today; the argument is not an absolute time.
        calendar.timeInMillis = parseWithFormat(
            formatWithPattern(curTime(), "yyyy-MM-dd"), "yyyy-MM-dd"
        ).time + timestamp
        return calendar
    }

    fun getTodayStartMillis(): Long {
        val dateString = formatDateOnly(getCurrentTime())
        // Formatting to yyyy-MM-dd drops the time of day, so parsing back gives 00:00:00.000 of
        // the current day.
        val date = DATETIME_FORMATER_DATA.parse(dateString)
        return date.time
    }

    // 将 yyyy-MM-dd 字符串解析为毫秒时间戳，解析失败返回 0。
    fun parseDayStartMillis(dateString: String): Long {
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            format.parse(dateString).time
        } catch (e: ParseException) {
            e.printStackTrace()
            0L
        }
    }

    // 格式化为 HH:mm。
    fun formatHourMinute(ts: Long): String {
        return HOUR_MIN_FORMAT.format(Date(ts))
    }

    /**
     * 获取当前时间戳（毫秒）
     */
    fun getCurrentTime(): Long {
        return curTime()
    }

    fun getMillisOfDay(timeStamp: Long): Long {
        // For a time of 08:30 local, the day string parses to that day's midnight, and the
        // difference is 30_600_000 ms.
        val dayString = formatWithPattern(timeStamp, "yyyy-MM-dd")
        val date = parseWithFormat(dayString, "yyyy-MM-dd")
        return timeStamp - date.time
    }

    fun daysBetween(startTime: Long, endTime: Long): Int {
        val startCalendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()
        try {
            // 设置时间为 0 点 0 分 0 秒
            startCalendar.time = DATETIME_FORMATER_DATA.parse(formatDateOnly(startTime))
            endCalendar.time = DATETIME_FORMATER_DATA.parse(formatDateOnly(endTime))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val startDay = startCalendar[Calendar.DAY_OF_YEAR]
        val endDay = endCalendar[Calendar.DAY_OF_YEAR]

        val startYear = startCalendar[Calendar.YEAR]
        val endYear = endCalendar[Calendar.YEAR]
        // For different years, the full length of each year from startYear up to, but not
        // including, endYear is added, then corrected by the day-of-year difference.
        return if (startYear != endYear) { // 不同年
            var timeDistance = 0
            for (i in startYear until endYear) {
                // Gregorian leap-year rule: divisible by 4 but not by 100, or divisible by 400.
                timeDistance += if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) { // 闰年
                    366
                } else { // 不是闰年
                    365
                }
            }

            // From the last day of a non-leap year (day 365) to the next January 1 (day 1): 365 +
            // (1 - 365) = 1.
            timeDistance + (endDay - startDay) // 同一天相减为 0
        } else {
            endDay - startDay
        }
    }

    fun isSameDay(timeStampA: Long, timeStampB: Long): Boolean {
        val dateA = formatDateOnly(timeStampA)
        val dateB = formatDateOnly(timeStampB)
        if (dateA.isEmpty() || dateB.isEmpty()) return false
        return dateA.equals(dateB, ignoreCase = true)
    }

    fun isToday(timeStamp: Long): Boolean {
        // A timestamp of 0 counts as unset and is never today; isTomorrow treats it the same way.
        if (timeStamp == 0L) return false
        return isSameDay(timeStamp, getCurrentTime())
    }

    fun isTomorrow(timeStamp: Long): Boolean {
        if (timeStamp == 0L) return false
        // Adds exactly 24 hours to now and compares the two day strings.
        return isSameDay(timeStamp, getCurrentTime() + ONE_DAY_TIME)
    }

    /**
     * A negative gap gives an empty string, and under a minute gives "刚刚". Up to a day, whole
     * minutes or hours are truncated, so 7_200_000 ms gives "2小时前". A day or more shows startTime
     * as yyyy-MM-dd HH:mm.
     */
    fun describeTimeAgo(startTime: Long, endTime: Long): String {
        val delta = endTime - startTime
        val deltaSeconds = delta / 1000
        return when {
            deltaSeconds < 0 -> ""
            deltaSeconds < 60 -> "刚刚"
            deltaSeconds < 3600 -> "${deltaSeconds / 60}分钟前"
            deltaSeconds < 86400 -> "${deltaSeconds / 3600}小时前"
            else -> {
                formatWithPattern(startTime, "yyyy-MM-dd HH:mm")
            }
        }
    }

    fun describeDaysAgo(startTime: Long, endTime: Long): String {
        val diffSeconds = daysBetween(startTime, endTime)
        return when {
            // The value counts calendar days from daysBetween. Values from 7 to 30 become whole
            // weeks, so 20 gives 20 / 7 = 2 and "2周前"; 31 or more gives "近期".
            diffSeconds < 0 -> ""
            diffSeconds == 0 -> "今天"
            diffSeconds < 7 -> "${diffSeconds}天前"
            diffSeconds < 31 -> {
                "${diffSeconds / 7}周前"
            }

            else -> {
                "近期"
            }
        }
    }

    fun describeDayLabel(startTime: Long, endTime: Long): String {
        val diffDays = daysBetween(startTime, endTime)
        return when {
            diffDays < 0 -> ""
            diffDays == 0 -> "今天"
            // Given the branches above, this matches exactly one day; two or more days show
            // startTime as a full date.
            diffDays <= 1 -> "昨天"
            else -> formatWithPattern(startTime, "yyyy年MM月dd日")
        }
    }

    fun describeSecondsAgo(startTime: Long, endTime: Long): String {
        val deltaSeconds = (endTime - startTime) / 1000
        return when {
            deltaSeconds < 0 -> ""
            deltaSeconds < 60 -> "刚刚"
            deltaSeconds < 3600 -> "${deltaSeconds / 60}分钟前"
            deltaSeconds < 86400 -> "${deltaSeconds / 3600}小时前"
            // Days are truncated, so 29.9 days shows "29天前", and 30 days or more becomes the fixed
            // "1月前".
            deltaSeconds < 30 * 24 * 60 * 60 -> {
                "${deltaSeconds / (24 * 60 * 60)}天前"
            }
            else -> "1月前"
        }
    }

    /**
     * 将毫秒数格式化为 MM-dd HH:mm，非正数返回空字符串。
     */
    fun formatMonthMinutes(milliseconds: Long): String {
        if (milliseconds <= 0L) return ""
        return DATETIME_FORMATER_MONTH_MINUTES.format(Date(milliseconds))
    }

    /**
     * 将秒数格式化为 HH:mm:ss。
     */
    fun formatHourMinSec(seconds: Long): String {
        // Hours do not wrap at 24, so 90_061 s gives 25:01:01.
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }

    /**
     * 将毫秒数格式化为 mm:ss。
     */
    fun formatDurationMinSec(milliseconds: Int): String {
        val seconds = milliseconds / 1000
        // seconds % 3600 drops whole hours, so 3_725_000 ms shows 02:05, not 62:05.
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60
        return String.format("%02d:%02d", minutes, secs)
    }

    private const val ONE_DAY_TIME = 1000 * 60 * 60 * 24L

    /**
     * Created on first access; Locale.CHINA sets the formatting locale, while the time zone stays
     * the JVM default.
     */
    private val HOUR_MIN_FORMAT: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat("HH:mm", Locale.CHINA)
    }

    // 适合 MM-dd HH:mm 的格式。
    private val DATETIME_FORMATER_MONTH_MINUTES: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
    }

    private val DATETIME_FORMATER_TIME: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    }


    private val DATETIME_FORMATER_DATA: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    }

    /**
     * Formats to the second with the cached yyyy-MM-dd HH:mm:ss formatter.
     */
    fun formatDateTime(time: Long): String {
        return DATETIME_FORMATER_TIME.format(Date(time))
    }
}
