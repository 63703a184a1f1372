/*
 * Handles the end of a video in the hot list: it disables seeking, opens the play detail screen
 * for the finished item's theater, and stops the barrage if it is expanded.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.ui.activity.shortvideo.PlayListItem
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.common.ext.logWarn
import com.ss.ttvideoengine.TTVideoEngine

internal class TheaterCompleteListener(
    private val binding: ItemVideoPlayBinding,
    private val fragment: HotVideoListFragment
) : (TTVideoEngine, PlayListItem?) -> Unit {
    override fun invoke(engine: TTVideoEngine, playItem: PlayListItem?) {
        // A null item or a missing recommendVideo returns before anything changes.
        val currentVideoBean = playItem?.recommendVideo ?: return
        binding.seekBar.isEnabled = false
        logWarn("video complete", "TTVideoEngineMyLog")
        // Kind 2 opens the next episode, so num 5 routes to 6; any other kind passes 0.
        val num: Int = if (currentVideoBean.getKind() == 2) currentVideoBean.num + 1 else 0
        ShortVideoActivity2.routeToPlayDetail(
            theaterId = currentVideoBean.parent_id,
            fromType = 40,
            title = currentVideoBean.title,
            fromTypeId = currentVideoBean.material_id.toString(),
            num = num
        )
        if (fragment.barrageController.isExpanded()) {
            fragment.barrageController.stop()
        }
    }
}
