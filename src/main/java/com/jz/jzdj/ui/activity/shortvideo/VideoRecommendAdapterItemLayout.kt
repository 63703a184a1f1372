package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.R
import com.jz.jzdj.app.presenter.ABTestPresenter

internal object VideoRecommendAdapterItemLayout {
    // Item type 0 uses the video holder (v2 when the AB test is on), any other type the ad holder.
    @JvmStatic
    fun layoutForItemType(item: PlayListItem, @Suppress("UNUSED_PARAMETER") index: Int): Int {
        return if (item.itemType == 0) {
            if (ABTestPresenter.isTuijianNew()) {
                R.layout.holder_play_video_recommend_v2
            } else {
                R.layout.holder_play_video_recommend
            }
        } else {
            R.layout.holder_play_video_recommend_ad
        }
    }
}
