/*
 * Turns the wheel picker's year, month and day numbers into the labels it shows.
 */
package formatter

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter

/**
 * 生日选择器的年月日文字：2000年、01月、09日。
 */
class PickerDateFormatter : DateFormatter {
    override fun formatYear(year: Int): String = "${year}年"

    /**
     * %02d pads to two digits, so month 1 shows as 01月.
     */
    override fun formatMonth(month: Int): String = String.format("%02d月", month)

    override fun formatDay(day: Int): String = String.format("%02d日", day)
}
