/*
 * Maps a list item to its layout resource for the adapter. The class is the (PlayListItem, Int) ->
 * Int lambda, and invoke forwards to layoutForItem.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.R
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.ui.activity.shortvideo.PlayListItem

/**
 * 布局选择逻辑
 * 类型为 0 时根据 `isTuijianNew()` 选择不同的布局，其余类型使用空布局
 */
class ItemLayoutSelector : (PlayListItem, Int) -> Int {
    fun layoutForItem(item: PlayListItem, position: Int): Int {
        return when (item.itemType) {
            0 -> {
                // The A/B flag is read on every call and not cached, and position is never used.
                // For example, itemType 3 always gives holder_play_video_empty.
                if (ABTestPresenter.isTuijianNew()) {
                    R.layout.item_collection_detail_videos_v2
                } else {
                    R.layout.item_collection_detail_videos
                }
            }

            else -> {
                R.layout.holder_play_video_empty
            }
        }
    }

    override fun invoke(p1: PlayListItem, p2: Int): Int = layoutForItem(p1, p2)
}
