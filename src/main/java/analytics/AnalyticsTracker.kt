package analytics

import com.jz.jzdj.log.AnalyticsEvents

/**
 * Tracking for the library's own pages (the web page's permission dialogs): each event goes to the
 * app's tracker as an action event with its parameters.
 */
object AnalyticsTracker {
    fun track(eventId: String, params: Map<String, String>) {
        AnalyticsEvents.trackAction(eventId) { it.putAll(params) }
    }
}
