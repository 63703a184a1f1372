/*
 * Checks what MineLikeItViewModel loads, first with nothing liked and then after two dramas are
 * liked through the like endpoint. A separate view model is made for each fetch, so the page
 * checked at the end counts only one fetch. The titles and episode labels asserted come from the
 * server's data for ids 101 and 104.
 */
package com.jz.jzdj.ui.viewmodel

import backend.BackendServer
import com.jz.jzdj.ui.activity.Backend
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
 * The likes page against the backend stand-in: the liked dramas, latest first, each with its
 * update label; the empty state when nothing is liked.
 */
@RunWith(RobolectricTestRunner::class)
class MineLikeItViewModelTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Before
    fun setUp() {
        appContext = RuntimeEnvironment.getApplication()
    }

    // The like toggle as TheaterRepository sends it.
    private fun like(id: Int) = runBlocking {
        // Posted as a form with kind 1. Each id is liked only once here, so no like is toggled
        // back off.
        RxHttp.postForm("v1/theater/like").add("kind", 1).add("target_id", id).toAwait<String>().await()
    }

    @Test
    fun likesListLatestFirstAndEmptyWhenNone() {
        // With nothing liked, the fetch must still report its state, and status turns true.
        val empty = MineLikeItViewModel()
        empty.fetchLikeIt()
        assertEquals(Pair(true, false), awaitViewModel { empty.fetchState.value })
        assertEquals(true, empty.status.value)

        like(101)
        like(104)
        val vm = MineLikeItViewModel()
        vm.fetchLikeIt()
        awaitViewModel { vm.fetchState.value }
        val items = vm.items.value!!
        // 104 was liked after 101, so it comes first.
        assertEquals(listOf(104, 101), items.map { it.theater_parent_id })
        assertEquals("The Quiet Boss", items[0].title)
        // The label reads "updated to episode 7" for a drama still running, while 101 shows "all 8
        // episodes" for a finished one.
        assertEquals("更新至7集", items[0].numLabel)
        assertEquals("8集全", items[1].numLabel)
        // One successful fetch leaves page at 2.
        assertTrue(vm.page == 2)
    }
}
