package danmaku

import com.kuaishou.akdanmaku.data.DanmakuItemData

/**
 * Keeps each theater's loaded danmaku in memory, so a theater's list is fetched once and a sent
 * danmaku joins the list it was sent to.
 */
object DanmakuManager {
    private val danmakus = HashMap<Int, MutableList<DanmakuItemData>>()

    fun getDanmakus(theaterId: Int): List<DanmakuItemData>? = danmakus[theaterId]

    fun replace(theaterId: Int, list: List<DanmakuItemData>) {
        danmakus[theaterId] = list.toMutableList()
    }

    fun insert(theaterId: Int, item: DanmakuItemData) {
        danmakus.getOrPut(theaterId) { ArrayList() }.add(item)
    }
}
