package com.jz.jzdj.log

import backend.BackendServer
import com.jz.jzdj.log.impl.StatRepository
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

/**
 * A tracked event goes to the stat database and is uploaded from there to the log host (the
 * backend stand-in), which then holds it; the uploaded rows leave the database.
 */
@RunWith(RobolectricTestRunner::class)
class LogReporterTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Before
    fun setUp() {
        appContext = RuntimeEnvironment.getApplication()
    }

    @Test
    fun aTrackedEventIsStoredThenUploaded() {
        AnalyticsTracker.initialize()
        LogReporter.reportAction("pub_active_action", "page_theater") {
            putAnyValue("status", "show")
        }
        val end = System.currentTimeMillis() + 15_000
        // App's own start reports go up too: this looks for the one the test tracked.
        val ours = { server.receivedLogs().map { it.asJsonObject }.firstOrNull { it["page_id"]?.asString == "page_theater" } }
        while (ours() == null && System.currentTimeMillis() < end) {
            LogReporter.flush()
            Thread.sleep(100)
        }
        val log = ours()!!
        assertEquals("pub_active_action", log["event_id"].asString)
        assertEquals("page_theater", log["page_id"].asString)
        assertEquals("action", log["event_type"].asString)
        assertTrue(log["define_args"].asString.contains("\"status\":\"show\""))
        runBlocking {
            Thread.sleep(200)
            assertTrue(StatRepository(StatDatabase.instance).query(10).isEmpty())
        }
    }
}
