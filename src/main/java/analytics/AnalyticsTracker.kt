package analytics

/**
 * Tracking for the library's own pages (the web page's permission dialogs). The library can't see
 * the app's tracker, so the app installs it as sink at start; until then events are dropped.
 */
object AnalyticsTracker {
    @JvmStatic
    var sink: ((eventId: String, params: Map<String, String>) -> Unit)? = null

    fun track(eventId: String, params: Map<String, String>) {
        sink?.invoke(eventId, params)
    }
}
