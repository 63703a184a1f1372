package com.jz.jzdj.app.player.speed

import android.widget.FrameLayout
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
