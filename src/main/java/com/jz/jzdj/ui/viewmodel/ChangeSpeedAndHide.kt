/*
 * Sets the playback speed on the player and view model, shows the speed indicator, then stops it
 * after 1.5 seconds.
 */
package com.jz.jzdj.ui.viewmodel

import android.view.ViewGroup
import com.jz.jzdj.app.player.speed.SpeedController
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.ss.ttvideoengine.TTVideoEngine
import kotlinx.coroutines.delay

internal suspend fun ShortVideoViewModel.changeSpeedAndHide(engine: TTVideoEngine?, speedRate: SpeedRate, indicator: ViewGroup) {
    // A null engine skips only the player change; the stored rate and the indicator still update.
    engine?.let {
        SpeedController.applySpeed(it, speedRate)
    }
    applySpeedRate(speedRate)
    SpeedController.show(indicator, speedRate, false)
    delay(1500)
    SpeedController.stop()
}
