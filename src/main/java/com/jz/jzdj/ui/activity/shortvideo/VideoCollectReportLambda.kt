/*
 * Analytics lambda that adds the activity's theater id as page_theater_id, or 0 when there is no
 * theater detail.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.AnalyticsTracker

/** Report collect click. Lambda holding activity reference. */
internal class VideoCollectReportLambda(
    private val activity: ShortVideoActivity2,
) : (AnalyticsTracker.LogParams) -> Unit {

    override fun invoke(logParams: AnalyticsTracker.LogParams) {
        with(logParams) {
            putAnyValue("page_theater_id", activity.theaterDetail?.id ?: 0)
        }
    }
}
