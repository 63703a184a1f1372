/*
 * Implements SpeedControl by reusing one tip view for rate changes and creating a new guide view
 * on each attach. shouldShowGuide reads global preference flags and returns true only once, and
 * only after show_up_and_down_guide_v3 has been set false.
 */
package com.jz.jzdj.app.player.speed

import android.view.ViewGroup
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.lib.common.util.SPUtils
import speedcontrol.SpeedControl

class SpeedGuideManager : SpeedControl {

    @Suppress("SpellCheckingInspection")
    companion object {
        const val SHOW_SPEED_GUIDE_KEY = "show_speed_guide_v3"
    }

    private var guideView: SpeedGuideView? = null

    private var tipView: SpeedTipView? = null

    /**
     * Counts unmatched showRate calls; two shows followed by one dismissal leave the tip visible.
     */
    private var tipCount = 0

    override fun showRate(parent: ViewGroup, rate: SpeedRate, animate: Boolean) {
        (tipView ?: SpeedTipView(parent.context).also { tipView = it }).showRate(parent, rate, animate)
        tipCount++
    }

    override fun attachGuide(parent: ViewGroup) {
        guideView = SpeedGuideView(parent.context).apply { attachTo(parent) }
    }

    override fun detachGuide() {
        guideView?.detach()
        guideView = null
    }

    override fun onRateDismissed() {
        tipCount--
        if (tipCount == 0) {
            tipView?.dismiss()
        }
    }

    override fun shouldShowGuide(): Boolean {
        // 上下滑引导未展示过时不展示倍速引导
        if (SPUtils.getGlobalValue("show_up_and_down_guide_v3", true)) {
            return false
        }
        // Clearing the flag before returning true makes the guide appear at most once.
        if (SPUtils.getGlobalValue(SHOW_SPEED_GUIDE_KEY, true)) {
            SPUtils.putGlobalValue(SHOW_SPEED_GUIDE_KEY, false)
            return true
        }
        return false
    }

    override fun release() {
        tipView = null
    }
}
