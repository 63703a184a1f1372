/*
 * Process-wide speed controller that loads the remote speed config once and exposes the
 * long-press, fallback and saved rates and the menu list. It stores the user's chosen rate,
 * applies a rate to a TTVideoEngine, and routes guide UI calls to either the scroll guide or the
 * speed guide. resolveFromType records which guide is active in fromType, and hide and detach act
 * only on that guide, so it must run before them.
 */
package com.jz.jzdj.app.player.speed

import android.view.ViewGroup
import com.jz.jzdj.app.player.speed.data.SpeedConfig
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.lib.common.util.SPUtils
import com.ss.ttm.player.PlaybackParams
import com.ss.ttvideoengine.TTVideoEngine
import kotlin.LazyThreadSafetyMode
import scrollguide.ScrollGuideController
import speedcontrol.SpeedControl

object SpeedController : SpeedControl {
    private const val customSpeedKey = "key_custom_speed_v2"

    private val uiController: SpeedGuideManager by lazy(LazyThreadSafetyMode.NONE) {
        SpeedGuideManager()
    }

    private val scrollUiController: ScrollGuideController by lazy(LazyThreadSafetyMode.NONE) {
        ScrollGuideController()
    }

    /**
     * Read once from the lazily loaded config and kept for the life of the process.
     */
    val longPressSpeed by lazy(LazyThreadSafetyMode.NONE) {
        readDefaultRate()
    }

    private val speedConfig by lazy(LazyThreadSafetyMode.NONE) {
        readSpeedConfig()
    }

    private var fromType: FromType = FromType.NONE

    private fun readSpeedConfig(): SpeedConfig {
        return SpeedConfigLoader().load()
    }

    private fun readDefaultRate(): SpeedRate {
        return speedConfig.longPressSpeedRate
    }

    fun applySpeed(ttVideoEngine: TTVideoEngine, rate: SpeedRate) {
        val playbackParams = PlaybackParams()
        playbackParams.speed = rate.rate
        ttVideoEngine.playbackParams = playbackParams
    }

    override fun show(parent: ViewGroup, rate: SpeedRate, foreign: Boolean) {
        uiController.show(parent, rate, foreign)
    }

    /**
     * The scroll guide is checked first, so if both report a source the scroll guide wins.
     */
    override fun resolveFromType(): Boolean {
        fromType = if (scrollUiController.resolveFromType()) FromType.SCROLL
        else if (uiController.resolveFromType()) FromType.SPEED
        else FromType.NONE
        return fromType != FromType.NONE
    }

    /**
     * Before any resolveFromType call fromType is NONE and nothing is hidden.
     */
    override fun hide() {
        when (fromType) {
            FromType.SCROLL -> scrollUiController.hide()
            FromType.SPEED -> uiController.hide()
            FromType.NONE -> Unit
        }
    }

    override fun detach(parent: ViewGroup) {
        when (fromType) {
            FromType.SCROLL -> scrollUiController.detach(parent)
            FromType.SPEED -> uiController.detach(parent)
            FromType.NONE -> Unit
        }
    }

    override fun stop() {
        uiController.stop()
    }

    val fallbackRate: SpeedRate
        get() = speedConfig.defaultSpeedRate

    /**
     * Returns the stored rate, or the config default when nothing has been saved yet.
     */
    val savedRate: SpeedRate
        get() = SPUtils.getParcelable(customSpeedKey, SpeedRate::class.java, true)
            ?: speedConfig.defaultSpeedRate

    val rateList: List<SpeedRate>
        get() = speedConfig.speedMenu

    fun saveCustomSpeed(speed: Float) {
        // Float equality needs an exact match; an unmatched speed stores the last menu entry, e.g.
        // menu 0.75, 1.0, 2.0 and speed 1.5 stores 2.0. An empty menu makes last() throw
        // NoSuchElementException.
        val rate = rateList.find { it.rate == speed } ?: rateList.last()
        SPUtils.putParcelable(customSpeedKey, rate, true)
    }

    override fun release() {
        uiController.release()
    }

    enum class FromType {
        SCROLL,
        SPEED,
        NONE
    }
}
