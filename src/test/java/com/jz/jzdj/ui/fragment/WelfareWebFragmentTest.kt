package com.jz.jzdj.ui.fragment

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import backend.BackendServer
import com.airbnb.lottie.LottieAnimationView
import com.jz.jzdj.R
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.repository.WelfareRepository
import com.jz.jzdj.share.installWeChat
import com.jz.jzdj.share.sentToWeChat
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.hasText
import com.jz.jzdj.ui.activity.redPacketRain.RedPacketRainActivity
import com.jz.jzdj.ui.activity.settleUntil
import com.jz.jzdj.ui.dialog.signIn.SignInFromType
import com.jz.jzdj.ui.dialog.signIn.daily.DailySignInDialog
import com.jz.jzdj.ui.view.statusview.StatusView
import com.lib.base_module.User
import com.lib.base_module.user.UserBean
import com.lib.common.RouterBuilder
import com.lib.common.util.SPUtils
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import java.io.ByteArrayOutputStream
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/**
 * The welfare tab of the app's main screen: its page, from the backend stand-in, drives the app
 * through the JS bridge, called here as the page's script calls it (window._dsbridge.call).
 */
@RunWith(RobolectricTestRunner::class)
class WelfareWebFragmentTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    private fun idleUntil(condition: () -> Boolean) = assertTrue(settleUntil(10_000, done = condition))

    /** The main screen with its bottom menu's welfare item pressed. */
    private fun welfareTab(): Pair<MainActivity, DWebView> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<ViewGroup>(R.id.main_menu_layout).children.first { it.hasText("福利") }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val web = activity.findViewById<FrameLayout>(R.id.web_container).getChildAt(0) as DWebView
        return activity to web
    }

    /** What the page's script does: window._dsbridge.call(method, {"data": data, "_dscbstub": callback}). */
    private fun DWebView.call(method: String, data: String) {
        val bridge = shadowOf(this).getJavascriptInterface("_dsbridge")
        bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, method, """{"data":$data,"_dscbstub":"page_cb"}""")
    }

    @Test
    fun theWelfareTabLoadsItsPageWhichEndsTheLoadingThroughTheBridge() {
        val (_, web) = welfareTab()
        val loaded = shadowOf(web).lastLoadedUrl
        assertTrue(loaded, loaded.replace("//general", "/general").startsWith(backend.url + "general/coins/welfare/v1/index.html?"))
        val status = (web.parent.parent as View).findViewById<StatusView>(R.id.status_view)
        assertTrue(status.isLoading())

        web.call("hiddenSkeleton", "{}")
        idleUntil { !status.isLoading() }
    }

    @Test
    fun thePageOpensTheSignInDialogAndSignsInForTodaysCoins() {
        val (activity, web) = welfareTab()
        web.call("openSignInDialog", """{"type":0,"newuser":0}""")
        idleUntil { activity.supportFragmentManager.findFragmentByTag("DailySignInDialog")?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("DailySignInDialog") as DailySignInDialog
        val button = dialog.requireView().findViewById<TextView>(R.id.button_text)
        idleUntil { button.text.toString() == "立即签到 +100金币" }

        dialog.requireView().findViewById<View>(R.id.tv_button).performClick()
        // signed, the day's button offers tomorrow's reminder
        idleUntil { button.text.toString() == "提醒明日来签到" }
        val detail = runBlocking { WelfareRepository.fetchDailySignDetail(SignInFromType.H5).await() }
        assertTrue(detail.isSigned)
        assertEquals(listOf(true, false), detail.list!!.take(2).map { it.isSign })
    }

    /** What the bridge does with a page's call of [method]: the JS API gets its data and the page's callback, whose answers are kept. */
    private fun DWebView.callApi(method: String, data: String): List<String> {
        val answers = mutableListOf<String>()
        val page = object : ResponseHandler<String> {
            override fun update(value: String) { answers.add(value) }
            override fun complete(value: String) { answers.add(value) }
            override fun complete() {}
        }
        val api = DWebView::class.java.getDeclaredField("javaScriptNamespaceInterfaces").apply { isAccessible = true }
            .let { (it.get(this) as Map<*, *>)[""]!! }
        api.javaClass.getMethod(method, Any::class.java, ResponseHandler::class.java).invoke(api, JSONObject(data), page)
        return answers
    }

    @Test
    fun thePagesRewardAdPlaysAndTellsThePageOfTheRewardThenOfTheClose() {
        ConfigPresenter.setUmInitialized(true)
        AppInitHelper.initIfReady() // the ads start once the privacy terms are agreed
        val (_, web) = welfareTab()
        val answers = web.callApi("openAdsVideo", """{"data":{"ad_task":30}}""")
        val codes = { answers.map { JSONObject(it).opt("data") }.filterIsInstance<Int>() }
        idleUntil { 6 in codes() }
        // rewarded (4), then closed (6)
        assertEquals(listOf(4, 6), codes())
    }

    @Test
    fun thePagesRewardAdCountsTowardTheAddictionReportOfAUserWithBothLimits() {
        ConfigPresenter.setUmInitialized(true)
        AppInitHelper.initIfReady()
        val (_, web) = welfareTab()
        // the welfare ad's ecpm passes both the user's ecpm and its average; the second such ad reports
        User.set((User.get() ?: UserBean()).copy(ecpm = 1, ecpm_avg = 1, ad_pull_num = 2))
        val answers = web.callApi("openAdsVideo", """{"data":{"ad_task":30}}""")
        idleUntil { answers.any { JSONObject(it).opt("data") == 6 } }
        assertEquals(1, SPUtils.getUserValue<Int>("v1/report/game_addiction", 0))
    }

    @Test
    fun thePageAddsItsCalendarReminderForTodayAndRemovesIt() {
        Robolectric.buildContentProvider(DeviceCalendar::class.java).create(CalendarContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val (_, web) = welfareTab()
        val answer = { method: String, data: String ->
            val answers = web.callApi(method, data)
            idleUntil { answers.isNotEmpty() }
            JSONObject(answers[0]).getString("data")
        }
        val title = """{"title":"领饭补"}"""
        // a reminder at noon today
        assertEquals("1", answer("addCalendarRemind", """{"title":"领饭补","hoursOfDay":[43200000],"days":1}"""))
        assertEquals("1", answer("checkCalendarRemindOpenByTitle", title))
        answer("delCalendarRemindByTitle", title)
        assertEquals("0", answer("checkCalendarRemindOpenByTitle", title))
    }

    @Test
    fun thePagesNotificationSwitchSchedulesTheMealReminders() {
        // Android creates the manifest's providers: androidx.startup's starts WorkManager
        Robolectric.buildContentProvider(InitializationProvider::class.java).create("com.jz.jzdj.androidx-startup")
        Robolectric.buildContentProvider(DeviceCalendar::class.java).create(CalendarContract.AUTHORITY)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val (_, web) = welfareTab()
        // breakfast at 8:00 and lunch at 12:00
        val answers = web.callApi("openNotificationSwitch", """{"coin":100,"mealTime":[[28800000],[43200000]]}""")
        val events = { app.contentResolver.query(CalendarContract.Events.CONTENT_URI, null, null, null, null)!!.use { it.count } }
        idleUntil { events() == 14 }
        assertEquals("1", JSONObject(answers.single()).getString("data"))
        // a week of both meals, and the periodic meal notice
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("meal").get().size)
    }

    @Test
    fun closePageAnswersThePageAndClosesItsHost() {
        val (activity, web) = welfareTab()
        web.call("closePage", "{}")
        idleUntil { activity.isFinishing }
        assertTrue(shadowOf(web).lastEvaluatedJavascript, shadowOf(web).lastEvaluatedJavascript.startsWith("page_cb("))
    }

    @Test
    fun thePageSharesAnImageToAWeChatChat() {
        installWeChat()
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val (_, web) = welfareTab()
        val image = "data:image/png;base64," + Base64.encodeToString(png, Base64.NO_WRAP)
        val answers = web.callApi("shareWithImage", """{"platform":"contacts","imageData":"$image"}""")
        idleUntil { answers.isNotEmpty() }
        assertEquals(200, JSONObject(answers.single()).getInt("code"))
        // WeChat's share screen gets the request: the page's image, for a chat
        val req = sentToWeChat()
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        assertArrayEquals(png, (req.message.mediaObject as WXImageObject).imageData)
    }

    @Test
    fun thePageOpensTheRedPacketRainWhoseCaughtPacketsTheServerGrants() {
        ConfigPresenter.setUmInitialized(true)
        AppInitHelper.initIfReady() // routes open once the privacy terms are agreed
        RouterBuilder.init() // as the splash does, so that a page does not send the start back to it
        val (activity, web) = welfareTab()
        web.call("openController", "\"xvshortplay://router.example/app/welfare/redPacketRain\"")
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val rain = Robolectric.buildActivity(RedPacketRainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val start = rain.findViewById<LottieAnimationView>(R.id.start_animation)
        idleUntil { rain.findViewById<View>(R.id.count_down_layout).isShown && start.composition != null }
        // Robolectric leaves the window's visibility GONE: the start animation is told that it shows, as Android tells it
        start.drawable.setVisible(true, false)
        ShadowChoreographer.setPaused(true) // from the countdown on, the animations run on the looper's clock
        // then the round's Timer drops a packet a second in real time
        idleUntil { rain.findViewById<View>(R.id.rain_layout).isShown }
        val packets = rain.findViewById<ViewGroup>(R.id.rain_view)
        val caught = mutableSetOf<View>()
        // the looper's clock moves no faster than real time here, so the round (10 s on it) is still on
        val end = System.currentTimeMillis() + 8_000
        while (caught.size < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
            packets.children.filter { it.isShown && caught.size < 2 && caught.add(it) }.forEach { it.performClick() }
        }
        // the round ends with its start animation; the server grants the coins of the two caught
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        idleUntil { rain.isFinishing }
        assertEquals("+20", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.coin_count_text).text.toString())
        val records = runBlocking { WelfareRepository.fetchGoldRecords(1).await() }.list
        assertEquals(listOf("红包雨" to 20), records.map { it.name to it.species })
    }
}
