/*
 * Follows one push notification end to end: GTIntentService delivers a message whose intent URI
 * targets PushActivity with the encoded route, and the posted notification's title is checked. A
 * click starts PushActivity, whose create starts MiddleActivity with the route. MiddleActivity's
 * create, the app not running, starts SplashActivity with the route and a push source. Each step
 * takes the next started intent from the application's shadow and creates the activity it names,
 * so the activities run one after another.
 */
package com.jz.jzdj.ui.activity.push

import android.app.NotificationManager
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTNotificationMessage
import com.jz.jzdj.ui.activity.MiddleActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.appContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push notification delivered through the vendor stand-in shows; its tap opens PushActivity,
 * which hands the drama's route to MiddleActivity, and that (the app not running) starts the app
 * with the route to open after the start.
 */
@RunWith(RobolectricTestRunner::class)
class PushActivityTest {

    @Test
    fun aTappedPushHandsItsRouteToTheStart() {
        // Set first, as the package name and the notification service below are read from it.
        appContext = RuntimeEnvironment.getApplication()
        val route = RouterJump.getRouteURL("/home/playDetail", mapOf("theater_id" to "101"))
        // The route is Uri-encoded so that its own ; and = characters do not cut the S.scheme
        // extra short in the intent: URI.
        val uri = "intent:#Intent;component=${appContext.packageName}/${PushActivity::class.java.name};S.scheme=" +
            android.net.Uri.encode(route) + ";end"
        val message = GTNotificationMessage("New episode", "The Heiress Returns", null, uri)
        GTIntentService.deliverNotification(appContext, message)
        val manager = appContext.getSystemService(NotificationManager::class.java)
        assertEquals("New episode", shadowOf(manager).allNotifications.single().extras.getCharSequence("android.title").toString())

        GTIntentService.clickNotification(appContext, message)
        // Reading nextStartedActivity removes that intent from the queue, so each later read sees
        // the next start.
        val push = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PushActivity::class.java.name, push.component!!.className)
        // create() alone runs onCreate, which is enough for PushActivity to start MiddleActivity.
        Robolectric.buildActivity(PushActivity::class.java, push).create()
        val middle = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MiddleActivity::class.java.name, middle.component!!.className)
        assertEquals(route, middle.getStringExtra(MiddleActivity.Key.MIDDLE_SCHEME.value))

        Robolectric.buildActivity(MiddleActivity::class.java, middle).create()
        val start = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, start.component!!.className)
        assertEquals(route, start.getStringExtra(MiddleActivity.Key.MIDDLE_SCHEME.value))
        assertEquals("push", start.getStringExtra(MiddleActivity.Key.FROM_SOURCE.value))
    }
}
