/*
 * Stops the card's price flipper as soon as it reaches item index 1, so the flipper stays on that
 * item instead of cycling.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.databinding.LayoutVipGoodsItemBinding
import com.jz.jzdj.ui.view.MineViewFipper

class FlipStopListener(private val binding: LayoutVipGoodsItemBinding) : MineViewFipper.ItemChangeListener {
    override fun onItemChanged(index: Int) {
        if (index == 1) {
            binding.priceFlipper.stopFlipping()
        }
    }
}
