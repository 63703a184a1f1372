/*
 * Builds the event database's open helper. RoomOpenHelper drives table creation, schema checks and
 * destructive migration through the Delegate below. The helper it configures is then created by
 * the factory from the DatabaseConfiguration. dao() hands out a single EventDao_Impl per database
 * instance. COLUMNS, CREATE_TABLE and EventDao_Impl's row mapping describe the same table and must
 * change together.
 */
package com.jz.ad.core.event.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Room's database class for EventDatabase (one table, agg_event_info), in the form room-compiler
 * writes; the build runs no Room processor.
 */
@Suppress("ClassName")
class EventDatabase_Impl : EventDatabase() {

    @Volatile
    private var eventDao: EventDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Schema version 2 goes to Room here. IDENTITY is also passed below as both the identity
        // hash and the legacy hash; it is written into room_master_table at creation and compared
        // against on every open.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(2) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // The event table is created first, then Room's master table and its identity row.
                db.execSQL(CREATE_TABLE)
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `agg_event_info`")
                // Runs during a destructive migration; registered callbacks are told after the
                // table is dropped.
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // The database is stored and the invalidation tracker started before user
                // callbacks run, so those callbacks see an initialised database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {}

            override fun onPostMigrate(db: SupportSQLiteDatabase) {}

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val existing = TableInfo.read(db, "agg_event_info")
                // Only checks that every name in COLUMNS exists. Extra columns and differing
                // column types still pass. Example: a table without "version" fails, and the
                // message shows the table that was found.
                val ok = existing.columns.keys.containsAll(COLUMNS)
                return RoomOpenHelper.ValidationResult(ok, if (ok) null else "agg_event_info found: $existing")
            }
        }, IDENTITY, IDENTITY)
        val sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name).callback(callback).build()
        // The factory from the config creates the actual SQLite helper, using the callback built
        // above.
        return config.sqliteOpenHelperFactory.create(sqliteConfig)
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(), HashMap(), "agg_event_info")

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        // Deletes rows only; the table and room_master_table remain.
        db.execSQL("DELETE FROM `agg_event_info`")
    }

    override fun dao(): EventDao =
        eventDao ?: synchronized(this) { eventDao ?: EventDao_Impl(this).also { eventDao = it } }

    companion object {
        private const val IDENTITY = "b7d2e9a14c3f58e06a1d2c3b4e5f6a70"
        /**
         * Used by onValidateSchema; must list every column in CREATE_TABLE.
         */
        internal val COLUMNS = listOf(
            "id", "eventId", "channel", "pageId", "eventType", "defArgs", "timestamp", "userId",
            "loginStatus", "deviceId", "retry", "rawChannel", "version"
        )
        private const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `agg_event_info` (" +
            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` TEXT NOT NULL, `channel` TEXT, " +
            "`pageId` TEXT NOT NULL, `eventType` TEXT NOT NULL, `defArgs` TEXT, `timestamp` INTEGER NOT NULL, " +
            "`userId` TEXT, `loginStatus` INTEGER NOT NULL, `deviceId` TEXT, `retry` INTEGER NOT NULL, " +
            "`rawChannel` TEXT, `version` TEXT)"
    }
}
