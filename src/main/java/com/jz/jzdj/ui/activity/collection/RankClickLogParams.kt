/*
 * Fills analytics parameters for a click on the rank element in the bottom block, keyed by the
 * bean's parent_id and num. The class is the (LogParams) -> Unit lambda, and invoke forwards to
 * fillRankClickParams.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

/**
 * 排行榜点击日志参数
 */
class RankClickLogParams(private val bean: RecommendVideoBean?) :
    (AnalyticsTracker.LogParams) -> Unit {
    fun fillRankClickParams(logParams: AnalyticsTracker.LogParams) {
        logParams.putAnyValue("action", "click")
        logParams.putAnyValue(
            "page",
            PageSourceTracker.getCurrentPageSource()
        )
        logParams.putAnyValue("block", "bottom")
        logParams.putAnyValue(
            "element_id",
            "rank"
        )
        logParams.putAnyValue(
            "element_args\u2014parent_theater_id",
            bean?.parent_id.toString()
        )
        logParams.putAnyValue(
            "element_args\u2014parent_theater_number",
            bean?.num.toString()
        )
        // parent_id and num are each logged twice, so theater_id equals
        // element_args—parent_theater_id. A null bean writes the text "null" in all four.
        logParams.putAnyValue(
            "theater_id",
            bean?.parent_id.toString()
        )
        logParams.putAnyValue(
            "theater_number",
            bean?.num.toString()
        )
    }

    override fun invoke(p1: AnalyticsTracker.LogParams) {
        fillRankClickParams(p1)
    }
}
