package com.jz.jzdj.ui.viewmodel

import android.os.Looper
import backend.BackendServer
import com.lib.common.ext.appContext
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rxhttp.RxHttp
import rxhttp.toAwait

/**
 * The history page's list against the backend stand-in: what was watched, newest first; chosen
 * items deleted; the empty state once nothing is left.
 */
@RunWith(RobolectricTestRunner::class)
class MineHistoryViewModelTest {

    private val server = BackendServer()

    @Before
    fun startServer() {
        appContext = RuntimeEnvironment.getApplication()
        System.setProperty("jzdj.server", server.start(0))
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("jzdj.server")
    }

    // The watch record as the player sends it.
    private fun watch(id: Int) = runBlocking {
        RxHttp.postJson("v1/theater/recent_look").add("target_id", id).toAwait<String>().await()
    }

    private fun <T> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no answer from the view model")
    }

    @Test
    fun historyListsNewestFirstDeletesChosenAndShowsEmpty() {
        watch(101)
        watch(104)
        watch(102)
        val vm = MineHistoryViewModel()
        vm.historyRefresh()
        assertEquals(Pair(true, false), await { vm.refreshState.value })
        assertEquals(listOf(102, 104, 101), vm.historyList.value!!.map { it.theaterParentId })

        vm.deleteCollect(arrayListOf(104), false)
        await { vm.deleteResult.value }
        vm.refreshState.value = null
        vm.historyRefresh()
        await { vm.refreshState.value }
        assertEquals(listOf(102, 101), vm.historyList.value!!.map { it.theaterParentId })

        vm.deleteResult.value = null
        vm.deleteCollect(arrayListOf(), true)
        await { vm.deleteResult.value }
        vm.refreshState.value = null
        vm.historyRefresh()
        await { vm.refreshState.value }
        assertTrue(vm.emptyState.value!!)
    }
}
