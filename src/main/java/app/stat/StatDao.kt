/*
 * Suspending batch storage operations on Stat records; size is exposed as a Flow of Long instead
 * of a suspending call.
 */
package app.stat

import com.jz.jzdj.log.Stat
import kotlinx.coroutines.flow.Flow

interface StatDao {

    suspend fun insert(stat: Stat)

    suspend fun update(list: List<Stat>)

    suspend fun remove(list: List<Stat>)

    suspend fun query(limit: Int): List<Stat>

    suspend fun delete(list: List<Stat>)

    fun size(): Flow<Long>
}
