/*
 * Room data access for the agg_event_info table: single and batch inserts that replace a row on
 * primary-key conflict, batch update and delete, a limited read of rows, and the row count as
 * either a one-shot value or a Flow.
 */
package com.jz.ad.core.event.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface EventDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(info: EventInfo): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: MutableList<EventInfo>): MutableList<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(list: MutableList<EventInfo>)

    @Delete
    suspend fun delete(list: MutableList<EventInfo>): Int

    @Transaction
    @Query("SELECT * FROM agg_event_info LIMIT :limit")
    suspend fun query(limit: Int): MutableList<EventInfo>?

    /** 表中记录数，数据变化时持续发出新值 */
    @Query("SELECT COUNT(*) FROM agg_event_info")
    fun size(): Flow<Long>

    @Query("SELECT COUNT(*) FROM agg_event_info")
    fun sizeOnly(): Long
}
