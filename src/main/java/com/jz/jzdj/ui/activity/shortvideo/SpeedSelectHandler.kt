/*
 * Applies a speed picked in the menu to the player engine through the view model, passing the
 * menu's ViewGroup along. It then tracks the click with a SpeedClickReporter.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.ViewGroup
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.jz.jzdj.log.AnalyticsEvents

internal class SpeedSelectHandler(
    private val activity: ShortVideoActivity2,
    private val group: ViewGroup
) : (SpeedRate) -> Unit {
    override fun invoke(speed: SpeedRate) {
        activity.playerEngine.engine.run { activity.viewModel.changeSpeed(this, speed, group) }
        AnalyticsEvents.instance.trackClick(
            "pop_double_speed_click",
            activity.getTag(),
             SpeedClickReporter(activity,speed)
        )
    }
}
