package com.jz.jzdj.app.player.lastplay.notify

import android.app.NotificationManager
import android.content.Intent
import backend.BackendServer
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.createFileProvider
import com.jz.jzdj.ui.activity.settleUntil
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.common.ext.appContext
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The last play shows as an ongoing notification whose tap opens the app on that drama. */
@RunWith(RobolectricTestRunner::class)
class ContinueNotificationTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Test
    fun theLastPlayShowsAsANotificationThatLeadsBackToIt() {
        appContext = RuntimeEnvironment.getApplication()
        // the player hands the manager its last play; the manager's own notification belongs to
        // the first app of the run, so the test posts through one of its own app
        PlayerNotificationManager.updateContinueInfo(103, "http://127.0.0.1:1/cover/103.png", "City of Second Chances", 3)
        val notification = ContinueNotification(appContext)
        notification.update(103, "http://127.0.0.1:1/cover/103.png", "City of Second Chances", 3)
        notification.showNotification()

        val posted = shadowOf(appContext.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("City of Second Chances", posted.tickerText.toString())
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals(103, tap.getIntExtra("key_continue_id", -1))
        assertEquals(3, tap.getIntExtra("key_continue_num", -1))

        // the tap opens the main screen, which continues the drama in the player (with the
        // agreement agreed: before it, a route only brings the app to the front)
        ConfigPresenter.setUmInitialized(true)
        createFileProvider()
        val main = shadowOf(Robolectric.buildActivity(MainActivity::class.java, tap).setup().get())
        var next: Intent? = null
        settleUntil(10_000, 200) { main.nextStartedActivity?.also { next = it }?.component?.className == ShortVideoActivity2::class.java.name }
        assertEquals(ShortVideoActivity2::class.java.name, next!!.component!!.className)
        assertEquals("103", next!!.extras!!.get("theater_id").toString())
    }
}
