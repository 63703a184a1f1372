/*
 * Holds one barrage's text and the playback offset in milliseconds it belongs to.
 */
package com.jz.jzdj.app.player.barrage.data

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class BarrageItem(
    val content: String,
    val offsetMillSeconds: Long
)
