/*
 * Drives ShortVideoActivity2 in Robolectric against the BackendServer behind the Backend rule, one
 * drama per test. open prepares the router and the app init, then builds the activity and keeps
 * its controller. runUntil advances the main looper until a condition on the engine, dialogs or
 * views holds. Tests act as a user would, by swipes, clicks, taps through the window or direct
 * calls, then check what the engine plays, what the server stores and what is drawn. Stored ad
 * config and the logged-in user outlive a test, so the tests that change them destroy the player
 * and restore them in finally blocks.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.content.Intent
import android.graphics.Point
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.hasText
import com.jz.jzdj.ui.activity.logged
import com.jz.jzdj.ui.activity.pointOf
import com.jz.jzdj.ui.activity.settleUntil
import com.jz.jzdj.R
import com.jz.jzdj.app.AccountLoginManager
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ADConfigPresent
import com.jz.jzdj.data.response.AdConfigBigBean
import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.ui.activity.tapAt
import com.jz.jzdj.ui.activity.turnOnTheDanmaku
import com.lib.base_module.User
import com.lib.base_module.user.UserBean
import com.lib.common.util.SPUtils
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import com.jz.jzdj.app.player.speed.SpeedController
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import com.jz.jzdj.ui.dialog.videoLock.VideoLockDialog
import com.lib.common.RouterBuilder
import danmaku.DanmakuManager
import com.ss.ttvideoengine.source.DirectUrlSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The player opened on a drama of the backend stand-in, as a theater tab press opens it. */
@RunWith(RobolectricTestRunner::class)
class ShortVideoActivity2Test {

    /**
     * One server per test instance; tests change its rules (draw rule, link lifetime, paid orders)
     * and read back what it stores.
     */
    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    /**
     * With the default episode 0, the first test sees episode 1 play; other tests pass the episode
     * to open on.
     */
    private fun open(theaterId: Int, episode: Int = 0): ShortVideoActivity2 {
        RouterBuilder.init() // as the splash does, so that the player does not send the start back to it
        // the start's init once the privacy is agreed (ads, config): without it, as when no earlier test ran it, the last episode leads nowhere
        ConfigPresenter.setUmInitialized(true)
        AppInitHelper.initIfReady()
        val intent = Intent(RuntimeEnvironment.getApplication(), ShortVideoActivity2::class.java)
            .putExtra("theater_id", theaterId).putExtra("theater_num", episode)
        // The controller is kept in player so finally blocks can pause, stop and destroy the
        // activity.
        return Robolectric.buildActivity(ShortVideoActivity2::class.java, intent).setup().also { player = it }.get()
    }

    /**
     * Null until open runs, and replaced by every later open.
     */
    private var player: ActivityController<ShortVideoActivity2>? = null

    /** Runs the main looper (the clock moving on) until the condition holds, the requests answered on their threads. */
    private fun runUntil(step: Long = 200, condition: () -> Boolean) = settleUntil(15_000, step, condition)

    /**
     * Empty when there is no engine or its source is not a DirectUrlSource, so contains checks
     * fail instead of throwing.
     */
    private fun ShortVideoActivity2.playingUrl(): String =
        (playerEngine.engine?.strategySource as? DirectUrlSource)?.firstUrl().orEmpty()

    @Test
    fun theFirstEpisodePlaysAndASwipeGoesToTheNext() {
        val activity = open(101)
        // currentPosition > 0 waits for actual progress, not only the playing flag.
        runUntil { activity.playerEngine.isPlaying() && activity.playerEngine.currentPosition > 0 }
        // The URL doubles as the failure message.
        assertTrue(activity.playingUrl(), activity.playingUrl().contains("video/101/1.mp4"))
        assertTrue(activity.playerEngine.isPlaying())

        swipe(activity)
        runUntil { activity.playingUrl().contains("video/101/2.mp4") && activity.playerEngine.isPlaying() }
        assertTrue(activity.playingUrl(), activity.playingUrl().contains("video/101/2.mp4"))
    }

