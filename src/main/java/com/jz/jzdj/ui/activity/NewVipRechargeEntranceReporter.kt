/*
 * Adds an entrance value of 1 to the analytics log parameters it is given.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.AnalyticsTracker

internal object NewVipRechargeEntranceReporter : (AnalyticsTracker.LogParams) -> Unit {

    override fun invoke(params: AnalyticsTracker.LogParams) {
        params.putAnyValue("entrance", 1)
    }
}
