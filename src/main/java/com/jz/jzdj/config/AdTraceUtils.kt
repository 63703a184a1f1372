/*
 * Forwards ad trace records to analytics: only traces of type "action" are reported, and every
 * param is copied onto the event.
 */
package com.jz.jzdj.config

import app.trace.Trace
import com.jz.jzdj.log.AnalyticsEvents

class AdTraceUtils {
    companion object {
        @JvmStatic
        fun commit(adTrace: Trace) {
            // A null type becomes "", matches no branch, and the trace is dropped.
            when (adTrace.type ?: "") {
                "action" -> {
                    AnalyticsEvents.reportAction(adTrace.eventCode ?: "", adTrace.pageId ?: "") {
                        adTrace.params.forEach { (k, v) ->
                            putAnyValue(k, v)
                        }
                    }
                }
            }
        }
    }
}
