/*
 * Two SeekBar listeners drive the playback progress bar: one on HotVideoListFragment pages, one on
 * VideoFragment pages. When a drag starts, they set the fragment's seeking flag and
 * viewModel.progressDragging, hide the overlay and info layouts, enlarge the thumb and track, show
 * the time readout and update the floating activity's drag state. On release they undo this and
 * apply the chosen position. A playing or paused player seeks and resumes. Otherwise the position
 * becomes the start time and playback starts again. Danmaku are moved to the same progress either
 * way.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.databinding.HolderPlayVideoRecommendBinding
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding
import com.jz.jzdj.databinding.ItemFindHotVideosBinding
import com.jz.jzdj.databinding.ItemFindHotVideosV2Binding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.lib.common.ext.setGone
import com.lib.common.ext.setVisible
import com.lib.common.util.TimeDateUtils

class SeekBarListener(
    private val binding: ItemVideoPlayBinding,
    private val fragment: HotVideoListFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(
        bar: SeekBar?,
        i: Int,
        b: Boolean
    ) {
        // The fromUser flag is not checked, so the label also follows programmatic progress
        // updates during normal playback.
        binding.currentTime.text = TimeDateUtils.formatDurationMinSec(i)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // progressBlocked and progressDragging stay true until onStopTrackingTouch resets them, so
        // every start needs a matching stop.
        fragment.progressBlocked = true
        fragment.viewModel.progressDragging.value = true
        binding.bgTran.setGone()
        fragment.currentItemBinding?.enterInfoLayout?.visibility = View.GONE
        // If currentBinding is not the binding class for this experiment group, the method returns
        // here, and the drag state, thumb and time readout below are left unchanged.
        if (ABTestPresenter.isTuijianNew()) {
            val itemBinding = fragment.currentBinding as? ItemFindHotVideosV2Binding ?: return
            itemBinding.hotInfoLay.visibility = View.GONE
        } else {
            val itemBinding = fragment.currentBinding as? ItemFindHotVideosBinding ?: return
            itemBinding.hotInfoLay.visibility = View.GONE
        }
        (fragment.activity as? BaseFloatViewActivity<*, *>)?.updateDragState()
        binding.seekBar.apply {
            // requireActivity throws if the fragment is no longer attached to an activity.
            thumb = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk_thumb_big)
            progressDrawable =
                ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk_big)
        }
        binding.llTime.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        fragment.progressBlocked = false
        fragment.viewModel.progressDragging.value = false
        binding.bgTran.setVisible()
        fragment.currentItemBinding?.enterInfoLayout?.visibility = View.VISIBLE
        if (ABTestPresenter.isTuijianNew()) {
            val itemBinding = fragment.currentBinding as? ItemFindHotVideosV2Binding ?: return
            itemBinding.hotInfoLay.visibility = View.VISIBLE
        } else {
            val itemBinding = fragment.currentBinding as? ItemFindHotVideosBinding ?: return
            itemBinding.hotInfoLay.visibility = View.VISIBLE
        }
        // The activity's drag state is refreshed only while this fragment is resumed.
        if (fragment.isResumed) {
            (fragment.activity as? BaseFloatViewActivity<*, *>)?.refreshDragState()
        }
        binding.seekBar.apply {
            thumb = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk_thumb)
            progressDrawable = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk)
        }
        binding.llTime.visibility = View.GONE
        // The position is read from the bar at release time, not from the last onProgressChanged
        // value.
        val progress = seekBar.progress
        // Example: a paused player released at progress 42000 gets seekTo(42000), then play(), and
        // the danmaku move to 42000L. If the player is neither playing nor paused, 42000 is stored
        // as the start time and the current page is played again from there.
        if (fragment.playerEngine.isPlaying() || fragment.playerEngine.isPaused()) {
            fragment.playerEngine.seekTo(progress)
            fragment.playerEngine.play()
            fragment.barrageController.seekDanmaku(progress.toLong())
        } else {
            fragment.playerEngine.setStartTime(progress)
            fragment.barrageController.seekDanmaku(progress.toLong())
            fragment.playVideo(fragment.getCurrentPosition())
        }
    }

}

/**
 * 进度条监听
 *
 */
