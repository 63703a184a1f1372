/*
 * Has the server release version 3.7.0 at start, then sets up MainActivity. It waits for the
 * dialog tagged app_upgrade to appear in the activity's fragment manager and checks that the
 * dialog's title names that version.
 */
package com.jz.jzdj.app.upgrade

import android.os.Looper
import android.widget.TextView
import backend.BackendServer
import com.jz.jzdj.R
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's start checks for an upgrade, and shows the one the server releases. */
@RunWith(RobolectricTestRunner::class)
class StartUpgradeTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Test
    fun aReleasedVersionShowsTheUpgradeDialogAtTheStart() {
        server.releaseAtStart("3.7.0")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The upgrade check is asynchronous, so the dialog appears only after some later settling.
        settleUntil(10_000) { main.supportFragmentManager.findFragmentByTag("app_upgrade") != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("app_upgrade") as UpgradeDialog
        // requireView throws while the dialog has no view, so queued main-looper work runs first.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("New version 3.7.0", dialog.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
