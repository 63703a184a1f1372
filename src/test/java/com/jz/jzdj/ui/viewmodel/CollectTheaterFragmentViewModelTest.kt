package com.jz.jzdj.ui.viewmodel

import backend.BackendServer
import com.jz.jzdj.data.vm.CollectEmptyItemVM
import com.jz.jzdj.data.vm.CollectListItemVM
import com.jz.jzdj.data.vm.RecommendForYouTitleVM
import com.jz.jzdj.data.vm.RecommendListItemVM
import com.jz.jzdj.R
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.startAsDevice
import com.jz.jzdj.ui.activity.MainActivity
import com.lib.common.ext.appContext
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rxhttp.RxHttp
import rxhttp.toAwait

/**
 * The collect tab's list against the backend stand-in: the followed drama on the main screen's collect
 * tab; the empty state with the for-you block,
 * then the followed drama above the for-you block, which leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class CollectTheaterFragmentViewModelTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Before
    fun setUp() {
        appContext = RuntimeEnvironment.getApplication()
        // the device login that the app's start makes comes first, so the follows and the list are one user's
        runBlocking { startAsDevice() }
    }

    private fun refreshed(): List<Any> = CollectTheaterFragmentViewModel().run {
        collectRefresh()
        awaitViewModel { listLiveData.value }
    }

    private fun follow(id: Int) = runBlocking {
        RxHttp.postJson("v1/theater/doing_look_v2")
            .add("kind", 2).add("target_id", id).add("category", 1).add("is_auto_collect", false)
            .toAwait<String>().await()
    }

    @Test
    fun theCollectTabOfTheMainScreenShowsTheFollowedDrama() {
        follow(101)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the start's find tabs (the collect page shows books where they do) come first
        awaitViewModel { ViewModelProvider(activity)[MainViewModel::class.java].findTabsConfig.value?.list?.takeIf { it.size > 1 } }
        activity.findViewById<ViewPager2>(R.id.main_pager).currentItem = 3
        val list = awaitViewModel {
            activity.findViewById<RecyclerView>(R.id.rv_collect)?.takeIf { it.height > 0 && it.childCount > 0 }
        }
        assertEquals(101, (list.adapter as com.drake.brv.BindingAdapter).getModel<CollectListItemVM>(0).id)
    }

    @Test
    fun emptyStateThenFollowedDramaAboveForYou() {
        val empty = refreshed()
        assertTrue(empty[0] is CollectEmptyItemVM)
        assertTrue(empty[1] is RecommendForYouTitleVM)
        assertEquals(105, (empty[2] as RecommendListItemVM).id)

        follow(105)
        val list = refreshed()
        assertEquals(105, (list[0] as CollectListItemVM).id)
        assertTrue(list.filterIsInstance<RecommendListItemVM>().none { it.id == 105 })
    }
}
