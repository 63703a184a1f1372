/*
 * Holds the speed menu rows for SpeedPopup. rebuildItems creates one SpeedMenuItem per configured
 * rate and pre-selects the saved rate. Each row's click forwards its rate to whatever
 * onSpeedSelected holds at click time, so a callback replaced or cleared later also applies to
 * existing rows.
 */
package com.jz.jzdj.app.player.speed

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.lib.base_module.baseUI.BaseViewModel

class SpeedViewModel : BaseViewModel() {

    var onSpeedSelected: ((SpeedRate) -> Unit)? = null

    var items = emptyList<SpeedMenuItem>()
        private set

    fun rebuildItems() {
        val rates = SpeedController.rateList
        val data = ArrayList<SpeedMenuItem>(rates.size)
        rates.forEachIndexed { index, item ->
            val selected = item == SpeedController.savedRate
            data.add(
                SpeedMenuItem(
                    rate = item,
                    selected = MutableLiveData(selected)
                ) { v ->
                    onSpeedSelected?.invoke(data[index].rate)
                }
            )
        }
        items = data
    }
}
