/*
 * Exercises young mode end to end under Robolectric, against the BackendServer that the Backend
 * rule serves, with a user logged in by SMS before each test. The first test types passwords into
 * YoungModeSetPwdActivity through enter, then checks both YoungModeHelper's local flag and the
 * status the server reports. The second test sets the flag directly and follows the chain of
 * started intents: the splash leads to the young home, the home to the player, and finally a
 * router call. Each intent is taken from Robolectric's queue before the next activity is built
 * from it.
 */
package com.jz.jzdj.ui.activity.young

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import java.time.Duration
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.SplashActivity
import com.jz.jzdj.ui.activity.settleUntil
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.lib.base_module.User
import com.lib.base_module.router.RouterInterceptor
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.appContext
import com.lib.common.util.SPUtils
import com.ss.ttvideoengine.source.DirectUrlSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Young mode opens with a four-digit password set twice (a mismatch is refused), and only that
 * password closes it again; the backend stand-in keeps the mode. While it is on, the app starts
 * in the young home, whose dramas open the young player (episode 1 plays, a swipe plays the next,
 * back closes it), and other pages stay shut.
 */
@RunWith(RobolectricTestRunner::class)
class YoungModeTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own BackendServer.
     */
    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Before
    fun setUp() {
        // Repository calls read the global appContext, so it must be set before the login below.
        appContext = RuntimeEnvironment.getApplication()
        // This is a global on RouterInterceptor, so it is reset before each test rather than
        // carried over.
        RouterInterceptor.injectMoveAppToFront = null
        runBlocking {
            UserRepository.sendSmsCode("13800000019").await()
            // server.smsCode reads the code issued by the sendSmsCode call above, so the two calls
            // must run in this order.
            User.set(UserRepository.loginBySms("13800000019", server.smsCode("13800000019")).await())
        }
    }

    @Test
    fun thePasswordTurnsYoungModeOnAndOnlyItTurnsItOff() {
        val open = Robolectric.buildActivity(YoungModeSetPwdActivity::class.java).setup().get()
        enter(open, "1234")
        enter(open, "4321")
        // The mismatched second entry is refused, and the activity stays waiting for confirmation,
        // so the third entry of the first password completes it.
        assertEquals(YoungModeSetPwdActivity.MODE_CONFIRM_PASSWORD, open.passwordType)
        enter(open, "1234")
        settleUntil(step = 0) { YoungModeHelper.isYoungModeEnabled() }
        // Besides the local flag, the server records the change: status 1 here after opening, 2
        // after closing.
        assertEquals(1, runBlocking { UserRepository.getYoungModeStatus().await() }.status)

        // With the extra set to 2, the same activity asks for the existing password, as the
        // following steps exercise.
        val intent = Intent(appContext, YoungModeSetPwdActivity::class.java).putExtra("type_young_password", 2)
        val close = Robolectric.buildActivity(YoungModeSetPwdActivity::class.java, intent).setup().get()
        enter(close, "1111")
        // The result is ignored because this wait is expected to run out; the assertion after it
        // is what proves the wrong password left the mode on.
        settleUntil(1000, 0) { !YoungModeHelper.isYoungModeEnabled() }
        assertTrue(YoungModeHelper.isYoungModeEnabled())
        enter(close, "1234")
        settleUntil(step = 0) { !YoungModeHelper.isYoungModeEnabled() }
        assertFalse(YoungModeHelper.isYoungModeEnabled())
        assertEquals(2, runBlocking { UserRepository.getYoungModeStatus().await() }.status)
    }

    @Test
    fun withYoungModeOnTheAppStartsInItsHomeWhoseDramasPlayAndOnlyItsPagesOpen() {
        YoungModeHelper.setYoungModeEnabled(true)
        // the password was just entered: young mode's night and hourly prompt waits (run at 22:00, it would come first)
        SPUtils.putGlobalValue("last_young_mode_certainly_time", System.currentTimeMillis())
        SPUtils.putGlobalValue("young_mode_active_time", 0L)
        ConfigPresenter.setUmInitialized(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // nextStartedActivity removes the intent from Robolectric's queue, so it is captured into
        // next at the moment it appears.
        settleUntil(15_000, 0) { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertEquals(YoungModeActivity::class.java.name, next!!.component!!.className)

        val home = Robolectric.buildActivity(YoungModeActivity::class.java, next).setup().get()
        // Clicking needs a laid-out child, so the test waits for the list to fill from the server.
        settleUntil(step = 0) { home.binding.rvYoungTheater.childCount > 0 }
        home.binding.rvYoungTheater.getChildAt(0).performClick()
        // peek waits without consuming; the next line then takes the intent.
        settleUntil(step = 0) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val player = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(YoungModeShortVideoActivity::class.java.name, player.component!!.className)
        // The drama id names the expected URLs, video/<id>/<episode>.mp4.
        val drama = player.extras!!.get("theater_id")
        val playing = Robolectric.buildActivity(YoungModeShortVideoActivity::class.java, player).setup().get()
        // This yields an empty string while there is no engine or no direct URL source, so
        // contains() stays false until playback is set up.
        val url = { (playing.playerEngine.engine?.strategySource as? DirectUrlSource)?.firstUrl().orEmpty() }
        // The URL alone does not prove playback; a position above 0 shows that the clock moved the
        // video on.
        settleUntil(15_000, 200) { url().contains("video/$drama/1.mp4") && playing.playerEngine.currentPosition > 0 }
        assertTrue(url(), url().contains("video/$drama/1.mp4") && playing.playerEngine.currentPosition > 0)
        val pager = playing.binding.shortVideoRv
        pager.scrollBy(0, pager.height)
        // A programmatic scrollBy never settles by itself, so the idle state is delivered by hand,
        // as when a drag ends.
        pager.layoutManager!!.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        settleUntil(15_000, 200) { url().contains("video/$drama/2.mp4") && playing.playerEngine.isPlaying() }
        assertTrue(url(), url().contains("video/$drama/2.mp4"))
        playing.binding.back.performClick()
        assertTrue(playing.isFinishing)

        RouterJump.getRouteURL("/app/setting").routerBy()
        shadowOf(Looper.getMainLooper()).idle()
        // Routing work is posted to the main looper, so the looper is idled first; an empty queue
        // means the route was blocked.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    /**
     * Each call is one submission of the current step; the following clock advance also runs
     * posted work, so the next call sees the updated step.
     */
    private fun enter(activity: YoungModeSetPwdActivity, password: String) {
        val binding = activity.binding
        binding.etPassword.setText(password)
        binding.tvNext.performClick()
        // past the button's tap interval
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
