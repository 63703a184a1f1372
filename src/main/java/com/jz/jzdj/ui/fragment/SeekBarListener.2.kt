package com.jz.jzdj.ui.fragment

import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.databinding.HolderPlayVideoRecommendBinding
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.lib.common.ext.setGone
import com.lib.common.ext.setVisible
import com.lib.common.util.TimeDateUtils

/**
 * 进度条监听
 *
 */
class SeekBarListener(private val binding: ItemVideoPlayBinding,private val fragment: VideoFragment) :
    SeekBar.OnSeekBarChangeListener {

    /**
     * fromUser is ignored, so the time label also follows programmatic progress updates. The
     * progress value is formatted as minutes and seconds.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        binding.currentTime.text = TimeDateUtils.formatDurationMinSec(progress)
    }

    /**
     * Hides the info overlays while dragging. If currentBinding is not the holder type for the
     * active AB branch, the method returns early: the drag-state update, the large thumb and the
     * time row are all skipped.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        fragment.setSeeking(true)
        fragment.viewModel.progressDragging.value = true
        setGone(binding.bgTran)
        fragment.itemBinding?.enterInfoLayout?.visibility = View.GONE
        if (ABTestPresenter.isTuijianNew) {
            (fragment.currentBinding as?HolderPlayVideoRecommendV2Binding?:return).layoutInfo.visibility = View.GONE
        } else {
            (fragment.currentBinding as?HolderPlayVideoRecommendBinding?:return).layoutInfo.visibility = View.GONE
        }
        (fragment.activity as? BaseFloatViewActivity)?.updateDragState()
        // The large drawables are swapped back to the normal ones when the touch ends.
        binding.seekBar.thumb = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk_thumb_big)
        binding.seekBar.progressDrawable = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk_big)
        binding.llTime.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        fragment.setSeeking(false)
        fragment.viewModel.progressDragging.value = false
        setVisible(binding.bgTran)
        // show_first decides whether the overlays come back. A null or unlisted value leaves them
        // hidden, as they were when the drag started.
        when (fragment.currentBean?.show_first) {
            0 -> {
                fragment.itemBinding?.enterInfoLayout?.visibility = View.GONE
                if (ABTestPresenter.isTuijianNew) {
                    (fragment.currentBinding as?HolderPlayVideoRecommendV2Binding?:return).layoutInfo.visibility = View.GONE
                } else {
                    (fragment.currentBinding as?HolderPlayVideoRecommendBinding?:return).layoutInfo.visibility = View.GONE
                }
            }

            // The overlays reappear only if top_desc or num7uv_person_desc has text.
            1 -> {
                if (fragment.currentBean?.top_desc.isNullOrEmpty() && fragment.currentBean?.num7uv_person_desc.isNullOrEmpty()) {
                    fragment.itemBinding?.enterInfoLayout?.visibility = View.GONE
                    if (ABTestPresenter.isTuijianNew) {
                        (fragment.currentBinding as?HolderPlayVideoRecommendV2Binding?:return).layoutInfo.visibility = View.GONE
                    } else {
                        (fragment.currentBinding as?HolderPlayVideoRecommendBinding?:return).layoutInfo.visibility = View.GONE
                    }
                } else {
                    fragment.itemBinding?.enterInfoLayout?.visibility = View.VISIBLE
                    if (ABTestPresenter.isTuijianNew) {
                        (fragment.currentBinding as?HolderPlayVideoRecommendV2Binding?:return).layoutInfo.visibility = View.VISIBLE
                    } else {
                        (fragment.currentBinding as?HolderPlayVideoRecommendBinding?:return).layoutInfo.visibility = View.VISIBLE
                    }
                }
            }

            // The overlays reappear only if c_title has text.
            2 -> {
                if (fragment.currentBean?.c_title.isNullOrEmpty()) {
                    fragment.itemBinding?.enterInfoLayout?.visibility = View.GONE
                    if (ABTestPresenter.isTuijianNew) {
                        (fragment.currentBinding as?HolderPlayVideoRecommendV2Binding?:return).layoutInfo.visibility = View.GONE
                    } else {
                        (fragment.currentBinding as?HolderPlayVideoRecommendBinding?:return).layoutInfo.visibility = View.GONE
                    }
                } else {
                    fragment.itemBinding?.enterInfoLayout?.visibility = View.VISIBLE
                    if (ABTestPresenter.isTuijianNew) {
                        (fragment.currentBinding as?HolderPlayVideoRecommendV2Binding?:return).layoutInfo.visibility = View.VISIBLE
                    } else {
                        (fragment.currentBinding as?HolderPlayVideoRecommendBinding?:return).layoutInfo.visibility = View.VISIBLE
                    }
                }
            }

        }
        // The float view's drag state is refreshed only when paging is allowed.
        if (fragment.isAllowPaging()) {
            (fragment.activity as? BaseFloatViewActivity)?.refreshDragState()
        }
        binding.seekBar.thumb = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk_thumb)
        binding.seekBar.progressDrawable = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk)
        binding.llTime.visibility = View.GONE
        // The seek target is read once, after the finger lifts, not on every change.
        val progress = seekBar.progress
        // When the player is prepared it seeks and resumes. Otherwise the position becomes the
        // start time for playVideo. The barrage is moved to the same position in both branches so
        // it stays in step.
        if (fragment.playerEngine.isPrepared()) {
            fragment.playerEngine.seekTo(progress)
            fragment.playerEngine.start()
            fragment. barrageController.seekTo(progress)
        } else {
            fragment.playerEngine.setStartTime(progress)
            fragment.barrageController.seekTo(progress)
            fragment.playVideo()
        }
    }
}
