package util.timestamp

import com.lib.common.util.TimeDateUtils
import java.util.Date
import kotlin.jvm.JvmInline

/**
 * `Timestamp` 是一个时间戳封装类，提供跨类型（秒 / 毫秒）数值兼容、
 * 常用时间判定与运算能力，并支持 Java 互操作。
 *
 * 功能特点：
 * - 支持秒和毫秒时间戳自动识别与转换；
 * - 提供比较、时间差计算、相对时间判断等工具方法；
 * - 使用 `@JvmInline` 优化内存开销。
 */
@JvmInline
value class Timestamp(
    /**
     * 原始时间戳值，可为秒级或毫秒级。
     */
    val value: Long
) : Comparable<Long> {

    /**
     * 与另一个 Long 类型的时间戳进行比较。
     *
     * @param other 另一个毫秒级时间戳
     * @return 当前时间戳大于、等于或小于 [other] 返回 1、0 或 -1
     */
    override fun compareTo(other: Long): Int {
        // Only this value is normalised; other is compared as given, so it must already be in
        // milliseconds.
        return compare(value, other)
    }

    companion object {
        /**
         * 比较两个时间戳的大小，仅 [a] 会转换为毫秒。
         *
         * @param a 第一个时间戳（可为秒或毫秒）
         * @param b 第二个时间戳（毫秒）
         * @return 如果 a > b 返回正数，a == b 返回 0，a < b 返回负数
         */
        @JvmStatic
        fun compare(a: Long, b: Long): Int {
            // b is compared as given, so a seconds value for b is compared as if it were
            // milliseconds.
            return toMillis(a).compareTo(b)
        }

        /**
         * 将秒级时间戳转换为毫秒；若已为毫秒则保持不变。
         *
         * @param timestamp 可为秒或毫秒的时间戳
         * @return 毫秒时间戳
         */
        @JvmStatic
        fun toMillis(timestamp: Long): Long {
            // Example: 1700000000 becomes 1700000000000. Any value whose string is not exactly 10
            // characters is returned unchanged.
            return if (isSeconds(timestamp)) timestamp * 1000 else timestamp
        }

        /**
         * 将毫秒级时间戳转换为秒级；若已为秒则保持不变。
         *
         * @param timestamp 可为秒或毫秒的时间戳
         * @return 秒级时间戳
         */
        @JvmStatic
        fun toSeconds(timestamp: Long): Long {
            // Example: 1700000000123 becomes 1700000000, since integer division drops the
            // remainder. A 10-character value passes through.
            return if (!isSeconds(timestamp)) timestamp / 1000 else timestamp
        }

        /**
         * 判断时间戳是否为未来时间。
         *
         * @param timestamp 任意单位时间戳
         * @return true 表示为未来时间，false 表示过去或当前
         */
        @JvmStatic
        fun isInFuture(timestamp: Long): Boolean {
            // currentTime is compared in milliseconds; a timestamp equal to now is neither in the
            // future nor in the past.
            return TimeDateUtils.getCurrentTime() < toMillis(timestamp)
        }

        /**
         * 判断时间戳是否为过去时间。
         *
         * @param timestamp 任意单位时间戳
         * @return true 表示为过去时间，false 表示未来或当前
         */
        @JvmStatic
        fun isInPast(timestamp: Long): Boolean {
            return TimeDateUtils.getCurrentTime() > toMillis(timestamp)
        }

        /**
         * 判断该时间戳是否为秒级（长度为 10 位）。
         *
         * @param timestamp 时间戳
         * @return true 表示为秒格式，false 表示毫秒格式
         */
        @JvmStatic
        fun isSeconds(timestamp: Long): Boolean {
            // Only a 10-character decimal string counts as seconds. 999999999 (nine digits) is
            // treated as milliseconds, and a leading minus sign counts toward the length.
            return timestamp.toString().length == 10
        }

        /**
         * 计算两个时间戳之间的差值（单位：毫秒）。
         *
         * 支持混合传入秒或毫秒。
         *
         * @param end 结束时间戳
         * @param start 开始时间戳
         * @return 时间差（毫秒）
         */
        @JvmStatic
        fun difference(end: Long, start: Long): Long {
            // Each side is normalised first. Example: difference(1700000001, 1700000000000)
            // returns 1000.
            return toMillis(end) - toMillis(start)
        }

        /**
         * 计算两个时间戳相加的总和（单位：毫秒）。
         *
         * 支持混合传入秒或毫秒。
         *
         * @param a 时间戳 1
         * @param b 时间戳 2
         * @return 毫秒时间之和
         */
        @JvmStatic
        fun sum(a: Long, b: Long): Long {
            // Each operand is normalised on its own, so a 10-digit duration is also multiplied by
            // 1000.
            return toMillis(a) + toMillis(b)
        }

        /**
         * 将时间戳转换为 [java.util.Date] 对象。
         *
         * 自动识别并转为毫秒后构造。
         *
         * @param timestamp 可为秒或毫秒的时间戳
         * @return 对应的 [Date] 实例
         */
        @JvmStatic
        fun toDate(timestamp: Long): Date {
            return Date(toMillis(timestamp))
        }
    }
}
