/*
 * Room database for EventInfo rows, with MapConvert registered as its type converter, exposed as
 * one lazily built instance whose dao() gives table access. It is at schema version 2, and an
 * upgrade from version 1 adds two nullable columns. Any other missing migration path drops and
 * recreates the database.
 */
package com.jz.ad.core.event.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jz.ad.core.AGGInner

@Database(entities = [EventInfo::class], version = 2)
@TypeConverters(MapConvert::class)
abstract class EventDatabase : RoomDatabase() {
    abstract fun dao(): EventDao
    companion object {
        /**
         * This adds rawChannel and version as nullable TEXT columns so that existing version-1
         * rows stay valid.
         */
        private val migration1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.run {
                    execSQL("ALTER TABLE agg_event_info ADD COLUMN rawChannel TEXT")
                    execSQL("ALTER TABLE agg_event_info ADD COLUMN version TEXT")
                }
            }
        }

        val instance: EventDatabase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ensureDB()
        }

        private fun ensureDB(): EventDatabase {
            return Room.databaseBuilder(
                AGGInner.instance.app!!,
                EventDatabase::class.java,
                "agg_event_db"
            )
                .addMigrations(migration1_2)
                .fallbackToDestructiveMigration()
                .build()
        }
    }

}
