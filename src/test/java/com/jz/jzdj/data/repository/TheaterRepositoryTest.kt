/*
 * Fetches a drama's detail through TheaterRepository inside rxHttpRequest on a BaseViewModel, with
 * the BackendServer behind the Backend rule. The first test saves a watch position and a follow
 * for drama 103 before reading its detail, so the detail reflects those writes. The second test
 * checks that an unknown id reaches onError as a ParseException carrying the server's error code.
 */
package com.jz.jzdj.data.repository

import backend.BackendServer
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.settleUntil
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.wrapper.exception.ParseException

/**
 * A drama's detail fetched by its id, as the player's view model fetches it, from the backend
 * stand-in that the app's hosts setting points at.
 */
@RunWith(RobolectricTestRunner::class)
class TheaterRepositoryTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)
    private val viewModel = object : BaseViewModel() {}

    private fun Job.awaitOnMainLooper() {
        settleUntil(10_000, 0) { !isActive }
        assertTrue("request still running", isCompleted)
    }

    @Test
    fun detailOfADramaByItsIdFollowsWhatWasWatchedAndFollowed() {
        var detail: TheaterDetailBean? = null
        viewModel.rxHttpRequest {
            onRequest = {
                TheaterRepository.save(103, 10305, 5).await()
                TheaterRepository.followTheater(targetId = 103, useDefaultToast = false)
                detail = TheaterRepository.detail(103).await()
            }
        }.awaitOnMainLooper()
        val d = detail!!
        assertEquals(103, d.id)
        assertEquals("City of Second Chances", d.title)
        assertEquals(10, d.theaters!!.size)
        // 10305 is the episode passed to save above, and is_collect 1 comes from the follow.
        // Without those two calls, these fields would not show the earlier writes.
        assertEquals(10305, d.latest_watch_theater_id)
        assertEquals(1, d.is_collect)
    }

    @Test
    fun anUnknownIdReachesTheErrorPath() {
        val errors = mutableListOf<Throwable>()
        viewModel.rxHttpRequest {
            onRequest = { TheaterRepository.detail(999).await() }
            onError = { errors += it }
        }.awaitOnMainLooper()
        assertEquals("not_found", (errors.single() as ParseException).errorCode)
    }
}
