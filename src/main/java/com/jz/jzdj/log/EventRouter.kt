/*
 * Maps an event-type string (action, show or click) to the matching AnalyticsEvents call, passing
 * the event id, page id and parameter block through unchanged.
 */
package com.jz.jzdj.log

import com.jz.jzdj.log.AnalyticsTracker.LogParams

// Unknown event types are tracked as actions.
internal inline fun String.routeByEventType(
    eventId: String,
    pageId: String,
    noinline block: (LogParams.() -> Unit)?,
) {
    when (this) {
        "action" -> AnalyticsEvents.trackAction(eventId, pageId, block)
        "show" -> AnalyticsEvents.trackShow(eventId, pageId, block)
        "click" -> AnalyticsEvents.trackClick(eventId, pageId, block)
        else -> AnalyticsEvents.trackAction(eventId, pageId, block)
    }
}
