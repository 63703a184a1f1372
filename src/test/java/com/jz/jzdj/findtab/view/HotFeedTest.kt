package com.jz.jzdj.findtab.view

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.blankj.utilcode.util.Utils
import com.google.android.material.tabs.TabLayout
import com.jz.jzdj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.hasText
import com.jz.jzdj.ui.activity.logged
import com.jz.jzdj.ui.activity.pointOf
import com.jz.jzdj.ui.activity.settleUntil
import com.jz.jzdj.ui.activity.tapAt
import com.jz.jzdj.ui.activity.turnOnTheDanmaku
import com.jz.jzdj.ui.fragment.HotVideoListFragment
import com.lib.common.RouterBuilder
import danmaku.DanmakuManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The find tab's Hot feed, whose pages start at the find page's top, under its status bar and tab row. */
@RunWith(RobolectricTestRunner::class)
class HotFeedTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Test
    fun aTapOnABarrageOfTheHotFeedOpensItsReportPopAndATapElsewhereClosesIt() {
        Utils.init(RuntimeEnvironment.getApplication())
        ConfigPresenter.setUmInitialized(true) // the privacy agreed, as at the start
        AnalyticsTracker.initialize() // reporting, as the start's agreed init starts it
        RouterBuilder.init() // as the splash does
        // play links that outlast the feed's hour of refresh margin: no link refresh (which stops the playing video) comes in between
        server.setLinkSeconds(2 * 3600)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<ViewGroup>(R.id.main_menu_layout).children.first { it.hasText("发现") }.performClick()
        val find = activity.supportFragmentManager.fragments.filterIsInstance<FindFragment>().single()
        val tabs = find.requireView().findViewById<TabLayout>(R.id.tab_layout)
        assertTrue(settleUntil { tabs.tabCount == 4 })
        tabs.getTabAt(1)!!.select()
        assertTrue(settleUntil { find.childFragmentManager.fragments.any { it is HotVideoListFragment && it.currentBean != null && it.currentItemBinding?.root?.parent != null } })
        val hot = { find.childFragmentManager.fragments.filterIsInstance<HotVideoListFragment>().single() }

        // the top panel's 热播榜 row stands below the find page's status bar and tab row, drawn over the page's top
        val page = hot().requireView()
        val row = Rect().also { tabs.getGlobalVisibleRect(it) }
        val panelRow = Rect().also { page.findViewById<View>(R.id.hot_all_list).getGlobalVisibleRect(it) }
        assertTrue("热播榜 row $panelRow, tab row $row", panelRow.top >= row.bottom)

        // the first tap on the drama under the top panel folds the panel, the 热播榜 button shows in its place
        activity.tapAt(page.width / 2, (page.findViewById<View>(R.id.hot_top_root).bottom + page.height) / 2)
        val lookTop = page.findViewById<View>(R.id.hot_look_top)
        assertTrue(settleUntil { lookTop.isShown && !page.findViewById<View>(R.id.hot_top_root).isShown })

        // the danmaku switch, off for a new user, turned on in the barrage input
        turnOnTheDanmaku(hot().currentBinding!!.root.findViewById(R.id.inc_barrage_square), hot().childFragmentManager)

        // a barrage another viewer sent on a later drama whose list the app hasn't loaded (it keeps a list once loaded,
        // and earlier feeds of this process loaded some), drawn when swipes reach it
        val next = (1 until hot().videoItems.size).first { DanmakuManager.getDanmakus(hot().videoItems[it].recommendVideo!!.theater_id) == null }
        val drama = hot().videoItems[next].recommendVideo!!
        java.net.URL(backend.url + "barrage/v2/report_audit?theater_id=${drama.theater_id}&content=Nice").readText()
        val pages = page.findViewById<RecyclerView>(R.id.hot_video_RV)
        for (position in 1..next) {
            pages.scrollBy(0, pages.height)
            pages.layoutManager!!.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
            assertTrue(settleUntil { hot().getCurrentPosition() == position })
        }
        val view = hot().currentItemBinding!!.barrageView
        val drawn = { hot().barrageController.pointOf("Nice", view) }
        // the 热播榜 button, over the danmaku's right end, takes its own taps: the barrage, entering there, rolls left of it
        val loc = IntArray(2)
        val button = Rect()
        assertTrue(settleUntil {
            view.getLocationOnScreen(loc)
            lookTop.getGlobalVisibleRect(button)
            hot().currentBean == drama && drawn()?.let { button.contains(loc[0] + it.x, loc[1] + it.y) } == false
        })

        // the button and the barrage stand below the tab row too
        val barrage = drawn()!!
        assertTrue("button $button, barrage at ${loc[1] + barrage.y}, tab row $row", button.top >= row.bottom && loc[1] + barrage.y >= row.bottom)

        // a tap at its screen point opens its report pop and is reported; a tap elsewhere closes the pop
        activity.tapAt(loc[0] + barrage.x, loc[1] + barrage.y)
        assertTrue(hot().barrageController.isReportPopupShowing() && shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.hasText("Nice"))
        assertTrue(server.logged("pub_whistle_blowing_bullet_screen_click", 30_000))
        activity.tapAt(loc[0] + 1, loc[1] + view.height - 1)
        assertFalse(hot().barrageController.isReportPopupShowing())
    }
}
