package com.jz.jzdj.ui.activity.shortvideo

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.jz.jzdj.R
import com.ss.ttvideoengine.source.DirectUrlSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The player opened on a drama of the backend stand-in, as a theater tab press opens it. */
@RunWith(RobolectricTestRunner::class)
class ShortVideoActivity2Test {

    private val server = BackendServer()

    @Before
    fun startServer() {
        System.setProperty("jzdj.server", server.start(0))
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("jzdj.server")
    }

    private fun open(theaterId: Int): ShortVideoActivity2 {
        val intent = Intent(RuntimeEnvironment.getApplication(), ShortVideoActivity2::class.java)
            .putExtra("theater_id", theaterId)
        return Robolectric.buildActivity(ShortVideoActivity2::class.java, intent).setup().get()
    }

    /** Runs the main looper (the clock moving on) until the condition holds, the requests answered on their threads. */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }

    private fun ShortVideoActivity2.playingUrl(): String =
        (playerEngine.engine?.strategySource as? DirectUrlSource)?.firstUrl().orEmpty()

    @Test
    fun theFirstEpisodePlaysAndASwipeGoesToTheNext() {
        val activity = open(101)
        runUntil { activity.playerEngine.isPlaying() && activity.playerEngine.currentPosition > 0 }
        assertTrue(activity.playingUrl(), activity.playingUrl().contains("video/101/1.mp4"))
        assertTrue(activity.playerEngine.isPlaying())

        val rv = activity.findViewById<RecyclerView>(R.id.short_video_RV)!!
        // a swipe: the pager scrolls one page and its layout manager settles (idle) on it
        rv.scrollBy(0, rv.height)
        rv.layoutManager!!.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        runUntil { activity.playingUrl().contains("video/101/2.mp4") && activity.playerEngine.isPlaying() }
        assertTrue(activity.playingUrl(), activity.playingUrl().contains("video/101/2.mp4"))
    }

    private fun serverDetail(id: Int): String =
        java.net.URL(System.getProperty("jzdj.server") + "v2/theater_parent/detail?theater_parent_id=$id").readText()

    @Test
    fun likeAndFollowChangeTheServerAndTheScreen() {
        val activity = open(101)
        runUntil { activity.playerEngine.isPlaying() }
        val liked = { serverDetail(101).substringAfter("\"id\":10101,").substringBefore("}").contains("\"is_like\":true") }
        activity.findViewById<View>(R.id.iv_like)!!.performClick()
        runUntil(liked)
        assertTrue(liked())

        val collects = activity.findViewById<TextView>(R.id.collect_count_text)!!
        assertEquals("5200", collects.text.toString())
        activity.findViewById<View>(R.id.iv_collect)!!.performClick()
        runUntil { collects.text.toString() == "5201" }
        assertEquals("5201", collects.text.toString())
        assertTrue(serverDetail(101).contains("\"is_collect\":1"))
    }
}
