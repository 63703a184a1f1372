package event

/**
 * Posted on the event bus when a drama is followed or unfollowed. [type] and [source] tell the
 * posting page, so a page can skip its own change.
 */
class FollowChangeEvent(val targetId: Int, val isFollow: Boolean) {
    var type: Int = 0
    var source: Int = 0
}