    @Test
    fun aShownAdOfAUserWithBothAddictionLimitsIsCounted() {
        val activity = open(101)
        // The stored user, or a new UserBean when none is stored, gets ecpm, ecpm_avg and
        // ad_pull_num set before the report reads them.
        User.set((User.get() ?: UserBean()).copy(ecpm = 1, ecpm_avg = 1, ad_pull_num = 2))
        // reportAdEcpm is called directly; the counter under v1/report/game_addiction must go from
        // its default 0 to 1.
        activity.reportAdEcpm("400")
        assertEquals(1, SPUtils.getUserValue<Int>("v1/report/game_addiction", 0))
    }

    @Test
    fun theBottomFeedAdShowsWhenThePlayerOpens() {
        // The ad config is fetched before the player opens, as the bottom ad depends on it.
        runBlocking { ADConfigPresent.requestAdConfig() } // as the splash asks for it
        val bottom = open(101).findViewById<ViewGroup>(R.id.fl_ad_bottom)!!
        // A child in fl_ad_bottom means an ad view was added.
        runUntil { bottom.childCount > 0 }
        assertTrue(bottom.childCount > 0)
    }

    @Test
    fun theDetailPageLoadsItsRecommendationsOfOtherDramas() {
        val activity = open(101)
        runUntil { activity.viewModel.theaterRecommendLiveData.value != null }
        val ids = activity.viewModel.theaterRecommendLiveData.value!!.list!!.map { it.id }
        assertEquals(3, ids.size)
        // The recommendations must not include the drama being watched; ids is the failure
        // message.
        assertFalse(ids.toString(), 101 in ids)
    }

    @Test
    fun withADrawRuleASwipeShowsTheDrawAdAndTheNextSwipePlaysTheNextEpisode() {
        // Saved before the draw rule changes the stored config, and put back in finally.
        val before = ConfigPresenter.getAdConfig()
        server.setDrawRule(1, 10, 1) // a scrollable ad page between episodes 1 and 2
        try {
            // The config is requested again on each check until the stored copy has the draw rule,
            // as the server's change reaches the app only through this request.
            runUntil { runBlocking { ADConfigPresent.requestAdConfig() }; ConfigPresenter.getAdConfig()?.getDetailDrawAdRule(null) != null }
            val activity = open(101)
            runUntil { activity.playingUrl().contains("video/101/1.mp4") && activity.playerEngine.isPlaying() }
            swipe(activity)
            val rv = activity.findViewById<RecyclerView>(R.id.short_video_RV)!!
            // The ad page counts as shown when position 1's cl_container has a child; a missing
            // holder or container counts as 0.
            val adPage = { (rv.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<ViewGroup>(R.id.cl_container)?.childCount ?: 0) > 0 }
            runUntil(condition = adPage)
            assertTrue(adPage())
            // The engine must stop while the ad page is current.
            assertFalse(activity.playerEngine.isPlaying())
            swipe(activity)
            runUntil { activity.playingUrl().contains("video/101/2.mp4") && activity.playerEngine.isPlaying() }
            assertTrue(activity.playingUrl(), activity.playingUrl().contains("video/101/2.mp4"))
        } finally {
            // Safe calls let a failure before open still reach the restore below.
            player?.pause()?.stop()?.destroy()
            ConfigPresenter.saveAdConfig(before ?: AdConfigBigBean()) // the stored config outlives the test: later players get no draw rule
        }
    }

    /** A swipe: the pager scrolls one page and its layout manager settles (idle) on it. */
    private fun swipe(activity: ShortVideoActivity2) {
        val rv = activity.findViewById<RecyclerView>(R.id.short_video_RV)!!
        // One full pager height moves exactly one page.
        rv.scrollBy(0, rv.height)
        // The idle state is passed to the layout manager by hand, so it settles on the new page
        // without a real fling.
        rv.layoutManager!!.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
    }

