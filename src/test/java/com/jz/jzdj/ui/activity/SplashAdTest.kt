package com.jz.jzdj.ui.activity

import android.os.Looper
import android.view.ViewGroup
import backend.BackendServer
import com.baidu.mobads.sdk.api.SplashAd
import com.jz.jzdj.R
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.config.ConfigPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The splash of a start after the agreement was given: it waits for the app's ad config, loads
 * the cold splash scene through JzAGGAds into its container, and hands on to MainActivity when
 * the ad is done.
 */
@RunWith(RobolectricTestRunner::class)
class SplashAdTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Test
    fun splashShowsTheColdSplashAdThenGoesOnToMain() {
        // the agreement given on an earlier start; App then runs the init behind it
        ConfigPresenter.setUmInitialized(true)
        AppInitHelper.initIfReady()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val container = splash.findViewById<ViewGroup>(R.id.splash_container)
        assertTrue(settleUntil(step = 0) { container.childCount > 0 })
        assertTrue(shadowOf(splash).peekNextStartedActivity() == null)
        // the stand-in's splash dismisses itself once shown for its time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashAd.SHOW_MS))
        assertTrue(settleUntil(step = 0) { shadowOf(splash).peekNextStartedActivity() != null })
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }
}
