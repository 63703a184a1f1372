/*
 * Holds the ecpm refresh table and barrage config, marked with AutoJsonAdapter for JSON mapping.
 */
package com.jz.jzdj.app.config.user

import com.jz.jzdj.app.player.barrage.data.BarrageConfig
import com.jz.jzdj.data.response.FeedRefreshConfig
import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class UserConfigData(
    val ecpmConfig: FeedRefreshConfig,
    val barrageConfig: BarrageConfig,
)
