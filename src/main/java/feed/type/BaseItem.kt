package feed.type

/**
 * An item of a list that tells its view type.
 */
interface BaseItem {
    val itemType: Int
}
