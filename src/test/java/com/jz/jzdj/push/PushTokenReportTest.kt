package com.jz.jzdj.push

import backend.BackendServer
import com.huawei.hms.push.HmsMessageService
import com.jz.jzdj.data.repository.BootRepository
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.settleUntil
import com.lib.common.ext.appContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A vendor's new push token, delivered through its stand-in to the app's declared service, is
 * reported to the push server, which then holds it.
 */
@RunWith(RobolectricTestRunner::class)
class PushTokenReportTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Before
    fun setUp() {
        appContext = RuntimeEnvironment.getApplication()
    }

    @Test
    fun aNewHmsTokenReachesThePushServer() {
        HmsMessageService.deliverNewToken(appContext, "hw-token-1")
        var held: String? = null
        // The push server answers its token (and forgets it) once the report has arrived.
        settleUntil(5000, 0) { runCatching { runBlocking { BootRepository.getPushToken().await() } }.getOrNull()?.also { held = it } != null }
        assertEquals("hw-token-1", held)
    }
}
