package com.jz.jzdj.ui.fragment

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/**
 * The device's calendar provider, which Robolectric lacks: each table (calendars, events,
 * reminders) keeps its inserted rows with their _id; a query lists a table, a delete takes a row's uri.
 * The app calls it from several threads at once, as a device's provider allows.
 */
class DeviceCalendar : ContentProvider() {

    private val tables = mutableMapOf<String, MutableList<ContentValues>>()
    private var lastId = 0L

    override fun onCreate() = true

    @Synchronized
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values).apply { put("_id", ++lastId) }
        tables.getOrPut(uri.pathSegments[0]) { mutableListOf() }.add(row)
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), lastId)
    }

    @Synchronized
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val rows = tables[uri.pathSegments[0]].orEmpty()
        val columns = rows.flatMap { it.keySet() }.distinct().ifEmpty { listOf("_id") }
        return MatrixCursor(columns.toTypedArray()).apply { rows.forEach { r -> addRow(columns.map { r.get(it) }) } }
    }

    @Synchronized
    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        val id = ContentUris.parseId(uri)
        return if (tables[uri.pathSegments[0]]?.removeIf { it.getAsLong("_id") == id } == true) 1 else 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    override fun getType(uri: Uri): String? = null
}
