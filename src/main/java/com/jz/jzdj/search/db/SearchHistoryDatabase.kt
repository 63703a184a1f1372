/*
 * Builds one process-wide Room database for search history on first access, using the application
 * context, and exposes its DAO.
 */
package com.jz.jzdj.search.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lib.common.ext.appContext

@Database(entities = arrayOf(SearchHistory::class), version = 1, exportSchema = false )
abstract class SearchHistoryDatabase : RoomDatabase() {
    companion object {
        const val DB_NAME = "search_history_db"

        /**
         * The synchronized lazy builds the database only once, even when several threads call
         * getInstance at the same time.
         */
        private val instanceLazy: Lazy<SearchHistoryDatabase> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                buildDatabase(appContext)
            }

        fun getInstance() = instanceLazy.value

        private fun buildDatabase(context: Context): SearchHistoryDatabase {
            return Room.databaseBuilder(
                context,
                SearchHistoryDatabase::class.java,
                DB_NAME
            ).fallbackToDestructiveMigration().build()
        }
    }

    abstract fun searchHistoryDao(): SearchHistoryDao
}
