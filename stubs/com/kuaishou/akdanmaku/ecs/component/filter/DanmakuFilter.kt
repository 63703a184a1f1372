// Replacement for the danmaku library (not served): the filters that drop items before layout.
package com.kuaishou.akdanmaku.ecs.component.filter

import com.kuaishou.akdanmaku.data.DanmakuItemData

/** [filterParams] names the filter; [filter] answers true for an item to drop. */
abstract class DanmakuFilter(val filterParams: Int) {
    abstract fun filter(item: DanmakuItemData): Boolean

    /** Called when the player's data set is replaced. */
    open fun reset() {}
}

abstract class DanmakuDataFilter(filterParams: Int) : DanmakuFilter(filterParams)

abstract class DanmakuLayoutFilter(filterParams: Int) : DanmakuFilter(filterParams)

/** Drops the modes added. */
class TypeFilter : DanmakuDataFilter(1) {
    private val modes = mutableSetOf<Int>()

    fun addFilterItem(mode: Int) {
        modes += mode
    }

    override fun filter(item: DanmakuItemData) = item.mode in modes
}

/** Drops the text colours in [filterColor]. */
class TextColorFilter : DanmakuDataFilter(2) {
    val filterColor = mutableSetOf<Int>()

    override fun filter(item: DanmakuItemData) = item.textColor in filterColor
}

/** Drops the senders in [filterUserId]. */
class UserIdFilter : DanmakuDataFilter(3) {
    val filterUserId = mutableSetOf<Long>()

    override fun filter(item: DanmakuItemData) = item.userId != null && item.userId in filterUserId
}

/** Drops items with no sender at all. */
class GuestFilter : DanmakuDataFilter(4) {
    override fun filter(item: DanmakuItemData) = item.userId == null
}

/** Drops the texts in [blockedText], except from a sender [isOwnUser] answers true for. */
class BlockedTextFilter(private val isOwnUser: (Long) -> Boolean) : DanmakuDataFilter(5) {
    val blockedText = mutableSetOf<String>()

    override fun filter(item: DanmakuItemData) = item.content in blockedText && !isOwnUser(item.userId ?: 0L)
}

/** Keeps the first of items with the same text in one data set. */
class DuplicateMergedFilter : DanmakuDataFilter(6) {
    private val seen = mutableSetOf<String>()

    override fun filter(item: DanmakuItemData) = !seen.add(item.content)

    override fun reset() = seen.clear()
}
