/*
 * Fills an analytics parameter set for a click on a theater avatar from the bean's parent_id and
 * num. The class is itself the (LogParams) -> Unit lambda, so invoke only forwards to
 * fillClickParams. A null bean still writes every key, with the text "null" as the id and number
 * values.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

/**
 * 头像点击日志参数
 */
class AvatarClickLogParams(private val bean: RecommendVideoBean?) :
    (AnalyticsTracker.LogParams) -> Unit {
    fun fillClickParams(logParams: AnalyticsTracker.LogParams) {
        logParams.putAnyValue("action", "click")
        logParams.putAnyValue(
            "page",
            PageSourceTracker.getCurrentPageSource()
        )
        logParams.putAnyValue(
            "parent_element_type",
            "theater"
        )
        logParams.putAnyValue(
            "parent_element_id",
            bean?.parent_id.toString()
        )
        logParams.putAnyValue(
            "element_id",
            "avatar"
        )
        // num is written twice, under element_args-theater_number and theater_number, so both keys
        // always hold the same string.
        logParams.putAnyValue(
            "element_args-theater_number",
            bean?.num.toString()
        )
        logParams.putAnyValue(
            "theater_number",
            bean?.num.toString()
        )
    }

    override fun invoke(p1: AnalyticsTracker.LogParams) {
        fillClickParams(p1)
    }
}
