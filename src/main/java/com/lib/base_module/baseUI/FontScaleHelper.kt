/*
 * Rewrites a Resources configuration's fontScale, either to a forced value or in proportion to the
 * screen width against a 375dp baseline. rawFontScale keeps the scale that was in place before the
 * rewrite, and -1f marks values not yet set.
 */
package com.lib.base_module.baseUI

import android.content.res.Resources

object FontScaleHelper {
    private var newFontScale: Float = -1f

    var rawFontScale = -1f

    fun resetNewFontScale(resources: Resources, forceFontScale: Float = -1f) {
        val conf = resources.configuration
        // The rewrite runs on the first call, or when the current scale differs from the forced
        // scale (or from the last computed scale if none is forced).
        if (rawFontScale == -1f || if (forceFontScale != -1f) conf.fontScale != forceFontScale else conf.fontScale != newFontScale) {
            rawFontScale = conf.fontScale
            if (forceFontScale != -1f) {
                conf.fontScale = forceFontScale
            } else {
                // 以375dp宽度为基准按屏幕宽度缩放字体
                val f = conf.screenWidthDp / 375f
                val maxScale = 1f
                // With a factor of 1.0 this equals f, so a 414dp wide screen gives 1 + 0.104 =
                // 1.104 and a 360dp screen gives 0.96.
                newFontScale = maxScale + (f - maxScale) * 1.0f
                conf.fontScale = newFontScale
            }
        }
    }
}
