package com.jz.jzdj.data.response

/**
 * 观看历史列表的分组标题（如“近3天”“更早时间”）。
 */
data class TestHistoryTitleBean(val title: String)
