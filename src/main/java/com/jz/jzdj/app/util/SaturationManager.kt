/*
 * Switches an activity's window between normal and grayscale rendering by giving its decor view a
 * hardware layer whose Paint may carry a zero-saturation color filter. Nothing happens unless the
 * remote "low_saturation_mode" flag is true; the flag is read once and cached. zeroSaturationOn
 * records the last state applied to any window, so a request for the state already recorded is
 * skipped.
 */
package com.jz.jzdj.app.util

import android.app.Activity
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.view.Window
import com.jz.remote.config.RemoteConfig
import com.lib.common.ext.logWarn

object SaturationManager {
    private val zeroSaturationMode by lazy(LazyThreadSafetyMode.NONE) {
        RemoteConfig.getConfigValue("low_saturation_mode", false)
    }

    private var zeroSaturationOn = false

    @get:JvmName("normalSaturationPaintValue")
    private val normalSaturationPaint by lazy {
        Paint()
    }

    @get:JvmName("zeroSaturationPaintValue")
    private val zeroSaturationPaint by lazy {
        val cm = ColorMatrix()
        cm.setSaturation(0f) // 饱和度置为0，就是黑白
        val grayPaint = Paint()
        grayPaint.colorFilter = ColorMatrixColorFilter(cm)
        grayPaint
    }

    fun disableZeroSaturation(activity: Activity) {
        applySaturation(false, activity.window)
    }

    fun applySaturation(target: Boolean, window: Window) {
        if (!isZeroSaturationMode()) return
        logWarn("turnOn: $zeroSaturationOn, target: $target", "---=-=")
        if (zeroSaturationOn == target) return
        zeroSaturationOn = target
        // The layer paint's color filter applies to the whole view tree when the layer is drawn;
        // the plain Paint has no filter and so restores normal colors.
        window.decorView.setLayerType(
            View.LAYER_TYPE_HARDWARE,
            if (target) getZeroSaturationPaint() else getNormalSaturationPaint()
        )
    }

    fun enableZeroSaturation(activity: Activity) {
        applySaturation(true, activity.window)
    }

    fun isZeroSaturationMode(): Boolean {
        return zeroSaturationMode
    }

    fun getNormalSaturationPaint(): Paint {
        return normalSaturationPaint
    }

    fun getZeroSaturationPaint(): Paint {
        return zeroSaturationPaint
    }

}
