/*
 * Shows MemberExperienceDialog with a countdown and moves the host activity to the background. It
 * then advances the looper clock past the countdown and checks that the dismiss listener fired
 * with true.
 */
package com.jz.jzdj.ui.dialog.member.activities

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MemberExperienceDialogTest {

    @Test
    fun theCountdownRunningOutWhileTheAppIsInTheBackgroundClosesTheDialog() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // The 4-second clock advance below outlasts the 3_000 passed here.
        val dialog = MemberExperienceDialog.newInstance(true, 3_000, "9.9", -1, "")
        var finished: Boolean? = null
        // finished stays null unless the listener runs, so the assertion tells "not called" apart
        // from "called with false".
        dialog.countDownDismissListener = { finished = it }
        dialog.show(controller.get().supportFragmentManager, "MemberExperienceDialog")
        shadowOf(Looper.getMainLooper()).idle()
        // the user leaves the app: its state is saved, then the countdown ends
        controller.pause().saveInstanceState(Bundle()).stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(true, finished)
    }
}
