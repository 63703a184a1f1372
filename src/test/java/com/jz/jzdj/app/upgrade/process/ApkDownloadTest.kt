/*
 * Downloads an APK with RequestImpl from the Backend rule's URL and collects every DownloadStatus
 * that the request's status flow emits. It checks the partial progress, the final success, and the
 * file's name and size, then checks that ApkInstaller starts an ACTION_VIEW intent for a package
 * archive through the app's file provider. A second test points at an unreachable address and
 * expects execute to return null with FAILED as the last status.
 */
package com.jz.jzdj.app.upgrade.process

import android.content.Intent
import backend.BackendServer
import com.jz.jzdj.app.upgrade.model.DownloadStatus
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.settleUntil
import com.lib.common.ext.appContext
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The upgrade's download: the APK comes from the backend stand-in with progress, lands in the
 * external cache under the task's name, and is handed to the installer.
 */
@RunWith(RobolectricTestRunner::class)
class ApkDownloadTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Before
    fun setUp() {
        appContext = RuntimeEnvironment.getApplication()
    }

    @Test
    fun downloadsWithProgressAndHandsTheApkToTheInstaller() {
        val request = RequestImpl(UpgradeTask("${backend.url}apk/xydj.apk", "xydj"))
        val statuses = mutableListOf<DownloadStatus>()
        // An Unconfined collector runs on the emitting thread as each status is sent, so
        // collection starts before the download and sees every status in order.
        request.status.onEach { statuses += it }.launchIn(CoroutineScope(Dispatchers.Unconfined))

        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.launch(Dispatchers.IO) { request.writeToLocal(request.execute()) }
        settleUntil(step = 0) { job.isCompleted }

        val progress = statuses.filter { it.statusType == DownloadStatus.Status.PROGRESS }
        // "1 until totalSize" means 1 ≤ downloadSize < totalSize, so at least one status must be
        // partial, for example 16384 of 65536.
        assertTrue(progress.any { it.downloadSize in 1 until it.totalSize })
        // 64 × 1024 = 65536 bytes, the size of the APK the server serves.
        assertEquals(64 * 1024L, progress.last().totalSize)
        val done = statuses.last()
        assertEquals(DownloadStatus.Status.SUCCESS, done.statusType)
        val apk = File(done.apkPath)
        assertEquals("xydj.apk", apk.name)
        assertEquals(64 * 1024L, apk.length())

        assertTrue(ApkInstaller().installApk(done.apkPath, appContext))
        val install = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The data URI goes through the app's file provider authority rather than a raw file path.
        assertEquals("com.jz.jzdj.provider", install.data!!.authority)
    }

    @Test
    fun aFailedDownloadReportsFailure() {
        // Nothing is expected to listen on port 1 of the loopback address, so the connection
        // fails.
        val request = RequestImpl(UpgradeTask("http://127.0.0.1:1/xydj.apk", "xydj"))
        assertEquals(null, request.execute())
        assertEquals(DownloadStatus.Status.FAILED, request.status.replayCacheLast()?.statusType)
    }
}

/**
 * Reads the last replayed value of a flow that must really be a SharedFlow. Any other flow throws
 * ClassCastException, and an empty replay cache gives null.
 */
private fun <T> kotlinx.coroutines.flow.Flow<T>.replayCacheLast(): T? =
    (this as kotlinx.coroutines.flow.SharedFlow<T>).replayCache.lastOrNull()
