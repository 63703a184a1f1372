/*
 * Records three watches over HTTP, then drives MineHistoryViewModel through a refresh, a delete of
 * one chosen item and a delete of everything. Each step waits on a LiveData with awaitViewModel.
 * That LiveData is reset to null before any repeated call, so the wait sees the new answer and not
 * the one left from the step before.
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
 * The history page's list against the backend stand-in: what was watched, newest first; chosen
 * items deleted; the empty state once nothing is left.
 */
@RunWith(RobolectricTestRunner::class)
class MineHistoryViewModelTest {

    /**
     * JUnit makes a new test instance for each test, so every test starts with a fresh server and
     * no earlier watch records.
     */
    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Before
    fun setUp() {
        appContext = RuntimeEnvironment.getApplication()
    }

    // The watch record as the player sends it.
    private fun watch(id: Int) = runBlocking {
        RxHttp.postJson("v1/theater/recent_look").add("target_id", id).toAwait<String>().await()
    }

    @Test
    fun historyListsNewestFirstDeletesChosenAndShowsEmpty() {
        // Watched in the order 101, 104, 102, so newest first is 102, 104, 101.
        watch(101)
        watch(104)
        watch(102)
        val vm = MineHistoryViewModel()
        vm.historyRefresh()
        assertEquals(Pair(true, false), awaitViewModel { vm.refreshState.value })
        assertEquals(listOf(102, 104, 101), vm.historyList.value!!.map { it.theaterParentId })

        // With all set to false only id 104 is removed, leaving 102 then 101.
        vm.deleteCollect(arrayListOf(104), false)
        awaitViewModel { vm.deleteResult.value }
        // Cleared so the wait below returns on this refresh's answer rather than the previous one.
        vm.refreshState.value = null
        vm.historyRefresh()
        awaitViewModel { vm.refreshState.value }
        assertEquals(listOf(102, 101), vm.historyList.value!!.map { it.theaterParentId })

        vm.deleteResult.value = null
        // An empty id list with all set to true clears the whole history, so the following refresh
        // must end in the empty state.
        vm.deleteCollect(arrayListOf(), true)
        awaitViewModel { vm.deleteResult.value }
        vm.refreshState.value = null
        vm.historyRefresh()
        awaitViewModel { vm.refreshState.value }
        assertTrue(vm.emptyState.value!!)
    }
}
