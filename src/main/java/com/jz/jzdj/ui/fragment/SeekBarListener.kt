package com.jz.jzdj.ui.fragment

import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.databinding.ItemFindHotVideosBinding
import com.jz.jzdj.databinding.ItemFindHotVideosV2Binding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.lib.common.ext.setGone
import com.lib.common.ext.setVisible
import com.lib.common.util.TimeDateUtils

/**
 * Restyles the play item's seek bar while it is dragged, and applies the chosen position to the
 * player and the barrage on release.
 */
class SeekBarListener(
    private val binding: ItemVideoPlayBinding,
    private val fragment: HotVideoListFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(
        bar: SeekBar?,
        i: Int,
        b: Boolean
    ) {
        // The user flag is not checked, so the time label follows programmatic progress updates as
        // well as drags.
        binding.currentTime.text = TimeDateUtils.formatDurationMinSec(i)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Held until onStopTrackingTouch releases it. The loading state is paired the same way.
        fragment.setProgressBlocked(true)
        fragment.viewModel.loadingState.value = true
        binding.bgTran.setGone()
        fragment.videoPlayBinding?.controlLayout?.visibility = View.GONE
        if (ABTestPresenter.isTuijianNew()) {
            // If the current binding is not the layout of the active test variant, this returns
            // early and skips the drag state, the bigger bar and the time panel.
            val itemBinding = fragment.currentPlayBinding as? ItemFindHotVideosV2Binding ?: return
            itemBinding.llInfo.visibility = View.GONE
        } else {
            val itemBinding = fragment.currentPlayBinding as? ItemFindHotVideosBinding ?: return
            itemBinding.llInfo.visibility = View.GONE
        }
        (fragment.activity as? BaseFloatViewActivity)?.updateDragState()
        binding.seekBar.apply {
            thumb = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk_thumb_big)
            progressDrawable =
                ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk_big)
        }
        binding.llTime.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        fragment.setProgressBlocked(false)
        fragment.viewModel.loadingState.value = false
        binding.bgTran.setVisible()
        fragment.videoPlayBinding?.controlLayout?.visibility = View.VISIBLE
        if (ABTestPresenter.isTuijianNew()) {
            // A layout mismatch returns here, before the restyle and before the seek below is
            // applied.
            val itemBinding = fragment.currentPlayBinding as? ItemFindHotVideosV2Binding ?: return
            itemBinding.llInfo.visibility = View.VISIBLE
        } else {
            val itemBinding = fragment.currentPlayBinding as? ItemFindHotVideosBinding ?: return
            itemBinding.llInfo.visibility = View.VISIBLE
        }
        // Drag state is refreshed only while the fragment is resumed.
        if (fragment.isResumedState()) {
            (fragment.activity as? BaseFloatViewActivity)?.refreshDragState()
        }
        binding.seekBar.apply {
            thumb = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk_thumb)
            progressDrawable = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk)
        }
        binding.llTime.visibility = View.GONE
        val progress = seekBar.progress
        // A prepared player seeks and commits now. Otherwise the seek is deferred and playback is
        // reset. The barrage jumps to the same progress on both paths.
        if (fragment.playerEngine.isPrepared()) {
            fragment.playerEngine.seekTo(progress)
            fragment.playerEngine.commitSeek()
            fragment.barrageController.seekDanmaku(progress.toLong())
        } else {
            fragment.playerEngine.seekLater(progress)
            fragment.barrageController.seekDanmaku(progress.toLong())
            fragment.resetCurrentPlayback()
        }
    }

}
