package event

/** Posted on the event bus when a drama is liked or unliked. */
class LikeChangeEvent(val targetId: Int, val type: Int, val isLike: Boolean) {
    var source: Int = 0
}
