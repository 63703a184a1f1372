package com.jz.jzdj.theatertab

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.drake.brv.BindingAdapter
import com.jz.jzdj.R
import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.data.vm.EmptyVM
import com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM
import com.jz.jzdj.theatertab.model.AllRankListSubListPageVM
import com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM
import com.jz.jzdj.theatertab.model.TabListNormalTheaterItemVM
import com.jz.jzdj.theatertab.viewmodel.AllRankListCommonViewModel
import com.jz.jzdj.theatertab.viewmodel.AllRankListViewModel
import com.jz.jzdj.theatertab.viewmodel.TheaterSubListNormal3cViewModel
import com.jz.jzdj.theatertab.viewmodel.TheaterViewModel
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.TheaterDetailActivity
import com.jz.jzdj.ui.activity.collection.model.VideoCollectionDetailsViewModel
import com.jz.jzdj.ui.activity.settleUntil
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.RankRuleDialog
import com.lib.base_module.router.RouterInterceptor
import com.lib.base_module.router.RouterJump
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The theater tab's jobs against the backend stand-in: the categories and their lists, the ranks,
 * a drama's detail with its player, a collection's detail, and the retry after a failed load.
 */
@RunWith(RobolectricTestRunner::class)
class TheaterTabTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    private fun <T> LiveData<T>.await(): T {
        assertTrue(settleUntil(step = 0) { value != null })
        return value!!
    }

    private fun titles(list: List<Any>) = list.map {
        when (it) {
            is TabListNormalTheaterItemVM -> it.title
            is AllRankListTheaterItemVM -> it.title
            is AllRankListCollectionItemVM -> it.title
            else -> it.javaClass.simpleName
        }
    }

    @Test
    fun theTabShowsTheCategoriesAndTheDefaultCategorysDramas() {
        val config = TheaterViewModel().apply { loadTabAndPageData() }.tabsConfig.await()
        assertEquals(listOf("Romance", "Urban", "Fantasy"), config.list.map { it.className })
        val list = TheaterSubListNormal3cViewModel().apply {
            selectedCateInfo = config.defaultSelectId to "Romance"
            refreshData()
        }.contentLiveData.await()
        assertEquals(listOf("The Heiress Returns", "Midnight Contract", "EmptyVM"), titles(list))
    }

    @Test
    fun switchingACategoryLoadsItsListAndScrollingLoadsTheNextPage() {
        val vm = TheaterSubListNormal3cViewModel().apply { selectedCateInfo = 2 to "Urban" }
        vm.refreshData()
        // Urban holds 25 dramas: a page of 24, then the last one on page 2 with the end footer
        val first = titles(vm.contentLiveData.await())
        assertEquals(24, first.size)
        assertEquals(listOf("City of Second Chances", "The Quiet Boss", "Night Shift Nurse"), first.take(3))
        assertEquals(true, vm.refreshStateLiveData.value)
        vm.loadMoreData()
        assertEquals(listOf("The Last Shift", "EmptyVM"), titles(vm.footerLiveData.await()))
        assertEquals(false, vm.refreshStateLiveData.value)
        assertEquals(2, vm.page)
    }

    @Test
    fun theRanksListDramasAndCollectionsMostViewedFirstWithTheirRules() {
        val ranks = AllRankListViewModel().apply { loadTabs() }
        val (dramas, collections) = ranks.tabsLiveData.await()
        assertEquals("Ranked by views", ranks.titleLiveData.value)
        assertEquals("Ranked by views over the last 7 days", dramas.ruleDesc)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val rules = RankRuleDialog(activity).apply { show(); showRuleDesc(ranks.titleLiveData.value!!) }
        assertEquals("Ranked by views", rules.findViewById<TextView>(R.id.tv_rule_desc).text.toString())
        fun page(tab: com.jz.jzdj.theatertab.model.AllRankListTabVM) = AllRankListCommonViewModel().apply {
            pageVm = AllRankListSubListPageVM(ProcessLifecycleOwner.get(), tab) { _, _, _ -> }
            pageVm.currentSubTab = tab.subTabs.firstOrNull { it.isDefault }
            refreshData()
        }.dataLiveData.await()
        assertEquals(listOf("The Heiress Returns", "Midnight Contract"), titles(page(dramas)))
        assertEquals(listOf("Fantasy", "Romance", "Urban"), titles(page(collections)))
    }

    private fun openDetail(id: Int): TheaterDetailActivity {
        RouterJump.initARouter(RuntimeEnvironment.getApplication())
        RouterInterceptor.injectMoveAppToFront = null
        RouterJump.onPreRouteCallback = {}
        RouterJump.interruptYoungModeListener = object : RouterJump.InterruptYoungModeListener {
            override fun isYoungMode() = false
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), TheaterDetailActivity::class.java)
            .putExtra("key_theater_id", id)
        return Robolectric.buildActivity(TheaterDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun aDramasDetailShowsItsTitleDescriptionAndEpisodesAndPlays() {
        val activity = openDetail(105)
        val title = activity.findViewById<TextView>(R.id.title)
        assertTrue(settleUntil(step = 0) { title.text.isNotEmpty() })
        assertEquals("Dragon Gate", title.text.toString())
        assertEquals("A village boy passes the gate of the dragons.", activity.findViewById<TextView>(R.id.desc).text.toString())
        assertEquals("已完结 ·9集全", activity.findViewById<TextView>(R.id.update_status).text.toString())

        // a click counts once the click interval has passed since the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<TextView>(R.id.qbtn_play).performClick()
        // the page closes as it hands over (and, the last page of its task, opens the main screen)
        val started = mutableListOf<String>()
        assertTrue(settleUntil(step = 0) {
            (shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
                ?.let { started += it.component!!.className }
            ShortVideoActivity2::class.java.name in started
        })
    }

    @Test
    fun aRecommendedDramaOnADetailOpensItsDetail() {
        val activity = openDetail(105)
        val recommended = activity.findViewById<RecyclerView>(R.id.m_recycler_view)
        assertTrue(settleUntil { (recommended.adapter?.itemCount ?: 0) > 0 && recommended.childCount > 0 })
        val drama = (recommended.adapter as BindingAdapter).getModel<TheaterBean>(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        recommended.getChildAt(0).findViewById<View>(R.id.cl_content).performClick()
        var next: Intent? = null
        assertTrue(settleUntil(step = 0) {
            (shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
                ?.takeIf { it.component!!.className == TheaterDetailActivity::class.java.name }?.let { next = it }
            next != null
        })
        assertEquals(drama.theater_parent_id, next!!.getIntExtra("key_theater_id", 0))
    }

    @Test
    fun aCollectionsDetailListsItsDramas() {
        val vm = VideoCollectionDetailsViewModel().apply { getVideoCollectionDeatils(3, 0) }
        val dramas = vm.getRecommendData().await().list!!
        assertEquals(listOf("Dragon Gate", "Spirit Tea House"), dramas.map { it.title })
        assertEquals(listOf(9, 5), dramas.map { it.theater_parent_total })
    }

    @Test
    fun aFailedLoadShowsTheErrorStateAndRetryLoads() {
        server.stop()
        val ranks = AllRankListViewModel().apply { loadTabs() }
        assertEquals(2, ranks.loadingChange.showError.await().loadingType)
        assertNull(ranks.tabsLiveData.value)

        server.start(backend.url.substringAfterLast(':').trimEnd('/').toInt())
        ranks.loadTabs()
        assertEquals(listOf("Hot", "Collections"), ranks.tabsLiveData.await().map { it.title })
    }
}
