package event

/** Posted on the event bus when another player starts or stops, so the open players follow. */
class PlayerChangeEvent(val isPlaying: Boolean)
