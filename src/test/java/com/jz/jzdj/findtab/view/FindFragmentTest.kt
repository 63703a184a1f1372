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
import com.drake.brv.BindingAdapter
import com.google.android.material.tabs.TabLayout
import com.jz.jzdj.R
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.ADConfigPresent
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.settleUntil
import com.jz.jzdj.ui.activity.shortvideo.PlayListItem
import com.jz.jzdj.ui.fragment.VideoFragment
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
        assertEquals(listOf("#99999999", "#99999999", "#99999999", "#131216").map { Color.parseColor(it) }, titles)
    }

    @Test
    fun anAdPageOfTheRecommendFeedShowsTheDrawAd() {
        // the start's agreed init (the ad layer) and the splash's ad config
        ConfigPresenter.setUmInitialized(true)
        AppInitHelper.initIfReady()
        runBlocking { ADConfigPresent.requestAdConfig() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val find = activity.supportFragmentManager.fragments.filterIsInstance<FindFragment>().single()
        val feed = { find.childFragmentManager.fragments.filterIsInstance<VideoFragment>().firstOrNull()?.takeIf { it.view != null } }
        assertTrue(settleUntil { feed() != null })
        // the stand-in's feed holds no ad page: one is put on the feed's list, as its adapter shows them
        val adPage = PlayListItem(null, "", PlayListItem.TYPE_AD)
        feed()!!.videoList.add(adPage)
        val pages = (feed()!!.requireView() as ViewGroup).children.filterIsInstance<RecyclerView>().single()
        (pages.adapter as BindingAdapter).models = feed()!!.videoList
        pages.adapter!!.notifyDataSetChanged()
        assertTrue(settleUntil { adPage.ad != null })
        // its show, while the page is viewed, is reported
        assertTrue(settleUntil(30_000) { server.receivedLogs().any { it.asJsonObject["event_id"]?.asString == "draw_feed_ad_show_track" } })
    }

    @Test
    fun aPageOfTheRecommendFeedHoldsItsTextsAndButtonsInsideThePage() {
        // the device in the new recommend page's group (the v2 page; the start shows the other)
        server.setExpGroup("tuijian_new", "B")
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
            assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(page) is HolderPlayVideoRecommendV2Binding)
            val inside = Rect(0, 0, page.width, page.height)
            listOf(R.id.tv_title, R.id.tv_desc, R.id.iv_like, R.id.iv_collect, R.id.iv_share, R.id.look_all, R.id.inc_barrage_square).forEach {
                val view = page.findViewById<View>(it)
                val box = Rect(0, 0, view.width, view.height).also { r -> page.offsetDescendantRectToMyCoords(view, r) }
                assertTrue(view.resources.getResourceEntryName(it) + " at " + box, view.isShown && !box.isEmpty && inside.contains(box))
            }
        } finally {
            ABTestPresenter.groupCache.clear()
        }
    }
}
