/*
 * Wraps the barrage items list, read from JSON through a generated adapter.
 */
package com.jz.jzdj.app.player.barrage.data

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class BarrageData(
    val list: List<BarrageItem>,
)
