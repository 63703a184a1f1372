/*
 * Opens the barrage report dialog for one danmaku item in the fragment's child fragment manager.
 * It passes the current video's parent_id, num and theater_id, each 0 when there is no current
 * video, plus the item's text.
 */
package com.jz.jzdj.ui.fragment

import com.kuaishou.akdanmaku.data.DanmakuItem

class ShowBarrageAction(
    private val fragment: HotVideoListFragment,
    private val item: DanmakuItem
) : () -> Unit {
    override fun invoke() {
        fragment.barrageController.showBarrageReportDialog(
            fragment.childFragmentManager,
            fragment.currentBean?.parent_id ?: 0,
            fragment.currentBean?.num ?: 0,
            fragment.currentBean?.theater_id ?: 0,
            item.data.content
        )
    }
}
