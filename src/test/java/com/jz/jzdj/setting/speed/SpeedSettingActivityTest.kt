/*
 * Opens SpeedSettingActivity and expects one row for each entry of SpeedController.rateList.
 * Pressing the third row sets SpeedController.savedRate to rateList[2]. A second page opened
 * afterwards shows that row's badge visible.
 */
package com.jz.jzdj.setting.speed

import android.os.Looper
import android.view.View
import com.jz.jzdj.R
import com.jz.jzdj.app.player.speed.SpeedController
import com.lib.common.ext.appContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The speed page lists the player's speeds, and the one pressed becomes the player's default. */
@RunWith(RobolectricTestRunner::class)
class SpeedSettingActivityTest {

    @Test
    fun thePressedSpeedBecomesThePlayersDefault() {
        // appContext must point at the application before the page is built.
        appContext = RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(SpeedSettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SpeedController.rateList.size, page.binding.r.childCount)

        // Index 2 is the third row, matched against rateList[2] on the next line.
        page.binding.r.getChildAt(2).performClick()
        assertEquals(SpeedController.rateList[2], SpeedController.savedRate)

        val again = Robolectric.buildActivity(SpeedSettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The new page reads the saved rate when it loads, so the badge marks the third row.
        val badge = again.binding.r.getChildAt(2).findViewById<View>(R.id.app_compat_text_view)
        assertEquals(View.VISIBLE, badge.visibility)
    }
}
