/*
 * Holds the JSON-adaptable speed settings, with a built-in fallback configuration.
 */
package com.jz.jzdj.app.player.speed.data

import gsonannotator.common.AutoJsonAdapter

/**
 * 倍速配置
 * longPressSpeedRate: 长按快进倍速
 * defaultSpeedRate: 视频播放默认倍速
 * speedMenu: 倍速功能菜单
 */
@AutoJsonAdapter
data class SpeedConfig(
    val longPressSpeedRate: SpeedRate,
    val defaultSpeedRate: SpeedRate,
    val speedMenu: List<SpeedRate>
) {
    companion object {
        /**
         * Fallback values: 2x on long press, 1x by default, and a five-entry menu from 1x to 3x.
         * The 2x and 1x entries are equal to the matching menu items under data-class equality.
         */
        @JvmStatic
        val default = SpeedConfig(
            longPressSpeedRate = SpeedRate(2f, "2.0X"),
            defaultSpeedRate = SpeedRate(1f, "1.0X"),
            speedMenu = listOf(
                SpeedRate(1f, "1.0X"),
                SpeedRate(1.25f, "1.25X"),
                SpeedRate(1.5f, "1.5X"),
                SpeedRate(2f, "2.0X"),
                SpeedRate(3f, "3.0X"),
            )
        )
    }
}