class VideoFragmentSeekBarListener(private val binding: ItemVideoPlayBinding,private val fragment: VideoFragment) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        binding.currentTime.text = TimeDateUtils.formatDurationMinSec(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Seeking state goes through setSeeking, and viewModel.progressDragging is cleared again
        // in onStopTrackingTouch.
        fragment.setSeeking(true)
        fragment.viewModel.progressDragging.value = true
        binding.bgTran.setGone()
        // During the drag, both the shared enterInfoLayout and the page's own enterInfoLay are
        // hidden; the matching binding cast can return early just as in the hot-list listener.
        fragment.itemBinding?.enterInfoLayout?.visibility = View.GONE
        if (ABTestPresenter.isTuijianNew()) {
            (fragment.currentBinding as?HolderPlayVideoRecommendV2Binding?:return).enterInfoLay.visibility = View.GONE
        } else {
            (fragment.currentBinding as?HolderPlayVideoRecommendBinding?:return).enterInfoLay.visibility = View.GONE
        }
        (fragment.activity as? BaseFloatViewActivity<*, *>)?.updateDragState()
        binding.seekBar.thumb = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk_thumb_big)
        binding.seekBar.progressDrawable = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk_big)
        binding.llTime.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        fragment.setSeeking(false)
        fragment.viewModel.progressDragging.value = false
        binding.bgTran.setVisible()
        // Visibility is restored according to show_first. With 0 both info layouts stay hidden.
        // With 1 they show when top_desc or num7uv_person_desc is non-empty, for example top_desc
        // "" and num7uv_person_desc "12" shows them. With 2 they show when c_title is non-empty.
        // Any other value, or a null currentBean, leaves them hidden from the drag start.
        when (fragment.currentBean?.show_first) {
            0 -> {
                fragment.itemBinding?.enterInfoLayout?.visibility = View.GONE
                if (ABTestPresenter.isTuijianNew()) {
                    (fragment.currentBinding as?HolderPlayVideoRecommendV2Binding?:return).enterInfoLay.visibility = View.GONE
                } else {
                    (fragment.currentBinding as?HolderPlayVideoRecommendBinding?:return).enterInfoLay.visibility = View.GONE
                }
            }

            1 -> {
                if (fragment.currentBean?.top_desc.isNullOrEmpty() && fragment.currentBean?.num7uv_person_desc.isNullOrEmpty()) {
                    fragment.itemBinding?.enterInfoLayout?.visibility = View.GONE
                    if (ABTestPresenter.isTuijianNew()) {
                        (fragment.currentBinding as?HolderPlayVideoRecommendV2Binding?:return).enterInfoLay.visibility = View.GONE
                    } else {
                        (fragment.currentBinding as?HolderPlayVideoRecommendBinding?:return).enterInfoLay.visibility = View.GONE
                    }
                } else {
                    fragment.itemBinding?.enterInfoLayout?.visibility = View.VISIBLE
                    if (ABTestPresenter.isTuijianNew()) {
                        (fragment.currentBinding as?HolderPlayVideoRecommendV2Binding?:return).enterInfoLay.visibility = View.VISIBLE
                    } else {
                        (fragment.currentBinding as?HolderPlayVideoRecommendBinding?:return).enterInfoLay.visibility = View.VISIBLE
                    }
                }
            }

            2 -> {
                if (fragment.currentBean?.c_title.isNullOrEmpty()) {
                    fragment.itemBinding?.enterInfoLayout?.visibility = View.GONE
                    if (ABTestPresenter.isTuijianNew()) {
                        (fragment.currentBinding as?HolderPlayVideoRecommendV2Binding?:return).enterInfoLay.visibility = View.GONE
                    } else {
                        (fragment.currentBinding as?HolderPlayVideoRecommendBinding?:return).enterInfoLay.visibility = View.GONE
                    }
                } else {
                    fragment.itemBinding?.enterInfoLayout?.visibility = View.VISIBLE
                    if (ABTestPresenter.isTuijianNew()) {
                        (fragment.currentBinding as?HolderPlayVideoRecommendV2Binding?:return).enterInfoLay.visibility = View.VISIBLE
                    } else {
                        (fragment.currentBinding as?HolderPlayVideoRecommendBinding?:return).enterInfoLay.visibility = View.VISIBLE
                    }
                }
            }

        }
        // The activity's drag state is refreshed only when the fragment allows paging.
        if (fragment.isAllowPaging()) {
            (fragment.activity as? BaseFloatViewActivity<*, *>)?.refreshDragState()
        }
        binding.seekBar.thumb = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk_thumb)
        binding.seekBar.progressDrawable = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk)
        binding.llTime.visibility = View.GONE
        val progress = seekBar.progress
        if (fragment.playerEngine.isPlaying() || fragment.playerEngine.isPaused()) {
            fragment.playerEngine.seekTo(progress)
            fragment.playerEngine.play()
            fragment. barrageController.seekDanmaku(progress.toLong())
        } else {
            fragment.playerEngine.setStartTime(progress)
            fragment.barrageController.seekDanmaku(progress.toLong())
            // Unlike the hot-list listener, playback restarts through the no-argument playVideo.
            fragment.playVideo()
        }
    }
}
