/*
 * Gives SpeedControl's guide hooks a one-time swipe guide. shouldShowGuide reads a stored global
 * flag, attachGuide adds the view and detachGuide removes it.
 */
package scrollguide

import android.view.ViewGroup
import com.jz.jzdj.app.player.scroll.ScrollUpAndDownGuideView
import com.lib.common.util.SPUtils
import speedcontrol.SpeedControl

/**
 * The up/down swipe guide of the player, shown once: the speed guide waits until it has shown.
 */
class ScrollGuideController : SpeedControl {

    companion object {
        const val SHOW_UP_AND_DOWN_GUIDE_KEY = "show_up_and_down_guide_v3"
    }

    private var guideView: ScrollUpAndDownGuideView? = null

    override fun shouldShowGuide(): Boolean {
        if (SPUtils.getGlobalValue(SHOW_UP_AND_DOWN_GUIDE_KEY, true)) {
            // The flag is cleared before the guide attaches, so later calls return false even if
            // it never shows.
            SPUtils.putGlobalValue(SHOW_UP_AND_DOWN_GUIDE_KEY, false)
            return true
        }
        return false
    }

    override fun attachGuide(parent: ViewGroup) {
        guideView = ScrollUpAndDownGuideView(parent.context).apply { attachTo(parent) }
    }

    override fun detachGuide() {
        guideView?.detach()
        // Dropping the reference makes a second detachGuide do nothing.
        guideView = null
    }
}
