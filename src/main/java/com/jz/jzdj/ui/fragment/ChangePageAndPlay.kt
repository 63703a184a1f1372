package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.databinding.ItemFindHotVideosBinding
import com.jz.jzdj.databinding.ItemFindHotVideosV2Binding

/**
 * Plays page t only if it is still the current page and its item is loaded. Otherwise it does
 * nothing.
 */
suspend fun changePageAndPlay(fragment: HotVideoListFragment, t: Int) {
    // 目标页仍为当前页且数据足够时才切页播放
    if (t == fragment.getCurrentPosition() && fragment.videoItems.size > t) {
        val r = fragment.videoItems.getOrNull(t) ?: return
        fragment.setCurrentBean(r.recommendVideo)
        PlayerNotificationManager.updateContinueInfo(
            fragment.currentBean?.parent_id,
            fragment.currentBean?.cover_url,
            fragment.currentBean?.title,
            fragment.currentBean?.num
        )
        // 记录最后观看的短剧ID
        VideoWatchPresent.saveLastRecommendTheaterId(fragment.currentBean?.parent_id ?: -1)
        // The binding class must match the test variant. On a mismatch or a null binding this
        // returns before the player is attached, but the notification and last-watched id are
        // already updated.
        if (!ABTestPresenter.isTuijianNew()) {
            val binding =
                fragment.awaitCurrentBindingFromCallback(t) as ItemFindHotVideosBinding? ?: return
            // 把播放器挂到该页的容器中
            fragment.attachPlayerViewFromCallback(binding.clContainer)

            fragment.updateTopDescFromCallback(r.recommendVideo)
            // Neighbours are preloaded before this page starts playing.
            fragment.preloadAround(t)
            // 开播
            fragment.playVideoAt(t)
        } else {
            val binding =
                fragment.awaitCurrentBindingFromCallback(t) as ItemFindHotVideosV2Binding? ?: return
            // 把播放器挂到该页的容器中
            fragment.attachPlayerViewFromCallback(binding.clContainer)

            fragment.updateTopDescFromCallback(r.recommendVideo)
            fragment.preloadAround(t)
            // 开播
            fragment.playVideoAt(t)
        }
    }
}
