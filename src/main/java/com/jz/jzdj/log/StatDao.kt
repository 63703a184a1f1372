/*
 * Room data access for stored Stat rows. Inserts replace rows on conflict, and queryRecentStats
 * reads at most limit rows in no set order. deleteStats removes the given rows, and size emits the
 * row count whenever the table changes.
 */
package com.jz.jzdj.log

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface StatDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStat(stat: Stat): Long?

    @Transaction
    @Query("SELECT * FROM ${StatDbConstants.TABLE_NAME} LIMIT :limit")
    suspend fun queryRecentStats(limit: Int): List<Stat>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStats(statList: List<Stat>): List<Long>?

    @Delete
    suspend fun deleteStats(statList: List<Stat>): Int?

    @Query("SELECT COUNT(*) FROM ${StatDbConstants.TABLE_NAME}")
    fun size(): Flow<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(list: List<Stat>)
}
