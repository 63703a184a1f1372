/*
 * Fills the analytics parameters for a successful play event with the theater id, an entry source
 * and a fixed success state. An instance is called as a plain function over LogParams.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.AnalyticsTracker.LogParams

internal class PlaySuccessReporter(private val activity: ShortVideoActivity2) : (LogParams) -> Unit {
    override fun invoke(logParams: LogParams) {
        with(logParams) {
            //theater_id             int  剧ID
            //source                 string  剧的入口来源
            //state                  string 成功success
            putAnyValue("theater_id", activity.theaterId)
            // fromType 29 maps to link_open and 99 maps to walle. Every other value maps to link.
            putAnyValue(
                "source", when (activity.fromType) {
                    29 -> "link_open"
                    99 -> "walle"
                    else -> "link"
                }
            )
            putAnyValue("state", "success")
        }
    }

}
