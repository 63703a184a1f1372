package com.jz.jzdj.app.player.lastplay.notify

import android.app.Activity
import android.app.NotificationManager
import com.jz.jzdj.ui.activity.MainActivity
import com.lib.common.ext.appContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The last play shows as an ongoing notification whose tap opens the app on that drama. */
@RunWith(RobolectricTestRunner::class)
class PlayerNotificationManagerTest {

    @Test
    fun theLastPlayShowsAsANotificationThatLeadsBackToIt() {
        appContext = RuntimeEnvironment.getApplication()
        PlayerNotificationManager.updateContinueInfo(103, "http://127.0.0.1:1/cover/103.png", "City of Second Chances", 3)
        PlayerNotificationManager.showGlobalNotification(Robolectric.buildActivity(Activity::class.java).get())

        val posted = shadowOf(appContext.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("City of Second Chances", posted.tickerText.toString())
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals(103, tap.getIntExtra("key_continue_id", -1))
        assertEquals(3, tap.getIntExtra("key_continue_num", -1))
    }
}
