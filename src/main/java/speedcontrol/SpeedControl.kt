package speedcontrol

import android.view.ViewGroup
import com.jz.jzdj.app.player.speed.data.SpeedRate

/**
 * A guide or tip of the player's speed. SpeedController calls the first set of members; a guide
 * implements the second (show shows the rate tip, resolveFromType decides whether the guide
 * shows, detach puts the guide on the parent, hide takes it off, stop ends a rate tip).
 */
interface SpeedControl {
    fun show(parent: ViewGroup, rate: SpeedRate, foreign: Boolean) = showRate(parent, rate, foreign)

    fun resolveFromType(): Boolean = shouldShowGuide()

    fun detach(parent: ViewGroup) = attachGuide(parent)

    fun hide() = detachGuide()

    fun stop() = onRateDismissed()

    fun release() {}

    fun showRate(parent: ViewGroup, rate: SpeedRate, animate: Boolean) {}

    fun shouldShowGuide(): Boolean = false

    fun attachGuide(parent: ViewGroup) {}

    fun detachGuide() {}

    fun onRateDismissed() {}
}
