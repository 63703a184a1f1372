package com.jz.jzdj.ui.fragment

import com.kuaishou.akdanmaku.data.DanmakuItem

class ShowBarrageInputAction(private val fragment: VideoFragment, private val item: DanmakuItem) : Function0<Unit> {
    override fun invoke() {
        // With no current bean, parentId, num and theaterId each fall back to 0. The tapped item's
        // content is the barrage the report dialog names.
        fragment.getBarrageController().showBarrageReportDialog(
            fragment.childFragmentManager,
            parentId = fragment.getCurrentBean()?.parent_id ?: 0,
            theaterNum = fragment.getCurrentBean()?.num ?: 0,
            theaterId = fragment.getCurrentBean()?.theater_id ?: 0,
            barrageContent = item.data.content
        )
    }
}
