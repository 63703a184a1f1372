package com.jz.jzdj.ui.activity.shortvideo

import com.kuaishou.akdanmaku.data.DanmakuItem

internal class BarrageSendAction(
    private val activity: ShortVideoActivity2,
    private val item: DanmakuItem,
) : () -> Unit {
    /**
     * Opens the report dialog for this item's text. The episode id is 0 when there is no current
     * item.
     */
    override fun invoke() {
        activity.barrageController.showBarrageReportDialog(
            activity.supportFragmentManager,
            activity.theaterId,
            activity.theaterNum,
            activity.currentItem?.id ?: 0,
            item.data.content
        )
    }
}
