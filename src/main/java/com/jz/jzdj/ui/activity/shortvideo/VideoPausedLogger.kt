/*
 * Logs a pause callback from TTVideoEngine with the item's tracking key and both progress values
 * under a fixed tag. The engine and status arguments are not used.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.lib.common.ext.logWarn
import com.ss.ttvideoengine.TTVideoEngine

internal object VideoPausedLogger : (TTVideoEngine, PlayListItem?, Int, Int, Int) -> Unit {
    override fun invoke(
        engine: TTVideoEngine,
        item: PlayListItem?,
        status: Int,
        maxProgress: Int,
        curProgress: Int
    ) {
        // A null item appears as null in the message.
        logWarn(
            "视频发生了暂停" +
                    "${item?.getTrackingKey()}，max progress $maxProgress curProgress$curProgress", "TTVideoEngineMyLog"
        )
    }
}
