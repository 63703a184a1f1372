package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.R
import com.jz.jzdj.app.presenter.ABTestPresenter

// Type-0 items use the v2 layout when the AB test enables it.
internal object VideoHotListAdapterLayoutSelector : (PlayListItem, Int) -> Int {
    /**
     * Position is ignored; only itemType and the AB flag, read on every call, pick the layout.
     */
    override fun invoke(item: PlayListItem, position: Int): Int {
        return when (item.itemType) {
            0 -> if (ABTestPresenter.isTuijianNew()) {
                R.layout.item_find_hot_videos_v2
            } else {
                R.layout.item_find_hot_videos
            }
            else -> R.layout.item_find_hot_videos
        }
    }
}
