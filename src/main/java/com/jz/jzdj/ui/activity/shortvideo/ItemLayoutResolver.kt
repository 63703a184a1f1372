/*
 * Maps a PlayListItem's itemType to the layout resource for its row, choosing between the two
 * detail layouts by an A/B test flag.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.R
import com.jz.jzdj.app.presenter.ABTestPresenter

internal object ItemLayoutResolver : (PlayListItem, Int) -> Int {
    override fun invoke(item: PlayListItem, position: Int): Int {
        return when (item.itemType) {
            0 -> {
                if (ABTestPresenter.isTuijianNew()) {
                    R.layout.holder_play_video_detail_v2
                } else {
                    R.layout.holder_play_video_detail
                }
            }
            // Types 1 and 2 share the ad layout; for example itemType 3, or any other unlisted
            // value, falls through to the empty layout.
            1,
            2 -> R.layout.holder_play_video_ad
            4 -> R.layout.holder_young_mode_play
            else -> R.layout.holder_play_video_empty
        }
    }
}
