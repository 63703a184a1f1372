package event

/** Posted on the event bus when a collection is collected or uncollected. */
class CollectEvent(val id: Int, val isCollect: Boolean)
