package com.jz.jzdj.ui.viewmodel

import android.view.ViewGroup
import com.jz.jzdj.app.player.speed.SpeedController
import kotlinx.coroutines.delay

/**
 * Shows the speed guide in [group] when needed and hides it again after three seconds.
 */
internal suspend fun ShortVideoViewModelScrollGuideCoroutine(
    group: ViewGroup,
): Unit {
    SpeedController.apply {
        if (resolveFromType()) {
            detach(group)
            delay(3000L)
            // If the coroutine is cancelled during the delay, this hide never runs.
            SpeedController.hide()
        }
    }
}
