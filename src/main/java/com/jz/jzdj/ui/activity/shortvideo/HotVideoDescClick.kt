/*
 * Expands or collapses a classic-layout row's description each time it is tapped.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import com.jz.jzdj.databinding.ItemFindHotVideosBinding

internal class HotVideoDescClick(
	private val binding: ItemFindHotVideosBinding
) : (View) -> Unit {
	override fun invoke(it: View) {
        binding.expandView.toggleExpanded()
    }
}
