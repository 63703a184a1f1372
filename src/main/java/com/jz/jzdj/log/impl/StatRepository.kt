/*
 * Implements StatDao by forwarding each call to the dao from StatDatabase, throwing away what
 * insert and delete return.
 */
package com.jz.jzdj.log.impl

import com.jz.jzdj.log.Stat
import com.jz.jzdj.log.StatDatabase
import kotlinx.coroutines.flow.Flow
import app.stat.StatDao

class StatRepository(private val db: StatDatabase) : StatDao {
    override suspend fun insert(stat: Stat) {
        // .let {} turns whatever insertStat returns into Unit to match the interface.
        return db.statDao().insertStat(stat).let {}
    }

    override suspend fun query(limit: Int): List<Stat> {
        // A null result from the dao becomes an empty list.
        return db.statDao().queryRecentStats(limit).orEmpty()
    }

    override suspend fun delete(list: List<Stat>) {
        return db.statDao().deleteStats(list).let {}
    }

    /**
     * remove runs the same deletion as delete.
     */
    override suspend fun remove(list: List<Stat>) {
        return db.statDao().deleteStats(list).let {}
    }

    override fun size(): Flow<Long> {
        return db.statDao().size()
    }

    override suspend fun update(list: List<Stat>) {
        return db.statDao().update(list)
    }
}
