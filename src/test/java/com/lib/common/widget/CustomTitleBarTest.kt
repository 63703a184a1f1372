package com.lib.common.widget

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The title bar inflates its plain layout and shows the title and right button it is given. */
@RunWith(RobolectricTestRunner::class)
class CustomTitleBarTest {

    @Test
    fun titleBarShowsItsTitleAndRightButton() {
        val bar = CustomTitleBar(RuntimeEnvironment.getApplication(), null)
        var clicked = false
        bar.setTitle("账号与安全")
        bar.setRightText("保存") { clicked = true }

        assertEquals("账号与安全", bar.tvTitle.text.toString())
        assertEquals("保存", bar.rightText.text.toString())
        assertEquals(View.VISIBLE, bar.rightBtn.visibility)
        bar.rightBtn.performClick()
        assertTrue(clicked)
    }
}
