/*
 * A feed element contract; isSpecialType picks which of the two negative type constants applies.
 */
package feed.type

/**
 * Feed 流模型
 */
interface FeedItem : BaseItem {
    // 所有Item都必须声明类型
    override val itemType: Int

    fun isSpecialType(): Boolean

    companion object {
        const val TYPE_DEFAULT = -100
        const val TYPE_SPECIAL = -99
    }
}
