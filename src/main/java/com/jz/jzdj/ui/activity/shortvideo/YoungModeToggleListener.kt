/*
 * Description toggle for the young mode layout: reads whether tvDesc is expanded and passes that
 * flag to the adapter's onPlayStateChange.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import com.jz.jzdj.databinding.HolderYoungModePlayBinding

internal class YoungModeToggleListener(
    private val binding: HolderYoungModePlayBinding,
    private val adapter: VideoDetailAdapter
) : (View) -> Unit {
    override fun invoke(it: View) {
        val isExpanded = binding.tvDesc.isExpanded()
        adapter.onPlayStateChange?.invoke(isExpanded)
    }
}
