/*
 * Bottom sheet date wheel bounded from 1 January 1900 to today that preselects initialDate or
 * today. On confirm it turns the chosen year, month and day into a local-midnight timestamp in
 * milliseconds and hands it to listener. The wheel and DateEntity use 1-based months while
 * Calendar uses 0-based ones, hence the +1 and -1 conversions.
 */
package com.jz.jzdj.mine.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.jz.jzdj.databinding.DialogDatePickBinding
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.jz.jzdj.ui.dialog.base.setHideable2
import com.lib.common.ext.setOnClickWithInterval
import java.util.Calendar
import formatter.PickerDateFormatter

/**
 * 日期选择器底部弹窗
 */
class DatePickDialog : BaseBottomSheetDialogFragment() {

    abstract interface DateSelectListener {
        fun onDateSelected(date: Long)
    }

    var listener: DateSelectListener? = null

    /**
     * Month is 1-based, like the values built from Calendar below.
     */
    var initialDate: Triple<Int, Int, Int>? = null // 初始日期：year, month, day

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogDatePickBinding.inflate(inflater, container, false)

        // 设置日期选择器
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is 0-based, so March gives 2 and becomes 3 here.
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

        // 设置年份范围（1900年到当前年份）
        val startDate = DateEntity.target(1900, 1, 1)
        // The upper bound is today's date, not the end of the current year.
        val endDate = DateEntity.target(currentYear, currentMonth, currentDay)

        // 设置初始选中日期
        val initDate = initialDate?.let {
            DateEntity.target(it.first, it.second, it.third)
        } ?: endDate

        binding.dateWheelLayout.v(startDate, endDate, initDate)
        binding.dateWheelLayout.setDateMode(0)
        binding.dateWheelLayout.setDateFormatter(PickerDateFormatter())

        // 点击事件
        binding.tvCancel.setOnClickWithInterval {
            dismiss()
        }

        binding.tvConfirm.setOnClickWithInterval {
            dismiss()

            // 获取选中的日期信息
            val selectedYear = binding.dateWheelLayout.selectedYear
            val selectedMonth = binding.dateWheelLayout.selectedMonth
            val selectedDay = binding.dateWheelLayout.selectedDay

            // With no listener the timestamp is never computed.
            listener?.let {
                // 将日期转换为时间戳（毫秒）
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, selectedYear)
                // Back to 0-based: picking 2000-03-15 sets month 2 and, after the clears, yields
                // 2000-03-15 00:00:00.000 in the device's default time zone.
                calendar.set(Calendar.MONTH, selectedMonth - 1)
                calendar.set(Calendar.DAY_OF_MONTH, selectedDay)
                // 设置为当天的开始时间（00:00:00）
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                val date = calendar.timeInMillis

                it.onDateSelected(date)
            }
        }

        return binding.root
    }

    override fun onStart() {
        setHideable2(false)
        super.onStart()
    }

}
