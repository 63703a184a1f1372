// Replacement for the danmaku library (not served; the project holds 3 of its files in
// src/main/java/com/kuaishou/akdanmaku/utils): the display settings a DanmakuPlayer draws with.
package com.kuaishou.akdanmaku

import com.kuaishou.akdanmaku.ecs.component.filter.DanmakuDataFilter
import com.kuaishou.akdanmaku.ecs.component.filter.DanmakuLayoutFilter

/**
 * An item rolls across the view in [rollingDurationMs]; lines fill the top [screenPart] of the
 * view; [visibility] false hides every item. Data filters drop items before they are laid out.
 */
data class DanmakuConfig(
    val rollingDurationMs: Long = 3800L,
    val textSizeScale: Float = 1f,
    val screenPart: Float = 1f,
    val bold: Boolean = false,
    val visibility: Boolean = true,
    var dataFilter: List<DanmakuDataFilter> = emptyList(),
    var layoutFilter: List<DanmakuLayoutFilter> = emptyList(),
)
