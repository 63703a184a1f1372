/*
 * Drives the real MainActivity and inspects its FindFragment once the BackendServer behind the
 * Backend rule has supplied the sub-tabs. Each test builds the activity, finds the single
 * FindFragment, and polls with settleUntil until asynchronous loads have filled the view before
 * asserting. The tests cover the tab titles, the Square list, the Books tab colors, a draw ad in
 * the recommend feed, and the layout of a v2 recommend page. The ad and A/B tests change
 * process-wide state, the stored ad config and ABTestPresenter's group cache, and restore it in
 * finally.
 */
package com.jz.jzdj.findtab.view

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.jzdj.R
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.ADConfigPresent
import com.jz.jzdj.data.response.AdConfigBigBean
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.logged
import com.jz.jzdj.ui.activity.settleUntil
import com.jz.jzdj.ui.activity.shortvideo.PlayListItem
import com.jz.jzdj.ui.fragment.VideoFragment
import com.jz.jzdj.ui.viewmodel.MainViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The find tab of the app's main screen, with its sub-tabs from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FindFragmentTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Test
    fun theFindTabShowsTheSubTabsTheServerConfigures() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val find = activity.supportFragmentManager.fragments.filterIsInstance<FindFragment>().single()
        val tabs = find.requireView().findViewById<TabLayout>(R.id.tab_layout)
        // Tabs are added only after the find-tab request answers, so the count is polled rather
        // than read once.
        assertTrue(settleUntil { tabs.tabCount == 4 })
        assertEquals(listOf("Recommend", "Hot", "Square", "Books"), (0 until 4).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_title).text.toString()
        })
    }

    @Test
    fun theSquarePageListsTheServersCollections() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val find = activity.supportFragmentManager.fragments.filterIsInstance<FindFragment>().single()
        val tabs = find.requireView().findViewById<TabLayout>(R.id.tab_layout)
        assertTrue(settleUntil { tabs.tabCount == 4 })
        tabs.getTabAt(2)!!.select()
        // The Square list is searched among the child fragments by its rv id. It must be shown,
        // laid out with a height, and hold more than one item.
        assertTrue(settleUntil {
            find.childFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rv) }
                .any { it.isShown && it.height > 0 && (it.adapter?.itemCount ?: 0) > 1 }
        })
    }

    @Test
    fun theBooksPageShowsWithDarkTitlesOnTheTabRow() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val find = activity.supportFragmentManager.fragments.filterIsInstance<FindFragment>().single()
        val tabs = find.requireView().findViewById<TabLayout>(R.id.tab_layout)
        assertTrue(settleUntil { tabs.tabCount == 4 })
        tabs.getTabAt(3)!!.select()
        assertTrue(settleUntil { find.childFragmentManager.fragments.any { it is FindBookFragment } })
        val titles = (0 until 4).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_title).currentTextColor }
        // With Books selected, that tab's title uses #131216 and the other three use #99999999.
        assertEquals(listOf("#99999999", "#99999999", "#99999999", "#131216").map { Color.parseColor(it) }, titles)
    }

    @Test
    fun aSwipeOfTheRecommendFeedReachesAnAdPageThatShowsTheDrawAdAndClosesOnToTheNextDrama() {
        // the start's agreed init (the ad layer) and the splash's ad config, with a draw rule: an ad page before the second drama
        ConfigPresenter.setUmInitialized(true)
        AppInitHelper.initIfReady()
        val before = ConfigPresenter.getAdConfig()
        // The server is given a draw-ad rule, and before keeps the stored config so finally can
        // restore it.
        server.setDrawRule(1, 10, 1)
        try {
            // requestAdConfig is retried inside the poll until the stored config carries a detail
            // draw-ad rule.
            assertTrue(settleUntil { runBlocking { ADConfigPresent.requestAdConfig() }; ConfigPresenter.getAdConfig()?.getDetailDrawAdRule(null) != null })
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val find = activity.supportFragmentManager.fragments.filterIsInstance<FindFragment>().single()
            val feed = { find.childFragmentManager.fragments.filterIsInstance<VideoFragment>().firstOrNull()?.takeIf { it.view != null } }
            // the find tab, on its Recommend page
            activity.findViewById<ViewPager2>(R.id.main_pager).currentItem = (activity.viewModel as MainViewModel).findTabByType(MainActivity.MainTab.PAGE_FIND.type)!!.first
            assertTrue(settleUntil { feed()?.currentBean != null })
            // the first page's draw ad preload brings the ad layer its networks, which the ad page's load needs
            assertTrue(settleUntil { AdProviderFactory.hasAdnInfo() && !AdProviderFactory.pendingInitSdkBecauseAppIdEmpty })
            val pages = (feed()!!.requireView() as ViewGroup).children.filterIsInstance<RecyclerView>().single()
            // Scrolling by one page height and then reporting an idle scroll state acts as a
            // finished swipe. It moves the feed to position 1, where the ad page sits.
            pages.scrollBy(0, pages.height)
            pages.layoutManager!!.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
            val adPage = feed()!!.videoList[1]
            assertEquals(PlayListItem.TYPE_AD, adPage.viewType)
            // The ad loads asynchronously, so the poll waits until the item holds an ad and its
            // ad_container has a child view.
            assertTrue(settleUntil { adPage.ad != null && pages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ViewGroup>(R.id.ad_container).childCount > 0 })
            // its show, while the page is viewed, is reported
            assertTrue(server.logged("draw_feed_ad_show_track", 30_000))
            // its close moves the feed on to the drama after it
            pages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btn_close_draw_ad).performClick()
            // After the close, the feed must stand at position 2 and play that item's drama.
            assertTrue(settleUntil { feed()!!.currentPosition == 2 && feed()!!.currentBean == feed()!!.videoList[2].recommendVideo })
        } finally {
            // When no config was stored before, an empty AdConfigBigBean is saved in its place.
            ConfigPresenter.saveAdConfig(before ?: AdConfigBigBean()) // the stored config outlives the test: later players get no draw rule
        }
    }

    @Test
    fun aPageOfTheRecommendFeedHoldsItsTextsAndButtonsInsideThePage() {
        // the device in the new recommend page's group (the v2 page; the start shows the other)
        server.setExpGroup("tuijian_new", "B")
        // The cache is cleared before requestOrderFlow so the group set on the server is fetched
        // rather than a cached one. It is cleared again in finally.
        ABTestPresenter.groupCache.clear()
        runBlocking { ABTestPresenter.requestOrderFlow() }
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            activity.findViewById<ViewPager2>(R.id.main_pager).currentItem = 0
            val find = activity.supportFragmentManager.fragments.filterIsInstance<FindFragment>().single()
            val pages = { find.childFragmentManager.fragments.filterIsInstance<VideoFragment>().firstOrNull()?.view
                ?.let { (it as ViewGroup).children.filterIsInstance<RecyclerView>().single() } }
            assertTrue(settleUntil { (pages()?.childCount ?: 0) > 0 })
            val page = pages()!!.getChildAt(0) as ViewGroup
            // The binding type shows that the v2 page layout was inflated for this experiment
            // group.
            assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(page) is HolderPlayVideoRecommendV2Binding)
            val inside = Rect(0, 0, page.width, page.height)
            listOf(R.id.tv_title, R.id.tv_desc, R.id.iv_like, R.id.iv_collect, R.id.iv_share, R.id.look_all, R.id.inc_barrage_square).forEach {
                val view = page.findViewById<View>(it)
                // Each view's bounds are mapped into the page's coordinates. The view must be
                // shown, non-empty, and wholly inside the page rectangle.
                val box = Rect(0, 0, view.width, view.height).also { r -> page.offsetDescendantRectToMyCoords(view, r) }
                assertTrue(view.resources.getResourceEntryName(it) + " at " + box, view.isShown && !box.isEmpty && inside.contains(box))
            }
        } finally {
            ABTestPresenter.groupCache.clear()
        }
    }
}
