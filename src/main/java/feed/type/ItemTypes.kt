/*
 * Maps a feed item to TYPE_SPECIAL or TYPE_DEFAULT and ignores its itemType value.
 */
@file:JvmName("ItemTypes")

package feed.type

fun resolveItemType(item: FeedItem): Int {
    return if (item.isSpecialType()) {
        FeedItem.TYPE_SPECIAL
    } else {
        FeedItem.TYPE_DEFAULT
    }
}
