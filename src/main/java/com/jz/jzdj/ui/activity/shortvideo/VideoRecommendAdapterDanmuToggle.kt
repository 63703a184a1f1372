/*
 * Click handler that flips the binding's toggleView on each click, for the non-v2 recommend
 * holder.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View

import com.jz.jzdj.databinding.HolderPlayVideoRecommendBinding

internal class VideoRecommendAdapterDanmuToggle(
    private val binding: HolderPlayVideoRecommendBinding
) : (View) -> Unit {
    override fun invoke(it: View) {
        binding.toggleView.toggle()
    }
}
