package com.jz.jzdj.app.player.speed

import com.ss.ttvideoengine.TTVideoEngine
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Choosing a speed in the menu sets the engine's speed and is kept as the user's speed. */
@RunWith(RobolectricTestRunner::class)
class SpeedControllerTest {

    @Before
    fun initStorage() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun chosenSpeedReachesTheEngineAndIsKept() {
        val viewModel = SpeedViewModel()
        viewModel.rebuildItems()
        assertEquals(listOf(true, false, false, false, false), viewModel.items.map { it.selected.value })

        val engine = TTVideoEngine(RuntimeEnvironment.getApplication())
        viewModel.onSpeedSelected = { rate ->
            SpeedController.applySpeed(engine, rate)
            SpeedController.saveCustomSpeed(rate.rate)
        }
        viewModel.items[2].onClick.onClick(null)

        assertEquals(1.5f, engine.playbackParams.speed)
        assertEquals("1.5X", SpeedController.savedRate.title)
    }
}
