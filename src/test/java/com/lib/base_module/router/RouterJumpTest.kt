/*
 * Covers two routing paths through RouterJump. First, a registered path with a url extra is
 * started from an activity and checked once the start posted back to the main thread has been
 * seen. Second, an external market link is started from the application context after a
 * ResolveInfo is registered, so the package manager finds an activity for the link.
 */
package com.lib.base_module.router

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.jz.jzdj.ui.activity.pastTheAgreement
import com.jz.jzdj.ui.activity.settleUntil
import org.robolectric.RuntimeEnvironment
import com.lib.dsbridge.ui.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouterJumpTest {

    @Test
    fun aRouteOpensTheActivityThatTheAnnotationProcessorRegisteredForIt() {
        // App's hook holds routes back until the privacy agreement is accepted; this test is past it.
        pastTheAgreement()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        // The bundle's url entry is expected to reach the started intent as a string extra.
        val routed = RouterJump.startUri(activity, RouterJump.getRouteURL("/app/web"), bundleOf("url" to "https://page.example/a"))

        // Interceptors run on ARouter's pool and the start is posted back to the main thread.
        settleUntil(5000, 0) { shadowOf(activity).peekNextStartedActivity() != null }
        // The peek above waits without consuming the intent, so nextStartedActivity can still take
        // it here.
        val started = shadowOf(activity).nextStartedActivity
        assertTrue(routed)
        assertNotNull(started)
        assertEquals(WebActivity::class.java.name, started!!.component!!.className)
        assertEquals("https://page.example/a", started.getStringExtra("url"))
    }

    @Test
    fun anExternalLinkOpensFromTheApplicationContext() {
        val app = RuntimeEnvironment.getApplication()
        // Replaced with a callback that does nothing, so no pre-route step runs before the link is
        // started.
        RouterJump.onPreRouteCallback = {}
        val link = "market://details?id=other.app"
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse(link)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "other.app"; name = "other.app.Store" } }
        )

        // With no activity on top, routerBy's default context is the application.
        assertTrue(RouterJump.startUri(app, link))

        // The start is made from the application, so the intent is recorded on the application's
        // shadow and not on an activity.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(link, started.dataString)
    }
}
