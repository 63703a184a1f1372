package com.jz.jzdj.ui.activity.young

import android.view.ViewGroup
import com.jz.jzdj.app.player.speed.SpeedPopup
import com.jz.jzdj.app.player.speed.data.SpeedRate

/**
 * Opens the speed menu over [parent], starting from the activity's current speed.
 */
class SpeedSelected(
    private val activity: YoungModeShortVideoActivity,
    private val parent: ViewGroup
) {
    fun show(onSelected: (SpeedRate) -> Unit, onShow: () -> Unit) {
        SpeedPopup(activity, activity.viewModel.getCurrentSpeed(), onSelected).show(parent)
        onShow()
    }
}
