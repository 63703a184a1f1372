/*
 * Runs one Stat row through StatRepository on StatDatabase.instance: it is inserted, read back
 * with its map of arguments intact and sent at 0, marked with sent = 1 through update, then
 * deleted through remove. query(10) is read after each step to show what the table holds.
 */
package com.jz.jzdj.log

import com.jz.jzdj.log.impl.StatRepository
import com.lib.common.ext.appContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The stat database through the repository LogReporter stores reports with.
 */
@RunWith(RobolectricTestRunner::class)
class StatDatabaseTest {

    @Test
    fun reportsAreStoredMarkedAndRemoved() = runBlocking {
        // Set before StatDatabase.instance is first read on the next line.
        appContext = RuntimeEnvironment.getApplication()
        val stats = StatRepository(StatDatabase.instance)
        stats.insert(Stat(eventId = "page_view", pageId = "theater", eventType = "show",
            defArgs = mapOf("theater_id" to "101"), timestamp = 1_700_000_000L, userId = "1000", loginStatus = true))

        // single() also asserts that exactly one row is stored.
        val stored = stats.query(10).single()
        // A positive id shows that the database assigned a key on insert, which update and remove
        // then use.
        assertTrue(stored.id > 0)
        assertEquals(mapOf("theater_id" to "101"), stored.defArgs)
        assertEquals(0, stored.sent)

        // a failed upload marks the rows it could not send
        stored.sent = 1
        // The changed row goes back as a list, and the read below shows that the new sent value
        // persisted.
        stats.update(listOf(stored))
        assertEquals(1, stats.query(10).single().sent)

        // a successful one removes them
        stats.remove(listOf(stored))
        assertTrue(stats.query(10).isEmpty())
    }
}
