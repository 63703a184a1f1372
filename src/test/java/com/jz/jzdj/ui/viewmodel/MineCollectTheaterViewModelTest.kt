package com.jz.jzdj.ui.viewmodel

import backend.BackendServer
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.startAsDevice
import com.lib.common.ext.appContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rxhttp.RxHttp
import rxhttp.toAwait

/**
 * The collect list against the backend stand-in: the followed dramas, latest first; an unfollow
 * takes one off; the empty state once none is left.
 */
@RunWith(RobolectricTestRunner::class)
class MineCollectTheaterViewModelTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Before
    fun setUp() {
        appContext = RuntimeEnvironment.getApplication()
        // the device login that the app's start makes comes first, as on a phone
        runBlocking { startAsDevice() }
    }

    // The follow request as TheaterRepository.followTheater sends it.
    private fun follow(id: Int) = runBlocking {
        RxHttp.postJson("v1/theater/doing_look_v2")
            .add("kind", 2).add("target_id", id).add("category", 1).add("is_auto_collect", false)
            .toAwait<String>().await()
    }

    private fun refresh(vm: MineCollectTheaterViewModel) {
        vm.refreshState.value = null
        vm.refresh()
        awaitViewModel { vm.refreshState.value }
    }

    private fun unfollow(vm: MineCollectTheaterViewModel, ids: List<String>, all: Boolean) {
        vm.deleteResult.value = null
        vm.deleteCollect(ArrayList(ids), all)
        awaitViewModel { vm.deleteResult.value }
    }

    @Test
    fun collectListsFollowedUnfollowsAndShowsEmpty() {
        follow(106)
        follow(101)
        follow(103)
        val vm = MineCollectTheaterViewModel()
        refresh(vm)
        assertEquals(Pair(true, false), vm.refreshState.value)
        assertEquals(listOf(103, 101, 106), vm.collectList.value!!.map { it.theaterParentId })
        assertEquals(2, vm.page)

        unfollow(vm, listOf("101"), false)
        refresh(vm)
        assertEquals(listOf(103, 106), vm.collectList.value!!.map { it.theaterParentId })

        unfollow(vm, emptyList(), true)
        refresh(vm)
        assertTrue(vm.empty.value!!)
        assertEquals(1, vm.page)
    }
}
