package com.jz.jzdj.ui.activity.young

import android.content.Intent
import android.os.Looper
import backend.BackendServer
import java.time.Duration
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.ui.activity.SplashActivity
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.lib.base_module.User
import com.lib.base_module.router.RouterInterceptor
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.appContext
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Young mode opens with a four-digit password set twice (a mismatch is refused), and only that
 * password closes it again; the backend stand-in keeps the mode. While it is on, the app starts
 * in the young home, whose dramas open the young player, and other pages stay shut.
 */
@RunWith(RobolectricTestRunner::class)
class YoungModeTest {

    private val server = BackendServer()

    @Before
    fun setUp() {
        appContext = RuntimeEnvironment.getApplication()
        System.setProperty("jzdj.server", server.start(0))
        RouterInterceptor.injectMoveAppToFront = null
        runBlocking {
            UserRepository.sendSmsCode("13800000019").await()
            User.set(UserRepository.loginBySms("13800000019", server.smsCode("13800000019")).await())
        }
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("jzdj.server")
    }

    @Test
    fun thePasswordTurnsYoungModeOnAndOnlyItTurnsItOff() {
        val open = Robolectric.buildActivity(YoungModeSetPwdActivity::class.java).setup().get()
        enter(open, "1234")
        enter(open, "4321")
        assertEquals(YoungModeSetPwdActivity.MODE_CONFIRM_PASSWORD, open.passwordType)
        enter(open, "1234")
        waitUntil { YoungModeHelper.isYoungModeEnabled() }
        assertEquals(1, runBlocking { UserRepository.getYoungModeStatus().await() }.status)

        val intent = Intent(appContext, YoungModeSetPwdActivity::class.java).putExtra("type_young_password", 2)
        val close = Robolectric.buildActivity(YoungModeSetPwdActivity::class.java, intent).setup().get()
        enter(close, "1111")
        waitUntil(1000) { !YoungModeHelper.isYoungModeEnabled() }
        assertTrue(YoungModeHelper.isYoungModeEnabled())
        enter(close, "1234")
        waitUntil { !YoungModeHelper.isYoungModeEnabled() }
        assertFalse(YoungModeHelper.isYoungModeEnabled())
        assertEquals(2, runBlocking { UserRepository.getYoungModeStatus().await() }.status)
    }

    @Test
    fun withYoungModeOnTheAppStartsInItsHomeAndOnlyItsPagesOpen() {
        YoungModeHelper.setYoungModeEnabled(true)
        ConfigPresenter.setUmInitialized(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        waitUntil(15_000) { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertEquals(YoungModeActivity::class.java.name, next!!.component!!.className)

        val home = Robolectric.buildActivity(YoungModeActivity::class.java, next).setup().get()
        waitUntil { home.binding.rvYoungTheater.childCount > 0 }
        home.binding.rvYoungTheater.getChildAt(0).performClick()
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val player = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(YoungModeShortVideoActivity::class.java.name, player.component!!.className)

        RouterJump.getRouteURL("/app/setting").routerBy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    private fun enter(activity: YoungModeSetPwdActivity, password: String) {
        val binding = activity.binding
        binding.etPassword.setText(password)
        binding.tvNext.performClick()
        // past the button's tap interval
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun waitUntil(millis: Long = 5000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
