package com.jz.jzdj.ui.fragment

import com.kuaishou.akdanmaku.data.DanmakuItem

private class ShowBarrageInputAction(private val fragment: VideoFragment, private val item: DanmakuItem) : Function0<Unit> {
    override fun invoke() {
        // With no current bean, parentId, num and theaterId each fall back to 0. The tapped item's
        // content prefills the dialog.
        fragment.getBarrageController().showInputDialog(
            fragment.childFragmentManager,
            parentId = fragment.getCurrentBean()?.parent_id ?: 0,
            num = fragment.getCurrentBean()?.num ?: 0,
            theaterId = fragment.getCurrentBean()?.theater_id ?: 0,
            initialContent = item.data.content
        )
    }
}
