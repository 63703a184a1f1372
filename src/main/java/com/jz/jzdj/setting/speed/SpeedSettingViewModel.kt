/*
 * Builds the speed options from SpeedController's rate list, marking the one equal to the saved
 * rate as selected, and keeps them in options so a click can clear the rest before selecting its
 * own option and saving its rate.
 */
package com.jz.jzdj.setting.speed

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.player.speed.SpeedController
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.lib.base_module.baseUI.BaseViewModel

class SpeedSettingViewModel : BaseViewModel() {

    val options: MutableList<SpeedOption> = mutableListOf()


    fun loadOptions(): List<SpeedOption> {
        val savedRate = SpeedController.savedRate

        // Clearing first stops a repeated load from duplicating rows.
        options.clear()
        options.addAll(
            SpeedController.rateList.map { createOption(it, savedRate == it) }
        )
        return options
    }

    fun createOption(rate: SpeedRate, defaultSelected: Boolean): SpeedOption {
        val vm = SpeedOption(
            rate = rate.rate,
            title = rate.title,
            selected = MutableLiveData(defaultSelected)
        )

        // Every listed option is cleared before this one is set, so only one stays selected; the
        // loop reads options at click time.
        vm.clickListener.value = View.OnClickListener {
            for (i in options) {
                i.selected.value = false
            }

            vm.selected.value = true

            SpeedController.saveCustomSpeed(vm.rate)
        }
        vm.selected.value = defaultSelected
        return vm
    }
}
