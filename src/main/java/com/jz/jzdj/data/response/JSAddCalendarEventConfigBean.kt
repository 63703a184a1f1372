package com.jz.jzdj.data.response

/**
 * 添加日历提醒
 * @property title 标题
 * @property hoursOfDay 提醒时间[10,20]
 * @property days  日期
 */
data class JSAddCalendarEventConfigBean(val title:String,val hoursOfDay:List<Long>,val days:Int)