    @Test
    fun swipingToALockedEpisodeShowsTheLock() {
        // Episode 3 of drama 102 plays; the next one is locked on this server.
        val activity = open(102, episode = 3)
        runUntil { activity.playingUrl().contains("video/102/3.mp4") && activity.playerEngine.isPlaying() }
        swipe(activity)
        runUntil { ShadowDialog.getLatestDialog() is VideoLockDialog<*> }
        val lock = ShadowDialog.getLatestDialog()
        assertTrue(lock.isShowing)
        // The lock holds episode 4 back: its URL is not the one loaded.
        assertFalse(activity.playingUrl().contains("video/102/4.mp4"))
        // its VIP button offers the VIP goods in the recharge dialog
        lock.findViewById<View>(R.id.vip_lay).performClick()
        // runUntil returns whether the condition held, so a timeout fails here.
        assertTrue(runUntil { ShadowDialog.getLatestDialog().let { it is NewVipRechargeDialog && it.isShowing } })
    }

    @Test
    fun theLastEpisodeEndsTheDramaAndLeadsOnToTheNext() {
        val activity = open(106, episode = 5)
        runUntil { activity.playingUrl().contains("video/106/5.mp4") && activity.playerEngine.isPlaying() }
        // the last episode plays out by the engine's clock; its end leads on to a drama of the same category
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // next keeps the last intent seen, since nextStartedActivity gives null once the queue is
        // empty; the 1000 ms steps let the engine's clock reach the episode's end.
        var next: Intent? = null
        runUntil(step = 1000) {
            next = app.nextStartedActivity ?: next
            next?.component?.className == ShortVideoActivity2::class.java.name
        }
        // Drama 105 is the one the server's data leads to from 106.
        assertEquals("105", next!!.extras!!.get("theater_id").toString())
    }

    @Test
    fun choosingASpeedSetsTheEngineSpeed() {
        val activity = open(101)
        runUntil { activity.playerEngine.isPlaying() }
        activity.findViewById<View>(R.id.iv_speed)!!.performClick()
        // The click just opened the speed menu, so the latest popup is it.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        val choices = ArrayList<View>()
        // findViewsWithText appends to choices, so the loop ends at the first check that finds a
        // 1.5X view.
        runUntil { menu.findViewsWithText(choices, "1.5X", View.FIND_VIEWS_WITH_TEXT); choices.isNotEmpty() }
        choices.first().performClick()
        // Runs the click's posted work before the engine's speed is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1.5f, activity.playerEngine.engine!!.playbackParams.speed)
        assertEquals("1.5X", SpeedController.savedRate.title) // kept as the user's speed
    }

    /**
     * The barrage is put on the server over HTTP before the player opens, so the episode's barrage
     * request includes it; 10401 is episode 1 of drama 104.
     */
    @Test
    fun theServersBarrageReachesTheEpisodesDanmaku() {
        // a barrage another viewer sent on episode 1 of The Quiet Boss, 2 seconds in
        java.net.URL(System.getProperty("jzdj.server") + "barrage/v2/report_audit?theater_id=10401&content=Nice&offset_milli_seconds=2000").readText()
        val activity = open(104)
        runUntil { DanmakuManager.getDanmakus(10401) != null && activity.playerEngine.isPlaying() }
        // position is in milliseconds, 2000 matching offset_milli_seconds.
        assertEquals(listOf("Nice" to 2000L), DanmakuManager.getDanmakus(10401)!!.map { it.content to it.position })
    }

