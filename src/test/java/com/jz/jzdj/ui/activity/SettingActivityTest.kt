/*
 * Settings page tests against a per-test BackendServer, with appContext set first because the
 * cache test writes its file under appContext.cacheDir before the page opens. The cache row is
 * checked through the hint of slCache, before and after a click. The version row's dialog is found
 * by its fragment tag once the server's answer arrives. The notification row is checked by the
 * intent action its click starts.
 */
package com.jz.jzdj.ui.activity

import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import backend.BackendServer
import com.jz.jzdj.R
import com.jz.jzdj.app.upgrade.UpgradeDialog
import com.lib.common.ext.appContext
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The settings page: its cache row shows the cache's size and clears it, its about row opens
 * about us, and its version row shows the upgrade dialog when the server offers a newer version.
 */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Before
    fun setUp() {
        appContext = RuntimeEnvironment.getApplication()
    }

    @Test
    fun theCacheRowClearsTheCacheAndTheAboutRowOpensAboutUs() {
        // 2048 bytes so the cache size the page shows on opening cannot read "0kb".
        val cached = File(appContext.cacheDir, "page.bin").apply { writeBytes(ByteArray(2048)) }
        val page = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertNotEquals("0kb", page.binding.slCache.getHint())

        page.binding.slCache.performClick()
        // Checked right after the click with no settling, so the clearing and the hint update
        // happen during the click itself.
        assertFalse(cached.exists())
        assertEquals("0kb", page.binding.slCache.getHint())

        page.binding.slAbout.performClick()
        assertEquals(AboutUsActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun theVersionRowShowsTheUpgradeTheServerOffers() {
        val page = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        page.binding.slUpdate.performClick()
        // Polls until a fragment is added under "app_upgrade"; the cast on the next line fails if
        // anything else holds that tag.
        settleUntil(5000, 0) { page.supportFragmentManager.findFragmentByTag("app_upgrade") != null }
        val dialog = page.supportFragmentManager.findFragmentByTag("app_upgrade") as UpgradeDialog
        // Lets the dialog's view be created before requireView reads it.
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = dialog.requireView().findViewById<TextView>(R.id.tv_confirm)
        assertEquals(page.getString(R.string.upgrade_btn_confirm), confirm.text.toString())
    }

    @Test
    fun theNotificationSwitchShowsTheStateAndOpensTheSystemSettings() {
        val page = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The switch is expected on as the page opens, which is the state the test environment
        // reports for the app's notifications.
        assertTrue(page.binding.slbNotice.isChecked())

        page.binding.slbNotice.performClick()
        // The click does not flip the switch in the page; it only starts the system's notification
        // settings screen.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(page).nextStartedActivity.action)
    }
}
