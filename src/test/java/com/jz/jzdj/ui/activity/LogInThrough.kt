package com.jz.jzdj.ui.activity

import android.app.Activity
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import backend.BackendServer
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.UtilsFileProvider
import com.jz.jzdj.R
import com.jz.jzdj.app.AccountLoginManager
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.data.repository.UserRepository
import com.lib.base_module.User
import com.lib.base_module.router.RouterInterceptor
import com.lib.base_module.router.RouterJump
import com.lib.common.RouterBuilder
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The backend stand-in around each test: [server] starts on the loopback with the app's hosts at it ([url]), and stops after. */
class Backend(private val server: BackendServer) : ExternalResource() {
    lateinit var url: String

    override fun before() {
        url = server.start(0)
        System.setProperty("jzdj.server", url)
    }

    override fun after() {
        server.stop()
        System.clearProperty("jzdj.server")
    }
}

/** Runs the main looper, [step] ms of its clock at a time (0: only what is due), until [done] holds or [millis] pass; whether it holds. */
fun settleUntil(millis: Long = 20_000, step: Long = 100, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + millis
    while (!done()) {
        if (System.currentTimeMillis() > end) return false
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
        Thread.sleep(20)
    }
    return true
}

/** Creates utilcode's file provider, as Android creates the manifest's providers before the app starts (Robolectric leaves that to the test). */
fun createFileProvider() {
    Robolectric.buildContentProvider(UtilsFileProvider::class.java).create(ProviderInfo().apply {
        authority = "com.jz.jzdj.utilcode.fileprovider"
        grantUriPermissions = true
    })
}

/** The router as the start leaves it once its terms are agreed: pages open by their routes, with no detour to the privacy terms or the young mode. */
fun pastTheAgreement() {
    RouterJump.initARouter(RuntimeEnvironment.getApplication())
    RouterInterceptor.injectMoveAppToFront = null
    RouterJump.onPreRouteCallback = {}
    RouterJump.interruptYoungModeListener = object : RouterJump.InterruptYoungModeListener {
        override fun isYoungMode() = false
    }
}

/** Logs [mobile] in by its SMS code from [server], the app's backend, as the app's start and login page do. */
suspend fun logInThrough(server: BackendServer, mobile: String) {
    startAsDevice()
    RouterBuilder.init() // as the splash does, so that a page does not send the start back to it
    UserRepository.sendSmsCode(mobile).await()
    User.set(UserRepository.loginBySms(mobile, server.smsCode(mobile)!!).await())
}

/** Awaits the device login that the app's start makes against the backend, as on a phone. */
suspend fun startAsDevice() {
    // on a phone, utilcode's file provider starts its utilities with the app
    Utils.init(RuntimeEnvironment.getApplication())
    withTimeoutOrNull(10_000) { AccountLoginManager.awaitAccountLogin() }
}

/** Whether this view, or one inside it, is a text view showing [text]. */
fun View.hasText(text: String): Boolean =
    this is TextView && this.text.toString() == text || this is ViewGroup && children.any { it.hasText(text) }

/** Whether the app's log event [event] reaches this stand-in within [millis]. */
fun BackendServer.logged(event: String, millis: Long = 20_000): Boolean =
    settleUntil(millis) { receivedLogs().any { it.asJsonObject["event_id"]?.asString == event } }

/** A tap (press and release) at the screen point [x], [y], through this activity's window. */
fun Activity.tapAt(x: Int, y: Int) {
    val time = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x.toFloat(), y.toFloat(), 0))
    }
}

/** Turns the danmaku on (off for a new user) in the barrage input that [entry]'s press opens in [fragments], and closes the input. */
fun turnOnTheDanmaku(entry: View, fragments: FragmentManager) {
    entry.performClick()
    val input = { fragments.findFragmentByTag(BarragePlayController.INPUT_DIALOG_TAG) as? DialogFragment }
    assertTrue(settleUntil { input()?.view != null })
    if (!BarragePlayController.isEnabled()) input()!!.requireView().findViewById<View>(R.id.btn_barrage_status).performClick()
    assertTrue(settleUntil { BarragePlayController.isEnabled() })
    input()!!.dismiss()
}

/** Draws the danmaku [view] and answers a point of it (8 px apart) where this player finds a barrage reading [content]; null while none is drawn. */
fun BarragePlayController.pointOf(content: String, view: View): Point? {
    view.draw(Canvas(Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
    return (0 until view.width step 8).flatMap { x -> (0 until view.height step 8).map { Point(x, it) } }
        .firstOrNull { getDanmakuAtPoint(it)?.data?.content == content }
}
