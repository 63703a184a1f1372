package com.jz.jzdj.push

import android.os.Looper
import backend.BackendServer
import com.huawei.hms.push.HmsMessageService
import com.jz.jzdj.data.repository.BootRepository
import com.lib.common.ext.appContext
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A vendor's new push token, delivered through its stand-in to the app's declared service, is
 * reported to the push server, which then holds it.
 */
@RunWith(RobolectricTestRunner::class)
class PushTokenReportTest {

    private val server = BackendServer()

    @Before
    fun setUp() {
        appContext = RuntimeEnvironment.getApplication()
        System.setProperty("jzdj.server", server.start(0))
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("jzdj.server")
    }

    @Test
    fun aNewHmsTokenReachesThePushServer() {
        HmsMessageService.deliverNewToken(appContext, "hw-token-1")
        var held: String? = null
        val deadline = System.currentTimeMillis() + 5000
        while (held == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            // The push server answers its token (and forgets it) once the report has arrived.
            held = runCatching { runBlocking { BootRepository.getPushToken().await() } }.getOrNull()
        }
        assertEquals("hw-token-1", held)
    }
}
