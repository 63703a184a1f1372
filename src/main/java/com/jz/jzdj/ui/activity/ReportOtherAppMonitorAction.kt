/*
 * Fills an analytics log entry with a fixed action field plus three caller-supplied flag strings.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.AnalyticsTracker

// 内联Lambda提取类
internal class ReportOtherAppMonitorAction(
    private val hongguo: String,
    private val hema: String,
    private val aliPay: String
) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(params: AnalyticsTracker.LogParams) {
        params.putAnyValue("action", "action")
        // The three flag values are stored as given, with no conversion or defaulting.
        params.putAnyValue("is_hongguo", hongguo)
        params.putAnyValue("is_hema", hema)
        params.putAnyValue("is_aliPay", aliPay)
    }
}
