/*
 * Two overloads switch playback to a page once paging has settled: one for HotVideoListFragment,
 * one for VideoFragment. Each first checks that the position is still the fragment's current page
 * and inside its list, so a stale call does nothing. It then publishes the item's video to the
 * notification's continue info and to VideoWatchPresent.lastRecommendTheaterId. It fetches the
 * page binding for the layout variant chosen by ABTestPresenter.isTuijianNew(), moves the shared
 * player view into that page's container and starts playback. The VideoFragment overload also
 * branches on the item's viewType, and after playing it may preload a draw ad.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.databinding.HolderPlayVideoRecommendBinding
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding
import com.jz.jzdj.databinding.ItemFindHotVideosBinding
import com.jz.jzdj.databinding.ItemFindHotVideosV2Binding

/**
 * Plays the page at position only if it is still the current page and its item is loaded.
 * Otherwise it does nothing.
 */
suspend fun changePageAndPlay(fragment: HotVideoListFragment, position: Int) {
    // 目标页仍为当前页且数据足够时才切页播放
    if (position == fragment.getCurrentPosition() && fragment.videoItems.size > position) {
        // A missing item ends the call here, before any fragment state is changed.
        val item = fragment.videoItems.getOrNull(position) ?: return
        // currentBean is set before the notification update, so the reads below all see the new
        // page's video.
        fragment.currentBean = item.recommendVideo
        PlayerNotificationManager.updateContinueInfo(
            fragment.currentBean?.parent_id,
            fragment.currentBean?.cover_url,
            fragment.currentBean?.title,
            fragment.currentBean?.num
        )
        // 记录最后观看的短剧ID
        VideoWatchPresent.lastRecommendTheaterId = fragment.currentBean?.parent_id ?: -1
        // The binding type must match the layout variant the adapter inflated for this experiment
        // group. If no binding comes back, the call returns with currentBean and the continue info
        // already updated but no player attached.
        if (!ABTestPresenter.isTuijianNew()) {
            val binding =
                fragment.getCurrBinding<ItemFindHotVideosBinding>(position) ?: return
            // 把播放器挂到该页的容器中
            fragment.attachPlayView(binding.videoContainer)

            fragment.updateTopDescVisibility(item.recommendVideo)
            fragment.preloadAround(position)
            // 开播
            fragment.playVideo(position)
        } else {
            val binding =
                fragment.getCurrBinding<ItemFindHotVideosV2Binding>(position) ?: return
            // 把播放器挂到该页的容器中
            fragment.attachPlayView(binding.videoContainer)

            fragment.updateTopDescVisibility(item.recommendVideo)
            fragment.preloadAround(position)
            // 开播
            fragment.playVideo(position)
        }
    }
}

 /**
  * VideoFragment overload, which takes position as its first argument rather than its second.
  */
 suspend fun changePageAndPlay(position: Int,fragment: VideoFragment) {
// 检查：页面还是当前页 + 数据存在
    if (position != fragment.currentPosition || fragment.videoList.size <= position) return
    val item = fragment.videoList.getOrNull(position) ?: return
// 更新基础数据
    fragment.applyRecommendVideo(item.recommendVideo)
    // viewType picks the page kind. For example, a viewType 1 item at position 3 calls
    // markPendingIndex(3), updateCurrentIndex(3) and refreshAdState(), then returns without
    // playing or preloading an ad; any type other than 0 or 1 returns at once.
    when (item.viewType) {
        1 -> {
            fragment.recordPresenter?.markPendingIndex(position)
            fragment.updateCurrentIndex(position)
            fragment.refreshAdState()
            return
        }
        0 -> {
            // Landing on a video page cancels any pending ad auto-jump before playback starts.
            fragment.cancelAdAutoJump()
// 更新通知和续播信息
            PlayerNotificationManager.updateContinueInfo(
                fragment.currentBean?.parent_id,
                fragment.currentBean?.cover_url,
                fragment.currentBean?.title,
                fragment.currentBean?.num
            )
            VideoWatchPresent.lastRecommendTheaterId =
                fragment.currentBean?.parent_id ?: -1
// 重新绑定播放器视图
            if (!ABTestPresenter.isTuijianNew()) {
                val binding = fragment.loadCurrentBinding<HolderPlayVideoRecommendBinding>(position) ?: return
                fragment.attachPlayerView(binding.clContainer)
            } else {
                val binding = fragment.loadCurrentBinding<HolderPlayVideoRecommendV2Binding>(position) ?: return
                fragment.attachPlayerView(binding.clContainer)
            }
            // Playback starts only after the player view has been moved into this page. The index
            // update and page-change report run only if a binding was found.
            fragment.applyPlayVideo(item.recommendVideo)
            fragment.updateCurrentIndex(position)
            fragment.reportPageChange(position)
        }
        else -> return
    }
    // Only reached along the viewType 0 path with a binding, and the ad preload needs the fragment
    // to be attached to an activity.
    if (AdManager.isHomeDrawEnabled) {
        fragment. adManager.preloadAd(AdManager.AdScene.homePgDraw, fragment.requireActivity())
    }

}
