/*
 * When run, sends the recommended-theater show event with the activity's tag as page, letting the
 * show report fill the parameters.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.log.AnalyticsEvents

internal class TheaterDetailLikeExposeAction(private val activity: TheaterDetailActivity,
                                             private val bean: TheaterBean
) : Function0<Unit> {
    override fun invoke() {
        AnalyticsEvents
            .trackShow(
                "page_playlet_detail_theater_show", activity.getTag(),
                TheaterDetailLikeShowReport(activity, bean)
            )
    }
}
