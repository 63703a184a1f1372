/*
 * Finishes a page switch in the short-video pager. Once the page at position is confirmed to still
 * be current, it updates the episode notice and the ignore-ad text, stores the current item, then
 * branches on the item's viewType. Type 0 plays an episode in the page's own container. Types 1
 * and 2 show different bottom bars and handle the scroll timer differently. Type 100 sends a
 * slide-up analytics event and calls onPageChanged. It writes activity fields and view model
 * LiveData values directly, so it has to run on the main thread.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.MediatorLiveData
import com.jz.jzdj.R
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.databinding.HolderPlayVideoDetailBinding
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.remote.config.RemoteConfig
import com.lib.common.ext.logWarn
import com.lib.common.ext.setVisibleOrGone
import androidx.databinding.ViewDataBinding

internal suspend fun changePageAndPlayJob(position: Int, activity: ShortVideoActivity2) {
    logWarn("lifecycleScope position:${position},currentPositon:${activity.currentIndex}", tag = activity.getTag())
    // Because this runs as a suspended job, the user may have swiped on before it starts; a
    // position that is no longer current is dropped here.
    if (position != activity.currentIndex) return
    // Out-of-range positions return here, and a null item at a valid index also stops the switch
    // before any view is touched.
    if (activity.mPlayItemList.size <= position) return
    val items = activity.mPlayItemList.getOrNull(position) ?: return
    val data = items.theaterDetail
    val viewModel = activity.viewModel
    // Only viewType 0 pages get an episode label, with 0 shown when the detail is missing; every
    // other type clears the notice.
    viewModel.noticeLiveData.value = if (items.viewType==0) "第${data?.num ?: 0}集" else ""
    val binding = activity.binding
    // Both layouts get the same episode number and total, and a missing detail or total shows 0;
    // the A/B flag only picks which view receives the text.
    if (ABTestPresenter.isTuijianNew()) {
        binding.tvIgnoreAdDramaTextV2.text = activity.getString(
            R.string.ignore_drama_text,
            data?.num ?: 0,
            activity.theaterDetail?.total ?: 0
        )
    } else {
        binding.tvIgnoreAdDramaText.text = activity.getString(
            R.string.ignore_drama_text,
            data?.num ?: 0,
            activity.theaterDetail?.total ?: 0
        )
    }
    activity.currentItem = data
    activity.setAdCanNotScroll(position)
    // A viewType outside 0, 1, 2 and 100 matches no branch, so only the common steps above take
    // effect.
    when(items.viewType) {
        0 -> {
            activity.logNotScrollable("change and play normal")
            activity.updateAdVisibility()
            activity.resetScrollState()
            PlayerNotificationManager.updateContinueInfo(
                activity.theaterDetail?.id, activity.theaterDetail?.cover_url, activity.theaterDetail?.title, activity.currentItem?.num)
            // 播放到远程配置指定的集数且未收藏时自动收藏
            val collectAtEpisode =
                RemoteConfig.getValue("auto_collect_num", 0)
            activity.theaterDetail?.let { detail ->
                if (!detail.isCollect()) {
                    // For example, with auto_collect_num set to 5, reaching episode 5 of an
                    // uncollected theater follows it; the default of 0 never triggers a follow.
                    if (collectAtEpisode > 0 && (data?.num ?: 0) == collectAtEpisode) {
                        detail.followVO?.enable(true)
                        viewModel.followTheater(
                            detail.id,
                            2,
                            MediatorLiveData<String>(),
                            true,
                            true
                        )
                    }
                }
            }
            viewModel.tipShownLiveData.value = false
            if (ABTestPresenter.isTuijianNew()) {
                // If the page's binding is not available yet, the function returns here, so
                // barrage, playback, progress report and the bar and member updates below are all
                // skipped.
                val holder =
                    activity.getCurrBinding<ViewDataBinding>(position) as HolderPlayVideoDetailV2Binding?
                        ?: return
                activity.attachPlayerView(holder.frameContainer)
            } else {
                val holder =
                    activity.getCurrBinding<ViewDataBinding>(position) as HolderPlayVideoDetailBinding?
                        ?: return
                activity.attachPlayerView(holder.container)
            }
            activity.loadBarrage(position)
            activity.playVideo(position)
            activity.reportWatchProgress()
            activity.pauseScrollTimer()
            binding.adBottom.setVisibleOrGone(false)
            binding.scrollBottom.setVisibleOrGone(false)
            viewModel.memberLiveData.value = true
        }
        1 -> {
            activity.dramaPresenter?.markPendingIndex(position)
            activity.loadBarrage(position)
            activity.updateAdVisibility()
            // With no braces, only the next line depends on the A/B check; the lines after it run
            // for every type 1 page.
            if (ABTestPresenter.isTuijianNew())
            binding.clIgnoreAdV2.setVisibleOrGone(false)
            binding.scrollBottom.setVisibleOrGone(false)
            activity.pauseScrollTimer()
            binding.adBottom.setVisibleOrGone(true)
            viewModel.visibleLiveData.value = true
            viewModel.memberLiveData.value = false
        }
        2 -> {
            activity.logNotScrollable("change and play ITEM_TYPE_AD_SLIDE_UNABLE itemad:${items.ad} mNeedAdCannotScrollWhenIdle：${activity.isLoading}")
            activity.dramaPresenter?.markPendingIndex(position)
            activity.loadBarrage(position)
            // The page is re-selected as current only when a backup ad exists and isLoading was
            // set; in either case isLoading is cleared afterwards.
            if (items.backupAd != null && activity.isLoading) {
                activity.logNotScrollable("setAdCanNotScroll 1 滑倒广告位置")
                activity.setCurrentIndex(position)
            } else {
                activity.logNotScrollable("这里出问题了，广告已经加载，并且已经禁滑，但是这个变量为false")
            }
            activity.isLoading = false
            activity.updateAdVisibility()
            if (ABTestPresenter.isTuijianNew())
            binding.clIgnoreAdV2.setVisibleOrGone(false)
            binding.adBottom.setVisibleOrGone(false)
            // Unlike type 1, this type starts the scroll timer and shows the scroll bar rather
            // than the ad bar.
            activity.startScrollTimer()
            binding.scrollBottom.setVisibleOrGone(true)
            viewModel.visibleLiveData.value = true
            viewModel.memberLiveData.value = false
        }
        100 -> {
            binding.adBottom.setVisibleOrGone(false)
            binding.scrollBottom.setVisibleOrGone(false)
            if (ABTestPresenter.isTuijianNew())
            binding.clIgnoreAdV2.setVisibleOrGone(false)
            viewModel.visibleLiveData.value = false
            activity.getCurrBinding<ViewDataBinding>(position)
            // Reports a non-automatic slide-up on the recommended theater, with the current index
            // as the element id and the theater id taken from theaterDetail.
            AnalyticsEvents.trackAction(
                "page_drama_detail-rec_theater-slide_up",
                PageSourceTracker.getCurrentPageSource()
            ) {
                putAnyValue("action", "slide_up")
                putAnyValue(
                    "page",
                    PageSourceTracker.getCurrentPageSource()
                )
                putAnyValue(
                    "page_args-theater_id",
                    activity.theaterDetail!!.id
                )
                putAnyValue("element_type", "rec_theater")
                putAnyValue("element_id", activity.getCurrentIndex())
                putAnyValue("element_args-is_auto", 0)
            }
            activity.onPageChanged()
        }
    }
}
