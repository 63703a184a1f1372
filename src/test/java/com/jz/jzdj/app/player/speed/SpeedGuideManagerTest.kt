package com.jz.jzdj.app.player.speed

import android.widget.FrameLayout
import com.lib.common.util.SPUtils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import scrollguide.ScrollGuideController

/** The speed guide shows once, and only after the up/down swipe guide has shown. */
@RunWith(RobolectricTestRunner::class)
class SpeedGuideManagerTest {

    @Before
    fun initStorage() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // the global values outlive a test (SPUtils holds its store): a player test before this one shows both guides
        SPUtils.putGlobalValue(ScrollGuideController.SHOW_UP_AND_DOWN_GUIDE_KEY, true)
        SPUtils.putGlobalValue(SpeedGuideManager.SHOW_SPEED_GUIDE_KEY, true)
    }

    @Test
    fun speedGuideWaitsForTheSwipeGuideAndShowsOnce() {
        val speedGuide = SpeedGuideManager()
        val swipeGuide = ScrollGuideController()
        assertFalse(speedGuide.resolveFromType())

        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        assertTrue(swipeGuide.resolveFromType())
        swipeGuide.detach(parent)
        assertEquals(1, parent.childCount)
        swipeGuide.hide()
        assertEquals(0, parent.childCount)
        assertFalse(swipeGuide.resolveFromType())

        assertTrue(speedGuide.resolveFromType())
        assertFalse(speedGuide.resolveFromType())
    }
}
