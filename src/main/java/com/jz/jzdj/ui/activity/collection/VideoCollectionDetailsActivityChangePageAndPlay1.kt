/*
 * Starts playback for the pager item at position and makes its recommendVideo the current video.
 * View type 100 loads the video and requests the next page. View type 0 also records the video's
 * parent_id and passes the container of the ABTest layout to attachLayout, then updates selection
 * and page state. Other view types stop after setting currentVideo.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.databinding.ItemCollectionDetailVideosBinding
import com.jz.jzdj.databinding.ItemCollectionDetailVideosV2Binding

/**
 * 切换到第几页和播放
 * [position] 当前的位置
 */
internal suspend fun VideoCollectionDetailsActivity.changePageAndPlay(position: Int) {
    // Stale or out-of-range calls return early: position must still equal currentPosition and be
    // below videoList.size, so position 5 with 5 items returns.
    if (position != currentPosition || videoList.size <= position) return
    val model = videoList.getOrNull(position) ?: return
    currentVideo = model.recommendVideo //当前正在全屏播放的视频模型
    when (model.viewType) {
        100 -> {
            loadVideoAsync(position)
            requestNextPage()
        }
        0 -> {
            if (!ABTestPresenter.isTuijianNew()) {
                // A null binding from loadVideoAsync returns here, before the theater id or the
                // selection state changes.
                val binding = loadVideoAsync(position) as ItemCollectionDetailVideosBinding? ?: return
                //更新视频view所属的container
                VideoWatchPresent.lastRecommendTheaterId = (
                    currentVideo?.parent_id ?: -1
                )
                attachLayout(binding.clContainer)
            } else {
                val binding = loadVideoAsync(position) as ItemCollectionDetailVideosV2Binding? ?: return
                //更新视频view所属的container
                VideoWatchPresent.lastRecommendTheaterId = (
                    currentVideo?.parent_id ?: -1
                )
                attachLayout(binding.cardContainer)
            }
            onVideoSelected(model.recommendVideo)
            handleSelectedPosition(position)
            syncSelectedItem(position)
            onPageChanged(position)
        }
        else -> {

        }
    }
}
