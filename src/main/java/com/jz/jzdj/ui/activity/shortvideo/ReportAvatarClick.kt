/*
 * Fills analytics parameters for a click on a theater's avatar. The bean's parent_id is written
 * under both parent_element_id and theater_id, and num under both element_args-theater_number and
 * theater_number.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

internal class ReportAvatarClick(private val bean: RecommendVideoBean?) :
    (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(params: AnalyticsTracker.LogParams) {
        params.putAnyValue("action", "click")
        params.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        params.putAnyValue("parent_element_type", "theater")
        // With a null bean, bean?.parent_id is null and toString() gives the text "null", so the
        // key is still sent.
        params.putAnyValue("parent_element_id", bean?.parent_id.toString())
        params.putAnyValue("element_id", "avatar")
        params.putAnyValue("element_args-theater_number", bean?.num.toString())
        params.putAnyValue("theater_id", bean?.parent_id.toString())
        params.putAnyValue("theater_number", bean?.num.toString())
    }
}
