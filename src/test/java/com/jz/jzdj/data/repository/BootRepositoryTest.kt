/*
 * Runs BootRepository calls inside rxHttpRequest on an anonymous BaseViewModel, as view models
 * issue them, against the BackendServer behind the Backend rule. Each request returns a Job, and
 * awaitOnMainLooper pumps it until it is no longer active and then checks that it completed. One
 * test chains calls so that later answers reflect earlier writes. The other sends a server error
 * code to onError, and then, with the server stopped and no onError, sends an IO failure to the
 * view model's showError.
 */
package com.jz.jzdj.data.repository

import app.loading.LoadStatusEntity
import backend.BackendServer
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.settleUntil
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import java.io.IOException
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.wrapper.exception.ParseException

/**
 * Repository calls made as the app's view models make them (rxHttpRequest on a BaseViewModel),
 * against the backend stand-in that the app's hosts setting points at.
 */
@RunWith(RobolectricTestRunner::class)
class BootRepositoryTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)
    private val viewModel = object : BaseViewModel() {}

    private fun Job.awaitOnMainLooper() {
        // The wait ends once the Job is not active. If it ended without the Job finishing,
        // isCompleted fails the test with the message.
        settleUntil(10_000, 0) { !isActive }
        assertTrue("request still running", isCompleted)
    }

    @Test
    fun answersFollowWhatEarlierRequestsChanged() {
        val shown = mutableListOf<Boolean>()
        var deleted: String? = null
        viewModel.rxHttpRequest {
            onRequest = {
                shown += BootRepository.isBootShow().await()
                BootRepository.updateBootUserStatus(0).await()
                shown += BootRepository.isBootShow().await()
                BootRepository.uploadPushToken(1, "push-token-7", "brand").await()
                deleted = BootRepository.getPushToken().await()
            }
            requestCode = "v1/boot/isShow"
        }.awaitOnMainLooper()
        // isBootShow answers true, then false after updateBootUserStatus(0). getPushToken returns
        // the token uploaded just before it.
        assertEquals(listOf(true, false), shown)
        assertEquals("push-token-7", deleted)
    }

    @Test
    fun failuresReachTheViewModelsErrorPath() {
        val errors = mutableListOf<Throwable>()
        // nothing to delete: the server answers with an error code
        viewModel.rxHttpRequest {
            onRequest = { BootRepository.getPushToken().await() }
            onError = { errors += it }
        }.awaitOnMainLooper()
        // The server's error code arrives as the errorCode of the ParseException handed to
        // onError.
        assertEquals("not_found", (errors.single() as ParseException).errorCode)

        // the server down, and no onError: the view model's showError gets it
        server.stop()
        var shownError: LoadStatusEntity? = null
        viewModel.loadingChange.showError.observeForever { shownError = it }
        viewModel.rxHttpRequest {
            onRequest = { BootRepository.isBootShow().await() }
            requestCode = "v1/boot/isShow"
        }.awaitOnMainLooper()
        assertEquals("v1/boot/isShow", shownError!!.requestCode)
        // The failure must be a plain IOException from the stopped server, not a ParseException
        // built from a server answer.
        assertTrue(shownError!!.throwable is IOException && shownError!!.throwable !is ParseException)
    }
}
