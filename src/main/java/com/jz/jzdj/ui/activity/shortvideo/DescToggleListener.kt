/*
 * Click handler that reads whether tvDesc is expanded at the moment of the tap and passes that
 * flag to the adapter's onPlayStateChange callback.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import com.jz.jzdj.databinding.HolderPlayVideoDetailBinding

/**
 * 文案展开/收起
 */
internal class DescToggleListener(
    private val binding: HolderPlayVideoDetailBinding,
    private val adapter: VideoDetailAdapter
) : (View) -> Unit {
    override fun invoke(it: View) {
        val isExpanded = binding.tvDesc.isExpanded()
        adapter.onPlayStateChange?.invoke(isExpanded)
    }
}
