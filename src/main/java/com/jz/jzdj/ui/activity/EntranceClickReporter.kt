/*
 * Analytics parameter filler that tags each logged event with entrance value 2.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.AnalyticsTracker

object EntranceClickReporter : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(params: AnalyticsTracker.LogParams) {
        params.putAnyValue("entrance", 2)
    }
}