    @Test
    fun aTapOnADrawnBarrageOpensItsReportPopAndATapElsewhereClosesIt() {
        // Reporting is started so the report click below reaches the server's log.
        AnalyticsTracker.initialize() // reporting, as the start's agreed init starts it
        java.net.URL(System.getProperty("jzdj.server") + "barrage/v2/report_audit?theater_id=10401&content=Nice&offset_milli_seconds=2000").readText()
        val activity = open(104)
        runUntil { activity.playerEngine.isPlaying() }
        // the danmaku switch, turned on in the barrage input
        turnOnTheDanmaku(activity.findViewById(R.id.tv_barrage_text)!!, activity.supportFragmentManager)
        val view = activity.findViewById<com.kuaishou.akdanmaku.ui.DanmakuView>(R.id.barrage_view)!!
        // pointOf gives the barrage's point within the view, or null until it is drawn.
        val drawn = { activity.barrageController.pointOf("Nice", view) }
        runUntil { drawn() != null }

        // taps through the window at the screen's points: on the barrage, then away from it
        val loc = IntArray(2).also { view.getLocationOnScreen(it) }
        // View points plus the view's screen offset give screen points for tapAt.
        val tap = { p: Point -> activity.tapAt(loc[0] + p.x, loc[1] + p.y) }
        tap(drawn()!!)
        assertTrue(activity.barrageController.isReportPopupShowing())
        // The report click must be logged on the server under this event name.
        assertTrue(server.logged("pub_whistle_blowing_bullet_screen_click"))
        // height - 1 keeps the tap inside the view, on its bottom row, away from the barrage.
        tap(Point(view.width / 2, view.height - 1))
        assertFalse(activity.barrageController.isReportPopupShowing())
    }

