/*
 * Implements EventDao directly on the open helper's SupportSQLite database for the table
 * agg_event_info. The suspend writes and queries switch to Dispatchers.IO and issue one statement
 * per row. sizeOnly and the size flow run on whatever thread calls or collects them. values and
 * read are the two halves of the row mapping; they must match the columns created in
 * EventDatabase_Impl.
 */
package com.jz.ad.core.event.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Room's DAO class for EventDao, in the form room-compiler writes; the build runs no Room processor.
 */
@Suppress("ClassName")
class EventDao_Impl(private val db: RoomDatabase) : EventDao {

    private fun values(info: EventInfo) = ContentValues().apply {
        // An id of 0 is left out, so AUTOINCREMENT assigns a new id. A nonzero id, combined with
        // CONFLICT_REPLACE on insert, overwrites the row that already has that id.
        if (info.id != 0L) put("id", info.id)
        put("eventId", info.eventId)
        put("channel", info.channel)
        put("pageId", info.pageId)
        put("eventType", info.eventType)
        put("defArgs", info.defArgs)
        put("timestamp", info.timestamp)
        put("userId", info.userId)
        // Stored as 1 or 0; read treats any nonzero value as true.
        put("loginStatus", if (info.loginStatus) 1 else 0)
        put("deviceId", info.deviceId)
        put("retry", info.retry)
        put("rawChannel", info.rawChannel)
        put("version", info.version)
    }

    private fun insertNow(info: EventInfo): Long =
        db.openHelper.writableDatabase.insert("agg_event_info", SQLiteDatabase.CONFLICT_REPLACE, values(info))

    override suspend fun insert(info: EventInfo): Long = withContext(Dispatchers.IO) { insertNow(info) }

    /**
     * Returns one result per item, in list order, each from its own insert.
     */
    override suspend fun insert(list: MutableList<EventInfo>): MutableList<Long> =
        withContext(Dispatchers.IO) { list.mapTo(mutableListOf()) { insertNow(it) } }

    override suspend fun update(list: MutableList<EventInfo>) = withContext(Dispatchers.IO) {
        val w = db.openHelper.writableDatabase
        // Each item is matched by its id and the whole row is rewritten from its values. An item
        // whose id is not in the table changes nothing.
        list.forEach { w.update("agg_event_info", SQLiteDatabase.CONFLICT_REPLACE, values(it), "id = ?", arrayOf(it.id)) }
    }

    override suspend fun delete(list: MutableList<EventInfo>): Int = withContext(Dispatchers.IO) {
        val w = db.openHelper.writableDatabase
        // Returns the total number of rows removed. Example: three items where one id was already
        // gone gives 2.
        list.sumOf { w.delete("agg_event_info", "id = ?", arrayOf(it.id)) }
    }

    /**
     * With no ORDER BY, rows come back in whatever order SQLite scans them. An empty table gives
     * an empty list, not null.
     */
    override suspend fun query(limit: Int): MutableList<EventInfo>? = withContext(Dispatchers.IO) {
        db.openHelper.readableDatabase.query("SELECT * FROM agg_event_info LIMIT ?", arrayOf(limit)).use { c ->
            val list = mutableListOf<EventInfo>()
            while (c.moveToNext()) list.add(read(c))
            list
        }
    }

    /**
     * Emits a single count each time the flow is collected; it does not re-emit when rows change.
     */
    override fun size(): Flow<Long> = flow { emit(sizeOnly()) }

    /**
     * Not a suspend function, so the query runs on the calling thread. An empty cursor gives 0.
     */
    override fun sizeOnly(): Long =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM agg_event_info").use { c ->
            if (c.moveToFirst()) c.getLong(0) else 0L
        }

    private fun read(c: Cursor): EventInfo {
        // str gives null for a column that is absent or holds SQL NULL. long gives 0 for a column
        // that is absent.
        fun str(name: String): String? = c.getColumnIndex(name).let { if (it < 0 || c.isNull(it)) null else c.getString(it) }
        fun long(name: String): Long = c.getColumnIndex(name).let { if (it < 0) 0L else c.getLong(it) }
        // Missing text in the three non-null string fields becomes "". retry is read as a long and
        // narrowed to Int.
        return EventInfo(
            id = long("id"),
            eventId = str("eventId") ?: "",
            channel = str("channel"),
            pageId = str("pageId") ?: "",
            eventType = str("eventType") ?: "",
            defArgs = str("defArgs"),
            timestamp = long("timestamp"),
            userId = str("userId"),
            loginStatus = long("loginStatus") != 0L,
            deviceId = str("deviceId"),
            retry = long("retry").toInt(),
            rawChannel = str("rawChannel"),
            version = str("version")
        )
    }
}
