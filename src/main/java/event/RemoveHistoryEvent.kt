package event

/** Posted on the event bus when a drama is removed from the watch history. */
class RemoveHistoryEvent(val theaterId: Int)