    @Test
    fun aTapOnTheVideoPausesItASecondPlaysOnAndASwipePastTheLastPageSaysSo() {
        val activity = open(101)
        runUntil { activity.playerEngine.isPlaying() }
        // taps through the window at the page's middle, where no barrage is drawn
        val rv = activity.findViewById<RecyclerView>(R.id.short_video_RV)!!
        // The page's centre in screen points, computed once and reused by both taps.
        val loc = IntArray(2).also { rv.getLocationOnScreen(it) }
        val tap = { activity.tapAt(loc[0] + rv.width / 2, loc[1] + rv.height / 2) }
        tap()
        runUntil { !activity.playerEngine.isPlaying() }
        assertTrue(activity.playerEngine.isPaused())
        // the play icon shows over the video, inside the window, with a size
        val icon = activity.findViewById<View>(R.id.img_play)!!
        // The icon must have a size and lie fully within the window vertically, e.g. y 900 and
        // height 120 in a 1920-high window.
        val at = IntArray(2).also { icon.getLocationInWindow(it) }
        val window = activity.window.decorView
        assertTrue("play icon at ${at.toList()}, ${icon.width}x${icon.height}",
            icon.isShown && icon.width > 0 && icon.height > 0 && at[1] >= 0 && at[1] + icon.height <= window.height)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1200)) // past the double tap's wait: not a like
        tap()
        runUntil { activity.playerEngine.isPlaying() }
        assertTrue(activity.playerEngine.isPlaying())

        // last is the final page's index: 5 items give 4, so 4 swipes reach index 4 and the fifth
        // goes past the end.
        val last = rv.adapter!!.itemCount - 1
        // Each swipe waits for the index to reach it + 1, so no swipe is lost mid-scroll.
        repeat(last) { swipe(activity); runUntil { activity.getCurrentIndex() == it + 1 } }
        swipe(activity)
        // The latest toast's view must carry the player's last-episode message.
        val said = { ShadowToast.getLatestToast()?.view?.hasText("当前已是最后一集") == true }
        runUntil(condition = said)
        assertTrue(said())
    }

    @Test
    fun choosingAnEpisodeInTheListPlaysIt() {
        val activity = open(101)
        runUntil { activity.playerEngine.isPlaying() }
        // This button opens the episode list dialog.
        activity.findViewById<View>(R.id.tv_select_drama_ad)!!.performClick()
        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val episodes = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_theater)!!
        // Position 2, zero-based, is episode 3; its holder exists only once the list has laid out
        // that row.
        runUntil { episodes.findViewHolderForAdapterPosition(2) != null }
        episodes.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.rl_item)!!.performClick()
        runUntil { activity.playingUrl().contains("video/101/3.mp4") && activity.playerEngine.isPlaying() }
        assertTrue(activity.playingUrl(), activity.playingUrl().contains("video/101/3.mp4"))
    }

    @Test
    fun anExpiredPlayUrlIsRefreshedAndPlayGoesOn() {
        // The first URL expires during playback; 3600 right after makes the refreshed URL last.
        server.setLinkSeconds(2) // the drama's links expire while its first episode plays
        val activity = open(101)
        runUntil { activity.playerEngine.isPlaying() }
        val expiring = activity.playingUrl()
        server.setLinkSeconds(3600)
        // A different URL that still plays episode 1 shows a refresh, not a move to another
        // episode.
        runUntil { activity.playingUrl() != expiring && activity.playerEngine.isPlaying() }
        assertTrue(activity.playingUrl(), activity.playingUrl().contains("video/101/1.mp4"))
        assertTrue(activity.playingUrl() != expiring && activity.playerEngine.isPlaying())
    }

    private fun serverDetail(id: Int): String =
        java.net.URL(System.getProperty("jzdj.server") + "v2/theater_parent/detail?theater_parent_id=$id").readText()

    @Test
    fun likeAndFollowChangeTheServerAndTheScreen() {
        val activity = open(101)
        runUntil { activity.playerEngine.isPlaying() }
        // Only episode 10101's object is checked: the text after its id up to the next closing
        // brace.
        val liked = { serverDetail(101).substringAfter("\"id\":10101,").substringBefore("}").contains("\"is_like\":true") }
        activity.findViewById<View>(R.id.iv_like)!!.performClick()
        runUntil(condition = liked)
        assertTrue(liked())

        val collects = activity.findViewById<TextView>(R.id.collect_count_text)!!
        // The click must raise the server's collect count by one, from 5200 to 5201.
        assertEquals("5200", collects.text.toString())
        activity.findViewById<View>(R.id.iv_collect)!!.performClick()
        runUntil { collects.text.toString() == "5201" }
        assertEquals("5201", collects.text.toString())
        assertTrue(serverDetail(101).contains("\"is_collect\":1"))
    }

    /** Logs in by SMS, as the login page does; the server's user (with its VIP state) becomes the app's. */
    private fun logIn(mobile: String) = runBlocking {
        // The utilcode library gets the app context before the login requests.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())
        // Waits up to 10 s for the account login; on timeout withTimeoutOrNull gives null and the
        // SMS login goes on.
        withTimeoutOrNull(10_000) { AccountLoginManager.awaitAccountLogin() }
        UserRepository.sendSmsCode(mobile).await()
        // The SMS code is read from the server, which holds the code it sent.
        User.set(UserRepository.loginBySms(mobile, server.smsCode(mobile)!!).await())
    }

    @Test
    fun aVipUsersLockedEpisodePlays() {
        // Logged in again after payment, so the app's stored user carries the VIP state.
        logIn("13600136000")
        runBlocking { VipRepository.payVip(2, "vip_week").await() }
        server.setPaid(server.orderIds().single()) // the billing service's word, which only a test gives
        logIn("13600136000")
        try {
            val activity = open(102, episode = 4)
            runUntil { activity.playingUrl().contains("video/102/4.mp4") && activity.playerEngine.isPlaying() }
            assertTrue(activity.playingUrl(), activity.playingUrl().contains("video/102/4.mp4"))
            // Fails only if a lock dialog is the latest and still showing.
            assertFalse(ShadowDialog.getLatestDialog() is VideoLockDialog<*> && ShadowDialog.getLatestDialog().isShowing)
        } finally {
            // the player closed, then logged out as the settings page does: the stored user (MMKV
            // outlives each test's app) is no VIP for later tests
            player?.pause()?.stop()?.destroy()
            runBlocking { User.set(UserRepository.logout().await()) }
        }
    }

    @Test
    fun aLoggedInUserSendsABarrageThatTheServerKeepsAndTheDanmakuShows() {
        logIn("13700137000")
        val activity = open(101)
        runUntil { activity.playerEngine.isPlaying() }
        activity.findViewById<View>(R.id.tv_bottom_barrage_title)!!.performClick()
        runUntil { activity.supportFragmentManager.fragments.any { it is BarrageInputDialog } }
        // The input is a fragment; its view is read once the fragment exists.
        val input = activity.supportFragmentManager.fragments.first { it is BarrageInputDialog }.requireView()
        input.findViewById<TextView>(R.id.et_input)!!.text = "Great twist"
        input.findViewById<View>(R.id.btn_send)!!.performClick()
        val shown = { DanmakuManager.getDanmakus(10101)?.any { it.content == "Great twist" } == true }
        runUntil(condition = shown)
        assertTrue(shown())
        // The server's stored barrages are read directly, apart from the app's danmaku.
        val stored = java.net.URL(System.getProperty("jzdj.server") + "barrage/v1/get_info?theater_id=10101").readText()
        assertTrue(stored, stored.contains("Great twist"))
    }

    /** Draws the player's danmaku view; the items it draws, and whether the one sent is among them (the report pop-up's hit test). */
    private fun ShortVideoActivity2.drawnBarrages(content: String): Pair<Int, Boolean> {
        val view = findViewById<com.kuaishou.akdanmaku.ui.DanmakuView>(R.id.barrage_view)!!
        var drawn = 0
        // The view is drawn into a Canvas whose drawBitmap counts calls; sizes are at least 1
        // since createBitmap rejects 0.
        view.draw(object : android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)) {
            override fun drawBitmap(bitmap: android.graphics.Bitmap, left: Float, top: Float, paint: android.graphics.Paint?) { drawn++ }
        })
        // The draw count, and whether pointOf finds the content in the view.
        return drawn to (barrageController.pointOf(content, view) != null)
    }

    @Test
    fun theDanmakuSwitchTurnsTheDanmakuOnAndOffAndASentBarrageIsDrawn() {
        logIn("13500135000")
        val activity = open(101)
        runUntil { activity.playerEngine.isPlaying() }
        // Each call clicks the entry, waits until the input fragment has a view and returns it.
        val inputDialog = {
            activity.findViewById<View>(R.id.tv_barrage_text)!!.performClick() // the danmaku entry above the title
            runUntil { activity.supportFragmentManager.fragments.any { it is BarrageInputDialog && it.view != null } }
            activity.supportFragmentManager.fragments.first { it is BarrageInputDialog } as BarrageInputDialog
        }
        var input = inputDialog()
        // The clock moves 600 ms before each press, spacing the presses apart.
        val pressSwitch = { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)); input.requireView().findViewById<View>(R.id.btn_barrage_status)!!.performClick() }
        val was = activity.barrageController.isEnabled()
        // The switch goes one way and back, checking both directions; if it started off, one more
        // press leaves it on.
        pressSwitch()
        runUntil { activity.barrageController.isEnabled() != was }
        pressSwitch()
        runUntil { activity.barrageController.isEnabled() == was }
        if (!was) pressSwitch()
        runUntil { activity.barrageController.isEnabled() }
        assertTrue(activity.barrageController.isEnabled())
        // the switch syncs the danmaku with the video, paused under the dialog: the next episode starts both
        input.dismiss()
        // The input is closed before the swipe, so episode 2 can start.
        swipe(activity)
        runUntil { activity.playingUrl().contains("video/101/2.mp4") && activity.playerEngine.isPlaying() }

        input = inputDialog()
        input.requireView().findViewById<TextView>(R.id.et_input)!!.text = "Hold on"
        input.requireView().findViewById<View>(R.id.btn_send)!!.performClick()
        runUntil { activity.drawnBarrages("Hold on").second }
        assertTrue(activity.drawnBarrages("Hold on").second)
        assertTrue(java.net.URL(System.getProperty("jzdj.server") + "barrage/v1/get_info?theater_id=10102").readText().contains("Hold on"))
        // While enabled, at least one bitmap is drawn.
        assertTrue(activity.drawnBarrages("Hold on").first > 0)

        input = inputDialog()
        pressSwitch()
        runUntil { !activity.barrageController.isEnabled() }
        // Switched off, the view draws no bitmap at all.
        assertEquals(0, activity.drawnBarrages("Hold on").first)
        input.dismiss() // an open input holds every player's play (a static flag)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
