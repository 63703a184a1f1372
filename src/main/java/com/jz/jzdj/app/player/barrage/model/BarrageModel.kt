/*
 * Loads, caches and converts barrage items per theater through the shared DanmakuManager, and
 * wraps the server calls for sending and saving the switch state. load returns the cached list
 * when the manager already has one and fetches from TheaterRepository only otherwise. Network
 * calls return Result, so failures reach callers as values rather than thrown exceptions.
 */
package com.jz.jzdj.app.player.barrage.model

import android.graphics.Color
import com.jz.jzdj.app.player.barrage.data.BarrageItem
import com.jz.jzdj.data.repository.TheaterRepository
import com.kuaishou.akdanmaku.data.DanmakuItemData
import danmaku.DanmakuManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BarrageModel {

    companion object {
        const val FONT_SIZE = 14
        const val DEFAULT_COLOR = Color.WHITE
    }

    private val danmakuManager = DanmakuManager

    private fun replaceDanmakus(theaterId: Int, list: List<DanmakuItemData>) {
        danmakuManager.replace(theaterId, list)
    }

    fun insertDanmaku(theaterId: Int, danmakuItemData: DanmakuItemData) {
        danmakuManager.insert(theaterId, danmakuItemData)
    }

    suspend fun load(theaterId: Int): List<DanmakuItemData> {
        // A non-null cached list is returned without any network request.
        val old = danmakuManager.getDanmakus(theaterId)
        if (old != null) {
            return old
        }
        val data = TheaterRepository.theaterInfo(theaterId).await()
        // Conversion runs off the main thread; items get sequential ids 0, 1, 2 … in server order,
        // and the built list replaces the manager's entry for this theater.
        return withContext(Dispatchers.Default) {
            val ret = ArrayList<DanmakuItemData>(data.list.size)
            var id = 0L
            data.list.forEach {
                val item = toDanmakuItem(it, id)
                ret.add(item)
                id++
            }
            replaceDanmakus(theaterId, ret)
            ret
        }
    }

    /**
     * Persists the barrage on/off switch; errors are captured in the Result.
     */
    suspend fun reportStatus(status: Boolean) = kotlin.runCatching {
        TheaterRepository.saveBarrageSwitch(status).await()
    }

    suspend fun send(params: Map<String, Any>) = runCatching {
        TheaterRepository.reportAudit(params).await()
    }

    /**
     * Every item gets the same font size and white color; only the offset and content come from
     * the server item.
     */
    private fun toDanmakuItem(item: BarrageItem, primaryIndex: Long): DanmakuItemData = DanmakuItemData(
        primaryIndex,
        item.offsetMillSeconds,
        item.content,
        1,
        FONT_SIZE,
        DEFAULT_COLOR,
        0,
        0,
        0,
        0L,
        0
    )
}
