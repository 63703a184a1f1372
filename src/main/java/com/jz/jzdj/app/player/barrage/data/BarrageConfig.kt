/*
 * Holds the barrage switch status, read from JSON through a generated adapter.
 */
package com.jz.jzdj.app.player.barrage.data

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class BarrageConfig(
    val status: Boolean,
)
