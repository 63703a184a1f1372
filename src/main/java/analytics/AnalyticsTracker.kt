package analytics

/**
 * Tracking for the library's own pages (the web page's permission dialogs): each event goes to
 * Umeng through [EventTracker].
 */
object AnalyticsTracker {
    fun track(eventId: String, params: Map<String, String>) {
        EventTracker.track(eventId) { putAll(params) }
    }
}
