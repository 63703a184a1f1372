/*
 * Defines the Room database stat_db that stores Stat rows and exposes StatDao, built once through
 * the companion instance.
 */
package com.jz.jzdj.log

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lib.common.ext.getAppContext
import kotlin.LazyThreadSafetyMode

@Database(entities = [Stat::class], version = 1)
@TypeConverters(MapTypeConverter::class) // 添加 TypeConverter
abstract class StatDatabase : RoomDatabase() {
    abstract fun statDao(): StatDao

    companion object {
        @JvmStatic
        val instance: StatDatabase = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            buildDatabase()
        }.value

        private fun buildDatabase(): StatDatabase {
            val context = getAppContext()
            val builder = Room.databaseBuilder(
                context,
                StatDatabase::class.java, "stat_db"
            )
            // A schema version change without a migration drops and recreates the table, losing
            // stored events.
            return builder.fallbackToDestructiveMigration().build()
        }
    }
}
