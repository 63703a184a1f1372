/*
 * Builds the analytics fields for a tap on a theater avatar: invoking it with a LogParams writes a
 * fixed action, element and type, the current page source, and the bean's parent_id and num.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

internal class AvatarClickReport(
	private val bean: RecommendVideoBean?
) : (AnalyticsTracker.LogParams) -> Unit {
	override fun invoke(it: AnalyticsTracker.LogParams) {
        addAvatarReportParams(it)
    }

    private fun addAvatarReportParams(params: AnalyticsTracker.LogParams) {
        params.putAnyValue("action", "click")
        params.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        params.putAnyValue("parent_element_type", "theater")
        // A null bean still writes every key, with the string "null" as value, since toString on a
        // nullable gives that.
        params.putAnyValue("parent_element_id", bean?.parent_id.toString())
        params.putAnyValue("element_id", "avatar")
        params.putAnyValue("element_args-theater_number", bean?.num.toString())
        params.putAnyValue("theater_id", bean?.parent_id.toString())
        params.putAnyValue("theater_number", bean?.num.toString())
    }
}
