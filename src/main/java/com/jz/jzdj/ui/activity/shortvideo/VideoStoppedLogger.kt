/*
 * Logs a stop callback with the same message layout and tag as VideoPausedLogger. The engine and
 * status arguments go unused, and a null item appears as null.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.lib.common.ext.logWarn
import com.ss.ttvideoengine.TTVideoEngine

internal object VideoStoppedLogger : (TTVideoEngine, PlayListItem?, Int, Int, Int) -> Unit {
    override fun invoke(
        engine: TTVideoEngine,
        item: PlayListItem?,
        status: Int,
        maxProgress: Int,
        curProgress: Int
    ) {
        logWarn(
            "视频发生了停止${item?.getTrackingKey()}，max progress $maxProgress curProgress$curProgress", "TTVideoEngineMyLog"
        )
    }
}
