/*
 * Builds CustomToolBar2 in code with false as its second argument, sets a red background and reads
 * the colour back from the inner tool bar's background.
 */
package com.lib.base_module.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The base screens' tool bar, as BaseViewModelActivity makes it. */
@RunWith(RobolectricTestRunner::class)
class CustomToolBar2Test {

    @Test
    fun theToolbarBackgroundCanBeSet() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bar = CustomToolBar2(activity, false)
        bar.setToolbarBackGround(Color.RED)

        // If the background is not a ColorDrawable, the cast throws and the test fails.
        assertEquals(Color.RED, (bar.getBaseToolBar().background as ColorDrawable).color)
    }
}
