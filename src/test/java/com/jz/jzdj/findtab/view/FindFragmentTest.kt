package com.jz.jzdj.findtab.view

import android.graphics.Color
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import com.jz.jzdj.R
import com.jz.jzdj.ui.activity.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The find tab of the app's main screen, with its sub-tabs from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FindFragmentTest {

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

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun theFindTabShowsTheSubTabsTheServerConfigures() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val find = activity.supportFragmentManager.fragments.filterIsInstance<FindFragment>().single()
        val tabs = find.requireView().findViewById<TabLayout>(R.id.tab_layout)
        idleUntil { tabs.tabCount == 4 }
        assertEquals(listOf("Recommend", "Hot", "Square", "Books"), (0 until 4).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_title).text.toString()
        })
    }

    @Test
    fun theSquarePageListsTheServersCollections() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val find = activity.supportFragmentManager.fragments.filterIsInstance<FindFragment>().single()
        val tabs = find.requireView().findViewById<TabLayout>(R.id.tab_layout)
        idleUntil { tabs.tabCount == 4 }
        tabs.getTabAt(2)!!.select()
        idleUntil {
            find.childFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rv) }
                .any { it.isShown && it.height > 0 && (it.adapter?.itemCount ?: 0) > 1 }
        }
    }

    @Test
    fun theBooksPageShowsWithDarkTitlesOnTheTabRow() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val find = activity.supportFragmentManager.fragments.filterIsInstance<FindFragment>().single()
        val tabs = find.requireView().findViewById<TabLayout>(R.id.tab_layout)
        idleUntil { tabs.tabCount == 4 }
        tabs.getTabAt(3)!!.select()
        idleUntil { find.childFragmentManager.fragments.any { it is FindBookFragment } }
        val titles = (0 until 4).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_title).currentTextColor }
        assertEquals(listOf("#99999999", "#99999999", "#99999999", "#131216").map { Color.parseColor(it) }, titles)
    }
}
