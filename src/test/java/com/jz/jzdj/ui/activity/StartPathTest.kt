/*
 * The app's start is driven under Robolectric against a per-test BackendServer. Each test first
 * sets ConfigPresenter's agreement flag, since MMKV keeps it from earlier tests. nextStarted
 * advances the main looper until an activity start is recorded, either on a given activity or on
 * the application for router-started pages. assertOnTab builds MainActivity from that intent,
 * records its controller for closeMain, and checks that the pager shows the tab MainViewModel maps
 * the type to. Order matters: a start must be awaited before assertOnTab, and every MainActivity
 * built there is torn down after the test.
 */
package com.jz.jzdj.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.jz.jzdj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.StatDatabase
import com.jz.jzdj.log.impl.StatRepository
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.PrivacyDialog
import com.jz.jzdj.ui.dialog.SignInDialog
import com.jz.jzdj.ui.viewmodel.MainViewModel
import com.lib.base_module.router.RouterJump
import com.tencent.mmkv.MMKV
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The app's start as Android runs it: App, the splash, then MainActivity on a tab. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    /** The main activities the tests open: closed after each test, so that no late answer lays them out in the next one. */
    private val opened = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun setUp() {
        createFileProvider()
    }

    @After
    fun closeMain() {
        // Pause, stop and destroy in the lifecycle's order, only for controllers built by
        // assertOnTab.
        opened.forEach { it.pause().stop().destroy() }
    }

    /** The activity that [from] (or the app) started next; the router starts it from its pool. */
    private fun nextStarted(from: Activity?): Intent {
        // A 15-second real-time bound. Each pass moves the main looper's clock 500 ms and also
        // sleeps 20 ms, so work outside the main looper gets time to finish.
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // A null [from] reads the application's record, where starts made with the application
            // context land.
            val next = if (from != null) shadowOf(from).nextStartedActivity
            else shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) return next
            Thread.sleep(20)
        }
        // Reached only when nothing was started within the 15 seconds.
        throw AssertionError("nothing was started")
    }

    private fun assertOnTab(intent: Intent, type: String): MainActivity {
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).also { opened += it }.setup().get()
        // Only the index of the pair is used; `!!` fails the test if the view model knows no tab
        // of that type.
        val (index, _) = (main.viewModel as MainViewModel).findTabByType(type)!!
        assertEquals(index, main.findViewById<ViewPager2>(R.id.main_pager).currentItem)
        return main
    }

    @Test
    fun aFirstStartShowsTheAgreementAndAgreedReachesTheTheaterTab() {
        ConfigPresenter.setUmInitialized(false) // a fresh install (MMKV outlives each test's app)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Lets the splash post and show its agreement dialog before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PrivacyDialog && dialog.isShowing)

        dialog.findViewById<android.view.View>(R.id.agree_button).performClick()

        // Checked right after the click, so agreeing sets the flag during the click.
        assertTrue(ConfigPresenter.isUmengInitialized())
        assertOnTab(nextStarted(splash), MainActivity.MainTab.PAGE_THEATER.type)
        // push starts with the agreed init: Getui's full initialize after its pre-init
        assertTrue(com.igexin.sdk.PushManager.getInstance().isPushTurnedOn(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun theStartsEventsAreUploadedAndLeaveTheStatDatabase() {
        ConfigPresenter.setUmInitialized(false)
        AnalyticsEvents.lastAppStartTime = 0L // a new process
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.agree_button).performClick()
        val main = assertOnTab(nextStarted(splash), MainActivity.MainTab.PAGE_THEATER.type)
        // Clicking every menu item records tab clicks, one of the events awaited below.
        main.findViewById<ViewGroup>(R.id.main_menu_layout).children.forEach { it.performClick() }
        val intent = Intent(RuntimeEnvironment.getApplication(), ShortVideoActivity2::class.java).putExtra("theater_id", 101)
        // `use` closes the player's controller when the block ends, however it ends.
        Robolectric.buildActivity(ShortVideoActivity2::class.java, intent).setup().use {
            val events = listOf("app_start", "page_main_click_tab", "page_drama_detail_view")
            val uploaded = { server.receivedLogs().map { it.asJsonObject["event_id"].asString }.containsAll(events) }
            // Counts up to 100 rows still in the stat database; 0 means the uploaded events were
            // removed from it.
            val stored = { runBlocking { StatRepository(StatDatabase.instance).query(100).size } }
            // Both conditions must hold together: the events reached the server and the database
            // is empty.
            settleUntil(30_000) { uploaded() && stored() == 0 }
            assertTrue(uploaded())
            assertEquals(0, stored())
        }
    }

    @Test
    fun aSecondStartGoesStraightThroughTheSplash() {
        ConfigPresenter.setUmInitialized(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val next = nextStarted(splash)

        // `== true` because getLatestDialog may be null when no dialog was ever shown.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertOnTab(next, MainActivity.MainTab.PAGE_THEATER.type)
    }

    @Test
    fun aStartWithATabKeyOpensThatTab() {
        ConfigPresenter.setUmInitialized(true)

        // The router starts MainActivity from the application, so the start is read with
        // nextStarted(null).
        RouterJump.toMainTab(RuntimeEnvironment.getApplication(), MainActivity.MainTab.PAGE_WELFARE.type)

        val next = nextStarted(null)
        assertOnTab(next, MainActivity.MainTab.PAGE_WELFARE.type)
    }

    @Test
    fun pressingEachMenuItemShowsItsTabsPage() {
        ConfigPresenter.setUmInitialized(true)
        RouterJump.toMainTab(RuntimeEnvironment.getApplication(), MainActivity.MainTab.PAGE_THEATER.type)
        val main = assertOnTab(nextStarted(null), MainActivity.MainTab.PAGE_THEATER.type)

        // Relies on the menu's child order matching the pager's positions. ViewPager2's
        // FragmentStateAdapter tags each fragment "f" plus its item id, which is its position by
        // default.
        main.findViewById<ViewGroup>(R.id.main_menu_layout).children.forEachIndexed { index, menu ->
            menu.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(index, main.findViewById<ViewPager2>(R.id.main_pager).currentItem)
            assertTrue(main.supportFragmentManager.findFragmentByTag("f$index")!!.isResumed)
        }
    }

    @Test
    fun theStartsSignInPopUpSignsTheDeviceIn() {
        ConfigPresenter.setUmInitialized(true)
        MMKV.mmkvWithID("config").removeValueForKey("is_show_new_login_dialog") // no pop-up check yet today
        // Without this offer from the server, the start would show no sign-in pop-up to wait for.
        server.offerSignInPop()
        RouterJump.toMainTab(RuntimeEnvironment.getApplication(), MainActivity.MainTab.PAGE_THEATER.type)
        assertOnTab(nextStarted(null), MainActivity.MainTab.PAGE_THEATER.type)
        // The pop-up appears only after MainActivity is up, so it is polled for.
        assertTrue(settleUntil { ShadowDialog.getLatestDialog() is SignInDialog })
        val dialog = ShadowDialog.getLatestDialog() as SignInDialog
        assertEquals("今日签到领金币", dialog.findViewById<TextView>(R.id.tv_top_tag).text.toString())

        dialog.findViewById<View>(R.id.tv_sign_in).performClick()

        val topTag = dialog.findViewById<TextView>(R.id.tv_top_tag)
        // The sign-in is sent to the server, so the tag's text changes only once the answer
        // arrives.
        assertTrue(settleUntil { topTag.text.toString() == "签到成功" })
        assertEquals("我知道了", dialog.findViewById<TextView>(R.id.tv_double).text.toString())
        dialog.findViewById<View>(R.id.tv_double).performClick()
        // Checked right after the click, so the dismissal happens during the click.
        assertFalse(dialog.isShowing)
    }
}
