/*
 * Writes a duration event for the theater's watch_ad element into the LogParams the tracker passes
 * in, using the adapter and duration captured at construction.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker
import kotlin.jvm.functions.Function1

class DetachDurationReporter(private val adapter: VideoDetailAdapter, private val duration: Long) :
    Function1<AnalyticsTracker.LogParams, Unit> {
    override fun invoke(params: AnalyticsTracker.LogParams) {
        params.putAnyValue("action", "duration")
        params.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        params.putAnyValue("parent_element_type", "theater")
        // Falls back to -1 when the adapter has no theaterDetail or its id is null.
        params.putAnyValue("parent_element_id", adapter.theaterDetail?.id ?: -1)
        params.putAnyValue("element_type", "watch_ad")
        params.putAnyValue("element_args-duration", duration)
    }
}
